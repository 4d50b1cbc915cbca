// Stand-in for Alibaba auth (com.ali.auth.third.core.model.Session): the signed-in Taobao user.
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String avatarUrl;
    public String openId;
    public String openSid;
}
