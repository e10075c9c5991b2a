/*
 * Drives the quiz from Playing to Done under Robolectric. Clicks on the answer buttons move
 * through the questions and count the right ones, and Playing hands the tally to Done as Intent
 * extras. Done's buttons either reset the exam or submit the result to the backend. The questions
 * and the exam id live in static fields of Constant, so each test sets the ones it reads before it
 * builds an activity.
 */
package com.jalretor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalretor.AppCase;
import com.jalretor.activitys.model.QuestionModel;
import com.jalretor.model.QuestionRequest;
import com.jalretor.stub.SeedData;
import com.jalretor.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class ExamFlowTest extends AppCase {

    /**
     * Builds Done from an intent shaped like the one Playing sends, with correct passed as both
     * SCORE and CORRECT. In the first test, 2 right answers give SCORE 2 and CORRECT 2.
     */
    private static Done done(int total, int correct) {
        Intent result = new Intent(app(), Done.class).putExtra("SCORE", correct).putExtra("TOTAL", total)
                .putExtra("CORRECT", correct);
        return Robolectric.buildActivity(Done.class, result).setup().get();
    }

    @Test
    public void answeringThreeQuestionsTwoRightShowsTheResult() {
        // The first three: correct answers C, B and D.
        Constant.list_question = new Gson().fromJson(Constant.jsonOutput, QuestionRequest.class).getData().subList(0, 3);
        Playing playing = Robolectric.buildActivity(Playing.class).setup().get();
        // Index 2 is answer C, so the first question is answered right; index 0 on the second is A
        // rather than B, so it is wrong.
        playing.btnAnswers[2].performClick();
        playing.btnAnswers[0].performClick();
        // After two answers the third question is shown, and its text carries the "3/3." counter.
        assertEquals("3/3. Java was originally invented by", playing.txtQuestion.getText().toString());
        // Index 3 is D, the right answer, which makes 2 of 3; the last answer also finishes
        // Playing.
        playing.btnAnswers[3].performClick();
        assertTrue(playing.isFinishing());
        Intent result = nextStarted();
        assertStarts(Done.class, result);
        Done done = Robolectric.buildActivity(Done.class, result).setup().get();
        assertEquals("Questions : 2/3", done.txtResultQuestion.getText().toString());
        assertEquals("SCORE : 2", done.txtResultScore.getText().toString());
        // The bar's maximum is the total (3) and its progress is the number right (2).
        assertEquals(3, done.progressBar.getMax());
        assertEquals(2, done.progressBar.getProgress());
    }

    @Test
    public void theDnsAndWebPageQuestionsTakeTheirRightAnswers() {
        List<QuestionModel> all = new Gson().fromJson(Constant.jsonOutput, QuestionRequest.class).getData();
        // Seed entries 1 and 8, whose right answers both sit at index 2, as the inline comments
        // show.
        Constant.list_question = List.of(all.get(1), all.get(8));
        Playing playing = Robolectric.buildActivity(Playing.class).setup().get();
        playing.btnAnswers[2].performClick(); // Domain Name System
        playing.btnAnswers[2].performClick(); // HTML
        assertEquals(2, nextStarted().getIntExtra("CORRECT", 0));
    }

    @Test
    public void tryAgainResetsTheExam() {
        // A non-empty exam id is set first, so that its reset to "" can be seen.
        Constant.examId = "52";
        Constant.list_question = new Gson().fromJson(Constant.jsonOutput, QuestionRequest.class).getData();
        done(3, 1).btnTryAgain.performClick();
        assertTrue(Constant.list_question.isEmpty());
        assertEquals("", Constant.examId);
    }

    @Test
    public void submitStoresTheResultAndReturnsToTheDashboard() {
        SeedData.Student student = signIn();
        Constant.examId = "51";
        // The stub's submitResult answers "Result submitted: correct/total", which gives 2/2 here.
        // It replaces any earlier row for the same student and exam.
        done(2, 2).btnSubmit.performClick();
        AlertDialog reply = awaitDialog();
        assertEquals("Result submitted: 2/2", message(reply));
        reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertStarts(Dashboard.class, nextStarted());
        // The stored row holds the signed-in student's id and strings for the exam, the total and
        // the correct count.
        assertTrue(backend.data.results.contains(new SeedData.Result(student.id, "51", "2", "2")));
    }
}
