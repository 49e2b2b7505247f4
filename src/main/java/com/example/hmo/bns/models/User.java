/*
 * Plain holder for a user's name, email and verified value, filled by the login paths and written
 * to preferences by Tools.setUser.
 */
package com.example.hmo.bns.models;

public class User {

    private String name, email;
    private int verified;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }
}
