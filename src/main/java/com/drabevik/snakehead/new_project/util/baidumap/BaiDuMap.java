/*
 * Builds a web route request from two coordinate pairs and opens it with a VIEW intent.
 */
package com.drabevik.snakehead.new_project.util.baidumap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 百度地图网页导航: opens Baidu's web route page from the start point to the destination.
 */
public class BaiDuMap {

    public void startWebNavi(Context context, double destLat, double destLng, double startLat, double startLng) {
        // Each double is appended in its Double.toString form, so 39.9 appears as "39.9". The
        // origin and destination carry fixed display names.
        Uri uri = Uri.parse("http://api.map.baidu.com/direction?origin=latlng:" + startLat + "," + startLng
                + "|name:我的位置&destination=latlng:" + destLat + "," + destLng
                + "|name:活动地点&mode=driving&output=html&src=new_project");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
