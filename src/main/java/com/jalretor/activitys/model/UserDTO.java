/*
 * Gson-mapped user profile in which every field is a string keyed by its JSON name. The fields are
 * exposed through plain getters and setters, with no validation or type conversion.
 */
package com.jalretor.activitys.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike AttendedExamItem and ExamListModel, this class does not implement Serializable, so it
 * cannot be passed where a Serializable is required, such as an Intent extra.
 */
public class UserDTO
{

	@SerializedName("addon")
	private String addon;

	/**
	 * The JSON key keeps the underscore while the Java field and accessors use classId, so
	 * renaming the field does not affect deserialization.
	 */
	@SerializedName("class_id")
	private String classId;

	@SerializedName("className")
	private String className;

	/**
	 * Stored as the raw string; no date parsing or expiry check happens in this class.
	 */
	@SerializedName("expireOn")
	private String expireOn;

	@SerializedName("father")
	private String father;

	@SerializedName("id")
	private String id;

	@SerializedName("loginToken")
	private String loginToken;

	@SerializedName("medium")
	private String medium;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("registration")
	private String registration;

	@SerializedName("schoolName")
	private String schoolName;

	/**
	 * Unlike classId, the underscore from the JSON key is kept in this field's name and accessors
	 * (getSchool_contact), so callers must use that spelling.
	 */
	@SerializedName("school_contact")
	private String school_contact;

	@SerializedName("status")
	private String status;

	@SerializedName("studentName")
	private String studentName;

	/**
	 * Gson leaves any field missing from the JSON as null, so every getter here may return null.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getLoginToken() {
		return loginToken;
	}

	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}

	public String getSchool_contact() {
		return school_contact;
	}

	public void setSchool_contact(String school_contact) {
		this.school_contact = school_contact;
	}

	public void setExpireOn(String expireOn) {
		this.expireOn = expireOn;
	}

	public String getExpireOn() {
		return expireOn;
	}

	public void setAddon(String addon) {
		this.addon = addon;
	}

	public String getAddon() {
		return addon;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassId() {
		return classId;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setFather(String father) {
		this.father = father;
	}

	public String getFather() {
		return father;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMobile() {
		return mobile;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassName() {
		return className;
	}

	public void setRegistration(String registration) {
		this.registration = registration;
	}

	public String getRegistration() {
		return registration;
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}

	public String getMedium() {
		return medium;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
}
