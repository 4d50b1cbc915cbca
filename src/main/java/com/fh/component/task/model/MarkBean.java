/*
 * Holds a coin count paired with a marked flag; both values are set in the constructor and can be
 * changed later through setters.
 */
package com.fh.component.task.model;

public class MarkBean {
    private int coinNum;
    private boolean isMark;

    public MarkBean(int coinNum, boolean isMark) {
        this.coinNum = coinNum;
        this.isMark = isMark;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public boolean isMark() {
        return isMark;
    }

    public void setMark(boolean mark) {
        isMark = mark;
    }
}
