/*
 * Menu screen for one chapter. It reads "subjectId" and "subjectName" from the Chapter intent and
 * labels the three options with the name. Each option handler opens ExamList with that id and a
 * screenType of "pdf", "video" or "mcq_with_text".
 */
package com.jalretor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.jalretor.R;
import com.jalretor.databinding.FragReproductionBinding;
import com.jalretor.utils.BaseActivity;

public class FragReproduction extends BaseActivity {


    FragReproductionBinding mBinding;
    String subjectId;
    String subjectName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.frag_reproduction);
        subjectId = getIntent().getStringExtra("subjectId");
        subjectName = getIntent().getStringExtra("subjectName");

        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(subjectName);
        mBinding.tvNotes.setText("Notes on "+subjectName);
        mBinding.tvVideo.setText("Videos on "+subjectName);
        mBinding.tvMcq.setText("MCQ test on "+subjectName);
    }

    /**
     * Public and taking a View, which is the signature android:onClick handlers need.
     */
    public void onNotes(View v) {
        openActivity("pdf");
    }

    /**
     * The screenType strings must match the values ExamList.getScreenType compares against,
     * ignoring case.
     */
    private void openActivity(String screenType) {
        Intent mIntent = new Intent(mActivity, ExamList.class);
        mIntent.putExtra("subjectId", subjectId);
        mIntent.putExtra("screenType", screenType);
        mActivity.startActivity(mIntent);
    }

    public void onVideo(View view) {
        openActivity("video");
    }

    public void onMcq(View view) {
        openActivity("mcq_with_text");

    }
}
