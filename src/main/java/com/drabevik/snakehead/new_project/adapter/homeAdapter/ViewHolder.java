package com.drabevik.snakehead.new_project.adapter.homeAdapter;

import android.content.Context;
import android.view.ViewGroup;

import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolderDif;

/**
 * The row holder of homeAdapter.CommonAdapter: ViewHolderDif under this package's name.
 */
public class ViewHolder extends ViewHolderDif {

    public ViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
    }
}
