/*
 * Logs a student in with a name and a second field, sending both with a Firebase messaging token
 * under action "login". onUserLogin requires both fields before getProfileDetail builds the
 * request map. getFirebaseToken supplies the token from preferences, from Firebase directly, or
 * later through a listener. On success the JSON reply becomes a UserDTO, which is saved, and the
 * Dashboard opens in place of this screen; errors appear in a dialog.
 */
package com.jalretor.activitys;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalretor.R;
import com.jalretor.activitys.model.UserDTO;
import com.jalretor.databinding.StudentLoginBinding;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;
import com.jalretor.webservice.IService;
import com.jalretor.webservice.VollyService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class StudentLogin extends BaseActivity implements IService {
    StudentLoginBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.student_login);
        // Checked shows the password as plain text; unchecked masks it again.
        mBinding.swFirst.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    public void onUserLogin(View v) {

        if (!Util.getInstance().isEmpty(mBinding.etName.getText().toString())) {
            if (!Util.getInstance().isEmpty(mBinding.etPassword.getText().toString())) {
                // Only emptiness is checked here; the reply goes to onSuccess or onError.
                new VollyService(Constant.STUDENT_LOGIN, this, this,
                        getProfileDetail());
            } else {
                shToast("Please enter password");
            }

        } else {
            shToast("Please enter user name");
        }

    }

    /**
     * Shared by getFirebaseToken and its success listener, so a token delivered late is kept here
     * for later calls as well.
     */
    String token;

    private Map<String, String> getProfileDetail() {
        // Firebase is initialized before the token lookup below.
        FirebaseApp.initializeApp(getApplicationContext());
        Map<String, String> params = new HashMap<>();
        params.put("action", "login");
        try {
            params.put("appToken", getFirebaseToken(getApplicationContext()));
        } catch (Exception e) {
            // If fetching the token throws, login still proceeds, with "No Data" in place of a
            // token.
            params.put("appToken", "No Data");
            e.printStackTrace();
        }
        // The password field's text is sent under the key "mobile".
        params.put("mobile", mBinding.etPassword.getText().toString().trim());
        params.put("name", mBinding.etName.getText().toString().trim());

        return params;
    }

    String deviceToken = "";

    public String getFirebaseToken(final Context context) {
        // A token cached in preferences wins, so Firebase is asked only when none was stored.
        if (!Util.getInstance().isEmpty(Util.getInstance().getStringFromPref(context, Constant.FIREBASE_TOKEN))) {
            return Util.getInstance().getStringFromPref(context, Constant.FIREBASE_TOKEN);
        } else {
            try {
                token = FirebaseInstanceId.getInstance().getToken();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!Util.getInstance().isEmpty(token)) {
                Util.getInstance().putStringIntoPref(context, Constant.FIREBASE_TOKEN, token);
                return token;
            } else {
                // Token not ready yet; store it once Firebase delivers it
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener((InstanceIdResult instanceIdResult) -> {
                    token = instanceIdResult.getToken();
                    Util.getInstance().putStringIntoPref(context, Constant.FIREBASE_TOKEN, token);
                });
            }
        }

        return token;
    }

    @Override
    public void onSuccess(String response, String requestCode) {
        // A reply that is not valid JSON for UserDTO makes Gson throw here, before anything is
        // saved or the Dashboard opens.
        UserDTO dto = new Gson().fromJson(response, UserDTO.class);
        saveLoginInfo(dto);
        startActFinis(Dashboard.class);
    }


    @Override
    public void onError(String errMsg, String requestCode) {
        Util.getInstance().showCommonDialog(mActivity, errMsg);
    }

}
