/*
 * Binds The_personal_data_Activity's 24 view fields to views in its layout. inject finds each id
 * in source through the ButterKnife Finder, casts the view to the field's type and assigns it on
 * target, one field at a time in the order listed; reset sets the same 24 fields back to null.
 * Unlike the settings screen's injector, it installs no click listener, so these rows get no tap
 * handling through this binding. The activity calls ButterKnife.inject(this) right after
 * setContentView, and that layout is where these ids must exist.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class The_personal_data_Activity$$ViewInjector {
  /**
   * target is final here only in form, since no listener captures it; source is the object
   * searched, the activity itself in this program. A missing id raises an error quoting the field
   * text and leaves every later field unassigned.
   */
  public static void inject(ButterKnife.Finder finder, final The_personal_data_Activity target, Object source) {
    // Reused for each lookup; every value is stored on target before the next call replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.personal_data_1_layout_image1, "field 'personalData1LayoutImage1'");
    // If the view under this id is not an ImageView the cast throws ClassCastException; each cast
    // below follows the same rule for its own type.
    target.personalData1LayoutImage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.personal_data_1_layout_tv1, "field 'personalData1LayoutTv1'");
    target.personalData1LayoutTv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.personal_data_1_layout, "field 'personalData1Layout'");
    target.personalData1Layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.personal_data_1_tv, "field 'personalData1Tv'");
    target.personalData1Tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.personal_data_one_layout, "field 'personalDataOneLayout'");
    target.personalDataOneLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.personal_data_one_view, "field 'personalDataOneView'");
    // The View fields, such as personalDataOneView, are stored uncast, so they accept any widget
    // type.
    target.personalDataOneView = view;
    view = finder.findRequiredView(source, R.id.personal_data_two_layout_image3, "field 'personalDataTwoLayoutImage3'");
    target.personalDataTwoLayoutImage3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.personal_data_two_layout, "field 'personalDataTwoLayout'");
    target.personalDataTwoLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.personal_data_two_view, "field 'personalDataTwoView'");
    target.personalDataTwoView = view;
    // Rows three to six each bind a second TextView, an ImageView, the RelativeLayout and, except
    // the sixth, a View, in that order; row two has no such TextView.
    view = finder.findRequiredView(source, R.id.personal_data_three_tv2, "field 'personalDataThreeTv2'");
    target.personalDataThreeTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.personal_data_three_layout_image3, "field 'personalDataThreeLayoutImage3'");
    target.personalDataThreeLayoutImage3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.personal_data_three_layout, "field 'personalDataThreeLayout'");
    target.personalDataThreeLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.personal_data_three_view, "field 'personalDataThreeView'");
    target.personalDataThreeView = view;
    view = finder.findRequiredView(source, R.id.personal_data_four_tv2, "field 'personalDataFourTv2'");
    target.personalDataFourTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.personal_data_four_layout_image3, "field 'personalDataFourLayoutImage3'");
    target.personalDataFourLayoutImage3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.personal_data_four_layout, "field 'personalDataFourLayout'");
    target.personalDataFourLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.personal_data_four_view, "field 'personalDataFourView'");
    target.personalDataFourView = view;
    view = finder.findRequiredView(source, R.id.personal_data_five_tv2, "field 'personalDataFiveTv2'");
    target.personalDataFiveTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.personal_data_five_layout_image3, "field 'personalDataFiveLayoutImage3'");
    target.personalDataFiveLayoutImage3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.personal_data_five_layout, "field 'personalDataFiveLayout'");
    target.personalDataFiveLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.personal_data_five_view, "field 'personalDataFiveView'");
    target.personalDataFiveView = view;
    view = finder.findRequiredView(source, R.id.personal_data_six_tv2, "field 'personalDataSixTv2'");
    target.personalDataSixTv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.personal_data_six_layout_image3, "field 'personalDataSixLayoutImage3'");
    target.personalDataSixLayoutImage3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.personal_data_six_layout, "field 'personalDataSixLayout'");
    target.personalDataSixLayout = (RelativeLayout) view;
  }

  /**
   * Drops the references inject made so the target stops holding its views; only fields change,
   * the views themselves are left as they are.
   */
  public static void reset(The_personal_data_Activity target) {
    target.personalData1LayoutImage1 = null;
    target.personalData1LayoutTv1 = null;
    target.personalData1Layout = null;
    target.personalData1Tv = null;
    target.personalDataOneLayout = null;
    target.personalDataOneView = null;
    target.personalDataTwoLayoutImage3 = null;
    target.personalDataTwoLayout = null;
    target.personalDataTwoView = null;
    target.personalDataThreeTv2 = null;
    target.personalDataThreeLayoutImage3 = null;
    target.personalDataThreeLayout = null;
    target.personalDataThreeView = null;
    target.personalDataFourTv2 = null;
    target.personalDataFourLayoutImage3 = null;
    target.personalDataFourLayout = null;
    target.personalDataFourView = null;
    target.personalDataFiveTv2 = null;
    target.personalDataFiveLayoutImage3 = null;
    target.personalDataFiveLayout = null;
    target.personalDataFiveView = null;
    target.personalDataSixTv2 = null;
    target.personalDataSixLayoutImage3 = null;
    target.personalDataSixLayout = null;
  }
}
