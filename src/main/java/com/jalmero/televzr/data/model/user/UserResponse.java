package com.jalmero.televzr.data.model.user;

/**
 * Reply of the OAuth v1/userinfo call: {"id", "email", "name", "picture"}.
 */
public class UserResponse {
    private String id;
    private String email;
    private String name;
    private String picture;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
