/*
 * Drives the first-run screens. In Slider's three-page walkthrough, one indicator dot per page
 * marks the current page, and a tap on the description text starts LoginSwitch, also after the
 * activity is recreated. LoginSwitch stores the first-run marker and opens either the student
 * login or the school registration. The indicator check compares drawable constant states because
 * the views hold separate drawable objects.
 */
package com.jalretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.jalretor.activitys.LoginSwitch;
import com.jalretor.activitys.SchoolRegister;
import com.jalretor.activitys.StudentLogin;
import com.jalretor.slider.Slider;
import com.jalretor.utils.Constant;
import com.jalretor.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OnboardingTest extends AppCase {

    private static void assertCurrent(Slider slider, int current) {
        int[] indicators = {R.id.indicator1, R.id.indicator2, R.id.indicator3};
        for (int page = 0; page < indicators.length; page++) {
            // The current page's dot uses ic_whit_circle and every other dot uses ic_circle_white.
            int drawable = page == current ? R.drawable.ic_whit_circle : R.drawable.ic_circle_white;
            // assertSame on constant states holds only when both drawables come from the same
            // resource.
            assertSame(ContextCompat.getDrawable(slider, drawable).getConstantState(),
                    slider.findViewById(indicators[page]).getBackground().getConstantState());
        }
    }

    @Test
    public void walkthroughIndicatorsFollowThePagesAndSkipOpensTheLoginChoice() {
        Slider slider = Robolectric.buildActivity(Slider.class).setup().get();
        ViewPager pager = slider.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // All three page fragments exist right after setup, not only the page on screen.
        assertEquals(3, slider.getSupportFragmentManager().getFragments().size());
        assertCurrent(slider, 0);
        pager.setCurrentItem(2);
        // Idling the main looper lets the page-change callback run before the dots are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertCurrent(slider, 2);
        // The description is looked up inside the pager, so the clicked view belongs to one of the
        // page fragments.
        pager.findViewById(R.id.description).performClick();
        assertStarts(LoginSwitch.class, nextStarted());
    }

    @Test
    public void aRecreatedWalkthroughRestoresItsPagesAndSkipStillWorks() {
        // recreate destroys and rebuilds the activity. A count that stays at 3 shows the restored
        // fragments are not joined by new copies.
        Slider slider = Robolectric.buildActivity(Slider.class).setup().recreate().get();
        assertEquals(3, slider.getSupportFragmentManager().getFragments().size());
        slider.findViewById(R.id.description).performClick();
        // The start is read straight from the slider's shadow without waiting, because the click
        // starts LoginSwitch during performClick.
        assertStarts(LoginSwitch.class, shadowOf(slider).getNextStartedActivity());
    }

    @Test
    public void loginChoiceMarksTheFirstRunAndOpensEitherScreen() {
        LoginSwitch loginSwitch = Robolectric.buildActivity(LoginSwitch.class).setup().get();
        // Just setting up LoginSwitch writes this exact text, trailing space included, under
        // IS_USER_FIRST_TIME.
        assertEquals("User Login first time ", Util.getInstance().getStringFromPref(app(), Constant.IS_USER_FIRST_TIME));
        // The handlers are called directly with a null view, so they must not use their argument.
        loginSwitch.studentLogin(null);
        assertStarts(StudentLogin.class, nextStarted());
        loginSwitch.schoolRegister(null);
        assertStarts(SchoolRegister.class, nextStarted());
    }
}
