/*
 * Wraps one Glide call that loads the content behind a Uri into an ImageView.
 */
package com.yy.base.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    /**
     * Shows the picture, or a frame of the video, that the Uri points at.
     */
    public static void with(Context context, Uri uri, ImageView imageView) {
        // Glide does the loading in the background and sets the result on the view once it is
        // ready.
        Glide.with(context).load(uri).into(imageView);
    }
}
