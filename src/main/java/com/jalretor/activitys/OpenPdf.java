/*
 * Shows a remote PDF inside a WebView by loading it through the Google Docs embedded viewer. The
 * screen has a toolbar titled from the intent and a back arrow that finishes the activity.
 * onCreate reads the "pdfTitle" and "pdfUrl" extras. loadFile then configures the WebView,
 * installs its clients and schedules the first load through loadUrl. The Chrome client watches
 * load progress and schedules another load when one reaches 100 without showing intermediate
 * steps; progressText and reloads carry that state from one load to the next.
 */
package com.jalretor.activitys;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.jalretor.R;
import com.jalretor.databinding.OpenPdfBinding;
import com.jalretor.utils.BaseActivity;
import com.jalretor.utils.Constant;

public class OpenPdf extends BaseActivity {
    OpenPdfBinding mBinding;
    Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.open_pdf);
        Toolbar toolbar = this.findViewById(R.id.toolbar1);
        this.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitleTextColor(Color.WHITE);
        this.getSupportActionBar().setTitle(getIntent().getStringExtra("pdfTitle"));
        // The intent must carry a "pdfUrl" extra; it is trimmed and appended to
        // Constant.BASE_URL_PDF to form the file address handed to the viewer.
        loadFile(Constant.BASE_URL_PDF + getIntent().getStringExtra("pdfUrl").trim());
    }

    // Progress values seen so far, concatenated; used to detect a load that skipped rendering
    String progressText = "";
    /**
     * Counts retries only: it is incremented solely when none of the progress checks matched,
     * because the || short-circuits before reaching it. It is never reset.
     */
    int reloads;

    private void loadFile(String fileUrl) {

        mBinding.wvPdfLoader.getSettings().setUserAgentString("IntegerMobileApp");
        mBinding.wvPdfLoader.getSettings().setUserAgentString("Mozilla/6.0 (Windows NT 6.2; WOW64; rv:16.0.1) Gecko/20121011 Firefox/16.0.1");
        mBinding.wvPdfLoader.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.wvPdfLoader, true);

        handler = new Handler();
        // The load runs 500 ms later, so the clients installed below are already in place when it
        // starts.
        loadUrl(fileUrl);
        Log.d("PDF_FILE_NAME", "-->https://docs.google.com/gview?embedded=true&url=" + fileUrl.trim());
        mBinding.wvPdfLoader.setBackgroundColor(Color.TRANSPARENT);
        mBinding.wvPdfLoader.getSettings().setBuiltInZoomControls(true);
        mBinding.wvPdfLoader.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                Log.d("Progress", "-->" + progress);
                // Values are appended without separators. For example, 10, 70, 100 gives
                // "1070100", which contains "70" and so counts as a rendered load.
                progressText = progressText + progress;

                if (progress == 100) {
                    // A load reporting only 10 then 100 gives "10100", which matches none of the
                    // checks, so reloads becomes 1 and a retry is scheduled. On the fourth such
                    // finish ++reloads reaches 4 and the spinner is hidden anyway.
                    if (progressText.contains("20") || progressText.contains("70") || progressText.contains("80") || ++reloads > 3) {
                        mBinding.progressBar.setVisibility(View.GONE);
                    } else {
                        // Viewer finished without intermediate progress; retry the load, at most 3 times
                        progressText = "";
                        loadUrl(fileUrl);
                    }

                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.d("Progress2", "-->" + message);
                return super.onJsAlert(view, url, message, result);
            }
        });

        mBinding.wvPdfLoader.setWebViewClient(new WebViewClient() {


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.d("Progress4", "-->" + description);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("Progress3", "-->" + url);
                // Returning true keeps the WebView from navigating to any link tapped inside the
                // viewer; the URL is only logged.
                return true;
            }
        });
    }

    private void loadUrl(final String url) {

        // Uri.encode escapes the file address so it travels as a single url query parameter of the
        // viewer address.
        handler.postDelayed(() -> mBinding.wvPdfLoader.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url.trim())), 500);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any load still pending from loadUrl, so no delayed call touches the WebView
        // after the activity is destroyed.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }
}
