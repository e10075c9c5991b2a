/*
 * Lists a chapter's videos, PDFs or MCQ exams, chosen by the "screenType" extra that
 * FragReproduction passes along with "subjectId". getScreenType sends the matching request, and
 * onSuccess branches on which endpoint constant came back, filling mData for exams or mDataList
 * for PDFs and videos and attaching an adapter. Taps return through onExamClick. PDFs and videos
 * open a viewer directly, while an exam tap stores the position and sends a second request; that
 * reply goes into Constant.list_question before Playing starts. Both lists are read by position,
 * so taps depend on the matching reply having loaded.
 */
package com.jalretor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalretor.R;
import com.jalretor.activitys.OpenPdf;
import com.jalretor.activitys.Playing;
import com.jalretor.activitys.model.ExamListModel;
import com.jalretor.activitys.model.QuestionModel;
import com.jalretor.activitys.model.SubjectItems;
import com.jalretor.adapter.ExamListAdapter;
import com.jalretor.adapter.SubjectAdapter;
import com.jalretor.databinding.FragHomeBinding;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.ClassesName;
import com.jalretor.utils.Constant;
import com.jalretor.utils.SpacesItemDecoration;
import com.jalretor.utils.Util;
import com.jalretor.webservice.IService;
import com.jalretor.webservice.VollyService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExamList extends BaseActivity implements IService, IExam {


    /**
     * Set to this activity in onCreate, before any request is sent, so the callbacks and adapters
     * receive this screen.
     */
    ExamList mActivity;
    /**
     * Exam list reply; getQuestionDetail reads it by position, so it must be loaded before an exam
     * tap is handled.
     */
    ExamListModel mData;
    FragHomeBinding mBinding;
    /**
     * PDF items or video items, depending on screenType; one field serves both because each screen
     * loads only one kind.
     */
    ArrayList<SubjectItems> mDataList;
    /**
     * Position of the last tap, written in onExamClick and read by getQuestionDetail.
     */
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.frag_home);
        mActivity=this;
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitleTextColor(Color.WHITE);
        getScreenType();

    }

    private void getScreenType() {
        // Any screenType other than these three sends no request and leaves the list empty.
        if (getIntent().getStringExtra("screenType").equalsIgnoreCase("video")) {
            getSupportActionBar().setTitle("Video List");
            new VollyService(Constant.GET_YOUTUBE_LIST, this, this, getYouTubeHeader());
        } else if (getIntent().getStringExtra("screenType").equalsIgnoreCase("pdf")) {
            getSupportActionBar().setTitle("PDF List");
            new VollyService(Constant.GET_PDF_LIST, this, this, getPDFHeader());
        } else if (getIntent().getStringExtra("screenType").equalsIgnoreCase("mcq_with_text")) {
            getSupportActionBar().setTitle("Exam List");
            new VollyService(Constant.EXAM_LIST, this, this, getProfileDetail());
        }
    }

    @Override
    public void onSuccess(String mResponse, String url) {
        // Each branch matches the endpoint constant that its request was created with, so this one
        // activity handles all four kinds of reply.
        if (url == Constant.EXAM_LIST) {
            mBinding.ivLogo.setVisibility(View.VISIBLE);
            mBinding.toolbar1.setVisibility(View.VISIBLE);
            mData = new Gson().fromJson(mResponse, ExamListModel.class);
            // ExamListModel wraps the exams in getAll(); a null body, a null list or an empty list
            // all lead to the dialog.
            if (mData != null && mData.getAll() != null && mData.getAll().size() > 0) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                mBinding.recyclerView.setLayoutManager(mLayoutManager);
                ExamListAdapter adapter = new ExamListAdapter(mData, mActivity, this, ClassesName.EXAM_LIST);
                mBinding.recyclerView.setAdapter(adapter);
            } else {
                Util.getInstance().showCommonDialog(mActivity, "No exams available please contact to admin");
            }
        } else if (url == Constant.EXAM_QUESTIONS_LIST) {
            mBinding.ivLogo.setVisibility(View.VISIBLE);
            mBinding.toolbar1.setVisibility(View.VISIBLE);
            ArrayList<QuestionModel> mDataQuestion = new Gson().fromJson(mResponse, new TypeToken<ArrayList<QuestionModel>>() {
            }.getType());
            if (mDataQuestion != null && mDataQuestion.size() > 0) {
                // The questions reach Playing through this static field rather than the intent, so
                // the field must be set before startAct.
                Constant.list_question = mDataQuestion;
                startAct(Playing.class);
            } else {
                Util.getInstance().showCommonDialog(mActivity, "No questions available please contact to admin");
            }
        } else if (url == Constant.GET_PDF_LIST) {
            mBinding.ivLogo.setVisibility(View.VISIBLE);
            mBinding.toolbar1.setVisibility(View.VISIBLE);
            mDataList = new Gson().fromJson(mResponse, new TypeToken<ArrayList<SubjectItems>>() {
            }.getType());
            if (mDataList != null && mDataList.size() > 0) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                mBinding.recyclerView.setLayoutManager(mLayoutManager);
                SubjectAdapter adapter = new SubjectAdapter(mDataList, mActivity, this, ClassesName.PDFList);
                mBinding.recyclerView.setAdapter(adapter);
            } else {
                Util.getInstance().showCommonDialog(mActivity, "No PDFs available please contact to admin");
            }
        } else if (url == Constant.GET_YOUTUBE_LIST) {
            // The logo is hidden only for videos; the toolbar visibility is left as the layout
            // sets it.
            mBinding.ivLogo.setVisibility(View.GONE);
            mDataList = new Gson().fromJson(mResponse, new TypeToken<ArrayList<SubjectItems>>() {
            }.getType());
            if (mDataList != null && mDataList.size() > 0) {
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                mBinding.recyclerView.setLayoutManager(mLayoutManager);

                int spacing = getResources().getDimensionPixelSize(R.dimen._8dp);
                // Adds _8dp of spacing through SpacesItemDecoration, used only in the video list.
                mBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));

                SubjectAdapter adapter = new SubjectAdapter(mDataList, mActivity, this, ClassesName.YOUTUBEList);
                mBinding.recyclerView.setAdapter(adapter);
            } else {
                Util.getInstance().showCommonDialog(mActivity, "No Videos available please contact to admin");
            }
        }
    }

    @Override
    public void onError(String mError, String url) {
        Util.getInstance().showCommonDialog(mActivity, mError);
    }

    @Override
    public void onExamClick(int position, ClassesName name) {
        // The tapped position is kept because getQuestionDetail reads it when building the
        // question request.
        this.position = position;
        // The adapter's ClassesName tag picks the action: EXAM_LIST needs a network round trip,
        // while the other two open a screen directly.
        if (name == ClassesName.EXAM_LIST) {
            new VollyService(Constant.EXAM_QUESTIONS_LIST, this, this, getQuestionDetail());
        } else if (name == ClassesName.PDFList) {
            Intent mIntent = new Intent(this, OpenPdf.class);
            // The item's path is passed as the document location and its title for display in
            // OpenPdf.
            mIntent.putExtra("pdfUrl", mDataList.get(position).getPath());
            mIntent.putExtra("pdfTitle", mDataList.get(position).getTitle());
            startActivity(mIntent);
        } else if (name == ClassesName.YOUTUBEList) {
            Intent mIntent = new Intent(this, YoutubePlayer.class);
            // The server's path is sent unchanged as "url"; YoutubePlayer extracts the video id
            // from it.
            mIntent.putExtra("url", mDataList.get(position).getPath());
            startActivity(mIntent);
        }
    }

    private Map<String, String> getQuestionDetail() {
        // Also stores the selected exam id in the static Constant.examId; for example, a tap on
        // row 2 sends and stores the id of mData.getAll().get(2).
        Constant.examId = mData.getAll().get(position).getId();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("action", "get questions");
        mMap.put("exam_id", mData.getAll().get(position).getId());
        return mMap;
    }

    private Map<String, String> getProfileDetail() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("action", "get exams");
        mMap.put("chapter_id", getIntent().getStringExtra("subjectId"));
        // Exams are requested per student, using the id from the stored login info.
        mMap.put("student_id", getLoginInfo().getId());
        return mMap;
    }

    /**
     * The PDF and video requests differ only in the action string; both send the chapter id
     * received as "subjectId".
     */
    private Map<String, String> getPDFHeader() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("action", "get pdf");
        mMap.put("chapter_id", getIntent().getStringExtra("subjectId"));
        return mMap;
    }

    private Map<String, String> getYouTubeHeader() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("action", "get video tutorials");
        mMap.put("chapter_id", getIntent().getStringExtra("subjectId"));
        return mMap;
    }
}
