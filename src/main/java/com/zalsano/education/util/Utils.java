/*
 * Reads the platform status_bar_height dimension in pixels and grabs a frame from a video URL to
 * use as a thumbnail.
 */
package com.zalsano.education.util;

import android.content.*;
import android.graphics.*;
import android.media.*;

import java.util.*;

public class Utils {
    public static int getStatusBarHeight(Context context) {
        return context.getResources().getDimensionPixelSize(context.getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static Bitmap getVideoThumbnail(String url) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            // The overload that takes a header map is the one that accepts network URLs. Any
            // failure, such as an unreachable address, is caught below and gives null.
            retriever.setDataSource(url, new HashMap<>());
            // With no argument, the retriever returns a frame it picks as representative, which is
            // not necessarily the first.
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        }
    }
}
