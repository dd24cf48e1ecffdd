/*
 * Binds Set_up_theActivity's view fields to the views of its layout and sends taps on seven row
 * layouts to that activity's onClick. For each field, inject looks the id up in source through the
 * ButterKnife Finder, casts the view to the field's declared type and stores it on target. reset
 * later nulls the same 19 fields. Set_up_theActivity reaches inject through
 * ButterKnife.inject(this) in onCreate, so setContentView must run first or no id can be found.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class Set_up_theActivity$$ViewInjector {
  /**
   * source is the object the Finder searches, here the activity itself. When an id is absent,
   * findRequiredView raises an error naming the quoted field, so binding stops at that step:
   * fields assigned earlier stay set and later ones stay null.
   */
  public static void inject(ButterKnife.Finder finder, final Set_up_theActivity target, Object source) {
    // One local is reused for every lookup; each value is stored on target before the next lookup
    // overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.set_up_1_layout_image1, "field 'setUp1LayoutImage1'");
    // If the layout puts a different widget type under this id, the cast throws
    // ClassCastException; the same rule holds for each cast below.
    target.setUp1LayoutImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.set_up_1_layout_tv1, "field 'setUp1LayoutTv1'");
    target.setUp1LayoutTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.set_up_1_layout, "field 'setUp1Layout'");
    target.setUp1Layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.set_up_1_tv, "field 'setUp1Tv'");
    target.setUp1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.set_up_one_layout, "field 'setUpOneLayout'");
    target.setUpOneLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.set_up_two_view, "field 'setUpTwoView'");
    // setUpTwoView and the other plain View fields take the view without a cast, so any widget
    // type under that id is accepted.
    target.setUpTwoView = view;
    view = finder.findRequiredView(source, R.id.set_up_two_layout, "field 'setUpTwoLayout' and method 'onClick'");
    target.setUpTwoLayout = (RelativeLayout) view;
    // The anonymous listener captures target, which is why that parameter is final, and it
    // forwards the tapped view so onClick can tell the rows apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.set_up_three_view, "field 'setUpThreeView'");
    target.setUpThreeView = view;
    view = finder.findRequiredView(source, R.id.set_up_three_layout, "field 'setUpThreeLayout' and method 'onClick'");
    target.setUpThreeLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.set_up_four_view, "field 'setUpFourView'");
    target.setUpFourView = view;
    view = finder.findRequiredView(source, R.id.set_up_four_layout, "field 'setUpFourLayout' and method 'onClick'");
    target.setUpFourLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.set_up_five_view, "field 'setUpFiveView'");
    target.setUpFiveView = view;
    // The five row contributes only setUpFiveView; the click listeners cover the two, three, four,
    // six, seven, eight and nine layouts, seven in all.
    view = finder.findRequiredView(source, R.id.set_up_six_layout, "field 'setUpSixLayout' and method 'onClick'");
    target.setUpSixLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.set_up_seven_view, "field 'setUpSevenView'");
    target.setUpSevenView = view;
    view = finder.findRequiredView(source, R.id.set_up_seven_layout, "field 'setUpSevenLayout' and method 'onClick'");
    target.setUpSevenLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.set_up_eight_view, "field 'setUpEightView'");
    target.setUpEightView = view;
    view = finder.findRequiredView(source, R.id.set_up_eight_layout, "field 'setUpEightLayout' and method 'onClick'");
    target.setUpEightLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.set_up_nine_view, "field 'setUpNineView'");
    target.setUpNineView = view;
    view = finder.findRequiredView(source, R.id.set_up_nine_layout, "field 'setUpNineLayout' and method 'onClick'");
    target.setUpNineLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field inject set so the target no longer holds its views; the click listeners
   * inject placed stay on those views, since nothing here touches them.
   */
  public static void reset(Set_up_theActivity target) {
    target.setUp1LayoutImage1 = null;
    target.setUp1LayoutTv1 = null;
    target.setUp1Layout = null;
    target.setUp1Tv = null;
    target.setUpOneLayout = null;
    target.setUpTwoView = null;
    target.setUpTwoLayout = null;
    target.setUpThreeView = null;
    target.setUpThreeLayout = null;
    target.setUpFourView = null;
    target.setUpFourLayout = null;
    target.setUpFiveView = null;
    target.setUpSixLayout = null;
    target.setUpSevenView = null;
    target.setUpSevenLayout = null;
    target.setUpEightView = null;
    target.setUpEightLayout = null;
    target.setUpNineView = null;
    target.setUpNineLayout = null;
  }
}
