/*
 * Shows the stored login record through data binding in the student profile layout, with a
 * back-arrow toolbar titled Profile.
 */
package com.jalretor.fragment;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.jalretor.R;
import com.jalretor.activitys.model.SubjectItems;
import com.jalretor.databinding.StudentProfileBinding;
import com.jalretor.utils.BaseActivity;

import java.util.ArrayList;

public class Profile extends BaseActivity {

    BaseActivity mActivity;
    StudentProfileBinding mBinding;
    ArrayList<SubjectItems> mData;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.student_profile);
        // The layout takes every displayed field from this object, so the screen shows whatever
        // login info BaseActivity holds when it is created.
        mBinding.setResponseDto(getLoginInfo());
        Toolbar toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle("Profile");
    }

}
