/*
 * BaseAdapter over a list of SortModel rows that also acts as a SectionIndexer keyed by each row's
 * first sort letter; getView uses the two indexer methods to decide which rows carry the letter
 * header.
 */
package com.drabevik.snakehead.new_project.adapter.homeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.SortModel;

import java.util.List;

/**
 * 城市列表: each row shows the city, and the first row of each letter group shows the letter above it.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> list;
    private Context mContext;

    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list) {
        // Replaces the list reference rather than copying it, then redraws the rows.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is; every field is set again below, including the
        // catalog's visibility.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_city, parent, false);
        }
        SortModel model = list.get(position);
        TextView catalog = (TextView) view.findViewById(R.id.catalog);
        // 如果当前位置等于该分类首字母的第一个位置，则显示字母
        if (position == getPositionForSection(getSectionForPosition(position))) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText(model.getSortLetters());
        } else {
            catalog.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.title)).setText(model.getName());
        return view;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的char值
     */
    @Override
    public int getSectionForPosition(int position) {
        // The section is the char code of the first sort letter, e.g. 'A' gives 65; it is not
        // uppercased here.
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的char值获取其第一次出现该首字母的位置, -1 when no city has it
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            // List letters are uppercased before comparing, so an uppercase char code as the
            // section also finds entries whose letters are lowercase.
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
