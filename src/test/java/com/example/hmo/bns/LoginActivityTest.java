/*
 * Robolectric tests that drive LoginActivity through skip, Google and Facebook login by clicking
 * its views and feeding results back through the shadow activity. Each successful path must start
 * DashboardActivity, finish the login screen and save the expected preferences. A cancelled result
 * must start nothing. Analytics events are checked through log lines tagged FirebaseAnalytics.
 */
package com.example.hmo.bns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * JUnit creates a new instance for each test, so every test gets a freshly set up activity.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

    private boolean tracked(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // The event name must be followed by a space, so "login_ok" does not match a
            // "login_okay" line.
            if (item.msg.startsWith(event + " ")) return true;
        }
        return false;
    }

    private void assertDashboard(LoginActivity activity) {
        // getNextStartedActivity consumes the intent, so a later call sees only the next start or
        // null.
        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipOpensDashboard() {
        // The activity built by the field logs login_open during its setup.
        assertTrue(tracked("login_open"));
        for (int id : new int[]{R.id.skip_text, R.id.skip}) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Cleared after setup so the skipedLogin check below sees only this click's write.
            prefs.edit().clear().commit();
            login.findViewById(id).performClick();
            assertDashboard(login);
            assertTrue(prefs.getBoolean("skipedLogin", false));
        }
    }

    @Test
    public void googleSignIn() {
        activity.findViewById(R.id.block_google).performClick();
        // A cancelled Google result must not start the dashboard.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, new Intent());
        assertNull(shadow.getNextStartedActivity());
        activity.findViewById(R.id.block_google).performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("email", "ann@example.com").putExtra("displayName", "Ann"));
        assertDashboard(activity);
        assertTrue(tracked("login_ok"));
        assertEquals("ann@example.com", prefs.getString("user_email", null));
        assertEquals(2, prefs.getInt("user_verified", 0));
    }

    @Test
    public void facebookLogin() {
        activity.findViewById(R.id.login_button).performClick();
        Intent login = shadow.getNextStartedActivity();
        // The Facebook button must request exactly email and public_profile, in this order.
        assertEquals(Arrays.asList("email", "public_profile"), login.getStringArrayListExtra("permissions"));
        // A null intent with RESULT_CANCELED reaches onCancel and starts nothing.
        shadow.receiveResult(login, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        // block_facebook must start the same Facebook login as the login button.
        activity.findViewById(R.id.block_facebook).performClick();
        // The name extra becomes the profile name, which is saved as user_name.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("name", "Bob"));
        assertDashboard(activity);
        assertEquals("Bob", prefs.getString("user_name", null));
    }
}
