/*
 * Shows the organizer's personal center and loads the current user's profile into it. The fragment
 * inflates fragment_the_organizers and has ButterKnife bind its views and click listeners. On
 * every onStart it takes the user from the Myapplication instance and posts that user's id to the
 * QueryUser endpoint. The JSON reply fills the login name and a circular avatar. The view fields
 * exist only between onCreateView and onDestroyView, so the network callback checks tvLogin before
 * touching them.
 */
package com.drabevik.snakehead.new_project.fragment.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.personal_center.PersonCenterFaces;
import com.drabevik.snakehead.new_project.activity.personal_center.PersonCenterMyPage;
import com.drabevik.snakehead.new_project.activity.personal_center.PersonCenterRelease;
import com.drabevik.snakehead.new_project.activity.personal_center.PersonCenterTicket;
import com.drabevik.snakehead.new_project.activity.personal_center.Set_up_theActivity;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 个人中心：主办方对应的界面
 */
public class The_Organizers_Fragment extends Fragment {

    @InjectView(R.id.iv_set_up)
    ImageView ivSetUp;
    @InjectView(R.id.participants_title_image2)
    ImageView participantsTitleImage2;
    @InjectView(R.id.participant_fengexian)
    View participantFengexian;
    @InjectView(R.id.participants_title_image3)
    ImageView participantsTitleImage3;
    @InjectView(R.id.iv_news)
    ImageView ivNews;
    @InjectView(R.id.tv_login)
    TextView tvLogin;
    @InjectView(R.id.ib_head)
    ImageView ibHead;
    @InjectView(R.id.ib_release)
    TextView ibRelease;
    @InjectView(R.id.ib_ticket)
    TextView ibTicket;
    @InjectView(R.id.layout_income)
    LinearLayout layoutIncome;
    @InjectView(R.id.layout_refund)
    LinearLayout layoutRefund;
    @InjectView(R.id.layout_news)
    LinearLayout layoutNews;
    @InjectView(R.id.layout_home)
    LinearLayout layoutHome;
    @InjectView(R.id.layout_faces)
    LinearLayout layoutFaces;
    @InjectView(R.id.layout_help)
    LinearLayout layoutHelp;
    @InjectView(R.id.llayout_person_news)
    LinearLayout llayoutPersonNews;

    // 创建用户-回显
    User user = null;
    // 全局变量：存放User-封装数据
    Myapplication myapplication = null;
    // 查询返回数据回显：
    User userToZiLiao = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root is not attached here and its layout_ attributes are not
        // applied; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_the_organizers, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A getUserData reply that arrives after this point sees tvLogin as null and skips the
        // update.
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment is started again, so the profile is fetched anew
        // every time the user returns to this screen.
        initPeople_center();
        // 个人信息查询
       getUserData();
    }

    /*
    * 点击事件设置
     */
    @OnClick({R.id.iv_set_up, R.id.participants_title_image2, R.id.participant_fengexian, R.id.participants_title_image3, R.id.iv_news, R.id.tv_login, R.id.ib_release, R.id.ib_ticket, R.id.layout_income, R.id.layout_refund, R.id.layout_news, R.id.layout_home, R.id.layout_faces, R.id.layout_help, R.id.llayout_person_news, R.id.ib_head})
    public void onClick(View view) {
        // Only five ids open a screen. The other bound ids match no case, so clicking them does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_set_up:
                // 设置
                Intent intent5 = new Intent(getActivity(), Set_up_theActivity.class);
                startActivity(intent5);
                break;
            case R.id.ib_release:
                // 活动发布
                Intent intent = new Intent(getActivity(), PersonCenterRelease.class);
                startActivity(intent);
                break;
            case R.id.ib_ticket:
                // 票务页面
                Intent intent4 = new Intent(getActivity(), PersonCenterTicket.class);
                startActivity(intent4);
                break;
            case R.id.layout_home:
                // 我的主页
                Intent intent3 = new Intent(getActivity(), PersonCenterMyPage.class);
                startActivity(intent3);
                break;
            case R.id.layout_faces:
                // 粉丝页面
                Intent intent2 = new Intent(getActivity(), PersonCenterFaces.class);
                startActivity(intent2);
            // This case has no break and falls into default, which only breaks, so it ends the
            // same way as the other cases.
            default:
                break;
        }
    }
    /*
    * 初始化：Fragment
     */
    public void initPeople_center() {
        // 获取当前用户
        myapplication = (Myapplication) getActivity().getApplication();
        // getActivity() is non-null only while the fragment is attached, which holds during
        // onStart. The cast requires the app's Application class to be Myapplication.
        user = myapplication.getUser_2();
    }


    /*
   *
   * 人员信息请求：
    */
    public void getUserData() {
        // 获取当前用户
        myapplication = (Myapplication) getActivity().getApplication();
        user = myapplication.getUser_2();

        String uri = NetURL.url3 + "QueryUser";
        Log.i("Participants_Fragment", "getUserData: 查询用户信息：" + uri);
        RequestParams requestParams = new RequestParams(uri);
        Log.i("Participants_Fragment", "getUserData: " + user);
        // user must be non-null here; if getUser_2 returns null, this line throws before any
        // request is sent. Concatenation turns the id into a string, so 42 becomes "42".
        requestParams.addBodyParameter("userId", (user.getUserId() + ""));

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // This callback can arrive after onDestroyView, when reset has already set tvLogin
                // and ibHead to null; it then leaves them alone.
                if (tvLogin == null) return;
                Gson gson = new Gson();
                // The reply must be a JSON object that Gson can map onto User; its name and body
                // fields drive the update below.
                userToZiLiao = gson.fromJson(result, User.class);
                Log.i("Participants_Fragment", "onSuccess: 查询的用户信息---》" + result);
                // 显示到界面
                String uri = NetURL.url3 + userToZiLiao.getUserBody();
                //填写
                tvLogin.setText(userToZiLiao.getUserName());
                //设置圆圈
                ImageOptions imageOptions = new ImageOptions.Builder().setCircular(true).setFadeIn(true).build();
                // The image at url3 followed by the user's body value loads asynchronously into
                // ibHead as a faded-in circle. For example, a body value of "a.jpg" gives url3
                // plus "a.jpg".
                x.image().bind(ibHead, uri, imageOptions);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failure is only logged; the name and avatar keep whatever they showed before.
                Log.i("Participants_Fragment", "onError: " + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("Participants_Fragment", "onCancelled: 我来了");
            }

            @Override
            public void onFinished() {

            }
        });

    }

}
