// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): the share platforms.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    /**
     * Only five platforms exist here; Umeng's enum has many more.
     */
    WEIXIN, WEIXIN_CIRCLE, QZONE, SINA, QQ;

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mPlatform = this;
        platform.mKeyword = name();
        return platform;
    }
}
