/*
 * Connects a Screen_display_Fragment to the views of its inflated layout. inject looks up each
 * view by resource id through the ButterKnife finder, casts it to the field's type and stores it
 * on the target. For views whose description also names 'onClick', it attaches a listener that
 * forwards the click to target.onClick, so one method handles every tappable row and button. reset
 * sets each of those fields back to null. inject must run after the layout exists and before any
 * field is used; reset belongs after the view is gone.
 */
package com.drabevik.snakehead.new_project.fragment.search;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dsw.calendar.views.ADCircleCalendarView;
import com.drabevik.snakehead.new_project.R;

public class Screen_display_Fragment$$ViewInjector {
  /**
   * source is the inflated root the finder searches. findRequiredView throws when no view has the
   * id, and its error message reports the description string it is given. A renamed or removed id
   * in the layout therefore fails here, at inject time, rather than later as a null field.
   */
  public static void inject(final ButterKnife.Finder finder, final Screen_display_Fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.screen_display_layout_place_tv_1, "field 'screenDisplayLayoutPlaceTv1'");
    // The cast is checked only at run time: if the layout declares another widget type under this
    // id, a ClassCastException is thrown here and the later fields stay unset.
    target.screenDisplayLayoutPlaceTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_display_layout_place_tv_2, "field 'screenDisplayLayoutPlaceTv2'");
    target.screenDisplayLayoutPlaceTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_display_layout_place_image_3, "field 'screenDisplayLayoutPlaceImage3'");
    target.screenDisplayLayoutPlaceImage3 = (ImageView) view;
    // This container is both stored and made clickable; the same object stays in view so the
    // listener below is attached to exactly the stored RelativeLayout.
    view = finder.findRequiredView(source, R.id.screen_display_layout_place, "field 'screenDisplayLayoutPlace' and method 'onClick'");
    target.screenDisplayLayoutPlace = (RelativeLayout) view;
    // Each listener captures target, which is why it is final, and passes the clicked View on
    // unchanged, so target.onClick tells the sources apart only by view.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Fields with no click binding are assigned in one step, without the view local, since nothing
    // else is done with the view.
    target.screenDisplayLayoutTypeTv1 = (TextView) finder.findRequiredView(source, R.id.screen_display_layout_type_tv_1, "field 'screenDisplayLayoutTypeTv1'");
    view = finder.findRequiredView(source, R.id.screen_display_layout_type_tv_2, "field 'screenDisplayLayoutTypeTv2'");
    target.screenDisplayLayoutTypeTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.screen_display_layout_type_image_3, "field 'screenDisplayLayoutTypeImage3'");
    target.screenDisplayLayoutTypeImage3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.screen_display_layout_type, "field 'screenDisplayLayoutType' and method 'onClick'");
    target.screenDisplayLayoutType = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three cost options and, below, the six time options are clickable text views, each wired
    // to the same onClick as the containers above.
    view = finder.findRequiredView(source, R.id.screen_display_cost_tv_1, "field 'screenDisplayCostTv1' and method 'onClick'");
    target.screenDisplayCostTv1 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_cost_tv_2, "field 'screenDisplayCostTv2' and method 'onClick'");
    target.screenDisplayCostTv2 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_cost_tv_3, "field 'screenDisplayCostTv3' and method 'onClick'");
    target.screenDisplayCostTv3 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cost and time containers are bound as fields only; their clicks are handled by their
    // child text views instead.
    target.screenDisplayLayoutCost = (RelativeLayout) finder.findRequiredView(source, R.id.screen_display_layout_cost, "field 'screenDisplayLayoutCost'");
    view = finder.findRequiredView(source, R.id.screen_display_time_tv_1, "field 'screenDisplayTimeTv1' and method 'onClick'");
    target.screenDisplayTimeTv1 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_time_tv_2, "field 'screenDisplayTimeTv2' and method 'onClick'");
    target.screenDisplayTimeTv2 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_time_tv_3, "field 'screenDisplayTimeTv3' and method 'onClick'");
    target.screenDisplayTimeTv3 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_time_tv_4, "field 'screenDisplayTimeTv4' and method 'onClick'");
    target.screenDisplayTimeTv4 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_time_tv_5, "field 'screenDisplayTimeTv5' and method 'onClick'");
    target.screenDisplayTimeTv5 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_time_tv_6, "field 'screenDisplayTimeTv6' and method 'onClick'");
    target.screenDisplayTimeTv6 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.screenDisplayLayoutTime = (RelativeLayout) finder.findRequiredView(source, R.id.screen_display_layout_time, "field 'screenDisplayLayoutTime'");
    // The calendar view is only stored here; its date clicks are wired by the fragment itself.
    view = finder.findRequiredView(source, R.id.screen_display_adcircleCalendarView, "field 'screenDisplayAdcircleCalendarView'");
    target.screenDisplayAdcircleCalendarView = (ADCircleCalendarView) view;
    // The field name does not follow the id here, so the description string reports the field as
    // 'drawerLayout'.
    view = finder.findRequiredView(source, R.id.screen_display_fragment_drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = (DrawerLayout) view;
    view = finder.findRequiredView(source, R.id.custom_left_image, "field 'customLeftImage'");
    target.customLeftImage = (ImageView) view;
    // The back control, the reset button and the confirm button are also routed to onClick.
    view = finder.findRequiredView(source, R.id.custom_left_layout, "field 'customLeftLayout' and method 'onClick'");
    target.customLeftLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_reset, "field 'screenDisplayReset' and method 'onClick'");
    target.screenDisplayReset = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.screen_display_determine, "field 'screenDisplayDetermine' and method 'onClick'");
    target.screenDisplayDetermine = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that inject set, in the same order, so the fragment holds no view
   * references once its view is destroyed. Only fields are touched: listeners already set on the
   * views stay in place, and using a field after reset gives a NullPointerException until inject
   * runs again.
   */
  public static void reset(Screen_display_Fragment target) {
    target.screenDisplayLayoutPlaceTv1 = null;
    target.screenDisplayLayoutPlaceTv2 = null;
    target.screenDisplayLayoutPlaceImage3 = null;
    target.screenDisplayLayoutPlace = null;
    target.screenDisplayLayoutTypeTv1 = null;
    target.screenDisplayLayoutTypeTv2 = null;
    target.screenDisplayLayoutTypeImage3 = null;
    target.screenDisplayLayoutType = null;
    target.screenDisplayCostTv1 = null;
    target.screenDisplayCostTv2 = null;
    target.screenDisplayCostTv3 = null;
    target.screenDisplayLayoutCost = null;
    target.screenDisplayTimeTv1 = null;
    target.screenDisplayTimeTv2 = null;
    target.screenDisplayTimeTv3 = null;
    target.screenDisplayTimeTv4 = null;
    target.screenDisplayTimeTv5 = null;
    target.screenDisplayTimeTv6 = null;
    target.screenDisplayLayoutTime = null;
    target.screenDisplayAdcircleCalendarView = null;
    target.drawerLayout = null;
    target.customLeftImage = null;
    target.customLeftLayout = null;
    target.screenDisplayReset = null;
    target.screenDisplayDetermine = null;
  }
}
