/*
 * Adds typed lookups and chainable setters on top of ViewHolderDif's getViewById. Each setter
 * finds its view by id, updates it and returns this, so calls can be chained.
 */
package com.drabevik.snakehead.new_project.util.commonadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * The row holder of CommonAdapter: ViewHolderDif's cached lookups, plus setters for the row's views.
 */
public class ViewHolder extends ViewHolderDif {

    public ViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
    }

    /**
     * The result type comes from the caller's assignment, so a wrong type throws
     * ClassCastException where the value is used.
     */
    public <T extends View> T getView(int viewId) {
        return getViewById(viewId);
    }

    /**
     * The id must name a TextView in the row layout.
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView iv = getView(viewId);
        iv.setImageBitmap(bitmap);
        return this;
    }

    /**
     * Loads the picture at url into the ImageView through xUtils.
     */
    public ViewHolder setXutil3ImageBitmap(int viewId, String url) {
        // xUtils loads the image into the ImageView.
        x.image().bind((ImageView) getView(viewId), url);
        return this;
    }

    public ViewHolder setXutil3ImageBitmap(int viewId, String url, ImageOptions options) {
        x.image().bind((ImageView) getView(viewId), url, options);
        return this;
    }
}
