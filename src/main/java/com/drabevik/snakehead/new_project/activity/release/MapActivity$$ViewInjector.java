/*
 * Binds the map screen's views onto MapActivity's fields and later clears them. inject looks up
 * nine views by resource id from the given source and casts each one to its field's type, and
 * reset sets the same nine fields back to null.
 */
package com.drabevik.snakehead.new_project.activity.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.drabevik.snakehead.new_project.R;

public class MapActivity$$ViewInjector {
  /**
   * Each lookup goes through the finder, which fails on a missing view and names the field from
   * the quoted description. Each cast must match the view's type in the layout or it throws
   * ClassCastException. The lookups are independent of each other, so their order has no effect.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.release.MapActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlename, "field 'titlename'");
    target.titlename = (TextView) view;
    view = finder.findRequiredView(source, R.id.zhentitle_3, "field 'zhentitle3'");
    target.zhentitle3 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_details_title_left, "field 'searchDetailsTitleLeft'");
    target.searchDetailsTitleLeft = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.edit_3, "field 'edit3'");
    target.edit3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.title_3, "field 'title3'");
    target.title3 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.map_3, "field 'map3'");
    target.map3 = (MapView) view;
    view = finder.findRequiredView(source, R.id.text_3, "field 'text3'");
    target.text3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.listview_3, "field 'listview3'");
    target.listview3 = (ListView) view;
  }

  /**
   * Drops every reference set by inject so the activity no longer holds its views; after this, any
   * use of these fields sees null.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.release.MapActivity target) {
    target.titlename = null;
    target.zhentitle3 = null;
    target.relativeLayout = null;
    target.searchDetailsTitleLeft = null;
    target.edit3 = null;
    target.title3 = null;
    target.map3 = null;
    target.text3 = null;
    target.listview3 = null;
  }
}
