package com.drabevik.snakehead.new_project.adapter.homeAdapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

/**
 * util.commonadapter.CommonAdapter with the list before the layout, whose rows are filled with their
 * position and handed on as this package's ViewHolder.
 */
public abstract class CommonAdapter<T> extends com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter<T> {

    public CommonAdapter(Context context, List<T> list, int layoutId) {
        super(context, layoutId, list);
    }

    @Override
    protected ViewHolder newHolder(ViewGroup parent) {
        return new ViewHolder(context, layoutId, parent);
    }

    @Override
    protected final void convert(com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder helper, T item, int position) {
        convert((ViewHolder) helper, item, position);
    }

    @Override
    public final void convert(com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder helper, T item) {
        // Every row is filled with its position, above.
    }

    public abstract void convert(ViewHolder viewHolder, T t, int position);
}
