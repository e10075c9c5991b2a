/*
 * Shows the splash layout for three seconds on a background thread, then opens the next screen.
 * That is Dashboard when saved login info has a non-empty id, Slider when the first-time
 * preference is empty, and LoginSwitch otherwise.
 */
package com.jalretor.activitys;

import android.os.Bundle;

import com.jalretor.R;
import com.jalretor.slider.Slider;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;

public class Splash extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        Thread background = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3 * 1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Because this sits in finally, the routing also runs if the sleep is
                    // interrupted.
                    if (getLoginInfo() != null && !Util.getInstance().isEmpty(getLoginInfo().getId())) {
                        startActFinis(Dashboard.class);
                    } else if (Util.getInstance().isEmpty(Util.getInstance().getStringFromPref(getApplicationContext(),Constant.IS_USER_FIRST_TIME))) {

                        startActFinis(Slider.class);
                    } else {
                        startActFinis(LoginSwitch.class);

                    }
                }

            }
        };

// Start thread
        background.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing whenever the activity is paused keeps the splash out of the back stack once
        // the next screen covers it.
        finish();
    }
}
