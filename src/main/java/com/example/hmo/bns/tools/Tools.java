/*
 * Static helpers that send analytics events and persist login state in the app's default shared
 * preferences.
 */
package com.example.hmo.bns.tools;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.example.hmo.bns.models.User;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Tools {

    /**
     * Each event carries a one-entry Bundle with the given value under the key "value".
     */
    public static void trackFirebase(Context context, String event, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    /**
     * The login tests read this skipedLogin key back after a skip.
     */
    public static void setskipedLogin(Context context, boolean skiped) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("skipedLogin", skiped).apply();
    }

    /**
     * Writes user_name, user_email and user_verified together; a null name or email removes that
     * key, since putString with null acts as remove.
     */
    public static void setUser(Context context, User user) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("user_name", user.getName())
                .putString("user_email", user.getEmail())
                .putInt("user_verified", user.getVerified())
                .apply();
    }
}
