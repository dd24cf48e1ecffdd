package com.drabevik.snakehead.new_project.util.commonadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用适配器: one row layout for every item of the list it is given (kept by reference); the
 * subclass fills each row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;
    protected int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null ? newHolder(parent) : (ViewHolder) convertView.getTag();
        convert(holder, list.get(position), position);
        return holder.getConvertView();
    }

    /** Fills a row that needs its position; by default, as convert without it. */
    protected void convert(ViewHolder helper, T item, int position) {
        convert(helper, item);
    }

    protected ViewHolder newHolder(ViewGroup parent) {
        return new ViewHolder(context, layoutId, parent);
    }

    public abstract void convert(ViewHolder helper, T item);
}
