/*
 * Binds TicketSuccess's toolbar and four text views to views in its layout, and reset clears those
 * five fields again. Each lookup raises an error naming its field when the id is missing, and each
 * cast fails when the view has another type.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class TicketSuccess$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TicketSuccess target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tl_ticket_success, "field 'tlTicketSuccess'");
    // The cast is to the support library Toolbar, so the layout must use that widget, not the
    // platform Toolbar.
    target.tlTicketSuccess = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tv_ticket1, "field 'tvTicket1'");
    target.tvTicket1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket2, "field 'tvTicket2'");
    target.tvTicket2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket3, "field 'tvTicket3'");
    target.tvTicket3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ticket4, "field 'tvTicket4'");
    target.tvTicket4 = (TextView) view;
  }

  public static void reset(TicketSuccess target) {
    target.tlTicketSuccess = null;
    target.tvTicket1 = null;
    target.tvTicket2 = null;
    target.tvTicket3 = null;
    target.tvTicket4 = null;
  }
}
