/*
 * Lists the users that the logged-in user follows. onCreate binds the views, takes the user from
 * the application object and calls getFollowsData. That method posts the user id to the follow
 * servlet, parses the JSON reply into Followi items, shows their count and binds them through a
 * CommonAdapter whose convert passes each row to initControls. A failed request only logs and
 * shows a short network-problem toast. initControls shows the followed user's name, signature and
 * avatar.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.entity_class.Followi;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class Focus_onActivity extends AppCompatActivity {

    @InjectView(R.id.focus_on_1_layout_image1)
    ImageView focusOn1LayoutImage1;
    @InjectView(R.id.focus_on_1_layout_tv1)
    TextView focusOn1LayoutTv1;
    @InjectView(R.id.focus_on_1_layout)
    RelativeLayout focusOn1Layout;
    @InjectView(R.id.focus_on_1_tv)
    TextView focusOn1Tv;
    @InjectView(R.id.focus_on_one_layout)
    RelativeLayout focusOnOneLayout;
    @InjectView(R.id.focus_on_tv_1)
    TextView focusOnTv1;
    @InjectView(R.id.focus_on_tv_2)
    TextView focusOnTv2;
    @InjectView(R.id.focus_on_tv_3)
    TextView focusOnTv3;
    @InjectView(R.id.focus_on_two_layout)
    RelativeLayout focusOnTwoLayout;
    @InjectView(R.id.focus_on_listview)
    ListView focusOnListview;
    Myapplication myapplication = null;
    User user = null;
    CommonAdapter<Followi> followiCommonAdapter = null;
    /**
     * Starts empty and is replaced by the parsed list on each successful reply; the adapter keeps
     * the list it received when it was first created.
     */
    List<Followi> follows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_on);
        ButterKnife.inject(this);
        myapplication = (Myapplication) getApplication();
        // getFollowsData needs this user's id, so a user must already be stored on the application
        // when the screen opens.
        user = myapplication.getUser_2();
        getFollowsData();
        // Tapping the back area of the header closes the screen.
        focusOnOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Focus_onActivity.this.finish();
            }
        });

    }

    public void getFollowsData() {
        String url = NetURL.url3 + "SelectFollowiDataServlet";
        RequestParams params = new RequestParams(url);
        Log.i("Focus_onActivity", "getFollowsData: " + url);
        params.addQueryStringParameter("userId", user.getUserId() + "");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.i("Focus_onActivity", "onSuccess: " + s);
                // The date pattern lets Gson turn the server's time strings into dates inside each
                // Followi.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();
                Type type = new TypeToken<List<Followi>>() {

                }.getType();
                follows = gson.fromJson(s, type);
                Log.i("Focus_onActivity", "onSuccess: jjs就哈哈哈哈：" + s);
                // Only the bare number is written, for example "4" for four followed users.
                focusOnTv2.setText(follows.size() + "");
                // The adapter is built once, on the first reply, and attached to the list view;
                // later replies just request a redraw.
                if (followiCommonAdapter == null) {
                    followiCommonAdapter = new CommonAdapter<Followi>(Focus_onActivity.this, R.layout.item_focus_on, follows) {
                        @Override
                        public void convert(ViewHolder helper, Followi follow) {
                            Log.i("Focus_onActivity", "onSuccess: jjs就哈哈哈哈：" + follow);
                            initControls(helper, follow);
                        }
                    };
                    focusOnListview.setAdapter(followiCommonAdapter);
                } else {
                    followiCommonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("Focus_onActivity", "onSuccess: " + throwable);
                // The toast tells the user the network is poor; no retry is made.
                Toast.makeText(Focus_onActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Reads all row data from the followed user returned by getUseridFollowId. A null signature is
     * replaced by a fixed text saying the user is too busy to have written one, while an empty
     * string is shown as it is. The avatar URL is the server base followed by the relative image
     * path.
     */
    public void initControls(ViewHolder helper, Followi follow) {
        TextView tv_name = (TextView) helper.getView(R.id.item_focus_on_name);
        TextView tv_jianming = (TextView) helper.getView(R.id.item_focus_on_jianjie);
        ImageView iv_body = (ImageView) helper.getView(R.id.item_focus_on_photo);
        tv_name.setText(follow.getUseridFollowId().getUserName());
        if (follow.getUseridFollowId().getUserShinobido() == null) {
            tv_jianming.setText("该用户太忙，还没写签名");
        } else {
            tv_jianming.setText(follow.getUseridFollowId().getUserShinobido());
        }
        String url = NetURL.url3 + follow.getUseridFollowId().getUserBody();
        x.image().bind(iv_body, url);
    }
}
