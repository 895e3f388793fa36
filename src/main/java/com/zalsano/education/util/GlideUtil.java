/*
 * Has Glide load a URL into an ImageView with default options, or sets a ready Bitmap and leaves
 * the view unchanged when it is null.
 */
package com.zalsano.education.util;

import android.content.*;
import android.graphics.*;
import android.widget.*;

import com.bumptech.glide.*;

public class GlideUtil {
    public static void loadSquareNoline(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        if (bitmap != null) imageView.setImageBitmap(bitmap);
    }
}
