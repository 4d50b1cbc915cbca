package unnamed;

/**
 * Stand-in for a type of the Alibaba mtop SDK, which this build does not have: The response of an
 * mtop request (held by the SDK's request record com.taobao.tao.remotebusiness.a.c).
 */
public class RequestWrapper {
}
