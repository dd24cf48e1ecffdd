/*
 * Fills SubmitTaoLunPopuw's two text buttons, its container and its input by id from source,
 * casting each to its field type. reset nulls the same four fields.
 */
package com.drabevik.snakehead.new_project.util.popupWindowS;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class SubmitTaoLunPopuw$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SubmitTaoLunPopuw target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_b_quxiao, "field 'tvBQuxiao'");
    target.tvBQuxiao = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_b_fasong, "field 'tvBFasong'");
    target.tvBFasong = (TextView) view;
    view = finder.findRequiredView(source, R.id.relativeLayout4, "field 'relativeLayout4'");
    target.relativeLayout4 = (RelativeLayout) view;
    // edInputContent is public on the popup, so the caller reads the typed text from this field.
    view = finder.findRequiredView(source, R.id.ed_input_content, "field 'edInputContent'");
    target.edInputContent = (EditText) view;
  }

  public static void reset(SubmitTaoLunPopuw target) {
    target.tvBQuxiao = null;
    target.tvBFasong = null;
    target.relativeLayout4 = null;
    target.edInputContent = null;
  }
}
