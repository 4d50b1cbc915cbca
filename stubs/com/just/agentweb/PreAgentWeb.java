// Stand-in for AgentWeb (com.just.agentweb.PreAgentWeb): a configured AgentWeb before its first URL.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Puts the WebView into its parent and applies the settings. */
    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.ready();
            ready = true;
        }
        return this;
    }

    public AgentWeb go(String url) {
        if (!ready) {
            ready();
        }
        agentWeb.loadUrl(url);
        return agentWeb;
    }
}
