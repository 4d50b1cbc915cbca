// Stand-in for the Alibaba mtop SDK's request business (com.taobao.tao.remotebusiness.MtopBusiness):
// only the SDK's request record com.taobao.tao.remotebusiness.a.c names it, and nothing sends
// mtop requests in this build.
package com.taobao.tao.remotebusiness;

public class MtopBusiness {
}
