/*
 * Shows the score of a finished exam and lets the student submit it or try again. The score,
 * question total and correct count arrive as intent extras. The total and correct count are kept
 * in fields because getResultParams sends them with the student id and the shared Constant.examId.
 * The server reply comes back through onSuccess, which shows it, clears the shared exam state and
 * returns to Dashboard.
 */
package com.jalretor.activitys;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalretor.R;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;
import com.jalretor.webservice.IService;
import com.jalretor.webservice.VollyService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Done extends BaseActivity implements IService {

    TextView txtResultScore, txtResultQuestion;
    ProgressBar progressBar;
    Button btnTryAgain, btnSubmit;

    /**
     * These stay 0 when the intent has no extras, and are then sent as "0" on submit.
     */
    int totalQuestion,correctAnswer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done);
        txtResultScore = findViewById(R.id.txtTotalScore);
        txtResultQuestion = findViewById(R.id.txtTotalQuestion);
        progressBar = findViewById(R.id.doneProgressBar);
        btnTryAgain = findViewById(R.id.btnTryAgain);
        btnSubmit = findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new VollyService(Constant.SUBMIT_RESULT, Done.this, mActivity, getResultParams());
                shToast("Under Construction");
            }
        });

        btnTryAgain.setOnClickListener(view -> {
            // Clears the shared question list and exam id before leaving, so the next attempt
            // starts with an empty list and no exam id.
            initAgain();
            mActivity.onBackPressed();
            mActivity.onBackPressed();
        });


        Bundle extra = getIntent().getExtras();
        if(extra!=null){
            // Bundle.getInt yields 0 for a missing key. Example: TOTAL 10 and CORRECT 7 show
            // "Questions : 7/10" and a bar with a max of 10 filled to 7.
            int score = extra.getInt("SCORE");
            totalQuestion = extra.getInt("TOTAL");
            correctAnswer = extra.getInt("CORRECT");
            txtResultScore.setText(String.format("SCORE : %d",score));
            txtResultQuestion.setText(String.format("Questions : %d/%d",correctAnswer,totalQuestion));
            progressBar.setMax(totalQuestion);
            progressBar.setProgress(correctAnswer);
            progressBar.getProgressDrawable().setColorFilter(Color.YELLOW, PorterDuff.Mode.SRC_IN);
        }
    }

    private Map<String,String> getResultParams(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("action","submitResult");
        params.put("student_id", getLoginInfo().getId());
        // Read from shared state, so initAgain must not run before these params are built.
        params.put("exam_id", Constant.examId);
        params.put("totalQuestion", String.valueOf(totalQuestion));
        params.put("correctAnswerd", String.valueOf(correctAnswer));
        return params;
    }


    @Override
    public void onSuccess(String response, String clientID) {
        // The dialog's button handler resets the shared exam state and replaces this screen with
        // Dashboard.
        Util.getInstance().showDialog(mActivity, response,(dialog, which) -> {
            initAgain();
            mActivity.startActFinis(Dashboard.class);
        });

    }

    private void initAgain(){
        Constant.list_question = new ArrayList<>();
        Constant.examId = "";

    }
    @Override
    public void onError(String error, String clientID) {
        Util.getInstance().showCommonDialog(mActivity, error);
    }
}
