/*
 * Full-width dialog for typing feedback. Send checks that the text is not empty and shows a
 * confirmation whose button closes the dialog; Cancel simply dismisses it. getNotification builds
 * a request map from the trimmed text, and onSuccess shows the server's message and then
 * dismisses.
 */
package com.jalretor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.jalretor.R;
import com.jalretor.databinding.FragFeedbackBinding;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Util;
import com.jalretor.webservice.IService;
import com.jalretor.webservice.WebServices;

import java.util.HashMap;
import java.util.Map;

public class FeedbackDialog extends DialogFragment implements IService {

    FragFeedbackBinding mBinding;
    BaseActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why this call comes first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.inflate(inflater,R.layout.frag_feedback, container, false);
        // The cast requires the host activity to extend BaseActivity, which supplies shToast and
        // is passed to the dialog helpers.
        mActivity= (BaseActivity) getActivity();
        mBinding.btCancel.setOnClickListener(view -> dismiss());
        mBinding.btSend.setOnClickListener(view -> {
                    // The emptiness check runs on the untrimmed text, while getNotification trims
                    // it.
                    if (!Util.getInstance().isEmpty(mBinding.etFeedback.getText().toString())) {
                        Util.getInstance().showDialog(mActivity, "Feedback updated",(dialogInterface, i) -> dismiss());
                    } else {
                        mActivity.shToast("Please enter feedback");
                    }

                }
        );

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set in onStart because the dialog window exists by then; a MATCH_PARENT width
            // replaces the narrower default dialog width.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }


    public Map<String, String> getNotification() {
        Map<String, String> mMap = new HashMap<>();
        // The text is trimmed, so leading and trailing spaces are not sent.
        mMap.put("feedback", mBinding.etFeedback.getText().toString().trim());
        mMap.put("actionType", "feedback");
        return mMap;
    }

    @Override
    public void onSuccess(String mResponse, String url) {
        Util.getInstance().showDialog(mActivity,
                WebServices.getMessage(mResponse),(dialogInterface, i) -> dismiss());
    }

    @Override
    public void onError(String mError, String url) {
        Util.getInstance().showCommonDialog(mActivity, mError);
    }
}
