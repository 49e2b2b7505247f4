/*
 * Shows a login screen that offers Google or Facebook sign-in, or a skip straight to the
 * dashboard, and logs each tap through Tools.trackFirebase. onCreate binds the views and click
 * listeners, then calls startLogin, which sets the inherited user's verified value to 2 and gets a
 * FirebaseAuth instance. When postLogin is called, it runs the parent's handling before logging
 * success and opening the dashboard.
 */
package com.example.hmo.bns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hmo.bns.models.User;
import com.example.hmo.bns.tools.Tools;
import com.facebook.login.widget.LoginButton;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;

public class LoginActivity extends LoginAppCompatActivity {

    private RelativeLayout block_google, block_facebook;
    private LinearLayout skip;
    private TextView skip_text;
    private LoginButton loginButton;
    /**
     * Set to true in onCreate only when the launching intent carries "fromActivity" equal to
     * "warningblock".
     */
    private boolean fromwarningblock=false;

    /**
     * Needs an Activity context for the finish cast; any failure, including a failed cast, is
     * swallowed, so this screen may stay open.
     */
    private void goToDashboard(Context context) {
        try {
            context.startActivity(new Intent(context, DashboardActivity.class));
            ((Activity) context).finish();
        } catch (Exception e) {
        }
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        block_google = findViewById(R.id.block_google);
        block_facebook = findViewById(R.id.block_facebook);
        skip_text = findViewById(R.id.skip_text);
        skip = findViewById(R.id.skip);

        loginButton = findViewById(R.id.login_button);
        loginButton.setPermissions(Arrays.asList("email", "public_profile"));
        Tools.trackFirebase(getActivity(), "login_open", "login_Activity");
        try{
            // getStringExtra returns null when the extra is absent, so equals throws here; the
            // catch leaves the flag false in that case.
            if(getIntent().getStringExtra("fromActivity").equals("warningblock")){
                fromwarningblock=true;
            }
        }catch (Exception e){}
        try {
            // Places the Facebook icon on the left and an arrow on the right; on failure the
            // button keeps its default drawables.
            loginButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_facebook,
                    0, R.drawable.ic_right_full_fb, 0);
        } catch (Exception ignored) {
        }
        try {
            // Both skip views get the same handler. The skip flag is saved after the dashboard is
            // launched, because finish() does not stop the rest of this handler.
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tools.trackFirebase(getActivity(), "login_skip", "TopLogin_skip");
                    goToDashboard(getActivity());
                    try{
                        Tools.setskipedLogin(getActivity(),true);
                    }catch (Exception e){

                    }

                }
            });
        } catch (Exception e) {
        }
        try {
            skip_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tools.trackFirebase(getActivity(), "login_skip", "TopLogin_skip");
                    goToDashboard(getActivity());
                    try{
                        Tools.setskipedLogin(getActivity(),true);
                    }catch (Exception e){

                    }
                }
            });
        } catch (Exception e) {
        }
        try {
            block_google.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tools.trackFirebase(getActivity(), "login_click", "Google");
                    googleSignIn(null);
                }
            });
        } catch (Exception e) {
        }
        try {
            block_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tools.trackFirebase(getActivity(), "login_click", "Facebook");
                    loginwithfacebook();
                }
            });
        } catch (Exception e) {
        }
        try {
            // Both the custom Facebook block and the SDK button log the same "Facebook" event and
            // start the same flow.
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tools.trackFirebase(getActivity(), "login_click", "Facebook");

                    loginwithfacebook();
                }
            });
        } catch (Exception e) {
        }

        // Called last, after all views and listeners are set up.
        startLogin();
    }



    @Override
    public void postLogin(final User _u){
        // The parent's handling runs before the success event and the dashboard switch.
        super.postLogin(_u);
        Tools.trackFirebase(getActivity(), "login_ok", "login_successfull");
        goToDashboard(getActivity());
    }

    @Override
    public void startLogin(){
        try{
            // user and auth come from the parent class. If this line throws, auth is never
            // assigned because both steps share one try.
            user.setVerified(2);
            auth = FirebaseAuth.getInstance();
        }catch (Exception e){

        }


    }


}
