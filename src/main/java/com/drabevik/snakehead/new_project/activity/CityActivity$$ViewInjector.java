/*
 * Binds CityActivity's two injected fields. inject looks up each id in source with
 * findRequiredView, which throws and names the field in its message when the view is missing, then
 * casts the view into the target field. reset sets both fields back to null.
 */
package com.drabevik.snakehead.new_project.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.ClearEditText;

public  class CityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CityActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search_city, "field 'etSearchCity'");
    target.etSearchCity = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.lv_hide_city, "field 'lvHideCity'");
    target.lvHideCity = (ListView) view;
  }

  public static void reset(CityActivity target) {
    target.etSearchCity = null;
    target.lvHideCity = null;
  }
}
