/*
 * Chat room screen: it loads the room's earlier messages over HTTP into a list shown as left and
 * right bubbles, and keeps a line-based socket open to the chat server for live traffic. A
 * single-thread executor first opens the socket, then carries every outgoing line in order. A
 * receive thread reads lines and hands them to a main-thread Handler, which replaces the shown
 * list with each JSON list it gets. The shared news object, stamped with sender and room in
 * onStart, goes out as JSON with a flag (0 join, 1 message), while "end" and "survive" go as bare
 * lines. A Handler chain sends "survive" every 30 seconds, back press sends "end" and closes the
 * connection, and onDestroy stops the chain and the executor.
 */
package com.drabevik.snakehead.new_project.activity.discussCurcle;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.drabevik.snakehead.new_project.adapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.ViewHolder;
import com.drabevik.snakehead.new_project.entity_class.News;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 聊天页面
 */
public class chatActivity extends AppCompatActivity {
    /**
     * Address and port for the chat socket, read from NetURL when the activity is constructed.
     */
    private String ServerIP = NetURL.ServerIP;
    private int ServerPort = NetURL.ServerPort;
    private Socket socket = null;
    /**
     * Set true only by connectThread once the socket and both streams are open, and set false
     * again in guanbi.
     */
    private boolean isConnect = false;// 是否创建连接
    private Handler myHandler = null;// 处理信息
    /**
     * Started by connectThread. guanbi joins and interrupts it, and skips both while it is still
     * null because no connection was made.
     */
    private ReceiveThread receiveThread = null;// 接收线程
    private SendThread sendThread = null;
    /**
     * Set true in connectThread and false in guanbi.
     */
    private boolean isReceive = false;// 是否接受线程创建
    @InjectView(R.id.actName)
    TextView actName;
    @InjectView(R.id.li_chat_news_content)
    ListView liChatNewsContent;
    @InjectView(R.id.but_chat_send_news)
    ImageButton butChatSendNews;
    @InjectView(R.id.yuyin)
    RelativeLayout yuyin;
    @InjectView(R.id.chat_input_news)
    EditText chatInputNews;
    @InjectView(R.id.input)
    RelativeLayout input;
    @InjectView(R.id.zhen_zheng_de_fa_song_anNiu)
    Button zhenZhengDeFaSongAnNiu;
    @InjectView(R.id.send)
    RelativeLayout send;
    @InjectView(R.id.input_layotu)
    RelativeLayout inputLayotu;
    List<News> list = new ArrayList<>();
    /**
     * Socket streams, both UTF-8, created in connectThread. writer stays null when the connection
     * fails, and write and guanbi test it for that.
     */
    BufferedWriter writer = null;
    BufferedReader br = null;
    int Cutting_position = 0;
    /**
     * The last line handed to write by send, trailing newline included.
     */
    String sendData = null;
    /**
     * One News object reused for every outgoing message: onStart sets its sender and room, each
     * click overwrites its text, and send sets its flag.
     */
    News news;
    CommonAdapter<News> commonAdapter;
    /**
     * Set by the receive thread when the server sends "end". From then on the handler drops every
     * message, which also ends the keep-alive chain, because the next tick is only posted inside
     * that check.
     */
    boolean stopflag = false;
    volatile boolean flag_guanbi = false;
    Thread thread;
    private OutputStream outStream;
    // The connection, then every write, in order and off the main thread
    private ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    int discussRoomId;
    String actTitle = "haha";
    /**
     * Read from the intent and passed on to the member list.
     */
    User user = null;
    Myapplication myapplication = null;
    @InjectView(R.id.topPanel_cha_act)
    Toolbar topPanelChaAct;

