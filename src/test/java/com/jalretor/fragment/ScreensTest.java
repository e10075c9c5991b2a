/*
 * Covers the smaller screens. Profile shows the signed-in student, and FeedbackDialog needs text
 * before it confirms. OpenPdf loads the file through the Google Docs viewer and hides its progress
 * bar after repeated loads. YoutubePlayer takes the video id from either link form.
 */
package com.jalretor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalretor.AppCase;
import com.jalretor.R;
import com.jalretor.activitys.LoginSwitch;
import com.jalretor.activitys.OpenPdf;
import com.jalretor.stub.SeedData;
import com.jalretor.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ScreensTest extends AppCase {

    @Test
    public void profileShowsTheStoredUser() {
        SeedData.Student student = signIn();
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        // Each label is the stored value with its prefix, such as "Name : ".
        assertEquals("Name : " + student.studentName, ((TextView) profile.findViewById(R.id.tvStudentName)).getText().toString());
        assertEquals("School : " + student.schoolName, ((TextView) profile.findViewById(R.id.tvSchoolName)).getText().toString());
        assertEquals("Expires on : " + student.expireOn, ((TextView) profile.findViewById(R.id.tvExpireOn)).getText().toString());
    }

    @Test
    public void feedbackNeedsTextAndThenConfirms() {
        LoginSwitch host = Robolectric.buildActivity(LoginSwitch.class).setup().get();
        FeedbackDialog feedback = new FeedbackDialog();
        feedback.show(host.getSupportFragmentManager(), "feedback");
        // Runs the fragment transaction, so the dialog's view and mBinding exist before the
        // clicks.
        shadowOf(Looper.getMainLooper()).idle();
        // With the feedback field empty, sending gives only a toast.
        feedback.mBinding.btSend.performClick();
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast());
        feedback.mBinding.etFeedback.setText("More videos please");
        feedback.mBinding.btSend.performClick();
        AlertDialog confirm = awaitDialog();
        assertEquals("Feedback updated", message(confirm));
    }

    @Test
    public void pdfViewerLoadsTheFileThroughTheDocsViewer() {
        OpenPdf pdf = Robolectric.buildActivity(OpenPdf.class, new Intent(app(), OpenPdf.class)
                .putExtra("pdfUrl", "uploads/reproduction.pdf ").putExtra("pdfTitle", "Notes")).setup().get();
        // Advances the main looper clock by 600 ms, so that posted work, including work delayed up
        // to that long, runs before the URL is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        WebView viewer = pdf.findViewById(R.id.wvPdfLoader);
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(Constant.BASE_URL_PDF + "uploads/reproduction.pdf"),
                shadowOf(viewer).getLastLoadedUrl());
    }

    @Test
    public void aViewerPageThatKeepsSkippingItsProgressStopsReloading() {
        OpenPdf pdf = Robolectric.buildActivity(OpenPdf.class, new Intent(app(), OpenPdf.class)
                .putExtra("pdfUrl", "uploads/reproduction.pdf").putExtra("pdfTitle", "Notes")).setup().get();
        WebView viewer = pdf.findViewById(R.id.wvPdfLoader);
        // Each round lets up to 600 ms of posted work run and then reports full progress to the
        // page's WebChromeClient. After four rounds the progress bar must be GONE.
        for (int load = 0; load < 4; load++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            shadowOf(viewer).getWebChromeClient().onProgressChanged(viewer, 100);
        }
        assertEquals(View.GONE, pdf.findViewById(R.id.progressBar).getVisibility());
    }

    /**
     * Builds the player for a link and reads its videoId field after setup.
     */
    private static String videoId(String url) {
        return Robolectric.buildActivity(YoutubePlayer.class, new Intent(app(), YoutubePlayer.class).putExtra("url", url))
                .setup().get().videoId;
    }

    @Test
    public void playerTakesTheVideoIdFromEitherUrlForm() {
        assertEquals("dQw4w9WgXcQ", videoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
        // The surrounding spaces are dropped, and the id is the path segment of the youtu.be form.
        assertEquals("abcDEF12345", videoId(" https://youtu.be/abcDEF12345 "));
        // The id ends at the &, so the t=42 parameter is dropped.
        assertEquals("dQw4w9WgXcQ", videoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=42"));
    }
}
