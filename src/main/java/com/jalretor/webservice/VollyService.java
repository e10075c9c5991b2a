/*
 * Sends one POST form request per instance through a shared Volley queue and passes the JSON reply
 * to an IService callback. The constructor adds session credentials for most URLs and then fires
 * the request at once. The context must therefore be a BaseActivity, whose progress indicator each
 * outcome hides. A success status delivers the data field, a session-expiry status forces a return
 * to login, and any other reply delivers its message. Network failures show a dialog and a toast
 * instead of calling back.
 */
package com.jalretor.webservice;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.jalretor.R;
import com.jalretor.activitys.StudentLogin;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

public class VollyService {

	// One queue for the whole app, so its dispatcher threads are started once
	private static RequestQueue rQueue;

	private IService mService;
	private Context mContext;
	private String mUrl;
	private Map<String,String> mParams;
    private BaseActivity baseActivity;

	public VollyService(String mUrl,IService service, Context context,
			Map<String,String> params) {
		this.mUrl = mUrl;
		this.mService = service;
		this.mContext = context;
		this.mParams=params;

        // Login and registration run without a session, every other call sends the session credentials
        if(!Constant.STUDENT_LOGIN.equals(mUrl) && !Constant.SCHOOL_REGISTER.equals(mUrl)) {
            // The cast throws ClassCastException when the context is not a BaseActivity.
            baseActivity = (BaseActivity) mContext;
            // These entries are put into the caller's own map, so a map reused for a later call
            // already holds them.
            mParams.put("loginToken", baseActivity.getLoginInfo().getLoginToken());
            mParams.put("student_id", baseActivity.getLoginInfo().getId());
        }
        // The request starts inside the constructor, so every field must be set before this call.
        onServiceCall();
	}

	public void onServiceCall() {
        ((BaseActivity)mContext).showProgress();


		// When offline, nothing is queued and neither IService callback runs; the caller only sees
		// the dialog.
		if (!Util.getInstance().isOnline(mContext)) {
			Util.getInstance().showCommonDialog(mContext,
					"No internet connection");
            ((BaseActivity)mContext).hideProgress();
			return;
		}
		
		StringRequest mStringRequest = new StringRequest(Request.Method.POST,mUrl,
						response -> {

                            // Volley delivers responses on the main thread, so the dialogs and
                            // progress calls below can touch the UI.
                            Log.d("SERVER_REQ_RES", mUrl + "\n"
                                   + response);
                            ((BaseActivity)mContext).hideProgress();

                            if (WebServices.isSuccess(response)) {
                                mService.onSuccess(WebServices.getData(response), mUrl);

                                try {
                                    // Runs only for the subject list URL and only after onSuccess.
                                    // A missing appVersion reads as 0 and is skipped. A server
                                    // version of 5 against a local 4 shows the update dialog,
                                    // while 4 or lower does nothing.
                                    if(Constant.SUBJECT_LST.equals(mUrl) && WebServices.getAppVersion(response)!=0 && WebServices.getAppVersion(response)>Constant.appVersion)
                                    {
                                        updateApp(mContext);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (WebServices.isSessionExpire(response)) {
                                // The dialog cannot be cancelled, so the user must press OK. That
                                // opens the login screen, finishes this one and clears the stored
                                // login, and no callback runs.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                builder.setTitle(mContext.getString(R.string.app_name));
                                builder.setMessage("Session Expire please login again.");
                                builder.setCancelable(false);
                                builder.setPositiveButton("OK", (dialog, which) -> {
                                    baseActivity.startActFinis(StudentLogin.class);
                                    baseActivity.saveLoginInfo(null);
                                    dialog.dismiss();

                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            } else {
                                // getMessage falls back to the raw reply when it has no message
                                // field.
                                mService.onError(WebServices.getMessage(response), mUrl);
                            }

                        },
                        error ->
						{
                            ((BaseActivity)mContext).hideProgress();
							Log.e("SERVER_REQ_ERR", mUrl
									+ "\n" + error);
							// error.getMessage() can be null, and getMessage then returns null
							// unchanged.
							Util.getInstance().showCommonDialog(mContext,WebServices.getMessage(error.getMessage()));
							Toast.makeText(mContext, "Internet connection error..", Toast.LENGTH_SHORT).show();
							
						}) 
		{
				@Override
				protected Map<String, String> getParams() {
					// Parameters carry credentials, so only the URL is logged
					Log.d("SERVER_REQ", mUrl);
				// Volley reads this when it builds the request body, so the credentials added in
				// the constructor are sent.
				return 	mParams;
				}
			};

		
			 // retry always rethrows, so a timeout or failure goes straight to the error listener
			 // with no second attempt. Each attempt waits up to 50000 ms.
			 mStringRequest.setRetryPolicy(new RetryPolicy()
			 {
				
				@Override
				public void retry(VolleyError error) throws VolleyError {
					throw error;
				}
				
				@Override
				public int getCurrentTimeout() {
					return 50000;
				}
				
				@Override
				public int getCurrentRetryCount() {
					return 50000;
				}
			});

		 // The queue is created lazily from whichever context makes the first call.
		 if (rQueue == null)
			 rQueue = Volley.newRequestQueue(mContext);
		 rQueue.add(mStringRequest);
		 
	}


    private  void updateApp(Context mContext)
    {
        // Update opens this package's listing in a store app. If no app handles that link, it
        // opens the web listing instead. Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.app_name));
        builder.setMessage("New version is available. Please update application.");
        builder.setCancelable(false);
        builder.setPositiveButton("Update", (dialog, which) ->
                {
                    String appPackageName = mContext.getPackageName();
                    try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    dialog.dismiss();
                }
        );
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();

    }
}
