/*
 * Base for a login screen that signs a user in through Facebook or Google and saves the result to
 * shared preferences. onCreate registers a Facebook callback, and loginwithfacebook and
 * googleSignIn start each provider's screen for a result. onActivityResult passes every result to
 * the Facebook callback manager first, then reads the Google account when the Google request code
 * matches. Both paths fill the shared user field and call postLogin, which subclasses can override
 * to continue once the user is saved. A cancel, an error or a failed Google result leaves the user
 * unsaved.
 */
package com.example.hmo.bns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.hmo.bns.models.User;
import com.example.hmo.bns.tools.Tools;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;

public abstract class LoginAppCompatActivity extends Activity {

    /**
     * Marks the Google result in onActivityResult, so it must differ from the request code the
     * Facebook login uses.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Both sign-in paths write into this one instance before saving it.
     */
    protected User user = new User();
    protected FirebaseAuth auth;
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onActivityResult uses this manager for every result, so it must exist before any result
        // arrives.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only the name is copied; the email keeps whatever value the user already had.
                user.setName(Profile.getCurrentProfile().getName());
                postLogin(user);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
    }

    public void googleSignIn(View view) {
        startActivityForResult(GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent(), RC_SIGN_IN);
    }

    public void loginwithfacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    public void postLogin(final User _u) {
        Tools.setUser(this, _u);
    }

    public abstract void startLogin();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook manager acts only on its own request code, so the Google result passes
        // through to the check below.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws when sign-in failed or was cancelled, and the catch below then
                // skips postLogin.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult();
                user.setName(account.getDisplayName());
                user.setEmail(account.getEmail());
                postLogin(user);
            } catch (Exception e) {
            }
        }
    }
}
