// Stand-in for the Facebook SDK's CallbackManager: hands the login screen's result to the callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {

    public static final int REQUEST_CODE = 64206;
    public FacebookCallback<LoginResult> callback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || callback == null) return false;
        String name = data == null ? null : data.getStringExtra("name");
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
        } else if (name == null) {
            callback.onError(new FacebookException("No profile in the login result"));
        } else {
            // Unlike the Facebook SDK, which loads the profile after login, this stub sets it
            // before onSuccess.
            Profile.currentProfile = new Profile(name);
            callback.onSuccess(new LoginResult());
        }
        return true;
    }
}
