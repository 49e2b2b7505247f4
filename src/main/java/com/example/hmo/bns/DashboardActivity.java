/*
 * An empty Activity, expected by the login tests after sign-in or skip.
 */
package com.example.hmo.bns;

import android.app.Activity;

public class DashboardActivity extends Activity {
}
