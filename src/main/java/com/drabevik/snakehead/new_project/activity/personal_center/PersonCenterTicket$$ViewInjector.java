/*
 * Binds PersonCenterTicket's views: inject looks up the toolbar and list by id in the source and
 * casts them into the target's fields, and reset sets both fields back to null.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class PersonCenterTicket$$ViewInjector {
  /**
   * Each lookup passes a field description that findRequiredView can report when the id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.personal_center.PersonCenterTicket target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tl_ticket_act, "field 'tlTicketAct'");
    target.tlTicketAct = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.lv_ticket_act, "field 'lvTicketAct'");
    target.lvTicketAct = (ListView) view;
  }

  public static void reset(com.drabevik.snakehead.new_project.activity.personal_center.PersonCenterTicket target) {
    target.tlTicketAct = null;
    target.lvTicketAct = null;
  }
}
