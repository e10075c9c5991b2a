/*
 * Gson fills the exam's id and name from JSON keys of the same names; a key that is absent leaves
 * its field null.
 */
package com.jalretor.activitys.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One exam of a chapter.
 */
public class AllItem implements Serializable {

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
