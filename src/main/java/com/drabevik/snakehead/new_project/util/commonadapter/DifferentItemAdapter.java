/*
 * BaseAdapter that draws row 0 with a top layout and every other row with a second layout. Each
 * type gets its own holder class. getView picks the type, has that holder reuse or inflate the
 * row, and passes it to the subclass's convert to fill in.
 */
package com.drabevik.snakehead.new_project.util.commonadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 该方法加载两个item不同的布局，此处将第一个Item的布局指定为位置为0的布局，其余位置item的布局都为一样的
 * 类似同一个activity中，第一个item和其他item的布局不同
 * @param <T>
 */
public abstract class DifferentItemAdapter<T> extends BaseAdapter {

    Context context;
    List<T> list;
    int layoutId;

    int layoutIdTop;//头部的布局

    /**
     * Must equal the number of distinct values getItemViewType returns. ListView needs those
     * values to run from 0 to this count minus one.
     */
    final  int VIEW_TYPE=2;//两种布局
    final  int TYPE_1=0;
    final  int TYPE_2=1;

    public DifferentItemAdapter(Context context, List<T> list, int layoutId, int layoutIdTop) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
        this.layoutIdTop = layoutIdTop;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position uses the top layout. A list of one item never shows the second
        // layout.
        if (position==0){
            return TYPE_1;
        }else {
            return  TYPE_2;
        }
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView and getItem are not reached for it.
        return list!=null?list.size():0;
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
    public View getView(int position, View convertView, ViewGroup parent) {

        View view=null;


        // ListView recycles views per type, so convertView here was built by the same holder
        // class. The tag cast in each holder's get therefore matches.
        int type=getItemViewType(position);

        switch (type) {
            case TYPE_1:
                ViewHolderDif viewHolderdif = ViewHolderDif.get(context,layoutIdTop ,convertView ,parent);
                convert(viewHolderdif,list.get(position),position);
                view=viewHolderdif.getConvertView();
            break;
            case TYPE_2:
                ViewHolderDif2 viewHolderdif2 = ViewHolderDif2.get(context,layoutId ,convertView ,parent);
                convert(viewHolderdif2,list.get(position),position);
                view=viewHolderdif2.getConvertView();
                break;
        }

        return view;
    }



    /**
     * holder is a ViewHolderDif at position 0 and a ViewHolderDif2 elsewhere. Implementations cast
     * it according to position or type.
     */
    public abstract void convert(Object holder,T t,int position);
}
