/*
 * Binds and unbinds novel_fragment's three view fields for ButterKnife. inject finds each id in
 * the source through findRequiredView and casts it to the field's type, and reset sets all three
 * back to null.
 */
package com.drabevik.snakehead.new_project.fragment.homgpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class novel_fragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final novel_fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_Location, "field 'tvLocation'");
    target.tvLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.lv_novel, "field 'lvNovel'");
    target.lvNovel = (ListView) view;
  }

  public static void reset(novel_fragment target) {
    target.imageView = null;
    target.tvLocation = null;
    target.lvNovel = null;
  }
}
