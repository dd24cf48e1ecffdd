/*
 * Shows the people signed up for one activity, with a search box that filters the list by a
 * keyword held in selectOrder. onCreate inflates the layout, injects the views and reads the
 * publisher User and actId from the Intent. It then shows the publisher's circular avatar and name
 * and loads the list. Each non-empty edit of the search box copies the text into selectOrder and
 * posts again. The clear button empties the box, sets selectOrder to null and reloads. getData
 * posts actId and selectOrder, parses the JSON answer into User objects and refills userList in
 * place. It creates the adapter on the first answer and refreshes it on later ones.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.adapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.ViewHolder;
import com.drabevik.snakehead.new_project.custom_view.NoScrollListview;
import com.drabevik.snakehead.new_project.entity_class.Signup;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.util.url.NetURL;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class Members extends AppCompatActivity {

    @InjectView(R.id.menb_tob)
    Toolbar menbTob;
    /*用户进入members时候的selectorder*/
    String selectOrder;
    /*接受传值活动的id*/
    int actId;
    @InjectView(R.id.query)
    EditText query;
    @InjectView(R.id.search_clear)
    ImageButton searchClear;
    @InjectView(R.id.textView6)
    TextView textView6;
    @InjectView(R.id.textView7)
    TextView textView7;
    @InjectView(R.id.textView8)
    TextView textView8;
    @InjectView(R.id.publish_user_body)
    ImageView publishUserBody;
    @InjectView(R.id.tv_publish_user_name)
    TextView tvPublishUserName;
    @InjectView(R.id.frameLayout)
    RelativeLayout frameLayout;
    @InjectView(R.id.textView2)
    TextView textView2;
    @InjectView(R.id.listView2)
    NoScrollListview listView2;
    @InjectView(R.id.textView)
    TextView textView;
    List<Signup> signupList = new ArrayList<Signup>();
    Context context=this;
    /**
     * mHandler, signupList, memlistView, et and ib hold no data that the shown methods read.
     */
    Handler mHandler;
    /**
     *与成员列表相关的参数
     */
    List<User> userList= new ArrayList<User>();
    /*adapter*/
    CommonAdapter<User> membeersListAdpader;
    /*listview用于展示报名人员*/
    ListView memlistView;

    /**
     * 与搜索框相关的参数
     */
    EditText et;
    ImageButton ib;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_members);
        ButterKnife.inject(this);
        // After injection, toolbar and menbTob refer to the same view, as do memlistView and
        // listView2.
        toolbar=(Toolbar)findViewById(R.id.menb_tob);
        memlistView=(ListView)findViewById(R.id.listView2);
        toolbar.setNavigationIcon(R.mipmap.back32);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent=getIntent();
        /*获取传值过来的信息  */
        publish_user=intent.getParcelableExtra("user");
        // When the Intent has no actId extra, actId falls back to 1.
        actId=intent.getIntExtra("actId",1);
        /*初始化publish信息跟初始化listview流程相同*/

        initPublish(publish_user);
        getData();

        // The clear button stays hidden until the watcher sees text. selectOrder is still null
        // here, so the first requests carry no keyword.
        searchClear.setVisibility(View.GONE);
        set_seach_etChange();
        getData();
    }
    /**
     * Only onTextChanged acts; the other two callbacks just log. Emptying the box hides the button
     * without a request, for example when onClick calls setText("").
     */
    public void set_seach_etChange(){
        final String TAG="Members";
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i(TAG, "beforeTextChanged:改变的时候会做的动作 ");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i(TAG, "onTextChanged:改变之前会执行的动作 ");
                 // Typing "a" then "ab" sends two requests, with selectOrder "a" and then "ab".
                 // Only the answer whose keyword still matches selectOrder is applied.
                 if (charSequence.length()==0) {
                    searchClear.setVisibility(View.GONE);
                }else if(charSequence.length()>0){

                    searchClear.setVisibility(View.VISIBLE);
                    // Each change that leaves text sends its own request, and the answer to the
                    // text the box holds replaces the list contents.
                    selectOrder=query.getText().toString();
                     Log.i(TAG, "afterTextChanged: 输入的值"+selectOrder);
                     getData();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i(TAG, "afterTextChanged:文本框改变之后 会执行的动作 ");
            }
        });
    }
    public void getData(){
        // The servlet address and the avatar paths in convert and initPublish share the same base,
        // NetURL.imageU.
        String url= NetURL.imageU+"QueryDissSignupMenbersServlet";
        RequestParams rParams=new RequestParams(url);
        rParams.addBodyParameter("actId",actId + "");
        rParams.addBodyParameter("selectOrder",selectOrder);
        Log.i("Members", "getData: 关键字："+selectOrder);
        // The keyword is captured for this request. The staleness check in onSuccess compares it
        // with selectOrder at reply time, and TextUtils.equals treats null and null as equal.
        final String order = selectOrder;
        x.http().post(rParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // An answer to an earlier query is dropped; the answer to the current one follows
                if (!TextUtils.equals(order, selectOrder)) {
                    return;
                }
                Gson gson = new Gson();
                Type type = new TypeToken<List<User>>() { }.getType();
                // The list is emptied and refilled instead of replaced. The adapter was built with
                // this list object, so notifyDataSetChanged in the else branch shows the new
                // contents.
                userList.clear();
                List<User> userList2 = new ArrayList<>();
                userList2 = gson.fromJson(s,type);
                userList.addAll(userList2);
                Log.i("Members", "onSuccess: hhhhhshshhs" +  userList);

                // The adapter is created only on the first accepted answer. Later answers reuse it
                // and just notify it of the change.
                if (membeersListAdpader == null) {
                    int count = 1;
                    count++;
                    Log.i("Members", "onSuccess: 开始创建adpader:" + count);
                    // Each row uses members_iten. convert fills it with the user's name and a
                    // circular avatar loaded from NetURL.imageU plus getUserBody.
                    membeersListAdpader = new CommonAdapter<User>(context,R.layout.members_iten,userList) {
                        @Override
                        public void convert(ViewHolder helper, User item) {
                            ImageView im =(ImageView) helper.getView(R.id.imageView);
                            TextView name = (TextView) helper.getView(R.id.name);
                            name.setText(item.getUserName());
                            String img = NetURL.imageU + item.getUserBody();
                            ImageOptions options = new ImageOptions.Builder().
                                    setCircular(true).
                                    build();
                            x.image().bind(im,img,options);
                        }
                    };
                    listView2.setAdapter(membeersListAdpader);
                } else {
                    Log.i("Members", "onSuccess: 开始刷新");
                    Log.i("Members", "onSuccess: 刷新时候的list" + "size：" +  userList);
                    membeersListAdpader.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("Members", "onError: ,,,,,,,,,>>" + throwable);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }
            @Override
            public void onFinished() {}
        });
    }
    /*发布用户对象 用于初始化 上拉正上方的那个发布人员*/
    User publish_user;
    /**
     * The avatar path is appended to NetURL.imageU and loaded as a circle into publishUserBody,
     * and the name goes to tvPublishUserName. user must be non-null.
     */
    public void initPublish(User user){
        /*显示头像  同时获得头像的url */
        String img=(NetURL.imageU+user.getUserBody());
        ImageOptions imageOptions=new ImageOptions.Builder().
                setCircular(true).
                build();

        x.image().bind(publishUserBody,img,imageOptions);
        /*显示名字*/
        String name=user.getUserName();
        tvPublishUserName.setText(name);
    }



    Toolbar toolbar;


    @OnClick(R.id.search_clear)
    public void onClick() {
        // setText("") fires the watcher with empty text, which hides this button without a
        // request. Only after that are selectOrder set to null and the list fetched again.
        query.setText("");
        selectOrder = null;
        getData();
    }
}
