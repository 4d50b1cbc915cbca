// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk.modelmsg.WXMediaMessage): a message with
// its app-defined extra data.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public String messageExt;
}
