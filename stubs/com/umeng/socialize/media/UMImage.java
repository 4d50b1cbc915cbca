// Stand-in for Umeng share (com.umeng.socialize.media.UMImage): an image to share (URL or file).
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    private final String url;
    private final File file;

    public UMImage(Context context, String url) {
        this.url = url;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.url = null;
        this.file = file;
    }
}
