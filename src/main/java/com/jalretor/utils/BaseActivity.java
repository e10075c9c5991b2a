/*
 * Base for the app's screens. onCreate stores the instance in mActivity and marks the window
 * secure. Subclasses get helpers for toasts, a window-wide progress overlay, navigation without
 * animation, and keeping the logged-in user as JSON through Util. showProgress and hideProgress
 * share the progressBar field, so at most one overlay added this way is present at a time.
 */
package com.jalretor.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalretor.R;
import com.jalretor.activitys.model.UserDTO;
import com.google.gson.Gson;

public class BaseActivity extends AppCompatActivity {

	/**
	 * Set only in onCreate, and startAct and startActFinis use it as the Intent context, so they
	 * need onCreate to have run.
	 */
	public BaseActivity mActivity;
	FragmentTransaction beginTransaction;
	FragmentManager supportFragmentManager;
	View progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * disable screenshot
		 *
		 */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		mActivity = this;

	}

	public void tost(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	public void showProgress() {
		// Removes any overlay left from an earlier call, so repeated calls don't stack views.
		hideProgress();

		progressBar = getLayoutInflater().inflate(R.layout.progressbar_layout, null);
		// The root view holds the whole window, so the overlay covers everything, not just the
		// content frame.
		ViewGroup rootView =  (ViewGroup) (findViewById(android.R.id.content).getRootView());
		progressBar.setVisibility(View.VISIBLE);
		rootView.addView(progressBar);

		LinearLayout linearLayout = rootView.findViewById(R.id.ll_pb);
		// An empty click listener makes the overlay consume taps, so views beneath it don't react
		// while it shows.
		linearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
	}

	public void hideProgress() {

		// progressBar is null until the first showProgress, so calling this first does nothing.
		if (progressBar != null) {
			ViewGroup rootView =  (ViewGroup) (findViewById(android.R.id.content).getRootView());
			rootView.removeView(progressBar);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			progressBar.setVisibility(View.GONE);

		}
	}

	public void shToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	public void shToastL(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
	}

	public <T> void startAct(Class<T> act) {
		Intent intent = new Intent(mActivity, act);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}
	public <T> void startActFinis(Class<T> act) {
		Intent intent = new Intent(mActivity, act);
		// NEW_TASK with CLEAR_TASK drops every activity already in the task, so back leaves the
		// app instead of returning here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	public void saveLoginInfo(UserDTO user) {
		Gson gson = new Gson();
		String value = gson.toJson(user);
		Util.getInstance().putStringIntoPref(this, Constant.LOGIN_INFO, value);

	}

	public UserDTO getLoginInfo() {
		Gson gson = new Gson();
		String str =  Util.getInstance().getStringFromPref(getApplicationContext(), Constant.LOGIN_INFO);
		// Returns whatever Gson parses from the stored JSON; Gson gives null for a null string.
		return gson.fromJson(str, UserDTO.class);
	}
}
