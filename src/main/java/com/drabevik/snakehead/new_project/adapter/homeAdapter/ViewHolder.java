package com.drabevik.snakehead.new_project.adapter.homeAdapter;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The row holder of homeAdapter.CommonAdapter: util.commonadapter.ViewHolder under this package's name.
 */
public class ViewHolder extends com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder {

    public ViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
    }
}
