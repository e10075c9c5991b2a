/*
 * Checks where Splash sends the user in three states: a fresh start goes to Slider, a start after
 * LoginSwitch has been shown goes to LoginSwitch, and a stored login goes to Dashboard. Each case
 * sets up its state first and then reads the first activity that Splash starts.
 */
package com.jalretor;

import com.jalretor.activitys.Dashboard;
import com.jalretor.activitys.LoginSwitch;
import com.jalretor.activitys.Splash;
import com.jalretor.slider.Slider;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class LaunchRoutingTest extends AppCase {

    private void assertSplashRoutesTo(Class<?> screen) {
        Robolectric.buildActivity(Splash.class).setup();
        assertStarts(screen, nextStarted());
    }

    @Test
    public void firstStartShowsTheWalkthrough() {
        assertSplashRoutesTo(Slider.class);
    }

    @Test
    public void afterTheLoginChoiceWasShownSplashGoesToIt() {
        // Setting up LoginSwitch writes the first-run preference, which this test expects Splash
        // to read.
        Robolectric.buildActivity(LoginSwitch.class).setup();
        // Clears the starts queued so far, so nextStarted returns the one Splash makes and not one
        // left over from LoginSwitch.
        shadowOf(app()).clearNextStartedActivities();
        assertSplashRoutesTo(LoginSwitch.class);
    }

    @Test
    public void storedUserGoesToTheDashboard() {
        signIn();
        assertSplashRoutesTo(Dashboard.class);
    }
}
