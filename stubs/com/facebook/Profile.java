// Stand-in for the Facebook SDK's Profile: the profile of the last login.
package com.facebook;

public class Profile {

    static Profile currentProfile;
    private final String name;

    Profile(String name) {
        this.name = name;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    public String getName() {
        return name;
    }
}
