// Stand-in for AgentWeb (com.just.agentweb.DefaultWebClient): here only its OpenOtherPageWays choice.
package com.just.agentweb;

public class DefaultWebClient {

    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
