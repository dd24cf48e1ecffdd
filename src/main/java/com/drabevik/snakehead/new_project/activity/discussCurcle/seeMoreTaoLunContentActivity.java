/*
 * Shows and extends the discussion thread of one Act. On create it takes the Act from the intent
 * and the current User from the application, then fetches that Act's discussions. A CommonAdapter
 * shows them, and initControls fills each row. Tapping another user's row opens a
 * SubmitTaoLunPopuw to reply to them; tapping the input bar opens the same popup with no reply
 * target. Sending adds a local Discuss to the shared list, posts it to the server and re-fetches
 * the thread 500 ms later. beUser carries the reply target from the row tap to submitDataTaoLun,
 * which clears it.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.entity_class.Act;
import com.drabevik.snakehead.new_project.entity_class.Discuss;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;
import com.drabevik.snakehead.new_project.util.popupWindowS.SubmitTaoLunPopuw;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class seeMoreTaoLunContentActivity extends AppCompatActivity {


    @InjectView(R.id.search_details_title_left_image)
    ImageView searchDetailsTitleLeftImage;
    @InjectView(R.id.search_details_title_left_tv)
    TextView searchDetailsTitleLeftTv;
    @InjectView(R.id.re_tao_lun_back)
    RelativeLayout reTaoLunBack;
    @InjectView(R.id.tv_tao_lun_num)
    TextView tvTaoLunNum;
    @InjectView(R.id.taolun_layout)
    RelativeLayout taolunLayout;
    @InjectView(R.id.lv_tao_lun_list)
    ListView lvTaoLunList;
    @InjectView(R.id.ed_tao_lun_input)
    TextView edTaoLunInput;
    Search_details_interface_Activity search_details_interface_activity=new Search_details_interface_Activity();
    /**
     * The adapter is built on this exact list, so every change is made in place (clear, addAll,
     * add) and the instance is never replaced.
     */
    List<Discuss> discussListAll = new ArrayList<>();

    /**
     * Stays null until the first successful fetch creates it, which is why the send handler checks
     * for null before refreshing.
     */
    CommonAdapter<Discuss> seeMoreAdapter = null;
    Act act = null;//开启本活动时的Act对象
    User user = null;//开启本活动时的User当前用户对象
    /**
     * Null means a new top-level discussion; otherwise it is the author of the row being answered.
     */
    User beUser = null; //被回复用户

    int TaoLunUserNum = 0; //讨论的条数

    String inputContentTL = null; //讨论框中的内容

    Timestamp timestamp = null; //讨论内容的时间



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_more_tao_lun_content);
        // Must follow setContentView, because the views are looked up in the layout inflated
        // there.
        ButterKnife.inject(this);

        /**
         * 获取传值
         */
        act = getIntent().getParcelableExtra("act");
        user = ((Myapplication) getApplication()).getUser_2();
        Log.i("sss", "onCreate:--------------> " + user);

        //初始化数据
       getDataTaoLun();

        //点击list的item项回复弹窗
        lvTaoLunList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes discussListAll directly, which matches the row order because
                // the adapter displays that same list.
                beUser = discussListAll.get(position).getUserId(); //获取点击内容的发起者
                Log.i("ssss", "onItemClick: " + beUser);
                Log.i("sss", "onItemClick: " + discussListAll.get(position).getUserId().getUserId());

                // When the tapped row was written by the current user, only a toast is shown and
                // no popup opens.
                if (discussListAll.get(position).getUserId().getUserId() == user.getUserId()) // user 是判断是否为点击自己.   beUser是获取被回复人的对象
                {
                    Toast.makeText(seeMoreTaoLunContentActivity.this, "不能回复自己哦", Toast.LENGTH_SHORT).show();
                } else {
                    // A new popup is made on each tap and stored in submittaolunpopuw, which is
                    // the instance both button listeners dismiss.
                    submittaolunpopuw = new SubmitTaoLunPopuw(seeMoreTaoLunContentActivity.this, inpuntTaoLunContentQuxiao, inpuntTaoLunContentFaSong);
                    submittaolunpopuw.edInputContent.setHint("回复:" + discussListAll.get(position).getUserId().getUserName() + "->");
                    submittaolunpopuw.showAtLocation((View) findViewById(R.id.taolun_layout),
                            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                }

            }
        });


    }


    /***
     * 初始化数据
     */
    public void getDataTaoLun() {

        //获取动态讨论
        String uri = NetURL.url3 + "QueryDiscussForTaolun";

        RequestParams request = new RequestParams(uri);

        // For example, an actId of 12 becomes the query string actId=12 on the GET request.
        request.addQueryStringParameter("actId", "" + act.getActId());

        x.http().get(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("连接成功", "onSuccess: " + result);

                // Date fields in the JSON must use this pattern to parse into Discuss.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();

                Type type = new TypeToken<List<Discuss>>() {
                }.getType();
                List<Discuss> NewdiscussList = new ArrayList<>();

                NewdiscussList = gson.fromJson(result, type);

                // Clearing and refilling keeps the adapter's list instance. For example, 5
                // returned items show "讨论(5)".
                discussListAll.clear();

                discussListAll.addAll(NewdiscussList);

                TaoLunUserNum = discussListAll.size();
                tvTaoLunNum.setText("讨论(" + TaoLunUserNum + ")");

                Log.i("ss", "onSuccess: " + discussListAll.size());


                // The first success creates the adapter and attaches it to the list; later fetches
                // only notify it of changes.
                if (seeMoreAdapter == null) {
                    seeMoreAdapter = new CommonAdapter<Discuss>(seeMoreTaoLunContentActivity.this,
                            R.layout.item_comment_content, discussListAll) {
                        @Override
                        public void convert(ViewHolder helper, Discuss discuss) {
                            initControls(helper, discuss);
                        }
                    };
                    lvTaoLunList.setAdapter(seeMoreAdapter);
                } else {
                    seeMoreAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the list and the count keep their previous contents.
                Log.i("连接失败", "onerror: " + ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }


    /**
     * 初始化讨论布局
     *
     * @param helper
     * @param discuss
     */
    public void initControls(ViewHolder helper, Discuss discuss) {

        // Rows may be reused, so every branch below sets the name color and the content text, and
        // no stale value stays.
        TextView tvName = helper.getView(R.id.tv_comment_content_user_name);
        TextView tvContent = helper.getView(R.id.tv_comment_content_and_huifu_name);
        ImageView iv_userBody = helper.getView(R.id.iv_comment_user_body_image_);

        tvName.setText(discuss.getUserId().getUserName());  //设置讨论者姓名

        String uri = NetURL.url3 + discuss.getUserId().getUserBody();
        x.image().bind(iv_userBody, uri); //加载头像


        // The name turns the highlight color when this discussion was written by the user who
        // published the Act.
        if (act.getUserId().getUserId() == discuss.getUserId().getUserId()) {  //更改发布活动的名字颜色
            tvName.setTextColor(getResources().getColor(R.color.font_color_select));

        } else {
            tvName.setTextColor(getResources().getColor(R.color.font_color_normal));
            Log.i("改变颜色", "initControls: ");
        }

        Log.i("这是被回复的人的姓名", "initControls: " + discuss.getBeReplyUserid());
        // Example: user A replying to B shows "A回复:B:text". When there is no reply target, or the
        // target is A, only the text is shown.
        if (discuss.getBeReplyUserid() != null) {
            if (discuss.getBeReplyUserid().getUserId() != discuss.getUserId().getUserId()) {
                tvContent.setText(discuss.getUserId().getUserName() + "回复:" + discuss.getBeReplyUserid().getUserName() + ":" + discuss.getDisscussContext());

            } else {
                tvContent.setText(discuss.getDisscussContext());
            }
        } else if (discuss.getBeReplyUserid() == null) {
            tvContent.setText(discuss.getDisscussContext());
        }


    }

    /***
     *discuss对象
     */
    Discuss discuss;

    /***
     * 发送讨论数据的弹窗
     */
    SubmitTaoLunPopuw submittaolunpopuw;

    /***
     * 取消按钮监听
     */
    private View.OnClickListener inpuntTaoLunContentQuxiao = new View.OnClickListener() {
        public void onClick(View v) {
            // The popup closes for any view using this listener; the toast appears only for
            // tv_b_quxiao.
            submittaolunpopuw.dismiss();
            switch (v.getId()) {
                case R.id.tv_b_quxiao:
                    Toast.makeText(seeMoreTaoLunContentActivity.this, "取消", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /***
     * 发送按钮监听
     */
    private View.OnClickListener inpuntTaoLunContentFaSong = new View.OnClickListener() {
        public void onClick(View v) {
            // The popup is dismissed first, but its EditText is still read afterwards to get the
            // typed text.
            submittaolunpopuw.dismiss();
            switch (v.getId()) {
                case R.id.tv_b_fasong:
                    Toast.makeText(seeMoreTaoLunContentActivity.this, "发送", Toast.LENGTH_SHORT).show();

                    inputContentTL = submittaolunpopuw.edInputContent.getText().toString();  //讨论的内容

                    Log.i("这是加进集合钱的长度", "onClick: " + discussListAll.size());
                    //前端画面集合加载
                    timestamp = new Timestamp(System.currentTimeMillis());
                    // Builds the entry with the current beUser so the new row shows the reply
                    // format at once, before the server answers.
                    discuss = new Discuss(act, user, inputContentTL, timestamp, beUser);
                    discussListAll.add(discuss);
                    if (seeMoreAdapter != null) seeMoreAdapter.notifyDataSetChanged(); //刷新前端数据

                    Log.i("这是加进集合hou的长度", "onClick: " + discussListAll.size());

                    // Runs after the local Discuss is built, because submitDataTaoLun sets beUser
                    // back to null.
                    submitDataTaoLun();

                    Handler h = new Handler();
                    // After 500 ms the list is fetched again, and the server's data replaces the
                    // whole list, including the locally added entry.
                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getDataTaoLun();

                        }
                    }, 500);

                    break;
            }

        }


    };

    /***
     * 发送讨论内容到服务器
     */
    public void submitDataTaoLun() {

        String uri = NetURL.url3 + "InsertDiscussContentServlet";
        RequestParams requestParams = new RequestParams(uri);

        // beUserId is sent only for a reply. Clearing beUser makes the next send a top-level
        // discussion unless a row is tapped again.
        if (beUser != null) {
            requestParams.addBodyParameter("beUserId", beUser.getUserId() + "");
            beUser = null;
        }
        Log.i("sss", "------>: " + user);
        Log.i("sss", "-++++==>: +" + act);
        // userId, actId and inputContentTL are sent as body parameters of the POST.
        requestParams.addBodyParameter("userId", user.getUserId() + "");
        requestParams.addBodyParameter("actId", act.getActId() + "");
        requestParams.addBodyParameter("inputContentTL", inputContentTL);

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.i("s", "onSuccess: " + result);
                // The server's response text is shown directly as a toast.
                Toast.makeText(seeMoreTaoLunContentActivity.this, ""+result, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("s", "onError: " + ex);

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Handles both layouts wired in the view injector. Back finishes the activity.
     */
    @OnClick({R.id.re_tao_lun_back, R.id.re_tao_lun_input})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.re_tao_lun_back:
                finish();
                break;
            case R.id.re_tao_lun_input:
                // Clears any earlier row selection so this popup posts a top-level discussion.
                beUser = null;
                //弹窗
                submittaolunpopuw = new SubmitTaoLunPopuw(seeMoreTaoLunContentActivity.this, inpuntTaoLunContentQuxiao, inpuntTaoLunContentFaSong);
                submittaolunpopuw.showAtLocation((View) findViewById(R.id.taolun_layout),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
}
