/*
 * Binds the activity-type fragment's views from its inflated layout. Each of the six text labels
 * and six row layouts is found by id and cast into its matching field, and every row gets a click
 * listener that forwards to the fragment's single onClick, which tells the rows apart by view id.
 * The left image is bound last and gets no listener. reset nulls the same thirteen fields, so
 * inject must run again before any of them is used.
 */
package com.drabevik.snakehead.new_project.fragment.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class Screen_display_activityType_Fragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is missing from source, and the quoted description names
   * the field in that error. source is the root view the fragment passes to ButterKnife.inject.
   */
  public static void inject(ButterKnife.Finder finder, final Screen_display_activityType_Fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.screen_activityType_tv_1, "field 'screenActivityTypeTv1'");
    target.screenActivityTypeTv1 = (TextView) view;
    // The same view both fills the field and carries the listener, so each row can be reached from
    // the fragment and also sends its clicks to it.
    view = finder.findRequiredView(source, R.id.screen_activityType_layout_1, "field 'screenActivityTypeLayout1' and method 'onClick'");
    target.screenActivityTypeLayout1 = (RelativeLayout) view;
    // target is final so the anonymous listener can capture it. Each listener passes the clicked
    // view through unchanged, which lets onClick switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_activityType_tv_2, "field 'screenActivityTypeTv2'");
    target.screenActivityTypeTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_activityType_layout_2, "field 'screenActivityTypeLayout2' and method 'onClick'");
    target.screenActivityTypeLayout2 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_activityType_tv_3, "field 'screenActivityTypeTv3'");
    target.screenActivityTypeTv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_activityType_layout_3, "field 'screenActivityTypeLayout3' and method 'onClick'");
    target.screenActivityTypeLayout3 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_activityType_tv_4, "field 'screenActivityTypeTv4'");
    target.screenActivityTypeTv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_activityType_layout_4, "field 'screenActivityTypeLayout4' and method 'onClick'");
    target.screenActivityTypeLayout4 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_activityType_tv_5, "field 'screenActivityTypeTv5'");
    target.screenActivityTypeTv5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_activityType_layout_5, "field 'screenActivityTypeLayout5' and method 'onClick'");
    target.screenActivityTypeLayout5 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_activityType_tv_6, "field 'screenActivityTypeTv6'");
    target.screenActivityTypeTv6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_activityType_layout_6, "field 'screenActivityTypeLayout6' and method 'onClick'");
    target.screenActivityTypeLayout6 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // customLeftImage gets no listener here; the fragment attaches its own in onCreateView after
    // injection.
    view = finder.findRequiredView(source, R.id.custom_left_image, "field 'customLeftImage'");
    target.customLeftImage = (ImageView) view;
  }

  /**
   * Runs from the fragment's onDestroyView. It clears every field that inject set, so the fragment
   * keeps no references to the old view hierarchy.
   */
  public static void reset(Screen_display_activityType_Fragment target) {
    target.screenActivityTypeTv1 = null;
    target.screenActivityTypeLayout1 = null;
    target.screenActivityTypeTv2 = null;
    target.screenActivityTypeLayout2 = null;
    target.screenActivityTypeTv3 = null;
    target.screenActivityTypeLayout3 = null;
    target.screenActivityTypeTv4 = null;
    target.screenActivityTypeLayout4 = null;
    target.screenActivityTypeTv5 = null;
    target.screenActivityTypeLayout5 = null;
    target.screenActivityTypeTv6 = null;
    target.screenActivityTypeLayout6 = null;
    target.customLeftImage = null;
  }
}
