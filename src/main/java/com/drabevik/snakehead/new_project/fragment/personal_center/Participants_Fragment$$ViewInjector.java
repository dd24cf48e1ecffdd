/*
 * Binds the personal-center views by id into the fragment's fields and attaches click listeners to
 * five of them that all forward to the fragment's single onClick. reset sets every bound field
 * back to null once the view is destroyed, so the fragment does not keep the old views.
 */
package com.drabevik.snakehead.new_project.fragment.personal_center;

import android.view.View;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class Participants_Fragment$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a missing id throws with the quoted field description;
   * each result is cast to the field's type, so a layout view of another type throws
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.fragment.personal_center.Participants_Fragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.participants_title_image2, "field 'participantsTitleImage2'");
    target.participantsTitleImage2 = (android.widget.ImageView) view;
    // This view is stored as a plain View without a cast and also receives the click forwarder.
    view = finder.findRequiredView(source, R.id.participant_fengexian, "field 'participantFengexian' and method 'onClick'");
    target.participantFengexian = view;
    // The listener hands the clicked view to target.onClick, which dispatches on its id; target is
    // final so the anonymous listener can capture it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.participants_title_image3, "field 'participantsTitleImage3'");
    target.participantsTitleImage3 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.participants_title, "field 'participantsTitle'");
    target.participantsTitle = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.participants_touxiang, "field 'participantsTouxiang'");
    target.participantsTouxiang = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.participants_username, "field 'participantsUsername'");
    target.participantsUsername = (android.widget.TextView) view;
    // Same forwarding as above: the fragment tells these rows apart only by view id.
    view = finder.findRequiredView(source, R.id.participants_people_center, "field 'participantsPeopleCenter' and method 'onClick'");
    target.participantsPeopleCenter = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.participants_huitui_image, "field 'participantsHuituiImage'");
    target.participantsHuituiImage = (android.widget.ImageView) view;
    // Forwarded to onClick like the other clickable rows.
    view = finder.findRequiredView(source, R.id.participants_participate, "field 'participantsParticipate' and method 'onClick'");
    target.participantsParticipate = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The count views and their containers are bound here but get no listener.
    view = finder.findRequiredView(source, R.id.participants_daifukuanshu, "field 'participantsDaifukuanshu'");
    target.participantsDaifukuanshu = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.participants_daifukuan, "field 'participantsDaifukuan'");
    target.participantsDaifukuan = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.participants_daicanyushu, "field 'participantsDaicanyushu'");
    target.participantsDaicanyushu = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.participants_daicanyu, "field 'participantsDaicanyu'");
    target.participantsDaicanyu = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.participants_tuikuanshu, "field 'participantsTuikuanshu'");
    target.participantsTuikuanshu = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.participants_tuikuan, "field 'participantsTuikuan'");
    target.participantsTuikuan = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.participants_shouchang_image, "field 'participantsShouchangImage'");
    target.participantsShouchangImage = (android.widget.ImageView) view;
    // Forwarded to onClick, which opens the collection screen for this id.
    view = finder.findRequiredView(source, R.id.participants_wodeshoucang, "field 'participantsWodeshoucang' and method 'onClick'");
    target.participantsWodeshoucang = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.participants_guanzhu_image, "field 'participantsGuanzhuImage'");
    target.participantsGuanzhuImage = (android.widget.ImageView) view;
    // Forwarded to onClick, which opens the follow screen for this id.
    view = finder.findRequiredView(source, R.id.participants_wodeguanzhu, "field 'participantsWodeguanzhu' and method 'onClick'");
    target.participantsWodeguanzhu = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the views and their listeners are left as they are.
   */
  public static void reset(com.drabevik.snakehead.new_project.fragment.personal_center.Participants_Fragment target) {
    target.participantsTitleImage2 = null;
    target.participantFengexian = null;
    target.participantsTitleImage3 = null;
    target.participantsTitle = null;
    target.participantsTouxiang = null;
    target.participantsUsername = null;
    target.participantsPeopleCenter = null;
    target.participantsHuituiImage = null;
    target.participantsParticipate = null;
    target.participantsDaifukuanshu = null;
    target.participantsDaifukuan = null;
    target.participantsDaicanyushu = null;
    target.participantsDaicanyu = null;
    target.participantsTuikuanshu = null;
    target.participantsTuikuan = null;
    target.participantsShouchangImage = null;
    target.participantsWodeshoucang = null;
    target.participantsGuanzhuImage = null;
    target.participantsWodeguanzhu = null;
  }
}
