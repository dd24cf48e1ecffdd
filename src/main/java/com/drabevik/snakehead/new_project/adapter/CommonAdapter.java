/*
 * Adapts the shared util.commonadapter.CommonAdapter so that subclasses fill rows with this
 * package's ViewHolder: newHolder creates that type, and the final convert casts the base holder
 * back to it before calling the abstract convert.
 */
package com.drabevik.snakehead.new_project.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * util.commonadapter.CommonAdapter whose rows are handed on as this package's ViewHolder.
 */
public abstract class CommonAdapter<T> extends com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> list) {
        super(context, layoutId, list);
    }

    @Override
    protected ViewHolder newHolder(ViewGroup parent) {
        return new ViewHolder(context, layoutId, parent);
    }

    @Override
    public final void convert(com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder helper, T item) {
        convert((ViewHolder) helper, item);
    }

    public abstract void convert(ViewHolder helper, T item);
}
