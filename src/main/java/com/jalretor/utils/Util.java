/*
 * Offers one lazily created shared instance whose methods keep no state of their own. The methods
 * check strings, store strings in the private preferences file named by Constant.PREF_FILE, show
 * alert dialogs titled with the app name, and test connectivity.
 */
package com.jalretor.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Patterns;
import android.widget.ImageView;

import com.jalretor.R;

/**
 * Shared helpers: preferences, input checks and the app's dialogs.
 */
public class Util {

	private static Util instance;

	/**
	 * synchronized stops two threads from each creating an instance on the first call.
	 */
	public static synchronized Util getInstance() {
		if (instance == null) {
			instance = new Util();
		}
		return instance;
	}

	public boolean isEmpty(String value) {
		// Blank counts as empty, so null, an empty string and a string of only spaces all return
		// true.
		return value == null || value.trim().isEmpty();
	}

	public boolean isEmail(String value) {
		// The value is trimmed before matching, so surrounding spaces do not fail the pattern, and
		// null returns false instead of throwing.
		return value != null && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
	}

	public void putStringIntoPref(Context context, String key, String value) {
		// apply updates the in-memory preferences at once and writes to disk later, so a read that
		// follows at once already sees the new value.
		context.getSharedPreferences(Constant.PREF_FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}

	public String getStringFromPref(Context context, String key) {
		// A key that was never stored returns null, so callers must handle that case.
		return context.getSharedPreferences(Constant.PREF_FILE, Context.MODE_PRIVATE).getString(key, null);
	}

	public void showCommonDialog(Context context, String message) {
		showCommonDialog(context, message, true);
	}

	public void showCommonDialog(Context context, String message, boolean cancelable) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.app_name));
		builder.setMessage(message);
		builder.setCancelable(cancelable);
		// OK only dismisses the dialog; no other action follows.
		builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
		builder.create().show();
	}

	public void showDialog(Context context, String message, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.app_name));
		builder.setMessage(message);
		// The dialog cannot be cancelled, so Back and taps outside are ignored and the OK listener
		// is the only way out.
		builder.setCancelable(false);
		builder.setPositiveButton("OK", listener);
		builder.create().show();
	}

	/**
	 * This dialog keeps the default cancelable setting, so neither listener runs if the user backs
	 * out of it.
	 */
	public void showDialog(Context context, String title, String message, String positive, String negative,
			DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setPositiveButton(positive, positiveListener);
		builder.setNegativeButton(negative, negativeListener);
		builder.create().show();
	}

	public void loadImage(ImageView imageView, int drawable) {
		imageView.setImageResource(drawable);
	}

	public boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and no active network both count as offline.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
