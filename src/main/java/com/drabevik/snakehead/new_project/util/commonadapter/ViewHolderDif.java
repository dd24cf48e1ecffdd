/*
 * Wraps one inflated row view and stores itself as that view's tag, so a recycled row gives back
 * the same holder. It also caches child views by id so repeated binding skips findViewById.
 */
package com.drabevik.snakehead.new_project.util.commonadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolderDif {
    View convertView;
    SparseArray<View> sparseArray;

    public View getConvertView() {
        return convertView;
    }

    public ViewHolderDif(Context context,int layoutId,ViewGroup parent) {
        // Inflating with a null root means no parent layout params are applied to the row's root.
        convertView= LayoutInflater.from(context).inflate(layoutId,null);
        convertView.setTag(this);
        sparseArray = new SparseArray<>();
    }
    public static ViewHolderDif get(Context context, int layoutId, View convertView, ViewGroup parent){
        ViewHolderDif viewHolderDif = null;
        if (convertView==null){
            viewHolderDif=new ViewHolderDif(context, layoutId, parent);
        }else {
            // The tag holds the holder set in the constructor. A convertView built by another
            // class would fail this cast.
            viewHolderDif= (ViewHolderDif) convertView.getTag();
        }
        return viewHolderDif;
    }

    /**
     * On the first request for an id it searches the row and caches the result. Later calls return
     * the cached view. The cast is unchecked, so a wrong target type fails where the caller
     * assigns it.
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