    /**
     * Posted as request parameters with the history request, here page 1 and size 10.
     */
    int pageNo = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_page_lay);
        // Must run right after setContentView, because every later line of onCreate uses the
        // fields it fills, starting with onChatInputChange.
        ButterKnife.inject(this);
        //输入框监听
        onChatInputChange();

        news = new News();
        //获取传入数据
        Intent intent = getIntent();
        // Missing extras fall back to room 1 and activity 1.
        discussRoomId = intent.getIntExtra("discussRoomId", 1);
        //活动id
        int actId = intent.getIntExtra("actId", 1);
        //活动名称
        actTitle = intent.getStringExtra("actName");
        //user
        user = intent.getParcelableExtra("user");
        Log.i("chatActivity", "onCreate: " + user);

        actName.setText(actTitle);
        Log.i("chatActivity", "onCreate: 房间id+" + discussRoomId);
        // The history request and the socket connect run in parallel; the adapter only appears
        // once the history reply arrives.
        getDataChatCotent();
        if (!isConnect) {
            Log.i("haha", "onCreate: success");
            // Queued first on the single-thread executor, so every write queued later waits until
            // this connection attempt has ended.
            sendExecutor.execute(connectThread);
        } else {
            Toast.makeText(this, "已连接", Toast.LENGTH_SHORT).show();
        }
        //发送消息
        zhenZhengDeFaSongAnNiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text goes into the shared news object; send clears the box after
                // serializing it, or refuses when the box is empty.
                news.setNewsCoent(chatInputNews.getText().toString());
                Log.i("haha", "onClick: " + chatInputNews.getText().toString());
                send(news, 1);

            }
        });
        //处理线程消息
        myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!stopflag) {
                    if (msg.what == 101) {
                        // The next tick is obtained before sending and posted 30 seconds later, so
                        // while stopflag stays false a "survive" line goes out every 30 seconds.
                        Message msg1 = myHandler.obtainMessage(101);
                        send(news, 3);
                        Log.i("haha", "handleMessage: 存活验证回调输出haha");

                        myHandler.sendMessageDelayed(msg1, 30 * 1000);
                    } else {
                        String string = msg.obj.toString();
                        // The server's "survive" echo only confirms the link; nothing on screen
                        // changes.
                        if (string.equals("survive")) {
                            Log.i("haha", "handleMessage: 哈哈我接收到了");
                        } else {
                            Log.i("haha", "handleMessage: :" + string);
                            // Same date pattern as the history reply, so live lists parse the same
                            // way as stored ones.
                            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                            Type type = new TypeToken<List<News>>() {
                            }.getType();
                            List<News> receiveList = gson.fromJson(string, type);
                            // Filled in place rather than reassigned, because once the history
                            // reply has set list, the adapter holds this same object.
                            list.clear();
                            list.addAll(receiveList);
                            Log.i("haha", "handleMessage: list:" + list);
                            Log.i("haha", "头像: " + list.get(0).getUserId().getUserBody());
                            // Before the history has come there is no adapter; it is built over list
                            if (commonAdapter != null) {
                                commonAdapter.notifyDataSetChanged();
                            }
                            liChatNewsContent.setSelection(liChatNewsContent.getBottom());
                        }
                    }
                }
            }
        };

        topPanelChaAct.canShowOverflowMenu();
        topPanelChaAct.setTitle("");
        topPanelChaAct.setNavigationIcon(R.drawable.back32);
        setSupportActionBar(topPanelChaAct);
        // This call comes after setSupportActionBar and replaces the drawable set two lines above.
        topPanelChaAct.setNavigationIcon(R.mipmap.back32);
        // 左侧的返回按钮事件
        topPanelChaAct.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 右侧功能按钮事件
        topPanelChaAct.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Toast.makeText(chatActivity.this, "跳转到成员列表", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(chatActivity.this, Members.class);
                i.putExtra("user", user);
                i.putExtra("actId", actId);
                startActivity(i);
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        myapplication = ((Myapplication) getApplication());
        Log.i("chatActivity", "onStart: 哈哈我是application用户：" + myapplication.getUser_2());
        User faUser = new User(myapplication.getUser_2().getUserId(), myapplication.getUser_2().getUserName());
        Log.i("chatActivity", "onStart: jsjjsjsasdf--->" + faUser);
        news.setUserId(faUser);
        news.setDiscussRoomId(discussRoomId);
        Log.i("chatActivity", "onStart: jsjssj:" + news.getUserId());
    }
