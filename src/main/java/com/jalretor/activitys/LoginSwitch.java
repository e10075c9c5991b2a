/*
 * Login chooser screen: each time it is created it stores a preference under
 * Constant.IS_USER_FIRST_TIME. Its two public methods take the tapped View and open the student
 * login or the school registration screen.
 */
package com.jalretor.activitys;

import android.os.Bundle;
import android.view.View;

import com.jalretor.R;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;

public class LoginSwitch extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_switch_login);
        Util.getInstance().putStringIntoPref(getApplicationContext(), Constant.IS_USER_FIRST_TIME, "User Login first time ");
    }

    public void studentLogin(View view) {
        startAct(StudentLogin.class);
    }

    public void schoolRegister(View view) {
        startAct(SchoolRegister.class);
    }
}
