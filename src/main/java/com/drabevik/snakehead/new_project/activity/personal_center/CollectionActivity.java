/*
 * Shows the activities the logged-in user has collected. onCreate binds the views, reads the user
 * held by the application object and starts getCollectionData. That method posts the user id to
 * the collection servlet, parses the JSON reply into Collection2_person items and writes the count
 * into the header text. It then hands the list to a CommonAdapter whose convert passes each row to
 * initControls. initControls fills a row with the activity name, the poster and a state worked out
 * by comparing the current time with the activity's start and end times.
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.entity_class.Collection2_person;
import com.drabevik.snakehead.new_project.entity_class.User;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;
import com.drabevik.snakehead.new_project.util.TimeUtil;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 *   收藏界面
 *
 */
public class CollectionActivity extends AppCompatActivity {
    @InjectView(R.id.collection_1_layout_image1)
    ImageView collection1LayoutImage1;
    @InjectView(R.id.collection_1_layout_tv1)
    TextView collection1LayoutTv1;
    @InjectView(R.id.collection_1_layout)
    RelativeLayout collection1Layout;
    @InjectView(R.id.collection_1_tv)
    TextView collection1Tv;
    @InjectView(R.id.collection_one_layout)
    RelativeLayout collectionOneLayout;
    @InjectView(R.id.collection_listview)
    ListView collectionListview;
    @InjectView(R.id.collection_on_tv_1)
    TextView collectionOnTv1;
    /**
     * Stays null until the first successful reply creates it.
     */
    CommonAdapter<Collection2_person> collectionAdpader = null;
    Myapplication myapplication=null;
    User user=null;
    /**
     * Replaced by each parsed reply; the adapter built on the first reply keeps the list object it
     * was given at that time.
     */
    List<Collection2_person> lCollections =null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.inject(this);
        myapplication=(Myapplication) getApplication();
        // getCollectionData reads this user's id, so a user must already be stored on the
        // application when this screen opens; a null user throws there.
        user=myapplication.getUser_2();
        getCollectionData();
        collection1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void getCollectionData(){
        String url=NetURL.url3 + "QueryCollectionDataServlet";
        RequestParams params = new RequestParams(url);
        Log.i("CollectionActivity","getCollectionData: "+url);
        params.addQueryStringParameter("userId", user.getUserId()+"");
        x.http().post(params,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.i("CollectionActivity","onSuccess: "+s);
                // The date pattern must match the server's time strings, otherwise Gson cannot
                // build the start and end times that initControls compares.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();
                Type type = new TypeToken<List<Collection2_person>>() {
                }.getType();
                lCollections = gson.fromJson(s, type);
                // The header states how many activities were collected; with three items it shows
                // 共收藏了3个活动.
                collectionOnTv1.setText("共收藏了"+lCollections.size()+"个活动");
                // The first reply creates the adapter and attaches it to the list view; later
                // replies only ask it to redraw.
                if (collectionAdpader==null){
                    collectionAdpader=new CommonAdapter<Collection2_person>(CollectionActivity.this,R.layout.item_collection_on,lCollections) {
                        @Override
                        public void convert(ViewHolder helper, Collection2_person collection) {
                            initControls(helper,collection);
                        }
                    };
                    collectionListview.setAdapter(collectionAdpader);
                }else {
                    collectionAdpader.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.i("CollectionActivity","onError: "+throwable);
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
     * Fills one row. The poster URL is the server base followed by the relative poster path. The
     * state label comes from three separate checks of the current time against the start and over
     * times. For start 10:00 and end 12:00: 9:30 or exactly 10:00 gives not started, 11:00 or
     * exactly 12:00 gives in progress, and 12:01 gives ended.
     */
    public void initControls(ViewHolder helper,Collection2_person collection ){
        TextView tv_name=(TextView) helper.getView(R.id.item_focus_on_acyname);
        ImageView iv_poster=(ImageView) helper.getView(R.id.item_focus_on_image1);
        String url=NetURL.url3+collection.getActId().getActPoster();
        TextView tv_satate=(TextView) helper.getView(R.id.item_focus_on_tv3);
        x.image().bind(iv_poster,url);
        tv_name.setText(collection.getActId().getActName());
        if (TimeUtil.getDangQian().getTime()<=collection.getActId().getActstartTime().getTime()){
            tv_satate.setText("活动未开始");
        }
        if (TimeUtil.getDangQian().getTime()>collection.getActId().getActstartTime().getTime() && TimeUtil.getDangQian().getTime()<=collection.getActId().getOverTime().getTime() ){
            tv_satate.setText("活动进行中");
        }
        if (TimeUtil.getDangQian().getTime()>collection.getActId().getOverTime().getTime() ){
            tv_satate.setText("活动已结束");
        }
    }
}
