/*
 * Exercises the personal centre, the profile editor, the participant lists and the organizer view
 * against the test backend inherited from AppTest. Each test seeds users, activities, sign-ups,
 * collections and follows through the backend first, then logs in through the app and walks the
 * screens. Because the screens load asynchronously, every check of loaded content waits on a
 * condition instead of asserting at once. The field and act helpers read and write the server
 * directly. The screen helpers (loginAs, editor, rename, photo, organizer, returnTo) drive the UI
 * in the order the screens need.
 */
package com.drabevik.snakehead.new_project;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevik.snakehead.new_project.popuwindow.time.choose.WheelView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre, participant and organizer views, against the replacement backend. */
public class PersonalTest extends AppTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86400000L;

    // ---- data through the backend's endpoints

    /** A field of the named user as the server keeps it; null for no such user or field. */
    private static String field(String name, String key) {
        // The whole user record is parsed so that any of its keys can be read by name.
        JsonElement user = JsonParser.parseString(userJson(name));
        // A non-object answer (no such user) and a missing key both give null, so waitUntil
        // conditions can poll this before the record exists.
        return user.isJsonObject() && user.getAsJsonObject().has(key) ? user.getAsJsonObject().get(key).getAsString() : null;
    }

    /** Publishes an activity created the given days ago, running from tomorrow to the day after. */
    private static int act(int owner, String name, int createdDaysAgo) {
        // All three times are taken from one reading of the clock, so the start is always exactly
        // one day after now and the end two days after.
        long now = System.currentTimeMillis();
        // createdDaysAgo * DAY is computed in long arithmetic because DAY is long; for 25 days
        // this is 2,160,000,000 ms, which would overflow an int. The owner goes in nested as
        // {"userId":{"userId":n}}, which is the shape publish sends.
        return publish(String.format(
                "{\"userId\":{\"userId\":%d},\"actName\":\"%s\",\"createTime\":%d,\"actstartTime\":%d,\"overTime\":%d}",
                owner, name, now - createdDaysAgo * DAY, now + DAY, now + 2 * DAY));
    }

    // ---- the app's screens

    /** Logs in from the participant page's profile row, then comes back to the personal centre. */
    private Activity loginAs(String name) throws Exception {
        // The app starts on its main screen, and the personal tab must be selected before its
        // profile row can be clicked.
        Activity main = launch();
        click(main, R.id.tab_personal);
        // While logged out, the profile row opens the login screen, which next() returns.
        click(main, R.id.participants_people_center);
        logIn(next(main), name, "pw");
        // Brings the main screen back to the front so the personal centre reloads with the
        // logged-in user.
        reshow(main);
        return main;
    }

    /** The profile editor, opened from the personal centre's profile row once my name shows there. */
    private Activity editor(Activity main, String name, String storage) throws Exception {
        // The editor is opened only once the centre shows the logged-in name, so the click does
        // not reach the row while it still shows the logged-out state.
        waitUntil("my name", () -> text(main, R.id.participants_username).equals(name));
        // The storage state is set before the editor starts, so it holds for every picture action
        // taken in that editor.
        ShadowEnvironment.setExternalStorageState(storage);
        click(main, R.id.participants_people_center);
        return next(main);
    }

    /** Types a new name into the editor's name dialog and confirms. */
    private void rename(Activity editor, String name) {
        // The name row opens a dialog. ShadowDialog.getLatestDialog returns it, provided no other
        // dialog has been shown since.
        click(editor, R.id.re_ni_cehng);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.username_edit)).setText(name);
        // The dialog is cast to the support AlertDialog to reach its positive button, which
        // confirms the new name.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Takes a photo from the editor's avatar row and answers the crop it starts. */
    private void photo(Activity editor, int cropResult, Intent cropped) {
        // The avatar row opens a popup, and its camera entry starts the camera for a result.
        click(editor, R.id.re_person_zi_body);
        click(popup().getContentView().findViewById(R.id.re_update_body_pai));
        // The camera is answered with RESULT_OK and no data, as a capture to a preset file would
        // return. The editor must then start the crop as its very next activity.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, null);
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // cropResult and cropped decide whether the editor gets a picture at all: callers pass a
        // cancel, or an OK without a "data" bitmap.
        shadowOf(editor).receiveResult(crop, cropResult, cropped);
    }

    /** The organizer view's entry, after the organizer switch. */
    private Activity organizer(Activity main, int entry) throws Exception {
        // This switch image moves the personal tab to the organizer view, and entry picks one of
        // its buttons there.
        click(main, R.id.participants_title_image3);
        click(main, entry);
        return next(main);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    private static void returnTo(Activity caller, Activity child) {
        // The child's own start intent serves as the request. The result code and intent are
        // whatever the child set before finishing, so a child that set nothing returns the default
        // cancelled result.
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Lets the caller's result handling run before the test goes on.
        idle();
    }

    /**
     * Counts the adapter's rows rather than the visible children. A list with no adapter counts as
     * 0, so this cannot tell "not loaded" from "empty"; shown covers that.
     */
    private static int rows(Activity activity, int list) {
        ListView view = activity.findViewById(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    /** The list has had its answer (an adapter is set). */
    private static boolean shown(Activity activity, int list) {
        return ((ListView) activity.findViewById(list)).getAdapter() != null;
    }

    /**
     * Builds a fresh row view for the position through the adapter, with no recycled view, and
     * reads one TextView from it. This works even for rows that are not laid out on screen.
     */
    private static String row(Activity activity, int list, int position, int id) {
        ListView view = activity.findViewById(list);
        return ((TextView) view.getAdapter().getView(position, null, view).findViewById(id)).getText().toString();
    }

    /**
     * The click goes to a freshly built row view, with the adapter's id for that position, so the
     * list's item click listener sees the same arguments as a real tap.
     */
    private static void tapRow(Activity activity, int list, int position) {
        ListView view = activity.findViewById(list);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, view.getItemIdAtPosition(position));
        idle();
    }

    // ---- The profile editor

    /** Drawn as on the device (native graphics), so that the avatar's picture must really arrive. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileEditorChangesAvatarNameSexBirthdayAndArea() throws Exception {
        // Registering the phone number creates the user under that name, which the field lookups
        // and loginAs then use.
        register("13900000001");
        Activity main = loginAs("13900000001");
        Activity editor = editor(main, "13900000001", Environment.MEDIA_MOUNTED);

        click(editor, R.id.re_person_zi_body);
        // The popup's gallery entry must start an ACTION_PICK, whose answer is a media content
        // URI.
        click(popup().getContentView().findViewById(R.id.re_chang_user_body_xuan));
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop is answered with a 200×200 bitmap in the "data" extra, the picture the editor
        // uploads.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        // Until the upload lands, the stored avatar path keeps its default value, so a change of
        // path shows the upload took effect. Fetching that path afterwards proves a file is served
        // there.
        waitUntil("avatar uploaded", () -> !"images/logo3.jpg".equals(field("13900000001", "userBody")));
        assertTrue(http("GET", field("13900000001", "userBody")).length() > 0);

        // Each later edit is looked up under the new name "Tom", because field finds users by
        // name.
        rename(editor, "Tom");
        click(editor, R.id.re_person_sex);
        click(popup().getContentView().findViewById(R.id.re_chang_user_sex_nv));
        click(popup().getContentView().findViewById(R.id.re_update_sex_queding));
        click(editor, R.id.re_person_chu_sheng);
        View picker = popup().getContentView();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(1990 - 1900);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(4);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(19);
        click(picker.findViewById(R.id.tv_ok));
        click(editor, R.id.re_person_di_dian);
        Activity city = next(editor);
        // The city screen finishes with its choice as the result. returnTo hands that result to
        // the editor, which shows it in the address row.
        click(city, R.id.tv_suzhou);
        returnTo(editor, city);
        assertEquals("苏州", text(editor, R.id.tv_zi_liao_adress));

        // The area is the last field set, so once it reaches the server the sex and birthday
        // checked next must already be saved too.
        waitUntil("profile saved", () -> "苏州".equals(field("Tom", "userAdressQu")));
        assertEquals("女", field("Tom", "userSex"));
        assertEquals("1990-05-20", field("Tom", "userBirthday"));
        editor.finish();
        reshow(main);
        waitUntil("new name shown", () -> text(main, R.id.participants_username).equals("Tom"));
        // After returning to the centre, the avatar counts as shown only once the ImageView holds
        // a BitmapDrawable, which needs the native graphics mode to decode a real picture.
        waitUntil("avatar shown", () -> ((ImageView) main.findViewById(R.id.participants_touxiang)).getDrawable() instanceof BitmapDrawable);
    }

    /** Rules under the editor: it starts from the stored profile, and a later edit sends only what changed. */
    @Test
    public void aSecondEditStartsFromAndKeepsTheStoredProfile() throws Exception {
        int id = register("13900000002");
        // The stored profile is written straight to the server before login, so the editor can
        // only show these values by loading them.
        http("POST", "UpdateUserDataServlet", "biaoji", "1", "user", "{\"userId\":" + id
                + ",\"userSex\":\"女\",\"userBirthday\":\"1990-05-20\",\"userAdressQu\":\"苏州\"}");
        // Storage is unmounted here, which is the condition the photo steps below run under.
        Activity editor = editor(loginAs("13900000002"), "13900000002", Environment.MEDIA_UNMOUNTED);
        // The stored sex appears as the hint of the sex row, not as its text.
        assertEquals("女", ((TextView) editor.findViewById(R.id.tv_zi_liao_sex)).getHint().toString());

        click(editor, R.id.re_person_chu_sheng);
        View picker = popup().getContentView();
        // The picker opens on the stored birthday: index 90 is 1990 and day index 19 is the 20th,
        // the same offsets the first test sets.
        assertEquals(1990 - 1900, ((WheelView) picker.findViewById(R.id.year)).getCurrentItem());
        assertEquals(19, ((WheelView) picker.findViewById(R.id.day)).getCurrentItem());
        // Cancel closes the picker without changing the birthday, so the stored value must
        // survive.
        click(picker.findViewById(R.id.tv_cancel));

        // photos taken without external storage, one crop cancelled, one answered without a
        // picture: there is no new avatar to send
        photo(editor, Activity.RESULT_CANCELED, null);
        // An OK crop carrying only "outputX" and no "data" bitmap gives no picture.
        photo(editor, Activity.RESULT_OK, new Intent().putExtra("outputX", 200));

        rename(editor, "Ann");
        // The rename is the only edit sent. Waiting for the user to be found as "Ann" means that
        // edit has arrived, and the checks below show it did not erase the other fields or replace
        // the default avatar path.
        waitUntil("renamed", () -> field("Ann", "userName") != null);
        assertEquals("女", field("Ann", "userSex"));
        assertEquals("1990-05-20", field("Ann", "userBirthday"));
        assertEquals("苏州", field("Ann", "userAdressQu"));
        assertEquals("images/logo3.jpg", field("Ann", "userBody"));
    }

    // ---- The participant view's lists

    @Test
    public void joinedActivitiesOpenTheirVouchers() throws Exception {
        // register returns the new user's id, and act and signUp take ids, while loginAs takes the
        // phone number used as the user name.
        int owner = register("13900000003"), me = register("13900000004");
        int act = act(owner, "Hike", 1);
        signUp(act, me);
        Activity main = loginAs("13900000004");
        click(main, R.id.participants_participate);
        Activity joined = next(main);
        // The joined list has one row more than there are joined activities: 2 rows for the one
        // sign-up, with the activity at position 1. An empty user's list has 1 row, as the last
        // test shows.
        waitUntil("joined list", () -> rows(joined, R.id.participate_in_listview) == 2);
        assertEquals("Hike", row(joined, R.id.participate_in_listview, 1, R.id.item_huodongmingcheng));
        // Tapping the activity row opens its sign-up voucher, which names the activity and shows
        // the organizer's user name.
        tapRow(joined, R.id.participate_in_listview, 1);
        Activity voucher = next(joined);
        assertEquals("Hike", text(voucher, R.id.tv_bao_ming_ping_zheng_actname));
        assertEquals("13900000003", text(voucher, R.id.tv_pint_zheng_act_zhu_ban));
    }

    @Test
    public void collectionsListTheCollectedActivities() throws Exception {
        int owner = register("13900000005"), me = register("13900000006");
        // Two activities exist but only the second is collected, so the list must filter by the
        // collection and not show all the owner's activities.
        act(owner, "Picnic", 1);
        int act = act(owner, "Supper", 1);
        http("POST", "InsertCollectionServlet", "shoucangbiaoji", "1", "actCollection", "{\"actId\":" + act + ",\"userID\":" + me + "}");
        Activity main = loginAs("13900000006");
        click(main, R.id.participants_wodeshoucang);
        Activity collections = next(main);
        // The screen's header shows the count of collected activities along with the list.
        waitUntil("collections", () -> rows(collections, R.id.collection_listview) == 1);
        assertEquals("共收藏了1个活动", text(collections, R.id.collection_on_tv_1));
        assertEquals("Supper", row(collections, R.id.collection_listview, 0, R.id.item_focus_on_acyname));
    }

    @Test
    public void followsListTheUsersIFollow() throws Exception {
        int a = register("13900000007"), b = register("13900000008"), me = register("13900000009");
        follow(me, a);
        follow(b, me);
        Activity main = loginAs("13900000009");
        click(main, R.id.participants_wodeguanzhu);
        Activity follows = next(main);
        waitUntil("follows", () -> rows(follows, R.id.focus_on_listview) == 1);
        assertEquals("1", text(follows, R.id.focus_on_tv_2));
        assertEquals("13900000007", row(follows, R.id.focus_on_listview, 0, R.id.item_focus_on_name));
        // a has no signature, so the row shows the fixed placeholder text expected here.
        assertEquals("该用户太忙，还没写签名", row(follows, R.id.focus_on_listview, 0, R.id.item_focus_on_jianjie));
    }

    // ---- The organizer view

    @Test
    public void releasesFollowThePeriodMenu() throws Exception {
        int me = register("13900000010");
        // Creation ages of 0, 10 and 25 days. The expected counts 1, 2 and 3 are consistent with
        // windows of one week, three weeks and all time.
        act(me, "Now", 0);
        act(me, "Last week", 10);
        act(me, "Last month", 25);
        Activity main = loginAs("13900000010");
        Activity releases = organizer(main, R.id.ib_release);
        // The first load shows every release, with the newest, created today, first.
        waitUntil("all releases", () -> rows(releases, R.id.lv_my_release_act) == 3);
        assertEquals("Now", row(releases, R.id.lv_my_release_act, 0, R.id.tv_act_name));
        Toolbar bar = releases.findViewById(R.id.tl_release_act);
        int[][] windows = {{R.id.one_week_act, 1}, {R.id.three_week_act, 2}, {R.id.all_act, 3}};
        for (int[] window : windows) {
            // Each menu item is fired through the toolbar's menu, as a tap would do, and the list
            // must reload to that window's count. window is effectively final, so the lambda can
            // capture it.
            bar.getMenu().performIdentifierAction(window[0], 0);
            waitUntil("releases in the window", () -> rows(releases, R.id.lv_my_release_act) == window[1]);
        }
    }

    @Test
    public void myPageShowsMyCountsAndReleases() throws Exception {
        int other = register("13900000011"), me = register("13900000012");
        act(me, "Chess", 2);
        signUp(act(other, "Swim", 1), me);
        Activity main = loginAs("13900000012");
        Activity page = organizer(main, R.id.layout_home);
        // Row 0 of my page is a header with my name and counts, and my releases follow from row 1.
        // So one release gives 2 rows.
        waitUntil("my page", () -> rows(page, R.id.lv_my_page) == 2);
        assertEquals("13900000012", row(page, R.id.lv_my_page, 0, R.id.tv_user_name));
        assertEquals("1", row(page, R.id.lv_my_page, 0, R.id.tv_act_number));
        assertEquals("1", row(page, R.id.lv_my_page, 0, R.id.tv_entered_number));
        assertEquals("Chess", row(page, R.id.lv_my_page, 1, R.id.tv_act_name));
    }

    @Test
    public void followersListWhoFollowsMe() throws Exception {
        int a = register("13900000013"), b = register("13900000014"), me = register("13900000015");
        follow(a, me);
        follow(b, me);
        // My following a back must not count as a follower. The list holds only a and b, and the
        // header says 2.
        follow(me, a);
        Activity main = loginAs("13900000015");
        Activity faces = organizer(main, R.id.layout_faces);
        waitUntil("followers", () -> rows(faces, R.id.lv_faces) == 2);
        assertEquals("共2人关注我", text(faces, R.id.tv_faces));
        // With both followers listed, the first row is b, the one who followed me second.
        assertEquals("13900000014", row(faces, R.id.lv_faces, 0, R.id.tv_user_name));
    }

    @Test
    public void aScannedTicketShowsTheVoucher() throws Exception {
        int me = register("13900000016");
        int act = act(me, "Concert", 1);
        Activity main = loginAs("13900000016");
        Activity tickets = organizer(main, R.id.ib_ticket);
        waitUntil("tickets", () -> rows(tickets, R.id.lv_ticket_act) == 1);
        assertEquals("Concert", row(tickets, R.id.lv_ticket_act, 0, R.id.tv_act_name));

        tapRow(tickets, R.id.lv_ticket_act, 0);
        Activity scanner = next(tickets);
        // The scanner is started for a result with the tapped activity's id in the "actId" extra.
        assertEquals(act, scanner.getIntent().getIntExtra("actId", 0));
        // The scanner is returned to unfinished, with no result set, so the ticket list gets the
        // default cancelled result and must start nothing.
        returnTo(tickets, scanner);
        assertNull("a cancelled scan shows nothing", shadowOf(tickets).getNextStartedActivity());

        tapRow(tickets, R.id.lv_ticket_act, 0);
        scanner = next(tickets);
        // The scanner's content view holds an unnamed form: child 1 is the text field taking the
        // scanned text, and child 2 is the button that submits it.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("actId:" + act + " name:Li Lei Tel:13900000017");
        click(form.getChildAt(2));
        returnTo(tickets, scanner);
        Activity success = next(tickets);
        assertEquals("活动编号：" + act, text(success, R.id.tv_ticket2));
        assertEquals("姓名：Li Lei", text(success, R.id.tv_ticket3));
        assertEquals("电话：13900000017", text(success, R.id.tv_ticket4));
    }

    @Test
    public void settingsOpenFromTheOrganizerViewAndLeadToPersonalData() throws Exception {
        // No login here: the organizer switch and the settings entry are reached while logged out.
        Activity main = launch();
        click(main, R.id.tab_personal);
        Activity settings = organizer(main, R.id.iv_set_up);
        click(settings, R.id.set_up_two_layout);
        Activity data = next(settings);
        // The data layout must be on screen in the opened activity, not just present in its view
        // tree.
        assertTrue(data.findViewById(R.id.personal_data_one_layout).isShown());
    }

    /** Someone with nothing yet: every list of the personal centre comes back empty, not broken. */
    @Test
    public void aNewUserSeesEmptyLists() throws Exception {
        register("13900000018");
        Activity main = loginAs("13900000018");
        // All six screens are opened before waiting, so their loads run together and one wait
        // covers them all.
        click(main, R.id.participants_participate);
        Activity joined = next(main);
        click(main, R.id.participants_wodeshoucang);
        Activity collections = next(main);
        click(main, R.id.participants_wodeguanzhu);
        Activity follows = next(main);
        Activity releases = organizer(main, R.id.ib_release);
        Activity faces = organizer(main, R.id.layout_faces);
        Activity tickets = organizer(main, R.id.ib_ticket);
        // The headers show zero counts and the joined list holds only its one extra row. The other
        // three lists must have an adapter, because rows alone gives 0 both before and after an
        // empty answer.
        waitUntil("empty lists", () -> text(collections, R.id.collection_on_tv_1).equals("共收藏了0个活动")
                && text(faces, R.id.tv_faces).equals("共0人关注我") && rows(joined, R.id.participate_in_listview) == 1
                && shown(follows, R.id.focus_on_listview) && shown(tickets, R.id.lv_ticket_act)
                && shown(releases, R.id.lv_my_release_act));
        // Summing the rows checks that all three lists are empty with one assertion once they have
        // all answered.
        assertEquals(0, rows(follows, R.id.focus_on_listview) + rows(tickets, R.id.lv_ticket_act)
                + rows(releases, R.id.lv_my_release_act));
    }

}
