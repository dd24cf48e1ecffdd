/*
 * Connects Focus_onActivity's ten annotated widget fields to the views of its inflated layout and
 * releases them again. The activity's ButterKnife.inject(this) call in onCreate, made after
 * setContentView, reaches inject; reset clears the same ten fields.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class Focus_onActivity$$ViewInjector {
  /**
   * Each step looks up one id in source and fails with a message naming the quoted field if the id
   * is absent. It then casts the view to the field's declared widget type, so a layout that uses
   * another widget class for an id fails on the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.personal_center.Focus_onActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.focus_on_1_layout_image1, "field 'focusOn1LayoutImage1'");
    target.focusOn1LayoutImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.focus_on_1_layout_tv1, "field 'focusOn1LayoutTv1'");
    target.focusOn1LayoutTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.focus_on_1_layout, "field 'focusOn1Layout'");
    target.focusOn1Layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.focus_on_1_tv, "field 'focusOn1Tv'");
    target.focusOn1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.focus_on_one_layout, "field 'focusOnOneLayout'");
    target.focusOnOneLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.focus_on_tv_1, "field 'focusOnTv1'");
    target.focusOnTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.focus_on_tv_2, "field 'focusOnTv2'");
    target.focusOnTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.focus_on_tv_3, "field 'focusOnTv3'");
    target.focusOnTv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.focus_on_two_layout, "field 'focusOnTwoLayout'");
    target.focusOnTwoLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.focus_on_listview, "field 'focusOnListview'");
    target.focusOnListview = (ListView) view;
  }

  /**
   * Sets every bound field back to null so the views can be released with the layout. The fields
   * must not be used again until a new inject.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.personal_center.Focus_onActivity target) {
    target.focusOn1LayoutImage1 = null;
    target.focusOn1LayoutTv1 = null;
    target.focusOn1Layout = null;
    target.focusOn1Tv = null;
    target.focusOnOneLayout = null;
    target.focusOnTv1 = null;
    target.focusOnTv2 = null;
    target.focusOnTv3 = null;
    target.focusOnTwoLayout = null;
    target.focusOnListview = null;
  }
}
