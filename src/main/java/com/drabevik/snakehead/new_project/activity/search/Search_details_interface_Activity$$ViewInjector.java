/*
 * Binds every view field of Search_details_interface_Activity to a view in its layout, and clears
 * those fields again. inject looks up each id through the ButterKnife Finder on source, casts the
 * result to the field's declared type and stores it on the target. For seven of the views it also
 * installs a click listener that forwards to the activity's single onClick, which then switches on
 * the view id. reset nulls every field that inject filled. inject needs the layout to be present
 * in source already, because each lookup is required rather than optional.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.NoScrollListview;

/**
 * A static helper with no state of its own. All results are written into the activity passed in,
 * so one class serves every instance of that activity.
 */
public class Search_details_interface_Activity$$ViewInjector {
  /**
   * Runs the lookups one after another. findRequiredView raises an error quoting the description
   * string, such as "field 'detailsLayout111Tv1'", when an id is absent. A layout change that
   * drops or renames one of these ids therefore stops injection at that line and leaves every
   * field after it unset.
   */
  public static void inject(ButterKnife.Finder finder, final Search_details_interface_Activity target, Object source) {
    // One local is reused for every lookup; each value is read right after its assignment, so
    // nothing carries over between steps.
    View view;
    // The seven views of the details_layout_1_1_1 block. The activity's initKongjian writes the
    // formatted creation time into tv_1, the hits number into tv_2 and the share number into tv_3.
    view = finder.findRequiredView(source, R.id.details_layout_1_1_1_tv_1, "field 'detailsLayout111Tv1'");
    // The cast fails with a ClassCastException if the layout declares a view that is not a
    // TextView or a subclass of it; the same holds for every cast below.
    target.detailsLayout111Tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_layout_1_1_1_image_1, "field 'detailsLayout111Image1'");
    target.detailsLayout111Image1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.details_layout_1_1_1_tv_2, "field 'detailsLayout111Tv2'");
    target.detailsLayout111Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_layout_1_1_1_image_2, "field 'detailsLayout111Image2'");
    target.detailsLayout111Image2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.details_layout_1_1_1_tv_3, "field 'detailsLayout111Tv3'");
    target.detailsLayout111Tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.details_layout_1_1_1_image_3, "field 'detailsLayout111Image3'");
    target.detailsLayout111Image3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.details_layout_1_1_1_tv_4, "field 'detailsLayout111Tv4'");
    target.detailsLayout111Tv4 = (TextView) view;
    // Containers are looked up after their children; the order has no effect, since each lookup
    // searches source on its own.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_1_1, "field 'searchDetailsLayout111'");
    target.searchDetailsLayout111 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_1, "field 'searchDetailsLayout11'");
    target.searchDetailsLayout11 = (LinearLayout) view;
    // Views of the search_details_layout_1_2_1 row; initKongjian puts the formatted start time in
    // tv_2 and the end time in tv_4.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_1_image_1, "field 'searchDetailsLayout121Image1'");
    target.searchDetailsLayout121Image1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_1_tv_2, "field 'searchDetailsLayout121Tv2'");
    target.searchDetailsLayout121Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_1_tv_3, "field 'searchDetailsLayout121Tv3'");
    target.searchDetailsLayout121Tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_1_tv_4, "field 'searchDetailsLayout121Tv4'");
    target.searchDetailsLayout121Tv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_1, "field 'searchDetailsLayout121'");
    target.searchDetailsLayout121 = (LinearLayout) view;
    // The search_details_layout_1_2_2 row holds the address text in tv_2. The row itself, bound at
    // the end of this group, gets its click listener in the activity's initEven rather than here.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_2_image_1, "field 'searchDetailsLayout122Image1'");
    target.searchDetailsLayout122Image1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_2_tv_2, "field 'searchDetailsLayout122Tv2'");
    target.searchDetailsLayout122Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_2_image_3, "field 'searchDetailsLayout122Image3'");
    target.searchDetailsLayout122Image3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_2, "field 'searchDetailsLayout122'");
    target.searchDetailsLayout122 = (RelativeLayout) view;
    // search_details_layout_1_2_3 shows the registration count in tv_2 and the sign-up limit text
    // in tv_4, both set by initKongjian.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_3_image_1, "field 'searchDetailsLayout123Image1'");
    target.searchDetailsLayout123Image1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_3_tv_2, "field 'searchDetailsLayout123Tv2'");
    target.searchDetailsLayout123Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_3_tv_3, "field 'searchDetailsLayout123Tv3'");
    target.searchDetailsLayout123Tv3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_3_tv_4, "field 'searchDetailsLayout123Tv4'");
    target.searchDetailsLayout123Tv4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_3, "field 'searchDetailsLayout123'");
    target.searchDetailsLayout123 = (LinearLayout) view;
    // search_details_layout_1_2_4 shows the act's cost, which initKongjian prefixes with a
    // currency sign.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_4_image_1, "field 'searchDetailsLayout124Image1'");
    target.searchDetailsLayout124Image1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_4_tv_2, "field 'searchDetailsLayout124Tv2'");
    target.searchDetailsLayout124Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_4_image_3, "field 'searchDetailsLayout124Image3'");
    target.searchDetailsLayout124Image3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2_4, "field 'searchDetailsLayout124'");
    target.searchDetailsLayout124 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_2, "field 'searchDetailsLayout12'");
    target.searchDetailsLayout12 = (LinearLayout) view;
    // initKongjian loads the image at NetURL.url3 plus the publisher's getUserBody value into this
    // view, and writes the publisher's name into 1_3_1_1_tv_1.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_image_1, "field 'searchDetailsLayout13Image1'");
    target.searchDetailsLayout13Image1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1_1_tv_1, "field 'searchDetailsLayout1311Tv1'");
    target.searchDetailsLayout1311Tv1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1_1_tv_2, "field 'searchDetailsLayout1311Tv2'");
    target.searchDetailsLayout1311Tv2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1_1, "field 'searchDetailsLayout1311'");
    target.searchDetailsLayout1311 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1_tv_1, "field 'searchDetailsLayout131Tv1'");
    target.searchDetailsLayout131Tv1 = (TextView) view;
    // The description names both the field and the method, because this view is injected into a
    // field and also wired to onClick.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1_2_tv_1, "field 'searchDetailsLayout1312Tv1' and method 'onClick'");
    target.searchDetailsLayout1312Tv1 = (TextView) view;
    // Each listener is a new anonymous instance that only forwards. The real branching lives in
    // the activity's onClick, keyed on p0's id, so a view wired here without a matching case in
    // that switch does nothing when clicked.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // target is final so the anonymous listener can capture it; the listener keeps the
          // activity reachable from the view for as long as the view holds it.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1_2_tv_2, "field 'searchDetailsLayout1312Tv2'");
    target.searchDetailsLayout1312Tv2 = (TextView) view;
    // In the activity, tv_1 of this row toggles following the publisher, and tv_3 opens the dialer
    // with the publisher's phone number.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1_2_tv_3, "field 'searchDetailsLayout1312Tv3' and method 'onClick'");
    target.searchDetailsLayout1312Tv3 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1_2, "field 'searchDetailsLayout1312'");
    target.searchDetailsLayout1312 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3_1, "field 'searchDetailsLayout131'");
    target.searchDetailsLayout131 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_3, "field 'searchDetailsLayout13'");
    target.searchDetailsLayout13 = (LinearLayout) view;
    // The WebView whose client, JavaScript setting and start page are set in the activity's
    // initEven.
    view = finder.findRequiredView(source, R.id.search_details_layout_1_webview, "field 'searchDetailsLayout1Webview'");
    target.searchDetailsLayout1Webview = (WebView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1, "field 'searchDetailsLayout1'");
    target.searchDetailsLayout1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_LL2, "field 'layoutLL2'");
    target.layoutLL2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_act_details_actName, "field 'tvActDetailsActName'");
    target.tvActDetailsActName = (TextView) view;
    // The registration button. The activity's onClick chooses between the sign-up form, the cost
    // list, the voucher/cancel menu and a toast. Its colour and text are changed by the detail
    // callback and the registration-state callback.
    view = finder.findRequiredView(source, R.id.but_act_registration, "field 'butActRegistration' and method 'onClick'");
    target.butActRegistration = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The discussion button; its text carries the discussion count written by getDataTaoLunNum.
    view = finder.findRequiredView(source, R.id.but_act_comment, "field 'butActComment' and method 'onClick'");
    target.butActComment = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The collection icon, switched between the sc_s and sc_n drawables by the collection click
    // and by changShouCangImage.
    view = finder.findRequiredView(source, R.id.iv_icon_collection_, "field 'ivIconCollection'");
    target.ivIconCollection = (ImageView) view;
    // The cast requires the layout to declare the custom NoScrollListview class itself. The
    // activity sets the discussion adapter and the reply item listener on it.
    view = finder.findRequiredView(source, R.id.no_scorll_listview_comment, "field 'noScorllListviewComment'");
    target.noScorllListviewComment = (NoScrollListview) view;
    // The clickable collection row. Its id ends in an underscore, as does iv_icon_collection_
    // above, and both must match the layout exactly.
    view = finder.findRequiredView(source, R.id.re_shoucang_, "field 'reShoucang' and method 'onClick'");
    target.reShoucang = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_details_title_left_image, "field 'searchDetailsTitleLeftImage'");
    target.searchDetailsTitleLeftImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_title_left_tv, "field 'searchDetailsTitleLeftTv'");
    target.searchDetailsTitleLeftTv = (TextView) view;
    // The title's left area, whose click finishes the activity; the image and text inside it are
    // bound separately and get no listeners.
    view = finder.findRequiredView(source, R.id.search_details_title_left, "field 'searchDetailsTitleLeft' and method 'onClick'");
    target.searchDetailsTitleLeft = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound as a TextView; an EditText in the layout would also pass the cast, since it extends
    // TextView.
    view = finder.findRequiredView(source, R.id.search_details_title_middle_edit, "field 'searchDetailsTitleMiddleEdit'");
    target.searchDetailsTitleMiddleEdit = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_details_title_right_image, "field 'searchDetailsTitleRightImage'");
    target.searchDetailsTitleRightImage = (ImageView) view;
    // The button for more discussions; getDataTaoLunNum hides it when the count is zero.
    view = finder.findRequiredView(source, R.id.bt_see_more_content, "field 'btSeeMoreContent' and method 'onClick'");
    target.btSeeMoreContent = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvShouCangShuLiang shows the collection count, actDetelPoster shows the act's poster image,
    // and the last view shows the act description.
    view = finder.findRequiredView(source, R.id.tv_shou_cang_shu_liang, "field 'tvShouCangShuLiang'");
    target.tvShouCangShuLiang = (TextView) view;
    view = finder.findRequiredView(source, R.id.act_detel_poster, "field 'actDetelPoster'");
    target.actDetelPoster = (ImageView) view;
    view = finder.findRequiredView(source, R.id.search_details_layout_1_textView, "field 'searchDetailsLayout1TextView'");
    target.searchDetailsLayout1TextView = (TextView) view;
  }

  /**
   * Clears every field inject filled, in the same order. Only the activity's references are
   * cleared; the views and the click listeners set on them are not touched.
   */
  public static void reset(Search_details_interface_Activity target) {
    // After this call the fields read null, so activity code that touches them must not run after
    // reset.
    target.detailsLayout111Tv1 = null;
    target.detailsLayout111Image1 = null;
    target.detailsLayout111Tv2 = null;
    target.detailsLayout111Image2 = null;
    target.detailsLayout111Tv3 = null;
    target.detailsLayout111Image3 = null;
    target.detailsLayout111Tv4 = null;
    target.searchDetailsLayout111 = null;
    target.searchDetailsLayout11 = null;
    target.searchDetailsLayout121Image1 = null;
    target.searchDetailsLayout121Tv2 = null;
    target.searchDetailsLayout121Tv3 = null;
    target.searchDetailsLayout121Tv4 = null;
    target.searchDetailsLayout121 = null;
    target.searchDetailsLayout122Image1 = null;
    target.searchDetailsLayout122Tv2 = null;
    target.searchDetailsLayout122Image3 = null;
    target.searchDetailsLayout122 = null;
    target.searchDetailsLayout123Image1 = null;
    target.searchDetailsLayout123Tv2 = null;
    target.searchDetailsLayout123Tv3 = null;
    target.searchDetailsLayout123Tv4 = null;
    target.searchDetailsLayout123 = null;
    target.searchDetailsLayout124Image1 = null;
    target.searchDetailsLayout124Tv2 = null;
    target.searchDetailsLayout124Image3 = null;
    target.searchDetailsLayout124 = null;
    target.searchDetailsLayout12 = null;
    target.searchDetailsLayout13Image1 = null;
    target.searchDetailsLayout1311Tv1 = null;
    target.searchDetailsLayout1311Tv2 = null;
    target.searchDetailsLayout1311 = null;
    target.searchDetailsLayout131Tv1 = null;
    target.searchDetailsLayout1312Tv1 = null;
    target.searchDetailsLayout1312Tv2 = null;
    target.searchDetailsLayout1312Tv3 = null;
    target.searchDetailsLayout1312 = null;
    target.searchDetailsLayout131 = null;
    target.searchDetailsLayout13 = null;
    target.searchDetailsLayout1Webview = null;
    target.searchDetailsLayout1 = null;
    target.layoutLL2 = null;
    target.tvActDetailsActName = null;
    target.butActRegistration = null;
    target.butActComment = null;
    target.ivIconCollection = null;
    target.noScorllListviewComment = null;
    target.reShoucang = null;
    target.searchDetailsTitleLeftImage = null;
    target.searchDetailsTitleLeftTv = null;
    target.searchDetailsTitleLeft = null;
    target.searchDetailsTitleMiddleEdit = null;
    target.searchDetailsTitleRightImage = null;
    target.btSeeMoreContent = null;
    target.tvShouCangShuLiang = null;
    target.actDetelPoster = null;
    target.searchDetailsLayout1TextView = null;
  }
}
