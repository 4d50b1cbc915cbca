/*
 * Pairs a hint text with an int image resource, in public mutable fields.
 */
package com.welroria.common.model;

public class LoadSirHintModel {
    public String hint;
    public int imgRes;

    public LoadSirHintModel(String hint, int imgRes) {
        this.hint = hint;
        this.imgRes = imgRes;
    }
}
