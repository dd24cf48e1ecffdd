/*
 * Shows one page of activities of a single genre, fetched from the server, as a list under a
 * header. onCreate sets the layout, has ButterKnife fill the toolbar and list fields, wires the
 * back button and then calls initData, which sends a GET with the page values and genre name. When
 * the response arrives, onSuccess parses the JSON into SpecialAct objects, builds the header and
 * installs a CommonAdapter. A tap on a row opens Search_details_interface_Activity with that
 * activity's id, read from the same parsed list.
 */
package com.drabevik.snakehead.new_project.activity.homepage.act;

import com.drabevik.snakehead.new_project.util.url.NetURL;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.search.Search_details_interface_Activity;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.ViewHolder;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.Page;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.SpecialAct;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DinnerPartyActivity extends AppCompatActivity {

    @InjectView(R.id.tl_special_act)
    Toolbar tlSpecialAct;
    @InjectView(R.id.lv_special_act)
    ListView lvSpecialAct;
    /**
     * Header row, inflated in onSuccess; it stays null until a response arrives.
     */
    View head;
    /**
     * Supplies the pageNo and pageSize query values; nothing in this class changes it, so only
     * this one page is requested.
     */
    Page page = new Page(1,3);
    /**
     * Sent as actGenreName to choose the genre, and shown in the header when the result list is
     * empty.
     */
    String ActGenreName = "组织聚会";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_act);
        // Must follow setContentView, since the views are looked up in the content just set; init
        // then uses the injected fields.
        ButterKnife.inject(this);
        init();
        initData();
    }
    /**
     * Back arrow on a blue toolbar; tapping it finishes this activity.
     */
    private void init() {
        tlSpecialAct.setNavigationIcon(R.mipmap.back);
        tlSpecialAct.setBackground(getResources().getDrawable(R.drawable.blue));
        tlSpecialAct.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void initData(){
        // The three query parameters pick the page and the genre.
        RequestParams requestParams = new RequestParams(NetURL.url3 + "QurrySpecialAct");
        requestParams.addQueryStringParameter("pageNo", "" + page.getPageNo());
        requestParams.addQueryStringParameter("pageSize", "" + page.getPageSize());
        requestParams.addQueryStringParameter("actGenreName", ActGenreName);
        // The request is asynchronous: initData returns at once and the list shows nothing until
        // onSuccess runs.
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<SpecialAct> type, so
                // Gson builds SpecialAct elements rather than generic maps.
                Type type = new TypeToken<List<SpecialAct>>() {
                }.getType();
                final List<SpecialAct> specialacts = gson.fromJson(s,type);
                // Inflated with a null parent, so it is attached only by addHeaderView below.
                head = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_special_act_head, null);
                ImageView imageView = (ImageView) head.findViewById(R.id.im_special_act);
                imageView.setBackgroundResource(R.drawable.act2);
                TextView textView = (TextView) head.findViewById(R.id.tv_special_act_genre_Show);
                // With no activity of the genre, the header shows the genre name asked for.
                textView.setText(specialacts.isEmpty() ? ActGenreName : specialacts.get(0).getActgenreShow());
                // Added before setAdapter, as older Android releases require; the header takes
                // position 0 and shifts every row down by one.
                lvSpecialAct.addHeaderView(head);
                lvSpecialAct.setAdapter(new CommonAdapter<SpecialAct>(getApplicationContext(),specialacts,R.layout.item_special_act) {
                    @Override
                    public void convert(ViewHolder viewHolder, SpecialAct specialAct, int position) {
                        ImageView imageView = (ImageView) viewHolder.getViewById(R.id.im_dinner_party);
                        imageView.setBackgroundResource(R.mipmap.dinnerparty);
                        TextView tvTime = (TextView) viewHolder.getViewById(R.id.tv_dinner_party_time);
                        // Concatenating with "" turns each value into text and prints "null" for a
                        // missing field instead of throwing.
                        tvTime.setText(""+specialAct.getStartTime());
                        TextView tvAddress = (TextView) viewHolder.getViewById(R.id.tv_dinner_party_address);
                        tvAddress.setText(""+specialAct.getActAdress());
                        TextView tvDescribe = (TextView) viewHolder.getViewById(R.id.tv_dinner_party_describe_act);
                        tvDescribe.setText(""+specialAct.getDescribeact());
                        // Each convert call sets a new listener on the whole list, replacing the
                        // previous one; all of them read the same specialacts list, so they behave
                        // the same.
                        lvSpecialAct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // position 0 is the header view
                                if (position < 1) {
                                    return;
                                }
                                Intent intent = new Intent(DinnerPartyActivity.this, Search_details_interface_Activity.class);
                                // The three genre screens send different actDetails values
                                // alongside the id.
                                intent.putExtra("actDetails","dinnerParty");
                                // Subtract the header: tapping position 2 opens
                                // specialacts.get(1), the second activity.
                                intent.putExtra("actId",specialacts.get(position-1).getActId());
                                startActivity(intent);
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
