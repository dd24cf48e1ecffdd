/*
 * Shows the current user's discussion rooms from DissRoomServlet, or a panel when the user is
 * logged out or has no rooms. onStart and a pull down both call isLoging. isLoging copies the user
 * from Myapplication into toUser, then either shows the logged-out panel for user id 1 or calls
 * getData. getData replaces discussRoomList with the parsed reply, sets a new diss_baseAdapter,
 * and resizes the list to fit every row. Tapping a row opens chatActivity with that room's user,
 * activity name, activity id and room id.
 */
package com.drabevik.snakehead.new_project.fragment.discuss_the_circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.discussCurcle.chatActivity;
import com.drabevik.snakehead.new_project.adapter.diss_baseAdapter;
import com.drabevik.snakehead.new_project.custom_view.RefurbishListView;
import com.drabevik.snakehead.new_project.entity_class.DiscussRoom;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.util.url.NetURL;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Lists the discussion rooms of the current user. Pulling the list down loads it again.
 */
public class list_message_fragment extends Fragment implements RefurbishListView.onUpDowmRefurbish  {

    /**
     * Declared as a ListView, but onCreateView casts it to RefurbishListView, so R.id.dissList
     * must be one.
     */
    ListView diss_listview;
    List<DiscussRoom> discussRoomList =new ArrayList<>();
    Context context;
    Myapplication myapplication =null;

    RelativeLayout no_chat_log;
    RelativeLayout re_mei_you_liao;
    /**
     * Written by isLoging and read by getData, so getData must run after isLoging.
     */
    User  toUser =null;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_list_message,null);
        diss_listview =(ListView) view.findViewById(R.id.dissList);
        no_chat_log =(RelativeLayout)view.findViewById(R.id.re_chat_not_log);
        re_mei_you_liao =(RelativeLayout)view.findViewById(R.id.re_chat_mei_you_guan_zhu);
        context =getContext();
        ((RefurbishListView) diss_listview).setOnRefreshUploadChangeListener(this);
        diss_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent =new Intent(getActivity(), chatActivity.class);
                // List positions run one ahead of list indices: position 1 opens
                // discussRoomList.get(0). All four extras come from that one room.
                String activity_name =discussRoomList.get(i-1).getActId().getActName();
                User act_oration = discussRoomList.get(i-1).getUserId();
                int actId = discussRoomList.get(i-1).getActId().getActId();
                int discussRoomId =discussRoomList.get(i-1).getDisscussRoomId();
                intent.putExtra("user",act_oration);
                intent.putExtra("actName",activity_name);
                intent.putExtra("actId",actId);
                intent.putExtra("discussRoomId",discussRoomId);
                startActivity(intent);
            }
        });
        Log.i("list_message_fragment", "onCreateView: ---->"+discussRoomList);
        return view;
    }
    public void getData(){
        String URL =NetURL.imageU+"DissRoomServlet";
        RequestParams requestParams =new RequestParams(URL);
        // The user id travels as a query-string parameter on a POST.
        requestParams.addQueryStringParameter("userId",toUser.getUserId()+"");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.i("list_message_fragment", "onSuccess: ======>连接成功"+s);
                // Set on every reply before the body is examined, as in Atten_dynamic_fragment.
                RefurbishListView.ISGETDATA = true;
                Type type =new TypeToken<List<DiscussRoom>>(){}.getType();
                Gson gson =new Gson();
                Log.i("list_message_fragment", "onSuccess: sjjssj"+s.length());
                // Only the literal body "null" counts as no rooms. Any other text is handed to
                // Gson.
                if (s.equals("null")){
                    Log.i("list_message_fragment", "onSuccess: 哈哈 ，是空的");
                    re_mei_you_liao.setVisibility(View.VISIBLE);
                    diss_listview.setVisibility(View.GONE);
                    no_chat_log.setVisibility(View.GONE);

                }else {
                    Log.i("list_message_fragment", "onSuccess: 哈哈进来设置adpader");
                    // Each load assigns a new list object, so a new adapter is built each time
                    // rather than notifying the old one.
                    discussRoomList =gson.fromJson(s,type);
                    re_mei_you_liao.setVisibility(View.GONE);
                    diss_listview.setVisibility(View.VISIBLE);
                    no_chat_log.setVisibility(View.GONE);
                    diss_listview.setAdapter(new diss_baseAdapter(discussRoomList,getActivity()));
                    // Must follow setAdapter, since it measures rows through the list's current
                    // adapter.
                    setItemViewHeight(diss_listview);
                    Log.i("list_message_fragment", "onSuccess: "+discussRoomList);
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("list_message_fragment", "onSuccess: ======>连接失败" + throwable);
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void downPull() {
        isLoging();
    }
    //    测量手动改变ListView组件高度方法
    private void setItemViewHeight(ListView listView) {
        if (listView == null) return;
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {

            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    @Override
    public void upPull() {

    }

    /**
     * Re-reads the application user on every call, so a login or logout since the last start is
     * reflected.
     */
    public void isLoging(){
        myapplication = (Myapplication) getActivity().getApplication();
         toUser = myapplication.getUser_2();
        Log.i("list_message_fragment", "isLoging: 哈哈我有获取了--》"+myapplication.getUser_2());
        // User id 1 counts as not logged in. No request is sent, and only the logged-out panel
        // stays visible.
        if (myapplication.getUser_2().getUserId() == 1) {
            Log.i("Atten_dynamic_fragment", "isLoging: " + myapplication.getUser_2().getUserId());
            diss_listview.setVisibility(View.GONE);
            no_chat_log.setVisibility(View.VISIBLE);
            re_mei_you_liao.setVisibility(View.GONE);
        } else {
            Log.i("Atten_dynamic_fragment", "isLoging: hahahahaa");
            getData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isLoging();
        Log.i("list_message_fragment", "onStart: ");
    }

}
