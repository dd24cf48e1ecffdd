/*
 * Binds six views of an Atten_dynamic_fragment to its fields and later clears them. inject looks
 * each id up in source through the Butter Knife finder, casts the view to the field's type and
 * stores it. reset sets the same six fields to null. ButterKnife.inject and ButterKnife.reset,
 * called from the fragment's onCreateView and onDestroyView, reach these two methods.
 */
package com.drabevik.snakehead.new_project.fragment.discuss_the_circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.RefurbishListView;

// Generated code from Butter Knife. Do not modify!
public class Atten_dynamic_fragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, so the inflated layout must contain
   * all six ids. The string names the field in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.fragment.discuss_the_circle.Atten_dynamic_fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.atten_dynamic_listview, "field 'attenDynamicListview'");
    target.attenDynamicListview = (RefurbishListView) view;
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_not_atten_hint, "field 'tvNotAttenHint'");
    target.tvNotAttenHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.re_mei_you_guan_zhu, "field 'reMeiYouGuanZhu'");
    target.reMeiYouGuanZhu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_not_log_image, "field 'ivNotLogImage'");
    target.ivNotLogImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.re_not_log, "field 'reNotLog'");
    target.reNotLog = (RelativeLayout) view;
  }

  /**
   * After this runs, fragment code that touches these fields sees null.
   */
  public static void reset(com.drabevik.snakehead.new_project.fragment.discuss_the_circle.Atten_dynamic_fragment target) {
    target.attenDynamicListview = null;
    target.imageView2 = null;
    target.tvNotAttenHint = null;
    target.reMeiYouGuanZhu = null;
    target.ivNotLogImage = null;
    target.reNotLog = null;
  }
}
