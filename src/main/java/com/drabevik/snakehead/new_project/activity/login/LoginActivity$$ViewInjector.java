/*
 * Binds each view that LoginActivity declares with @InjectView to its layout id, casting it to the
 * field's type. It also gives the registered and forgotpassword views click listeners that forward
 * to LoginActivity.onClick. inject runs when the activity calls ButterKnife.inject after
 * setContentView, and reset clears the same fields again.
 */
package com.drabevik.snakehead.new_project.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    // findRequiredView looks the id up in source and throws, quoting the description string, when
    // the view is absent, so every listed id must exist in the loaded layout.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loginuser, "field 'loginuser'");
    target.loginuser = (TextView) view;
    view = finder.findRequiredView(source, R.id.username, "field 'name'");
    target.name = (EditText) view;
    view = finder.findRequiredView(source, R.id.H1, "field 'H1'");
    // H1 and H2 are stored as plain View with no cast, so any widget type in the layout fits them.
    target.H1 = view;
    view = finder.findRequiredView(source, R.id.loginpasswd, "field 'loginpasswd'");
    target.loginpasswd = (TextView) view;
    view = finder.findRequiredView(source, R.id.password, "field 'passwd'");
    target.passwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.H2, "field 'H2'");
    target.H2 = view;
    view = finder.findRequiredView(source, R.id.keeppasswd, "field 'keeppasswd'");
    target.keeppasswd = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.loginbutton, "field 'loginbutton'");
    target.loginbutton = (Button) view;
    view = finder.findRequiredView(source, R.id.registered, "field 'registered' and method 'onClick'");
    target.registered = (TextView) view;
    // Forwards the click to the activity's shared onClick, which tells views apart by id; a later
    // setOnClickListener on the same view replaces this listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.H3, "field 'H3'");
    target.H3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.forgotpassword, "field 'forgotpassword' and method 'onClick'");
    target.forgotpassword = (TextView) view;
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
   * Nulls all twelve fields set by inject, leaving the activity without view references until
   * inject runs again.
   */
  public static void reset(LoginActivity target) {
    target.imageView = null;
    target.loginuser = null;
    target.name = null;
    target.H1 = null;
    target.loginpasswd = null;
    target.passwd = null;
    target.H2 = null;
    target.keeppasswd = null;
    target.loginbutton = null;
    target.registered = null;
    target.H3 = null;
    target.forgotpassword = null;
  }
}
