/*
 * Binds the five views register declares with @InjectView, casting each to its field type. The
 * back layout, the title and the enter text get a click listener that forwards to
 * register.onClick, where the view id picks the action. reset sets the same five fields back to
 * null.
 */
package com.drabevik.snakehead.new_project.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class register$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final register target, Object source) {
    View view;
    // findRequiredView throws, quoting the field name, when an id is missing from the layout, so
    // all five ids must be present.
    view = finder.findRequiredView(source, R.id.phone_regster_layout_back, "field 'phoneRegsterLayoutBack' and method 'onClick'");
    target.phoneRegsterLayoutBack = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.phone_regster_textview_title, "field 'phoneRegsterTextviewTitle' and method 'onClick'");
    target.phoneRegsterTextviewTitle = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two EditText fields get no listener; their text is read only when enter is clicked.
    view = finder.findRequiredView(source, R.id.phone_regster_editText_phone, "field 'phoneRegsterEditTextPhone'");
    target.phoneRegsterEditTextPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.phone_regster_editText_code, "field 'phoneRegsterEditTextCode'");
    target.phoneRegsterEditTextCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.phone_regster_textview_enter, "field 'phoneRegsterTextviewEnter' and method 'onClick'");
    target.phoneRegsterTextviewEnter = (TextView) view;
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

  public static void reset(register target) {
    target.phoneRegsterLayoutBack = null;
    target.phoneRegsterTextviewTitle = null;
    target.phoneRegsterEditTextPhone = null;
    target.phoneRegsterEditTextCode = null;
    target.phoneRegsterTextviewEnter = null;
  }
}
