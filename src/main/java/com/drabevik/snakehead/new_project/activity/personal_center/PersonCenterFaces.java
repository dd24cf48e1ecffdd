/*
 * Shows the users who follow the logged-in user. onCreate binds the views, then calls initEvent to
 * make the toolbar the action bar with a back icon that closes the screen. It then calls initData,
 * which sends a GET to the follower servlet with the page number, the page size and the user's id.
 * The JSON reply is parsed into Follower items, copied into followerList, counted into the header
 * text and shown through a row adapter created on the first reply.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.ViewHolder;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Follower;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Page;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PersonCenterFaces extends AppCompatActivity {

    @InjectView(R.id.tv_faces)
    TextView tvFaces;
    @InjectView(R.id.lv_faces)
    ListView lvFaces;
    @InjectView(R.id.tl_my_faces)
    Toolbar tlMyFaces;

    /**
     * Uses the adapter from the home adapter package, whose convert also receives the row
     * position.
     */
    CommonAdapter commonAdapter;

    List<Follower> followerList;
    /**
     * Page 1 with page size 1000; initData sends both values as query parameters.
     */
    Page page = new Page(1, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center_faces);
        ButterKnife.inject(this);
        initEvent();
        initData();
    }

    private void initEvent() {
        tlMyFaces.setNavigationIcon(R.mipmap.back);
        tlMyFaces.setBackground(getResources().getDrawable(R.drawable.blue));
        tlMyFaces.setTitle("");
        setSupportActionBar(tlMyFaces);
        tlMyFaces.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("abcd", "onClick: ");
                finish();
            }
        });
    }

    private void initData() {
        RequestParams requestParams = new RequestParams(NetURL.url3 + "QurryFollowers");
        requestParams.addQueryStringParameter("pageNo", "" + page.getPageNo());
        requestParams.addQueryStringParameter("pageSize", "" + page.getPageSize());
        requestParams.addQueryStringParameter("userId", "" + ((Myapplication) getApplication()).getUser_2().getUserId());
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<Follower>>() {
                }.getType();
                gson.fromJson(result, type);
                // followerList keeps one list object. The first reply supplies it, and each reply
                // then clears it and refills it from a fresh parse, so the adapter bound to that
                // same list sees the new content when notified.
                if (followerList == null) {
                    followerList = gson.fromJson(result, type);
                }
                List<Follower> followers = gson.fromJson(result, type);
                followerList.clear();
                followerList.addAll(followers);

                // With five followers, for example, the header reads 共5人关注我.
                tvFaces.setText("共" + followerList.size() + "人关注我");

                if (commonAdapter == null) {
                    commonAdapter = new CommonAdapter<Follower>(PersonCenterFaces.this, followerList, R.layout.item_person_center_faces) {
                        @Override
                        public void convert(ViewHolder viewHolder, Follower follower, int position) {
                            ImageView userBody = (ImageView) viewHolder.getViewById(R.id.iv_user_body);
                            // Every row shows the same local drawable as the avatar, whatever the
                            // follower.
                            userBody.setImageDrawable(PersonCenterFaces.this.getResources().getDrawable(R.drawable.qq));
                            TextView userName = (TextView) viewHolder.getViewById(R.id.tv_user_name);
                            userName.setText("" + follower.getUserName());
                            TextView followedTime = (TextView) viewHolder.getViewById(R.id.tv_followed_time);
                            // The follow time is set as a hint, not as text, so it shows in the
                            // hint colour only while the view has no text. It is joined with a
                            // note saying that the user followed you.
                            followedTime.setHint(follower.getFollowTime() + "关注了你");
                        }
                    };
                    lvFaces.setAdapter(commonAdapter);
                } else {
                    commonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
