package com.jalmero.televzr.data.model.user;

/**
 * The signed-in Google user, kept field by field in SharedPreferences. token is the OAuth access
 * token sent to the desktop service.
 */
public class User {
    private String id;
    private String name;
    private String email;
    private String picture;
    private String token;

    public User() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
