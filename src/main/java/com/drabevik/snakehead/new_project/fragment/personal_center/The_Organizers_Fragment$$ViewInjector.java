/*
 * Wires the views of The_Organizers_Fragment after its layout is inflated and unwires them later.
 * inject looks up sixteen views by id in source and stores each in the matching target field, cast
 * to that field's type. It also gives each view a click listener that hands the clicked view to
 * target.onClick, which then branches on the view's id. reset clears the same sixteen fields. The
 * fragment calls inject from onCreateView, before any field is read, and calls reset from
 * onDestroyView.
 */
package com.drabevik.snakehead.new_project.fragment.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class The_Organizers_Fragment$$ViewInjector {
  /**
   * source is the inflated root view that the fragment passes in, and finder resolves ids against
   * it. The one local view is reused for every lookup, so each field must be assigned and its
   * listener set before the next findRequiredView overwrites it.
   */
  public static void inject(ButterKnife.Finder finder, final The_Organizers_Fragment target, Object source) {
    View view;
      // If the id is absent from source, findRequiredView throws an exception that names the
      // quoted field and method. A layout that lacks any of these ids therefore breaks injection
      // instead of leaving a field null.
      view = finder.findRequiredView(source, R.id.iv_set_up, "field 'ivSetUp' and method 'onClick'");
    // The cast must match the widget in the layout; a different class under this id throws
    // ClassCastException here.
    target.ivSetUp = (ImageView) view;
      // Each listener is a separate anonymous object that captures target, and all sixteen behave
      // the same way.
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          // The clicked view is passed through so that target.onClick can branch on its id; one
          // method serves all sixteen views.
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.participants_title_image2, "field 'participantsTitleImage2' and method 'onClick'");
    target.participantsTitleImage2 = (ImageView) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.participant_fengexian, "field 'participantFengexian' and method 'onClick'");
    // participantFengexian is declared as a plain View, so no cast is needed and any widget type
    // in the layout is accepted.
    target.participantFengexian = view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.participants_title_image3, "field 'participantsTitleImage3' and method 'onClick'");
    target.participantsTitleImage3 = (ImageView) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onClick'");
    target.ivNews = (ImageView) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = (TextView) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_head, "field 'ibHead' and method 'onClick'");
    target.ibHead = (ImageView) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_release, "field 'ibRelease' and method 'onClick'");
    // ibRelease is stored as a TextView, so the layout must hold a TextView under ib_release.
    target.ibRelease = (TextView) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_ticket, "field 'ibTicket' and method 'onClick'");
    target.ibTicket = (TextView) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.layout_income, "field 'layoutIncome' and method 'onClick'");
    target.layoutIncome = (LinearLayout) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.layout_refund, "field 'layoutRefund' and method 'onClick'");
    target.layoutRefund = (LinearLayout) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.layout_news, "field 'layoutNews' and method 'onClick'");
    target.layoutNews = (LinearLayout) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.layout_home, "field 'layoutHome' and method 'onClick'");
    target.layoutHome = (LinearLayout) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.layout_faces, "field 'layoutFaces' and method 'onClick'");
    target.layoutFaces = (LinearLayout) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.layout_help, "field 'layoutHelp' and method 'onClick'");
    target.layoutHelp = (LinearLayout) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.llayout_person_news, "field 'llayoutPersonNews' and method 'onClick'");
    target.llayoutPersonNews = (LinearLayout) view;
      view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Nulls the same fields that inject filled, so callbacks can test a field for null to tell
   * whether the view is still bound. Only the field references are cleared; the listeners set in
   * inject stay on the views.
   */
  public static void reset(The_Organizers_Fragment target) {
    target.ivSetUp = null;
    target.participantsTitleImage2 = null;
    target.participantFengexian = null;
    target.participantsTitleImage3 = null;
    target.ivNews = null;
    target.tvLogin = null;
    target.ibHead = null;
    target.ibRelease = null;
    target.ibTicket = null;
    target.layoutIncome = null;
    target.layoutRefund = null;
    target.layoutNews = null;
    target.layoutHome = null;
    target.layoutFaces = null;
    target.layoutHelp = null;
    target.llayoutPersonNews = null;
  }
}
