/*
 * Tests SchoolRegister. A valid form is sent and the server's message is shown in a dialog. A
 * second form with the same email in different letter case is rejected, because the stub compares
 * emails ignoring case. A bad phone number, a bad email or a blank school name gives a toast and
 * stores no school.
 */
package com.jalretor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalretor.AppCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SchoolRegisterTest extends AppCase {

    /**
     * Sets every field to a fixed value except phone and email, then calls onSchoolRegister with a
     * null view.
     */
    private static SchoolRegister register(String phone, String email) {
        SchoolRegister screen = Robolectric.buildActivity(SchoolRegister.class).setup().get();
        screen.mBinding.etUserName.setText("Meera Iyer");
        screen.mBinding.etSchoolName.setText("Sunrise Public School");
        screen.mBinding.etPhoneNumber.setText(phone);
        screen.mBinding.etEmail.setText(email);
        screen.mBinding.etPassword.setText("secret");
        screen.onSchoolRegister(null);
        return screen;
    }

    @Test
    public void registrationShowsTheServerTextAndASecondOneOfTheSameEmailItsMessage() {
        register("9000000001", "office@sunrise.example");
        // The stub builds this text from its "name" parameter, and the test expects the user name
        // there, so the app sends etUserName as "name".
        assertEquals("School Meera Iyer registered, we will contact you soon", message(awaitDialog()));
        // Clears the recorded dialogs so that the dialog found next belongs to the second request.
        ShadowAlertDialog.reset();
        // Differs from the first email only in case, which the stub's equalsIgnoreCase treats as a
        // duplicate.
        register("9000000001", "Office@Sunrise.example");
        assertEquals("Email already registered", message(awaitDialog()));
    }

    @Test
    public void invalidFieldsAreRefusedWithAToastAndNothingIsSent() throws InterruptedException {
        int schools = backend.data.schools.size();
        // A 5-digit phone number is refused.
        register("12345", "admin@school.example");
        assertEquals("Please enter valid phone number", ShadowToast.getTextOfLatestToast());
        // An address with no dot after the @ is refused as an email.
        SchoolRegister screen = register("9000000002", "admin@school");
        assertEquals("Please enter valid email id", ShadowToast.getTextOfLatestToast());
        screen.mBinding.etEmail.setText("admin@school.example");
        screen.mBinding.etSchoolName.setText(" ");
        screen.onSchoolRegister(null);
        assertEquals("Please enter school name", ShadowToast.getTextOfLatestToast());
        // Gives any asynchronous request time to finish, so that no dialog and an unchanged school
        // count show nothing was sent.
        Thread.sleep(300);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(schools, backend.data.schools.size());
    }
}
