/*
 * Tests StudentLogin against the backend. Good credentials store the login info and open
 * Dashboard. A wrong mobile number or a missing network shows a dialog and keeps no login, and
 * blank fields are refused with a toast. The mobile number is typed into the etPassword field, and
 * the switch toggles whether that field is masked.
 */
package com.jalretor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.jalretor.AppCase;
import com.jalretor.stub.SeedData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppCase {

    /**
     * Fills the name and mobile fields and calls onUserLogin directly with a null view. This works
     * only while the handler does not use its view argument.
     */
    private static StudentLogin login(String name, String mobile) {
        StudentLogin screen = Robolectric.buildActivity(StudentLogin.class).setup().get();
        screen.mBinding.etName.setText(name);
        screen.mBinding.etPassword.setText(mobile);
        screen.onUserLogin(null);
        return screen;
    }

    @Test
    public void loginStoresTheUserAndOpensTheDashboard() {
        SeedData.Student student = backend.data.students.get(0);
        StudentLogin screen = login(student.studentName, student.mobile);
        assertStarts(Dashboard.class, nextStarted());
        // On a match the stub sets a new random UUID as the student's loginToken and returns the
        // whole student record, so the stored token has to equal the seeded object's token.
        assertEquals(student.id, screen.getLoginInfo().getId());
        assertEquals(student.loginToken, screen.getLoginInfo().getLoginToken());
        assertEquals(student.class_id, screen.getLoginInfo().getClassId());
    }

    @Test
    public void wrongMobileShowsTheServerMessage() {
        // A mobile number that matches no student makes the stub's login return status 400 with
        // this message, which the app shows in a dialog.
        StudentLogin screen = login(backend.data.students.get(0).studentName, "1111111111");
        assertEquals("Invalid name or mobile number", message(awaitDialog()));
        // No activity is started and getLoginInfo stays null, so nothing is stored on failure.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(screen.getLoginInfo());
    }

    @Test
    public void withoutANetworkTheUserIsTold() {
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app's connectivity check reports no connection and the app
        // shows its own dialog.
        shadowOf(network).setActiveNetworkInfo(null);
        login(backend.data.students.get(0).studentName, backend.data.students.get(0).mobile);
        assertEquals("No internet connection", message(awaitDialog()));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        login("", "9876543210");
        assertEquals("Please enter user name", ShadowToast.getTextOfLatestToast());
        // A mobile number of a single space is refused as well, so the check treats whitespace as
        // empty.
        login("Asha Verma", " ");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void switchShowsAndHidesTheMobileNumber() {
        StudentLogin screen = Robolectric.buildActivity(StudentLogin.class).setup().get();
        screen.mBinding.swFirst.setChecked(true);
        // Checked shows the number in plain text; unchecked masks it again.
        assertTrue(screen.mBinding.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        screen.mBinding.swFirst.setChecked(false);
        assertTrue(screen.mBinding.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
