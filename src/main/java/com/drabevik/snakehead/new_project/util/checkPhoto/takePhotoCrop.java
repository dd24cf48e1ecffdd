package com.drabevik.snakehead.new_project.util.checkPhoto;

import android.content.Context;

/**
 * Sizes for the poster crop.
 */
public class takePhotoCrop {

    /**
     * The screen width in px.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
