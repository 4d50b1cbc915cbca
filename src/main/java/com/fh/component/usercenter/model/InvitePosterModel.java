/*
 * Holds one invite poster as parsed from the server: its image, title and des text, with no
 * setters.
 */
package com.fh.component.usercenter.model;

/**
 * One invite poster. img is the server's image path.
 */
public class InvitePosterModel {

    private String img;
    private String title;
    private String des;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
