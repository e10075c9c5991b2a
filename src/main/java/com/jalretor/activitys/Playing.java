/*
 * onCreate gathers the four answer buttons in A to D order, sends every tap to onAnswer and shows
 * the question at index 0. onAnswer scores the tap, advances index, and then either calls
 * showQuestion again or passes TOTAL, CORRECT and SCORE to Done as intent extras and finishes. The
 * list is read from a static field in Constant at every step, so it must not change while a quiz
 * is running.
 */
package com.jalretor.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalretor.R;
import com.jalretor.activitys.model.QuestionModel;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Constant;

/**
 * Asks the questions of Constant.list_question one at a time; a tap on an answer counts it when it
 * equals CorrectAnswer and moves on, and after the last question Done shows the result.
 */
public class Playing extends BaseActivity {

    TextView txtQuestion;
    Button[] btnAnswers;
    /**
     * index is the position of the question on screen and correctAnswer counts matching taps; both
     * start at zero when the activity is created.
     */
    int index, correctAnswer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing);
        txtQuestion = findViewById(R.id.txtQuestion);
        // The array order fixes which button shows which answer, since showQuestion fills slots 0
        // to 3 with answers A to D.
        btnAnswers = new Button[]{findViewById(R.id.btnAnswerA), findViewById(R.id.btnAnswerB),
                findViewById(R.id.btnAnswerC), findViewById(R.id.btnAnswerD)};
        for (Button button : btnAnswers) {
            button.setOnClickListener(this::onAnswer);
        }
        showQuestion();
    }

    private void showQuestion() {
        // The list must hold at least one question, because onCreate reaches this line with index
        // 0 and no check.
        QuestionModel question = Constant.list_question.get(index);
        // The counter starts at one, so with five questions the first header reads 1/5.
        txtQuestion.setText(String.format("%d/%d. %s", index + 1, Constant.list_question.size(), question.getQuestion()));
        btnAnswers[0].setText(question.getAnswerA());
        btnAnswers[1].setText(question.getAnswerB());
        btnAnswers[2].setText(question.getAnswerC());
        btnAnswers[3].setText(question.getAnswerD());
    }

    private void onAnswer(View view) {
        // Matching compares the exact button text, case included, so CorrectAnswer must repeat one
        // answer character for character.
        if (((Button) view).getText().toString().equals(Constant.list_question.get(index).getCorrectAnswer())) {
            correctAnswer++;
        }
        index++;
        if (index < Constant.list_question.size()) {
            showQuestion();
        } else {
            Intent intent = new Intent(mActivity, Done.class);
            intent.putExtra("TOTAL", Constant.list_question.size());
            intent.putExtra("CORRECT", correctAnswer);
            intent.putExtra("SCORE", correctAnswer);
            startActivity(intent);
            // finish takes the quiz off the back stack, so Back from the result screen does not
            // return to a finished quiz.
            finish();
        }
    }
}
