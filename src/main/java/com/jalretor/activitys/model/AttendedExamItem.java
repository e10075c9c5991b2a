/*
 * Gson-mapped record of one finished exam, holding its exam id and its total-question and
 * correct-answer counts, all kept as the raw strings the JSON carries.
 */
package com.jalretor.activitys.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttendedExamItem implements Serializable {

	@SerializedName("totalQuestion")
	private String totalQuestion;

	@SerializedName("correctAnswerd")
	private String correctAnswerd;

	/**
	 * ExamListAdapter compares this id case-insensitively with each listed exam's id to mark that
	 * exam completed.
	 */
	@SerializedName("exam_id")
	private String exam_id;

	public String getTotalQuestion() {
		return totalQuestion;
	}

	public void setTotalQuestion(String totalQuestion) {
		this.totalQuestion = totalQuestion;
	}

	public String getCorrectAnswerd() {
		return correctAnswerd;
	}

	public void setCorrectAnswerd(String correctAnswerd) {
		this.correctAnswerd = correctAnswerd;
	}

	public void setExamId(String examId) {
		this.exam_id = examId;
	}

	public String getExamId() {
		return exam_id;
	}
}
