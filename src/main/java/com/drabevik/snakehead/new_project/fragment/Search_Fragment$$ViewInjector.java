/*
 * Binds the views of a Search_Fragment layout into the fragment's fields and clears them again.
 * inject looks up each view by resource id through the given finder, casts it to the field's type
 * and stores it on the target. The eight clickable containers (six RelativeLayouts and two
 * LinearLayouts) also get a listener that passes every click to target.onClick, which tells them
 * apart by view id. reset sets all twenty-three fields back to null. inject must run on an
 * inflated layout before any field is read, and reset is its counterpart when the view goes away.
 */
package com.drabevik.snakehead.new_project.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class Search_Fragment$$ViewInjector {
  /**
   * source is the root searched for each id. findRequiredView fails with a message built from the
   * quoted description when an id is missing, so removing any of these ids from the layout makes
   * binding fail at once rather than leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final Search_Fragment target, Object source) {
    // One local is reused for every lookup. Each cast must match the widget type in the layout, or
    // a ClassCastException is thrown.
    View view;
    view = finder.findRequiredView(source, R.id.search_background_image, "field 'searchBackgroundImage'");
    target.searchBackgroundImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_fenge, "field 'searchFenge'");
    target.searchFenge = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_one_image_1, "field 'searchOneImage1'");
    target.searchOneImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_one_text_1, "field 'searchOneText1'");
    target.searchOneText1 = (TextView) view;
    // The description names both the field and the onClick method, because this view is also bound
    // as a click source.
    view = finder.findRequiredView(source, R.id.search_one_layout, "field 'searchOneLayout' and method 'onClick'");
    target.searchOneLayout = (RelativeLayout) view;
    // The listener captures the final target and forwards p0, the tapped view, so the fragment's
    // single onClick can switch on its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_two_image_1, "field 'searchTwoImage1'");
    target.searchTwoImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_two_text_1, "field 'searchTwoText1'");
    target.searchTwoText1 = (TextView) view;
    // Same pattern as the first tile: store the RelativeLayout, then route its clicks to onClick.
    view = finder.findRequiredView(source, R.id.search_two_layout, "field 'searchTwoLayout' and method 'onClick'");
    target.searchTwoLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_three_image_1, "field 'searchThreeImage1'");
    target.searchThreeImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_three_text_1, "field 'searchThreeText1'");
    target.searchThreeText1 = (TextView) view;
    // Third tile, bound and routed exactly like the first two.
    view = finder.findRequiredView(source, R.id.search_three_layout, "field 'searchThreeLayout' and method 'onClick'");
    target.searchThreeLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_four_image_1, "field 'searchFourImage1'");
    target.searchFourImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_four_text_1, "field 'searchFourText1'");
    target.searchFourText1 = (TextView) view;
    // Fourth tile; its clicks also reach the shared onClick.
    view = finder.findRequiredView(source, R.id.search_four_layout, "field 'searchFourLayout' and method 'onClick'");
    target.searchFourLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_five_image_1, "field 'searchFiveImage1'");
    target.searchFiveImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_five_text_1, "field 'searchFiveText1'");
    target.searchFiveText1 = (TextView) view;
    // Fifth tile; same binding and forwarding.
    view = finder.findRequiredView(source, R.id.search_five_layout, "field 'searchFiveLayout' and method 'onClick'");
    target.searchFiveLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_six_image_1, "field 'searchSixImage1'");
    target.searchSixImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_six_text_1, "field 'searchSixText1'");
    target.searchSixText1 = (TextView) view;
    // Sixth tile, the last RelativeLayout that forwards clicks.
    view = finder.findRequiredView(source, R.id.search_six_layout, "field 'searchSixLayout' and method 'onClick'");
    target.searchSixLayout = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two box containers are LinearLayouts, so they are cast differently from the tiles, but
    // their clicks go to the same onClick.
    view = finder.findRequiredView(source, R.id.search_box_layout1, "field 'searchBoxLayout1' and method 'onClick'");
    target.searchBoxLayout1 = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The second box is bound and forwarded the same way as the first.
    view = finder.findRequiredView(source, R.id.search_box_layout2, "field 'searchBoxLayout2' and method 'onClick'");
    target.searchBoxLayout2 = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // A plain text view with no listener. The fragment later writes the chosen city name into it.
    view = finder.findRequiredView(source, R.id.search_box_layout1_tv1, "field 'searchBoxLayout1Tv1'");
    target.searchBoxLayout1Tv1 = (TextView) view;
  }

  /**
   * Sets every field that inject assigned back to null, so the fragment no longer references the
   * old view tree. A field added to inject must also be cleared here.
   */
  public static void reset(Search_Fragment target) {
    target.searchBackgroundImage = null;
    target.searchFenge = null;
    target.searchOneImage1 = null;
    target.searchOneText1 = null;
    target.searchOneLayout = null;
    target.searchTwoImage1 = null;
    target.searchTwoText1 = null;
    target.searchTwoLayout = null;
    target.searchThreeImage1 = null;
    target.searchThreeText1 = null;
    target.searchThreeLayout = null;
    target.searchFourImage1 = null;
    target.searchFourText1 = null;
    target.searchFourLayout = null;
    target.searchFiveImage1 = null;
    target.searchFiveText1 = null;
    target.searchFiveLayout = null;
    target.searchSixImage1 = null;
    target.searchSixText1 = null;
    target.searchSixLayout = null;
    target.searchBoxLayout1 = null;
    target.searchBoxLayout2 = null;
    target.searchBoxLayout1Tv1 = null;
  }
}
