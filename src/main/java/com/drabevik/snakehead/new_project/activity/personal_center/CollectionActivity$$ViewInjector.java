/*
 * Connects CollectionActivity's annotated widget fields to the views of its inflated layout, and
 * later releases them. The activity's ButterKnife.inject(this) call in onCreate reaches inject
 * after setContentView, so every id can already be found in the view tree. reset clears the same
 * seven fields.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class CollectionActivity$$ViewInjector {
  /**
   * Looks up each id in source through the finder and casts the result into the matching target
   * field. A missing id fails with a message naming the quoted field, and a widget of another
   * class fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.personal_center.CollectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_1_layout_image1, "field 'collection1LayoutImage1'");
    target.collection1LayoutImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.collection_1_layout_tv1, "field 'collection1LayoutTv1'");
    target.collection1LayoutTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.collection_1_layout, "field 'collection1Layout'");
    target.collection1Layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.collection_1_tv, "field 'collection1Tv'");
    target.collection1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.collection_one_layout, "field 'collectionOneLayout'");
    target.collectionOneLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.collection_listview, "field 'collectionListview'");
    target.collectionListview = (ListView) view;
    view = finder.findRequiredView(source, R.id.collection_on_tv_1, "field 'collectionOnTv1'");
    target.collectionOnTv1 = (TextView) view;
  }

  /**
   * Sets all seven fields back to null so the activity no longer refers to the views. Any use of
   * them before another inject throws NullPointerException.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.personal_center.CollectionActivity target) {
    target.collection1LayoutImage1 = null;
    target.collection1LayoutTv1 = null;
    target.collection1Layout = null;
    target.collection1Tv = null;
    target.collectionOneLayout = null;
    target.collectionListview = null;
    target.collectionOnTv1 = null;
  }
}
