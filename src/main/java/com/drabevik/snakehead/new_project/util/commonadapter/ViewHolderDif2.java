/*
 * Same row wrapper as ViewHolderDif, kept as its own class so the adapter's second layout has a
 * distinct holder. It inflates a row, stores itself in the view's tag so recycling returns it, and
 * caches child views by id.
 */
package com.drabevik.snakehead.new_project.util.commonadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolderDif2 {
        View convertView;
        SparseArray<View> sparseArray;

        public View getConvertView() {
        return convertView;
        }

public ViewHolderDif2(Context context,int layoutId,ViewGroup parent) {
        // The row is inflated without a root, so layout params from a parent are not applied to
        // its root view.
        convertView= LayoutInflater.from(context).inflate(layoutId,null);
        convertView.setTag(this);
        sparseArray = new SparseArray<>();
        }
public static ViewHolderDif2 get(Context context, int layoutId, View convertView, ViewGroup parent){
        ViewHolderDif2 viewHolderDif2 = null;
        if (convertView==null){
        viewHolderDif2=new ViewHolderDif2(context, layoutId, parent);
        }else {
        // Reuses the holder stored by the constructor. This relies on the adapter only passing
        // rows of the second type here.
        viewHolderDif2= (ViewHolderDif2) convertView.getTag();
        }
        return viewHolderDif2;
        }

/**
 * Looks each id up once with findViewById, then serves it from the SparseArray. The generic cast
 * is unchecked, so a mismatched type throws at the caller.
 */
public <T extends View>T getViewById(int resourceId){
        View v = sparseArray.get(resourceId);
        if (v==null){
        v = convertView.findViewById(resourceId);
        sparseArray.put(resourceId,v);
        }
        return (T) v;
        }
}
