/*
 * Shows the chapters of one subject: onCreate sends a request built from the "classId" extra, and
 * the reply arrives through the IService callbacks. onSuccess parses the reply into mData and
 * gives that list to a SubjectAdapter, which reports taps back through onExamClick. onExamClick
 * reads mData by position, so it relies on onSuccess having filled the list first. A toolbar icon
 * opens a WhatsApp chat with the school's contact number.
 */
package com.jalretor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalretor.R;
import com.jalretor.activitys.model.SubjectItems;
import com.jalretor.adapter.SubjectAdapter;
import com.jalretor.databinding.FragHomeBinding;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.ClassesName;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;
import com.jalretor.webservice.IService;
import com.jalretor.webservice.VollyService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Chapter  extends BaseActivity implements IService, IExam {

    FragHomeBinding mBinding;
    /**
     * Chapters from the last successful reply; null until onSuccess runs, and indexed by adapter
     * position in onExamClick.
     */
    ArrayList<SubjectItems> mData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.frag_home);
        mBinding.ivWhatsapp.setVisibility(View.VISIBLE);
        // Constructing the service sends the request; this activity is passed both as the context
        // and as the IService that receives onSuccess or onError.
        new VollyService(Constant.CHAPTER_LIST, this, this, getProfileDetail());

        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle("Chapter");
        mBinding.ivWhatsapp.setOnClickListener(view -> onWhatsapp(mBinding.getRoot()));

    }

    private Map<String, String> getProfileDetail() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("action", "get chapters");
        // The subject id comes from the calling screen under the "classId" key and is sent to the
        // server as subject_id.
        mMap.put("subject_id", getIntent().getStringExtra("classId"));
        return mMap;
    }

    @Override
    public void onSuccess(String mResponse, String url) {
        mData = new Gson().fromJson(mResponse, new TypeToken<ArrayList<SubjectItems>>() {
        }.getType());
        // Gson returns null for an empty body, so both a null result and an empty array show the
        // dialog instead of an empty list.
        if (mData != null && mData.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            mBinding.recyclerView.setLayoutManager(mLayoutManager);
            SubjectAdapter adapter = new SubjectAdapter(mData, mActivity, this, ClassesName.CHAPTER);
            mBinding.recyclerView.setAdapter(adapter);
        } else {
            Util.getInstance().showCommonDialog(mActivity, "No chapters available please contact to admin");
        }

    }

    @Override
    public void onError(String mError, String url) {
        Util.getInstance().showCommonDialog(mActivity, mError);
    }


    @Override
    public void onExamClick(int position, ClassesName name) {

        Intent mIntent = new Intent(this, FragReproduction.class);
        // The chapter's id and name are forwarded under "subjectId" and "subjectName", the keys
        // FragReproduction reads; the name argument is not used here.
        mIntent.putExtra("subjectId", mData.get(position).getId());
        mIntent.putExtra("subjectName", mData.get(position).getName());
        startActivity(mIntent);
    }

    public void onWhatsapp(View view) {
        // Any exception, such as no app being able to handle the view intent, ends in the catch
        // below, which shows a toast instead of closing the screen.
        try {


            String text = "Hello " + getString(R.string.app_name);

            // Number with Indian country code prefix
            String toNumber = "+91" + getLoginInfo().getSchool_contact();
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", toNumber, text))));

        } catch (Exception e) {
            e.printStackTrace();
            shToast("Something wnt wrong");
        }
    }
}
