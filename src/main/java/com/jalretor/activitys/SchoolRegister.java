/*
 * Collects a school registration form (user name, school name, phone, email, password), checks it
 * field by field and submits it as a parameter map with action "schoolRegister". onSchoolRegister
 * runs the checks in a fixed order and shows a toast for the first one that fails. Only when all
 * of them pass does it build the map with getProfileDetail and hand it to a VollyService. The
 * IService callbacks show either the server response or the error message in a dialog.
 */
package com.jalretor.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalretor.R;
import com.jalretor.databinding.SchoolRegisterBinding;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;
import com.jalretor.webservice.IService;
import com.jalretor.webservice.VollyService;

import java.util.HashMap;
import java.util.Map;

public class SchoolRegister extends BaseActivity implements IService {
    SchoolRegisterBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.school_register);
    }

    /**
     * Receives the View from the layout's click binding. The nested ifs mean only one message is
     * shown per tap, for the earliest invalid field.
     */
    public void onSchoolRegister(View v) {

        if (!Util.getInstance().isEmpty(mBinding.etUserName.getText().toString())) {

            if (!Util.getInstance().isEmpty(mBinding.etSchoolName.getText().toString())) {

                if (!Util.getInstance().isEmpty(mBinding.etPhoneNumber.getText().toString())) {

                    // Requires at least 10 characters after trimming: "98765 4321" passes with
                    // exactly 10. The characters themselves are not checked here.
                    if (mBinding.etPhoneNumber.getText().toString().trim().length() > 9) {

                        if (!Util.getInstance().isEmpty(mBinding.etEmail.getText().toString())) {

                            // The address is lowercased before Util's email check.
                            if (Util.getInstance().isEmail(mBinding.etEmail.getText().toString().toLowerCase())) {

                                if (!Util.getInstance().isEmpty(mBinding.etPassword.getText().toString())) {
                                    // The request code Constant.SCHOOL_REGISTER is passed along
                                    // with this activity and the parameter map; the reply is
                                    // handled by onSuccess or onError below.
                                    new VollyService(Constant.SCHOOL_REGISTER, this, this,
                                            getProfileDetail());

                                } else {
                                    shToast("Please enter password");
                                }
                            } else {
                                shToast("Please enter valid email id");
                            }
                        } else {
                            shToast("Please enter email id");
                        }
                    } else {
                        shToast("Please enter valid phone number");
                    }

                } else {
                    shToast("Please enter phone number");
                }

            } else {
                shToast("Please enter school name");
            }

        } else {
            shToast("Please enter user name");
        }

    }

    @Override
    public void onSuccess(String response, String requestCode) {

        // The raw response string is shown as it is, without parsing, and the user stays on this
        // screen.
        Util.getInstance().showCommonDialog(mActivity,response,false);

    }

    @Override
    public void onError(String errMsg, String requestCode) {
        Util.getInstance().showCommonDialog(mActivity,errMsg);
    }
    private Map<String, String>getProfileDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "schoolRegister");
        params.put("name", mBinding.etUserName.getText().toString().trim());
        // The school name is sent under the key "address".
        params.put("address", mBinding.etSchoolName.getText().toString().trim());
        params.put("contactPrimary", mBinding.etPhoneNumber.getText().toString().trim());
        params.put("email", mBinding.etEmail.getText().toString().trim());
        // Values are trimmed when sent, so a password with surrounding spaces is submitted without
        // them.
        params.put("pass", mBinding.etPassword.getText().toString().trim());
        return params;
    }
}
