/*
 * Covers the dashboard for a signed-in student: the subject list from the backend and a tap into
 * its chapters, the menu buttons, logout, the update prompt and the expired-session path. Each
 * test signs in before opening the activity, so the stored user and token are in place when the
 * screen first talks to the backend. Replies arrive asynchronously, so the checks wait with await.
 */
package com.jalretor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalretor.AppCase;
import com.jalretor.R;
import com.jalretor.fragment.Chapter;
import com.jalretor.fragment.FeedbackDialog;
import com.jalretor.fragment.Profile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppCase {

    private static Dashboard open() {
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    @Test
    public void listsTheSubjectsAndATapOpensTheirChapters() {
        signIn();
        Dashboard dashboard = open();
        RecyclerView list = dashboard.findViewById(R.id.rvSubjects);
        // Rows appear only after the reply is handled on the main looper, so the test waits for
        // the two rows it expects.
        await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Intent chapter = nextStarted();
        assertStarts(Chapter.class, chapter);
        // The chapter intent carries classId as a string extra; "12" is the value the seeded data
        // gives for the second row.
        assertEquals("12", chapter.getStringExtra("classId"));
    }

    @Test
    public void menuButtonsReachTheirActions() {
        signIn();
        Dashboard dashboard = open();
        // button1 starts a view intent whose data begins with a fixed chat address, phone number
        // and greeting.
        dashboard.findViewById(R.id.button1).performClick();
        Intent chat = nextStarted();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+910000000000&text=Hello "));
        dashboard.findViewById(R.id.button2).performClick();
        // The analytics and Videos buttons only show a toast.
        assertEquals("Button analytics clicked!", ShadowToast.getTextOfLatestToast());
        dashboard.findViewById(R.id.button6).performClick();
        assertEquals("Button Videos clicked!", ShadowToast.getTextOfLatestToast());
        dashboard.findViewById(R.id.button3).performClick();
        assertStarts(Profile.class, nextStarted());
        dashboard.findViewById(R.id.button5).performClick();
        Intent share = nextStarted();
        // button5 starts a send intent with the share text in EXTRA_TEXT.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.anacedmy"));
        dashboard.findViewById(R.id.button7).performClick();
        // The feedback dialog is added under the tag "args", so the test finds it by that tag once
        // the fragment transaction has run.
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("args") instanceof FeedbackDialog);
    }

    @Test
    public void logoutAfterConfirmingClearsTheUser() {
        signIn();
        Dashboard dashboard = open();
        dashboard.findViewById(R.id.button4).performClick();
        AlertDialog confirm = awaitDialog();
        assertEquals("Are you sure you want to logout ?", message(confirm));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertStarts(StudentLogin.class, nextStarted());
        // After logout the stored user still reads back, but with a null id; in the
        // expired-session path below, getLoginInfo returns null instead.
        assertNull(dashboard.getLoginInfo().getId());
    }

    @Test
    public void aNewerAppVersionPromptsAnUpdate() {
        signIn();
        // A backend version above the app's makes the dashboard show the prompt. The finally block
        // restores 5, so later tests that share the static backend see no prompt.
        backend.data.appVersion = 6;
        try {
            open();
            assertEquals("New version is available. Please update application.", message(awaitDialog()));
        } finally {
            backend.data.appVersion = 5;
        }
    }

    @Test
    public void aStaleSessionSendsTheUserBackToLogin() {
        signIn();
        // Replacing the token held by the backend makes the stored session unknown to it, as after
        // a login on another device.
        backend.data.students.get(0).loginToken = "replaced by a login elsewhere";
        Dashboard dashboard = open();
        AlertDialog expired = awaitDialog();
        assertEquals("Session Expire please login again.", message(expired));
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertStarts(StudentLogin.class, nextStarted());
        // Confirming the expiry dialog removes the stored user entirely.
        assertNull(dashboard.getLoginInfo());
    }
}
