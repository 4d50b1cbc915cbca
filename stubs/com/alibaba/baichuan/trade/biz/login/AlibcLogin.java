// Stand-in for Alibaba Baichuan (com.alibaba.baichuan.trade.biz.login.AlibcLogin): Taobao sign-in,
// an outside service. showLogin fails (-1) unless a test has set the signed-in session
// (setLoginSession) or another failure (setLoginFailure); getSession is the current session,
// empty before a sign-in.
package com.alibaba.baichuan.trade.biz.login;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private static Session loginSession;
    private static int failureCode = -1;
    private static String failureMsg = "淘宝登录不可用";

    private Session session = new Session();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** Test hook: the session the next sign-ins succeed with; null makes them fail. */
    public static void setLoginSession(Session session) {
        loginSession = session;
    }

    /** Test hook: the code and message failing sign-ins report. */
    public static void setLoginFailure(int code, String msg) {
        failureCode = code;
        failureMsg = msg;
    }

    public Session getSession() {
        return session;
    }

    /**
     * This stub calls back at once on the caller's thread and shows no sign-in screen, unlike
     * Baichuan, which opens a Taobao sign-in page.
     */
    public void showLogin(AlibcLoginCallback callback) {
        if (loginSession != null) {
            session = loginSession;
            callback.onSuccess(0, session.openId, session.nick);
        } else {
            callback.onFailure(failureCode, failureMsg);
        }
    }
}
