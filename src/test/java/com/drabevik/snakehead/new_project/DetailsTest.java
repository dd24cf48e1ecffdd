/*
 * Drives the app's activity-details screen end to end under Robolectric against a running server.
 * Each test registers an organizer and publishes an activity through the server, then reaches its
 * details by tapping the launcher's Search tab, the first category and the activity's row. Popups,
 * toasts, dialogs and started intents are read back through Robolectric shadows. Screen updates
 * that arrive later are polled with waitUntil rather than asserted at once. One test stops the
 * shared server and restarts it in a finally block, so later tests find it running.
 */
package com.drabevik.snakehead.new_project;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.entity_class.ActGenre;
import com.drabevik.snakehead.new_project.entity_class.ActivityList;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.sql.Timestamp;

import playserver.PlayServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An activity's details, opened from a list, and what a user does there. */
public class DetailsTest extends AppTest {
    /**
     * Timestamps in Act and User are written and read as yyyy-MM-dd HH:mm:ss text rather than in
     * Gson's default date form.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    /**
     * Counts the organizers made in this JVM so that each gets a distinct phone: the first is
     * 13800000000, the second 13800000001.
     */
    private static int users;

    /** A user registered through the Register endpoint (the phone is the name), read back as the login does. */
    private static User organizer() throws Exception {
        String phone = "1380000000" + users++;
        register(phone, "pw");
        // The user is read back by phone after registering, so the returned User carries the id
        // and name the server holds, which the tests compare with what the screens show.
        return GSON.fromJson(userJson(phone), User.class);
    }

    /** Publishes an activity of type 1 at (31.28, 120.75) as ReleaseActivity does: multipart part "act". */
    private static int publish(User owner, String name, int cost) {
        // Starts one day (86,400,000 ms) from now and ends two hours (7,200,000 ms) after that, so
        // the activity is still upcoming when it is listed.
        Timestamp start = new Timestamp(System.currentTimeMillis() + 86_400_000L);
        // A free activity gets no cost item name, while a priced one gets a single item named 门票
        // at that cost, which the paid test reads back from the cost popup. The last two arguments
        // are the longitude 120.75 and latitude 31.28 that the navigation intents are expected to
        // carry as latlng:31.28,120.75.
        Act act = new Act(owner, name, start, new Timestamp(start.getTime() + 7_200_000L), "星海街9号", "一起" + name,
                new ActGenre(1), 0, null, null, cost == 0 ? null : "门票", cost, -1, owner.getUserTelnumber(), start, 0,
                new Timestamp(System.currentTimeMillis()), "苏州", 120.75, 31.28);
        // Answers the id under which the activity was published; tests use it to post comments and
        // to compare against the voucher's QR text.
        return publish(GSON.toJson(act));
    }

    private static void comment(User user, int actId, String text) {
        // Posts straight to the servlet without going through the UI, so the comments exist before
        // the details screen first loads them.
        http("POST", "InsertDiscussContentServlet", "userId", "" + user.getUserId(), "actId", "" + actId, "inputContentTL", text);
    }

    /** From the launcher: the Search tab, the first category, then the activity's row. */
    private Activity details(String name) throws Exception {
        Activity main = launch();
        click(main, R.id.tab_search);
        click(main, R.id.search_one_layout);
        Activity category = next(main);
        ListView list = category.findViewById(R.id.the_default_listView);
        // The category list fills asynchronously, so the row index is polled rather than read
        // once; row answers -1 until the adapter exists and holds the name.
        waitUntil("the list", () -> row(list, name) >= 0);
        list.performItemClick(null, row(list, name), 0);
        Activity details = next(category);
        // The details screen fills its fields after it opens, and waiting for the title means that
        // later reads see the loaded activity.
        waitUntil("the details", () -> name.equals(text(details, R.id.tv_act_details_actName)));
        return details;
    }

