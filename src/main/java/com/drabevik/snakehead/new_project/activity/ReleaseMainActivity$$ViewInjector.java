/*
 * Binds ReleaseMainActivity's two views and routes their clicks. For iv_pub and ib_post_close it
 * looks up the required view, casts it into the matching field, and sets a listener that passes
 * the clicked view to target.onClick, which tells the two apart by id. reset only nulls both
 * fields and leaves the listeners on the views.
 */
package com.drabevik.snakehead.new_project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public  class ReleaseMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ReleaseMainActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is missing and puts this description in the message.
    view = finder.findRequiredView(source, R.id.iv_pub, "field 'ivPub' and method 'onClick'");
    target.ivPub = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // Both listeners call the same method, so any new bound view needs its own case there.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ib_post_close, "field 'ibPostClose' and method 'onClick'");
    target.ibPostClose = (ImageButton) view;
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

  public static void reset(ReleaseMainActivity target) {
    target.ivPub = null;
    target.ibPostClose = null;
  }
}
