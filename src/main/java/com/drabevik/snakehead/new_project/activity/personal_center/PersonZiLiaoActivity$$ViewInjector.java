/*
 * Binds the views of a PersonZiLiaoActivity to its fields by looking up each layout id in source
 * and casting the result to the field's type. Six of the views also get a click listener, and
 * every listener forwards to the target's single onClick method. reset undoes the field binding by
 * nulling every field that inject assigned.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;

public class PersonZiLiaoActivity$$ViewInjector {
  /**
   * Must run after the target's layout is set, because each lookup searches source for an id. The
   * description string passed with each id names the field being bound and, for click targets, the
   * method as well.
   */
  public static void inject(ButterKnife.Finder finder, final com.drabevik.snakehead.new_project.activity.personal_center.PersonZiLiaoActivity target, Object source) {
    View view;
    // One local variable is reused for every click target. It holds the view long enough to cast
    // it into the field and then attach the listener to the same view.
    view = finder.findRequiredView(source, R.id.re_person_zi_liao_back, "field 'rePersonZiLiaoBack' and method 'onClick'");
    target.rePersonZiLiaoBack = (ImageView) view;
    // Each anonymous listener calls target.onClick, which switches on the view id. The target
    // parameter is final so that the anonymous class can capture it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(

          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views without a click binding are cast and stored straight away. If the layout element has a
    // different type, the cast throws ClassCastException at this point.
    target.reTitle = (RelativeLayout) finder.findRequiredView(source, R.id.re_title_, "field 'reTitle'");
    view = finder.findRequiredView(source, R.id.re_person_zi_body, "field 'rePersonZiBody' and method 'onClick'");
    target.rePersonZiBody = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(

          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.re_ni_cehng, "field 'reNiCehng' and method 'onClick'");
    target.reNiCehng = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(

          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tv12 = (TextView) finder.findRequiredView(source, R.id.tv_1_2, "field 'tv12'");
    view = finder.findRequiredView(source, R.id.re_person_sex, "field 'rePersonSex' and method 'onClick'");
    target.rePersonSex = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(

          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tv123 = (TextView) finder.findRequiredView(source, R.id.tv_1_2_3, "field 'tv123'");
    view = finder.findRequiredView(source, R.id.re_person_chu_sheng, "field 'rePersonChuSheng' and method 'onClick'");
    target.rePersonChuSheng = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(

          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tv1234 = (TextView) finder.findRequiredView(source, R.id.tv_1_2_3_4, "field 'tv1234'");
    view = finder.findRequiredView(source, R.id.re_person_di_dian, "field 'rePersonDiDian' and method 'onClick'");
    target.rePersonDiDian = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(

          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tv12345 = (TextView) finder.findRequiredView(source, R.id.tv_1_2_3_4_5, "field 'tv12345'");
    // From here to the end, each view passes through the local variable before the cast, and no
    // listener is attached.
    view = finder.findRequiredView(source, R.id.re_da_person_01, "field 'reDaPerson01'");
    target.reDaPerson01 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_userBody, "field 'ivUserBody'");
    target.ivUserBody = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_zi_liao_name, "field 'tvZiLiaoName'");
    target.tvZiLiaoName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_zi_liao_sex, "field 'tvZiLiaoSex'");
    target.tvZiLiaoSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_zi_liao_birthday, "field 'tvZiLiaoBirthday'");
    target.tvZiLiaoBirthday = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_zi_liao_adress, "field 'tvZiLiaoAdress'");
    target.tvZiLiaoAdress = (TextView) view;
  }

  /**
   * Nulls every field that inject assigned, so the target no longer holds its views. The click
   * listeners that were set on the views themselves are left in place.
   */
  public static void reset(com.drabevik.snakehead.new_project.activity.personal_center.PersonZiLiaoActivity target) {
    target.rePersonZiLiaoBack = null;
    target.reTitle = null;
    target.rePersonZiBody = null;
    target.tv1 = null;
    target.reNiCehng = null;
    target.tv12 = null;
    target.rePersonSex = null;
    target.tv123 = null;
    target.rePersonChuSheng = null;
    target.tv1234 = null;
    target.rePersonDiDian = null;
    target.tv12345 = null;
    target.reDaPerson01 = null;
    target.ivUserBody = null;
    target.tvZiLiaoName = null;
    target.tvZiLiaoSex = null;
    target.tvZiLiaoBirthday = null;
    target.tvZiLiaoAdress = null;
  }
}