    private static int row(ListView list, String name) {
        // The adapter is checked on every pass because the list may not have one yet; a null
        // adapter and an absent name both answer -1.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (name.equals(((ActivityList) list.getAdapter().getItem(i)).getActivityName())) return i;
        }
        return -1;
    }

    private static String text(ListView list, int position, int id) {
        // Builds a fresh row view with no view to reuse, so it shows what the adapter holds now,
        // even for rows that are not on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static View in(PopupWindow p, int id) {
        return p.getContentView().findViewById(id);
    }

    private static void type(PopupWindow p, int id, String s) {
        ((TextView) in(p, id)).setText(s);
    }

    /** Fills the name/phone popup and sends it, then waits for the success screen to be asked for. */
    private void fillForm(Activity d) {
        // Expects the name/phone popup to be open already; callers open it through the sign-up
        // button, or through the cost popup's next button for a priced activity.
        PopupWindow form = popup();
        type(form, R.id.ed_input_user_name, "小王");
        type(form, R.id.ed_input_user_telNumber, "13812345678");
        click(in(form, R.id.but_regist_act));
        // peek leaves the intent in place, so callers can still take the success screen with
        // sent(d) or drop it with getNextStartedActivity.
        waitUntil("the success screen", () -> shadowOf(d).peekNextStartedActivity() != null);
    }

    /** Sends a comment from the popup that the view opens. */
    private void post(Activity a, int id) {
        click(a, id);
        type(popup(), R.id.ed_input_content, "几点");
        click(in(popup(), R.id.tv_b_fasong));
        // The popup closing after the send is the only check, so this passes even while the server
        // is down.
        assertFalse(popup().isShowing());
    }

    /** The subject and text of the share the screen asked for. */
    private static String shared(Activity a) {
        // The screen starts a chooser whose EXTRA_INTENT holds the actual send intent; joining its
        // subject and text with | lets one assertEquals check both.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_SUBJECT) + "|" + send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void detailsShowTheActivityAndTheUsersStates() throws Exception {
        User org = organizer();
        publish(org, "湖边徒步", 0);
        Activity d = details("湖边徒步");
        // Address, organizer name and enrolment limit text come from the Act published above.
        assertEquals("星海街9号", text(d, R.id.search_details_layout_1_2_2_tv_2));
        assertEquals(org.getUserName(), text(d, R.id.search_details_layout_1_3_1_1_tv_1));
        assertEquals("不限制报名人数", text(d, R.id.search_details_layout_1_2_3_tv_4));
        // The counts load after the title, so the comment count is waited for; once it reads
        // 讨论(0), the other states are asserted directly.
        waitUntil("the states", () -> "讨论(0)".equals(text(d, R.id.but_act_comment)));
        assertEquals("收藏(0)", text(d, R.id.tv_shou_cang_shu_liang));
        assertEquals("我要报名", text(d, R.id.but_act_registration));
        assertEquals("+关注", text(d, R.id.search_details_layout_1_3_1_2_tv_1));
    }

    @Test
    public void freeSignUpChecksTheFormWelcomesAndShares() throws Exception {
        publish(organizer(), "读书会", 0);
        Activity d = details("读书会");
        click(d, R.id.but_act_registration);
        PopupWindow form = popup();
        // Each click checks the form in order: an empty name, then an empty phone, then a 10-digit
        // phone. Each fails with its own toast before fillForm sends a valid 11-digit number.
        click(in(form, R.id.but_regist_act));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_input_user_name, "小王");
        click(in(form, R.id.but_regist_act));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ed_input_user_telNumber, "1381234567");
        click(in(form, R.id.but_regist_act));
        assertEquals("号码输入有误", ShadowToast.getTextOfLatestToast());
        fillForm(d);
        // sent(d) takes the success screen that fillForm waited for.
        Activity ok = sent(d);
        assertEquals("读书会", text(ok, R.id.item_list_activity_name));
        assertEquals("免费", text(ok, R.id.item_list_tv_activity_cost));
        assertEquals("苏州", text(ok, R.id.item_list_tv_activity_area));
        // The server records each text as a [phone, message] pair, and the welcome must reach the
        // form's phone and name the form's name and the activity.
        waitUntil("the welcome text", () -> server.smsMessages().stream().anyMatch(m -> m[0].equals("13812345678")
                && m[1].endsWith("欢迎小王参加读书会活动。")));
        ((Toolbar) ok.findViewById(R.id.toolbar_baoming_chenggong)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // The shared text joins the name, the time shown on the success screen and the city, so
        // the time is read from the screen rather than computed.
        assertEquals("读书会|读书会 " + text(ok, R.id.item_list_tv_activity_time) + " 苏州\nhttp://sharesdk.cn", shared(ok));
        click(ok, R.id.create_qr_btn);
        assertEquals("读书会", text(sent(ok), R.id.tv_bao_ming_ping_zheng_actname));
    }

    @Test
    public void paidSignUpGoesThroughTheCostItem() throws Exception {
        publish(organizer(), "烘焙课", 30);
        Activity d = details("烘焙课");
        // The price shows as a whole number on the details but as the double 30.0 in the cost
        // list.
        assertEquals("￥30", text(d, R.id.search_details_layout_1_2_4_tv_2));
        click(d, R.id.but_act_registration);
        PopupWindow cost = popup();
        ListView items = (ListView) in(cost, R.id.list_act_coast);
        assertEquals("门票", text(items, 0, R.id.tv_act_cost_name));
        assertEquals("30.0", text(items, 0, R.id.tv_act_cost_price));
        // The next button after the cost item leads to the same name/phone form as for a free
        // activity.
        click(in(cost, R.id.but_act_registratio_next));
        fillForm(d);
        assertEquals("￥30", text(sent(d), R.id.item_list_tv_activity_cost));
    }

    @Test
    public void withoutTheServerASignUpIsOfferedAgainAndCommentsStillPost() throws Exception {
        int id = publish(organizer(), "陶艺", 0);
        Activity d = details("陶艺");
        click(d, R.id.bt_see_more_content);
        // The more screen's intent is taken while the server still runs, so it can be started
        // later while offline.
        Intent more = shadowOf(d).getNextStartedActivity();
        // From here every request fails; the finally block restarts the server and reassigns the
        // shared field, so that later tests find it running.
        server.stop();
        try {
            click(d, R.id.but_act_registration);
            PopupWindow form = popup();
            type(form, R.id.ed_input_user_name, "小王");
            type(form, R.id.ed_input_user_telNumber, "13812345678");
            click(in(form, R.id.but_regist_act));
            // The failed send shows 网络不给力 and leaves the user unregistered, so the next tap opens
            // the form again instead of the signed-up options.
            waitUntil("the failure", () -> "网络不给力".equals(ShadowToast.getTextOfLatestToast()));
            click(d, R.id.but_act_registration);
            assertTrue(in(popup(), R.id.but_regist_act) != null);

            // Both the details screen, started by id alone, and the more screen must close their
            // comment popup without the server.
            post(start(new Intent(d, Search_details_interface_Activity.class).putExtra("actId", id)), R.id.but_act_comment);
            post(start(more), R.id.re_tao_lun_input);
        } finally {
            server = PlayServer.start(System.getProperty("netUrl.host"), 8080, 8888, 7893);
        }
    }

    @Test
    public void voucherShowsTheQrCodeAndCancelEndsTheSignUp() throws Exception {
        // External storage is marked as mounted so that the voucher's save button can write a
        // file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int id = publish(organizer(), "夜跑", 0);
        Activity d = details("夜跑");
        click(d, R.id.but_act_registration);
        fillForm(d);
        // Drops the success screen left by fillForm, so that later checks of started intents see
        // only new ones.
        shadowOf(d).getNextStartedActivity();
        Activity again = details("夜跑");
        // A fresh details screen reloads the sign-up state from the server, which now reads 已经报名.
        waitUntil("signed up", () -> "已经报名".equals(text(again, R.id.but_act_registration)));
        click(again, R.id.but_act_registration);
        click(in(popup(), R.id.but_chakan_baoming_pingzheng));
        Activity voucher = sent(again);
        // The voucher shows haha, not the form's 小王, and its QR text holds Tel:null rather than
        // the typed phone.
        assertEquals("haha", text(voucher, R.id.tv_act_person));
        Bitmap qr = ((BitmapDrawable) ((ImageView) voucher.findViewById(R.id.iv_ping_zheng)).getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row so that ZXing can read them: the luminance
        // source turns them to grey, the hybrid binarizer to black and white, and the QR reader to
        // text.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("actId:" + id + " name:haha Tel:null", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());
        click(voucher, R.id.rb_ping_zheng_bc);
        // The toast names the file after 保存到：, so stripping that prefix gives its path.
        File saved = new File(ShadowToast.getTextOfLatestToast().replace("保存到：", ""));
        assertTrue(saved.length() > 0);
        // Replacing the file with a directory of the same name leaves the second save unable to
        // write there.
        assertTrue(saved.delete() && saved.mkdir());
        click(voucher, R.id.rb_ping_zheng_bc);
        assertEquals("a file that cannot be written is not said to be saved", "保存失败", ShadowToast.getTextOfLatestToast());
        click(voucher, R.id.iv_title_fen_xiang);
        assertEquals("夜跑|夜跑 " + text(voucher, R.id.tv_pint_zheng_act_start_time) + " 星海街9号\nhttp://sharesdk.cn", shared(voucher));
        click(voucher, R.id.re_002_act_di_dian);
        assertTrue(shadowOf(voucher).getNextStartedActivity().getDataString().contains("destination=latlng:31.28,120.75|"));
        // Delete leads back to a details screen, which is waited for before the earlier screen is
        // used again.
        click(voucher, R.id.re_002_act_del);
        Activity back = sent(voucher);
        waitUntil("the details again", () -> "夜跑".equals(text(back, R.id.tv_act_details_actName)));

        // Cancelling goes through the signed-up options on the earlier screen and then a
        // confirming dialog; afterwards the sign-up form is offered again.
        click(again, R.id.but_act_registration);
        click(in(popup(), R.id.but_quxiao_baoming));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("signed off", () -> "我要报名".equals(text(again, R.id.but_act_registration)));
        click(again, R.id.but_act_registration);
        assertTrue(in(popup(), R.id.but_regist_act) != null);
    }

    @Test
    public void collectAndUncollectAreKept() throws Exception {
        publish(organizer(), "插花", 0);
        Activity d = details("插花");
        click(d, R.id.re_shoucang_);
        waitUntil("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = details("插花");
        ImageView icon = again.findViewById(R.id.iv_icon_collection_);
        // A fresh screen must show both the count 1 and the filled icon sc_s; the icon's resource
        // id is read through the drawable's shadow.
        waitUntil("the collected state", () -> "收藏(1)".equals(text(again, R.id.tv_shou_cang_shu_liang))
                && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.sc_s);
        // Tapping again uncollects, so the count drops back to 0 and the icon becomes sc_n.
        click(again, R.id.re_shoucang_);
        waitUntil("uncollected", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast())
                && "收藏(0)".equals(text(again, R.id.tv_shou_cang_shu_liang)));
        assertEquals(R.drawable.sc_n, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void followUnfollowAndCallTheOrganizer() throws Exception {
        User org = organizer();
        publish(org, "观鸟", 0);
        Activity d = details("观鸟");
        // The organizer was registered with the phone as the name, so the dial intent carries that
        // name as the number.
        click(d, R.id.search_details_layout_1_3_1_2_tv_3);
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + org.getUserName(), dial.getDataString());
        click(d, R.id.search_details_layout_1_3_1_2_tv_1);
        waitUntil("followed", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity again = details("观鸟");
        waitUntil("the followed state", () -> "已关注".equals(text(again, R.id.search_details_layout_1_3_1_2_tv_1)));
        click(again, R.id.search_details_layout_1_3_1_2_tv_1);
        // Unfollowing changes the label at once, before the server's answer brings the toast.
        assertEquals("+关注", text(again, R.id.search_details_layout_1_3_1_2_tv_1));
        waitUntil("unfollowed", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirms on the server that user 1's follow list no longer names the organizer.
        assertFalse(http("POST", "SelectFollowiDataServlet?userId=1").contains(org.getUserName()));
    }

    @Test
    public void commentsAndRepliesOnTheDetails() throws Exception {
        User org = organizer();
        // The organizer's comment is posted before the screen opens, so it is the first and only
        // row.
        comment(org, publish(org, "桌游", 0), "欢迎提问");
        Activity d = details("桌游");
        ListView list = d.findViewById(R.id.no_scorll_listview_comment);
        waitUntil("the comments", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Comments by the activity's publisher carry 主办方 after two spaces.
        assertEquals(org.getUserName() + "  主办方", text(list, 0, R.id.tv_comment_content_user_name));
        list.performItemClick(null, 0, 0);
        // Tapping someone else's comment opens the reply popup, with a hint that names them.
        assertEquals("回复:" + org.getUserName() + "->", ((TextView) in(popup(), R.id.ed_input_content)).getHint().toString());
        click(in(popup(), R.id.tv_b_quxiao));
        click(d, R.id.but_act_comment);
        type(popup(), R.id.ed_input_content, "几点开始");
        click(in(popup(), R.id.tv_b_fasong));
        // New comments come first: the own comment is at position 0 and the organizer's moves to
        // position 1.
        waitUntil("my comment", () -> "几点开始".equals(text(list, 0, R.id.tv_comment_content_and_huifu_name))
                && list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        // Tapping one's own comment gives a toast instead of a reply popup.
        assertEquals("不能回复自己哦", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 1, 1);
        type(popup(), R.id.ed_input_content, "好的");
        click(in(popup(), R.id.tv_b_fasong));
        // The reply lands at position 0 as replier回复:target:text, which makes three rows and,
        // below, 讨论(3).
        waitUntil("my reply", () -> ("haha回复:" + org.getUserName() + ":好的").equals(
                text(list, 0, R.id.tv_comment_content_and_huifu_name)) && list.getAdapter().getCount() == 3);
        waitUntil("the count", () -> "讨论(3)".equals(text(d, R.id.but_act_comment)));
    }

    @Test
    public void commentsAndRepliesOnTheMoreScreen() throws Exception {
        User org = organizer();
        int id = publish(org, "露营", 0);
        comment(org, id, "带帐篷");
        comment(org, id, "带睡袋");
        Activity d = details("露营");
        // The details count covers the two comments posted before the screen opened.
        waitUntil("the count", () -> "讨论(2)".equals(text(d, R.id.but_act_comment)));
        click(d, R.id.bt_see_more_content);
        Activity more = sent(d);
        ListView list = more.findViewById(R.id.lv_tao_lun_list);
        waitUntil("the comments", () -> "讨论(2)".equals(text(more, R.id.tv_tao_lun_num)));
        // Position 1 opens a reply popup, which is only cancelled here.
        list.performItemClick(null, 1, 1);
        click(in(popup(), R.id.tv_b_quxiao));
        click(more, R.id.re_tao_lun_input);
        type(popup(), R.id.ed_input_content, "几点出发");
        click(in(popup(), R.id.tv_b_fasong));
        waitUntil("my comment", () -> "讨论(3)".equals(text(more, R.id.tv_tao_lun_num)));
        // The new comment shows at position 0, as on the details screen.
        assertEquals("几点出发", text(list, 0, R.id.tv_comment_content_and_huifu_name));
        // After the new comment, position 2 holds one of the organizer's comments, so the reply
        // names the organizer.
        list.performItemClick(null, 2, 2);
        type(popup(), R.id.ed_input_content, "好");
        click(in(popup(), R.id.tv_b_fasong));
        waitUntil("my reply", () -> "讨论(4)".equals(text(more, R.id.tv_tao_lun_num)));
        assertEquals("haha回复:" + org.getUserName() + ":好", text(list, 0, R.id.tv_comment_content_and_huifu_name));
    }

    @Test
    public void navigationRunsFromTheFixToTheActivity() throws Exception {
        // The fix at 31.3,120.6 becomes the route's origin, and the published point becomes its
        // destination.
        locate(31.3, 120.6, "苏州");
        publish(organizer(), "骑行", 0);
        Activity d = details("骑行");
        click(d, R.id.search_details_layout_1_2_2);
        Intent go = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, go.getAction());
        assertTrue(go.getDataString(), go.getDataString().contains("origin=latlng:31.3,120.6|"));
        assertTrue(go.getDataString(), go.getDataString().contains("destination=latlng:31.28,120.75|"));
    }
}
