/*
 * One shared Gson with default settings; Gson instances are thread-safe, so every caller reuses
 * this one.
 */
package com.welroria.common_network;

import com.google.gson.Gson;

public class Gsons {
    private static final Gson INSTANCE = new Gson();

    public static Gson getInstance() {
        return INSTANCE;
    }
}
