/*
 * Draws a location marker bitmap, decoded once, over a map, and recomputes its position on every
 * draw from the map's current size and top edge.
 */
package com.drabevik.snakehead.new_project.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.drabevik.snakehead.new_project.R;

public class MyIcon extends View {

    private MapView mapView;
    public static int h;
    public static int w;
    private Bitmap mBitmap;


    public MyIcon(Context context,MapView baidu) {
        super(context);
        this.mapView = baidu;
        mBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_map_location);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        w = (mapView.getWidth()/2) - (mBitmap.getWidth()/2);
        // Two half-heights are subtracted, so the bitmap's bottom sits at the map's centre: map
        // height 800, top 100 and bitmap height 60 give h=440, so the bottom is at 500.
        h = ((mapView.getHeight()/2)-(mBitmap.getHeight()/2) - (mBitmap.getHeight()/2)) + mapView.getTop();
        canvas.drawBitmap(mBitmap,w,h,null);
    }
}
