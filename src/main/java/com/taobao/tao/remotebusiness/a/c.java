/*
 * Holds a remote request, its event and the owning MtopBusiness in public fields. The constructor
 * fills three of the five fields, and the RequestWrapper and ResultHandler fields start null.
 */
package com.taobao.tao.remotebusiness.a;

import com.taobao.tao.remotebusiness.MtopBusiness;

import java.io.Serializable;

import unnamed.MtopEvent;
import unnamed.RemoteRequest;
import unnamed.RequestWrapper;
import unnamed.ResultHandler;

public final class c implements Serializable {
    public RequestWrapper      c;
    public ResultHandler       e;
    public RemoteRequest       a;
    public MtopEvent           b;
    public MtopBusiness        d;

    /**
     * Only a, b and d are assigned here, so c and e stay null until code assigns them directly.
     */
    public c(RemoteRequest request, MtopEvent event, MtopBusiness business) {
        this.a = request;
        this.b = event;
        this.d = business;
    }
}
