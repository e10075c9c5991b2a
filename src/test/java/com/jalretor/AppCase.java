package com.jalretor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalretor.stub.BackendStub;
import com.jalretor.stub.SeedData;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the backend stand-in runs on a free port, and the app is pointed at it
 * before Constant is first read.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /**
     * Port 0 lets the system choose a free port instead of a fixed one.
     */
    protected static final BackendStub backend = BackendStub.start(0);

    static {
        // Static initializers run in textual order, so backend is already started; this runs
        // before any test code reads Constant.
        System.setProperty("jalretor.baseUrl", backend.baseUrl());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the seeded student as the logged-in user, with a session the backend knows. */
    protected static SeedData.Student signIn() {
        SeedData.Student student = backend.data.students.get(0);
        // Written to the backend's own student record, so the backend accepts it; a new value per
        // call keeps sessions apart.
        student.loginToken = "token-" + System.nanoTime();
        Util.getInstance().putStringIntoPref(app(), Constant.LOGIN_INFO, new Gson().toJson(student));
        return student;
    }

    /** Runs the main looper until the condition holds, as replies arrive from the backend. */
    protected static void await(BooleanSupplier condition) {
        // Polls every 20 ms and fails after 10 s, so at most 500 polls.
        for (int waited = 0; !condition.getAsBoolean(); waited += 20) {
            assertTrue("timed out", waited < 10000);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so successive calls move on to
        // later starts.
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static void assertStarts(Class<?> screen, Intent intent) {
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    protected static AlertDialog awaitDialog() {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
