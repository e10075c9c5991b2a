/*
 * Gson fills each field from the capitalized key in its annotation. The keys are case sensitive,
 * so a key in another case or a missing key leaves the field null.
 */
package com.jalretor.activitys.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One MCQ question with its four answers; CorrectAnswer holds the text of the right one.
 */
public class QuestionModel implements Serializable {

	@SerializedName("Question")
	private String question;

	@SerializedName("AnswerA")
	private String answerA;

	@SerializedName("AnswerB")
	private String answerB;

	@SerializedName("AnswerC")
	private String answerC;

	@SerializedName("AnswerD")
	private String answerD;

	/**
	 * Playing compares a button's text with this value, so it must be the full answer text, not a
	 * letter such as A.
	 */
	@SerializedName("CorrectAnswer")
	private String correctAnswer;

	@SerializedName("CategoryId")
	private String categoryId;

	@SerializedName("IsImageQuestion")
	private String isImageQuestion;

	public String getQuestion() {
		return question;
	}

	public String getAnswerA() {
		return answerA;
	}

	public String getAnswerB() {
		return answerB;
	}

	public String getAnswerC() {
		return answerC;
	}

	public String getAnswerD() {
		return answerD;
	}

	public String getCorrectAnswer() {
		return correctAnswer;
	}
}
