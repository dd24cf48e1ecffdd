/*
 * Lists tickets for the user held by the application and opens a QR scanner for a chosen ticket.
 * onCreate inflates the layout, binds the views, sets up the toolbar, then loads data. initData
 * fetches one page of tickets over HTTP and parses the JSON into the shared ticketActs list. It
 * then builds the adapter or refreshes it. Tapping a row starts the scanner with that ticket's
 * activity id, and a successful scan result is forwarded to TicketSuccess.
 */
package com.drabevik.snakehead.new_project.activity.personal_center;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.qr_codescan.MipcaActivityCapture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.ViewHolder;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Page;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.TicketAct;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

//个人中心->票务

public class PersonCenterTicket extends AppCompatActivity {

    /**
     * Request code that onActivityResult matches to recognise the scanner's reply.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    @InjectView(R.id.tl_ticket_act)
    Toolbar tlTicketAct;
    @InjectView(R.id.lv_ticket_act)
    ListView lvTicketAct;

    List<TicketAct> ticketActs;

    /**
     * Sent as pageNo and pageSize; nothing in this class changes it, so every request asks for the
     * same page.
     */
    Page page = new Page(1, 10);


    /**
     * Created on the first successful response and reused afterwards.
     */
    CommonAdapter<TicketAct> commonAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center_ticket);
        // Must follow setContentView, since the views are looked up in the inflated layout.
        ButterKnife.inject(this);
        initEvent();
        initData();

    }

    private void initEvent() {
        tlTicketAct.setNavigationIcon(R.mipmap.back);
        tlTicketAct.setBackground(getResources().getDrawable(R.drawable.blue));
        tlTicketAct.setTitle("");
        setSupportActionBar(tlTicketAct);

        tlTicketAct.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("abcd", "onClick: ");
                finish();
            }
        });
    }

    private void initData() {
        // Current time in milliseconds, sent as a decimal string in nowTime.
        long ontime = System.currentTimeMillis();
        String nowtime = String.valueOf(ontime);


        RequestParams requestParams = new RequestParams(NetURL.url3 + "QurryTicket");
        requestParams.addQueryStringParameter("pageNo", page.getPageNo() + "");
        requestParams.addQueryStringParameter("pageSize", page.getPageSize() + "");
        requestParams.addQueryStringParameter("nowTime", nowtime);
        // Relies on the application object already holding a user.
        requestParams.addQueryStringParameter("userId", ((Myapplication) getApplication()).getUser_2().getUserId() + "");
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                Type type = new TypeToken<List<TicketAct>>() {
                }.getType();
                // The first response creates the list object; later responses reuse it, because
                // the adapter holds that same reference.
                if (ticketActs == null) {
                    Log.i("PersonCenterRelease", "onSuccess: 111111111");
                    ticketActs = gson.fromJson(result, type);
                }
                List<TicketAct> myActs = gson.fromJson(result, type);
                // Refilled in place so the adapter keeps seeing the same List; a response of 3
                // tickets leaves exactly 3 entries, whatever was there before.
                ticketActs.clear();
                ticketActs.addAll(myActs);

                if (commonAdapter == null) {

                    // Each row gets a fixed poster drawable, the activity name, and the start time
                    // followed by "starts".
                    commonAdapter = new CommonAdapter<TicketAct>(PersonCenterTicket.this, ticketActs, R.layout.item_person_center_ticket) {
                        @Override
                        public void convert(ViewHolder viewHolder, TicketAct ticketAct, int position) {

                            ImageView actPoster = (ImageView) viewHolder.getViewById(R.id.iv_act_poster);
                            actPoster.setImageDrawable(getResources().getDrawable(R.drawable.qq));


                            TextView actName = (TextView) viewHolder.getViewById(R.id.tv_act_name);
                            actName.setText("" + ticketAct.getActName());

                            TextView actStartTime = (TextView) viewHolder.getViewById(R.id.tv_act_start_time);
                            actStartTime.setText(ticketAct.getActStartTime() + "开始");

                            // The listener is set on the whole list each time a row is converted,
                            // and its position indexes ticketActs, the list the adapter shows.
                            lvTicketAct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    Intent intent = new Intent();
                                    intent.setClass(PersonCenterTicket.this,MipcaActivityCapture.class);
                                    //这里可以传递活动id
                                    intent.putExtra("actId",ticketActs.get(position).getActId());
                                    // With CLEAR_TOP, an existing scanner instance in the task has
                                    // the activities above it removed instead of a new one being
                                    // stacked.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                    startActivityForResult(intent,SCANNIN_GREQUEST_CODE);
                                }
                            });
                        }
                    };
                    lvTicketAct.setAdapter(commonAdapter);

                } else {
                    // Later responses only notify the adapter, since its list was refilled above.
                    commonAdapter.notifyDataSetChanged();
                }

            }

            // Errors and cancellations leave ticketActs and the adapter as they were.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //扫描成功：显示验票结果（扫到的凭证内容）
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or another request code does nothing here.
        if (requestCode == SCANNIN_GREQUEST_CODE && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, TicketSuccess.class);
            // The scanned text passes to TicketSuccess under the same key, result.
            intent.putExtra("result", data.getStringExtra("result"));
            startActivity(intent);
        }
    }
}
