/*
 * Gson-mapped exam-list response with two lists: every available exam under "all", and the exams
 * already taken under "attendedExam". ExamListAdapter shows the first list and uses the second to
 * flag completed rows.
 */
package com.jalretor.activitys.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamListModel implements Serializable {

	@SerializedName("all")
	private List<AllItem> all;

	/**
	 * May be absent from the JSON and so null; the adapter checks for that before scanning it.
	 */
	@SerializedName("attendedExam")
	private List<AttendedExamItem> attendedExam;

	public void setAll(List<AllItem> all) {
		this.all = all;
	}

	public List<AllItem> getAll() {
		return all;
	}

	public void setAttendedExam(List<AttendedExamItem> attendedExam) {
		this.attendedExam = attendedExam;
	}

	public List<AttendedExamItem> getAttendedExam() {
		return attendedExam;
	}
}
