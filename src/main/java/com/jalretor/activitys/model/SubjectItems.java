package com.jalretor.activitys.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the subject, chapter, PDF and video lists; subjects and chapters use id and name,
 * PDFs and videos id, title and path.
 */
public class SubjectItems implements Serializable {

	/**
	 * Gson leaves missing keys null, so subject and chapter rows have null title and path, and PDF
	 * rows a null name.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@SerializedName("title")
	private String title;

	@SerializedName("path")
	private String path;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getPath() {
		return path;
	}
}