//设置菜单解析器

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }
    //输入框监听函数

    public void onChatInputChange() {
        chatInputNews.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("chatActivity", "afterTextChanged: sssssjnsklnkosaihidsgjisdjgs");
                if (editable.length() > 0) {
                    Log.i("chatActivity", "afterTextChanged: sssssjnsklnkosaihidsgjisdjgs");
                    zhenZhengDeFaSongAnNiu.setBackgroundColor(getResources().getColor(R.color.font_color_select));
                } else if (editable.length() == 0) {
                    zhenZhengDeFaSongAnNiu.setBackgroundColor(getResources().getColor(R.color.font_color_normal));
                }

            }
        });
    }

    //获取聊天内容
    public void getDataChatCotent() {
        // Posts page, size and room to the history servlet and parses the reply as a JSON list of
        // News, with dates in the form yyyy-MM-dd HH:mm:ss.
        String uri = NetURL.url3 + "QueryChatNewsContentServlet";
        RequestParams requestParams = new RequestParams(uri);
        requestParams.addBodyParameter("pageNo", pageNo + "");
        requestParams.addBodyParameter("pageSize", pageSize + "");
        requestParams.addBodyParameter("discussRoomId", discussRoomId + "");

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i("chatActivity", "onSuccess: 聊天内容接收成功：" + result);
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                Type type = new TypeToken<List<News>>() {
                }.getType();
                list = gson.fromJson(result, type);
                // The adapter is built once, over the list this reply produced.
                if (commonAdapter == null) {
                    commonAdapter = new CommonAdapter<News>(getApplicationContext(),
                            R.layout.item_chat_new, list) {

                        @Override
                        public void convert(ViewHolder helper, News item) {
                            RelativeLayout leftlayout = helper.getView(R.id.item_chat_new_left_layout);
                            RelativeLayout rightlayout = helper.getView(R.id.item_chat_new_layout_right);
                            // A row whose sender id equals the id stamped on news in onStart is
                            // this user's own and goes on the right; all others go on the left.
                            // Both layouts get a visibility each time, so a row never shows both
                            // sides.
                            if (item.getUserId().getUserId() == news.getUserId().getUserId()) {
                                helper.setText(R.id.item_chat_new_right_name, item.getUserId().getUserName());
                                helper.setText(R.id.item_chat_new_right_msg, item.getNewsCoent());
                                ImageOptions options = new ImageOptions.Builder()
                                        .setCircular(true)
                                        .setAutoRotate(true)
                                        .build();
                                // The avatar URL is the server base plus the stored body path; the
                                // options crop the image to a circle and auto-rotate it.
                                helper.setXutil3ImageBitmap(R.id.item_chat_new_right_photo, NetURL.url3 + item.getUserId().getUserBody(), options);
                                leftlayout.setVisibility(View.GONE);
                                rightlayout.setVisibility(View.VISIBLE);
                            } else {
                                helper.setText(R.id.item_chat_new_left_name, item.getUserId().getUserName());
                                helper.setText(R.id.item_chat_new_left_msg, item.getNewsCoent());
                                ImageOptions options = new ImageOptions.Builder()
                                        .setCircular(true)
                                        .setAutoRotate(true)
                                        .build();
                                helper.setXutil3ImageBitmap(R.id.item_chat_new_left_photo, NetURL.url3 + item.getUserId().getUserBody(), options);
                                rightlayout.setVisibility(View.GONE);
                                leftlayout.setVisibility(View.VISIBLE);
                            }

                        }

                    };
                } else {
                    commonAdapter.notifyDataSetChanged();
                }
                liChatNewsContent.setAdapter(commonAdapter);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request is only logged; no adapter is set.
                Log.i("chatActivity", "onError: 连接失败：" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Runs on sendExecutor, and opening the socket blocks that thread, so queued writes wait
     * behind it. On success the streams open as UTF-8, the receive thread starts, and the join
     * message is posted to the main thread. On failure a toast says so and writer stays null, so
     * later writes are dropped.
     */
    Runnable connectThread = new Runnable() {
        @Override
        public void run() {
            Log.i("haha", "run: connectThread");
            try {
                Log.i("haha", "run: try");
                socket = new Socket(ServerIP, ServerPort);
                Log.i("chatActivity", "run: socket");
                br = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"));
                isConnect = true;
                Log.i("haha", "run: isConnect=" + isConnect);
                isReceive = true;
                Log.i("haha", "run: isReceive=" + isReceive);
                receiveThread = new ReceiveThread(socket);
                receiveThread.start();
                // 首次读取: the server learns this connection's room
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread because send reads and clears the input box.
                        // Flag 0 passes the empty-text check, so the join goes out even with
                        // nothing typed.
                        send(news, 0);
                    }
                });
            } catch (UnknownHostException e) {
                e.printStackTrace();
                // Toast 只能在主线程显示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(chatActivity.this, "无法创建链接(UnKnownHost)", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(chatActivity.this, "无法创建链接(IO)", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };

    /**
     * Reads the shared br line by line and forwards each line, "survive" included, to myHandler.
     * It stops on end of stream, on the server's "end", or on an IOException, such as the one a
     * read gets when guanbi or onDestroy closes the socket.
     */
    private class ReceiveThread extends Thread {
        private String str = null;

        public Socket socket = null;

        ReceiveThread(Socket socket) {
            this.socket = socket;
        }


        @Override
        public void run() {
            Log.i("haha", "run: ReceiveThread");
            try {
                while (true) {
                    Log.i("haha", "run: 等待接收");
                    str = br.readLine();
                    // 连接已被对方关闭
                    if (str == null) {
                        break;
                    }
                    if (str.equals("survive")) {
                        Log.i("haha", "run: 认证存活");
                    }
                    if (str.equals("end")) {
                        Log.i("haha", "run: 接收线程停止");
                        // Both flags are set before leaving, so the handler ignores anything still
                        // queued and the keep-alive chain stops.
                        flag_guanbi = true;
                        stopflag = true;
                        break;
                    }
                    if (str != null) {
                        Log.i("haha", "run: 接受成功");
                        //接受到一段
                        try {
                            str.getBytes("UTF-8");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Log.i("haha", "str=" + str);
                        if (str != null) {
                            Message msg = new Message();
                            msg.obj = str;
                            myHandler.sendMessage(msg);// 结果返回给UI处理
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("haha", "run: 接收关闭");
            }
        }
    }

    private class SendThread extends Thread {
        private Socket socket = null;

        SendThread(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            Log.i("haha", "run: ReceiveThread");
            while (isReceive) {       //循环
                try {
                    while (sendData != null) {
                        if (stopflag) {
                            Log.i("haha", "run: 发送线程停止");
                            break;
                        }
                        Log.i("haha", "run: 发送成功===sendData=" + sendData);
                        sendData += '\n';
                        writer.write(sendData);
                        writer.flush();
                        sendData = null;
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    //生命周期
    @Override
    protected void onResume() {
        super.onResume();
        Message msg = new Message();
        msg.what = 101;
        // One keep-alive chain, not one more for each resume
        myHandler.removeMessages(101);
        // The first tick fires one second after each resume; the handler then repeats it every 30
        // seconds.
        myHandler.sendMessageDelayed(msg, 1000);
    }

    //发送函数

    /**
     * @param news 发送的实体类
     * @param flag 标志位：
     *             0：首次读取
     *             1：正常发送消息
     *             2：关闭验证
     *             3：存活验证
     */
    public void send(News news, int flag) {
        String string = "";
        // This is a separate if, so flag 0 falls through the chain below without matching any
        // branch.
        if (flag == 0) {
            news.setFlag(0);
            Gson gson = new Gson();
            string = gson.toJson(news);
            string += '\n';
            Log.i("haha", "首次读取send: string=" + string);
            Cutting_position = string.length();
        }
        if (flag == 1) {
            news.setFlag(1);
            Gson gson = new Gson();
            string = gson.toJson(news);
            string += '\n';
            Log.i("haha", "正常使用send: string=" + string);
            Cutting_position = string.length();
        } else if (flag == 2) {
            string = "end\n";
            Log.i("haha", "关闭验证send: sendString=" + string);
            write(string);
            Log.i("haha", "关闭验证send: 我发送了关闭验证");
            return;
        } else if (flag == 3) {
            string = "survive\n";
            Log.i("haha", "存活验证send: sendString=" + string);
            write(string);
            Log.i("haha", "存活验证send: 我发送了存活验证");
            return;
        }
        Log.i("haha", "send:继续执行");
        // The text tested is the input box, not news: for flag 1 an empty box brings a toast and
        // nothing is written.
        if (chatInputNews.getText().toString().equals("") && news.getFlag() != 0) {
            Toast.makeText(chatActivity.this, "发送内容不能为空a", Toast.LENGTH_SHORT).show();
        } else {
            Log.i("haha", "send: 发送转换");
            sendData = string;
            chatInputNews.setText("");
            Log.i("haha", "send: 发送数据");
            write(sendData);
        }
    }

    /**
     * Writes a line on sendExecutor, after the connection has been tried; without a connection
     * nothing is written. Nothing is sent once the screen is destroyed.
     */
    private void write(final String line) {
        // After onDestroy shuts the executor down, execute would throw RejectedExecutionException,
        // so the line is dropped here instead.
        if (sendExecutor.isShutdown()) {
            return;
        }
        sendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (writer != null) {
                        writer.write(line);
                        writer.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void guanbi() {
        Log.i("haha", "guanbi: 进入");
        // The receive thread ends on the server's "end" or when the connection drops; wait for it
        // a second at most, and not at all when there is no connection
        if (receiveThread != null) {
            try {
                receiveThread.join(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Log.i("haha", "guanbi: guanbi()关闭");
        isConnect = false;
        if (receiveThread != null) {
            isReceive = false;
            // An interrupt alone does not unblock a socket read; closing the socket below is what
            // makes a pending readLine fail.
            receiveThread.interrupt();
        }
        try {
            // writer is only non-null when connectThread succeeded, so socket and br are set too.
            if (writer != null) {
                // The socket first: a read still waiting holds the reader's lock until it fails
                socket.close();
                br.close();
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        Log.i("haha", "onBackPressed: 返回键");
        // "end" is only queued here. guanbi then waits up to a second for the receive thread
        // before closing the socket, and a 100 ms pause follows before the screen finishes.
        send(news, 2);
        guanbi();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.i("haha", "super.onBackPressed(): 执行");
        super.onBackPressed();

    }

    @Override
    protected void onStop() {
        super.onStop(); // Always call the superclass method first
    }

    @Override
    protected void onDestroy() {
        super.onDestroy(); // Always call the superclass method first
        // However the screen ends, the keep-alive stops and the connection closes
        myHandler.removeCallbacksAndMessages(null);
        // shutdown lets writes already queued run but refuses new ones, which write checks for.
        sendExecutor.shutdown();
        try {
            // socket is null when the connection never opened; closing it makes a receive thread
            // still reading end with an IOException.
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
