/*
 * Holds the next-award text that the sign-in request returns, read by FHTaskPresenter.markTask.
 */
package com.fh.component.task.model;

public class MarkNextAwardModel {
    private String nextAward;

    public String getNextAward() {
        return nextAward;
    }

    public void setNextAward(String nextAward) {
        this.nextAward = nextAward;
    }
}
