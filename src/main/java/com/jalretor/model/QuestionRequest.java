/*
 * Wraps a list of QuestionModel objects under the JSON key "data", so Gson can map a body shaped
 * like {"data": [...]} onto it.
 */
package com.jalretor.model;

import com.jalretor.activitys.model.QuestionModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionRequest implements Serializable {
	
	@SerializedName("data")
	private List<QuestionModel> data;
	
	public void setData(List<QuestionModel> data){
		this.data = data;
	}
	
	public List<QuestionModel> getData(){
		return data;
	}
}
