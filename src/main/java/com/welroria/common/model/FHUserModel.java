/*
 * Four strings with getters only and no setters or constructor, so they are filled from outside
 * the class; any value that was never filled reads as null.
 */
package com.welroria.common.model;

/**
 * Login / bind result: the user id and the session token that UserManager stores under
 * MMKV "userToken", plus the nickname and invite code shown before the user info is loaded.
 */
public class FHUserModel {
    private String userId;
    private String userToken;
    private String nickname;
    private String inviteCode;

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
