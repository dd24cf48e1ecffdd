/*
 * Shows a search screen with a text box, fixed category labels and a list of recent searches, and
 * opens Search_results_display_interfaceActivity for the chosen term. Recent searches live in the
 * "listview" shared preferences as five slots key0..key4 plus a running count "number". Each
 * search writes slot count % 5 and stores count + 1, so the oldest of five is overwritten.
 * onCreate and onRestart read the first min(count, 5) slots into list, which CommonAdapter shows
 * in listviewSearchRecords. Typed text, category taps and list taps all follow this same
 * write-then-launch path.
 */
package com.drabevik.snakehead.new_project.activity.search;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.adapter.CommonAdapter;
import com.drabevik.snakehead.new_project.adapter.ViewHolder;
import com.drabevik.snakehead.new_project.entity_class.Screen_Display_Class;

import java.util.ArrayList;
import java.util.List;

public class Search_interface_Activity extends AppCompatActivity {
    @InjectView(R.id.search_title_right_image)
    ImageView searchTitleRightImage;
    @InjectView(R.id.search_title_left_tv)
    TextView searchTitleLeftTv;
    @InjectView(R.id.search_title_left)
    RelativeLayout searchTitleLeft;
    @InjectView(R.id.search_title_middle_image)
    ImageView searchTitleMiddleImage;
    @InjectView(R.id.search_title_middle_edit)
    EditText searchTitleMiddleEdit;
    @InjectView(R.id.search_title_middle_clear)
    ImageView searchTitleMiddleClear;
    @InjectView(R.id.search_title_middle)
    RelativeLayout searchTitleMiddle;
    @InjectView(R.id.search_title_right_tv)
    TextView searchTitleRightTv;
    @InjectView(R.id.search_host_title_textView3)
    TextView searchHostTitleTextView3;
    @InjectView(R.id.search_host_title_textView4)
    TextView searchHostTitleTextView4;
    @InjectView(R.id.search_host_title_textView5)
    TextView searchHostTitleTextView5;
    @InjectView(R.id.search_host_title_textView6)
    TextView searchHostTitleTextView6;
    @InjectView(R.id.search_host_title_textView7)
    TextView searchHostTitleTextView7;
    @InjectView(R.id.search_host_title_textView8)
    TextView searchHostTitleTextView8;
    @InjectView(R.id.search_host_title_textView9)
    TextView searchHostTitleTextView9;
    @InjectView(R.id.search_host_title_textView10)
    TextView searchHostTitleTextView10;
    @InjectView(R.id.search_host_title_textView11)
    TextView searchHostTitleTextView11;
    @InjectView(R.id.listview_search_records)
    ListView listviewSearchRecords;
    @InjectView(R.id.search_listview_interface)
    RelativeLayout SearchListviewInterface;
    @InjectView(R.id.search_clear_listview)
    TextView searchClearListview;
    /**
     * sharedPreferences, editor and share all work on the same "listview" file. Writes go through
     * editor and reads go through share, and a write is visible to share once commit returns.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    SharedPreferences share;
    /**
     * The adapter is built on this same list object, so the list is cleared and refilled in place
     * rather than replaced. notifyDataSetChanged then redraws from it.
     */
    List<String> list = new ArrayList<>();
    /**
     * Mirrors the stored "number", the count of records written: it is -1 until onCreate loads it.
     * The next record is written to "key" + recordCount % 5, over the oldest of five.
     */
    int recordCount = -1;
    CommonAdapter<String> commonAdapter;
    /**
     * Obtained in onCreate. Each search stores its term here with setActivityName, as well as in
     * the intent extra.
     */
    Screen_Display_Class screen_display_class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_interface_);
        // Must follow setContentView, because inject looks each bound id up in the inflated layout
        // and fails if any id is absent.
        ButterKnife.inject(this);
        screen_display_class = Screen_Display_Class.getScreen_Display_Class();
        //先初始化sharedPreferences和editor，再把已保存的搜索记录添加到list集合中
        sharedPreferences = this.getSharedPreferences("listview", MODE_APPEND);
        share = this.getSharedPreferences("listview", MODE_APPEND);
        editor = sharedPreferences.edit();
        //清除集合中以前数据
        list.clear();
        //最多存放5条搜索记录
        recordCount = share.getInt("number", -1);
        //recordCount=-1说明第一次运行
        if (recordCount == -1) {
            // This value is only put here, without a commit, so it reaches storage with the next
            // commit on this editor, which comes with the first search.
            editor.putInt("number", 0);
            recordCount = 0;
        }
        // Past 5 records all five slots are in use, so the loop reads key0..key4 and recordCount keeps
        // counting. Both branches then load the same way.
        if (recordCount > 5) {

            // Slots are read in index order, not age order. After 7 searches the list shows key0
            // and key1 (the 6th and 7th searches) before key2..key4 (the 3rd to 5th).
            for (int j = 0; j < 5; j++) {
                list.add(share.getString("key" + j, ""));
                Log.i("haha", "onCreate: 1111111111" + share.getString("key" + j, ""));
            }
        } else {
            for (int j = 0; j < recordCount; j++) {
                list.add(share.getString("key" + j, ""));
                Log.i("haha", "onCreate: 1111111111" + share.getString("key" + j, ""));
            }
        }
        //动态绘制布局listview
        if (list.size() > 0) {
            Log.i("haha", "list.size(1): ");
            SearchListviewInterface.setVisibility(View.VISIBLE);
        } else {
            Log.i("haha", "list.size(2): ");
            SearchListviewInterface.setVisibility(View.GONE);
        }
        // The clear icon starts hidden. The watcher below shows it whenever the box holds text and
        // hides it when the box is emptied, including by the clear icon's own setText("").
        searchTitleMiddleClear.setVisibility(View.GONE);
        searchTitleMiddleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the box's current text rather than charSequence. Both checks run, and
                // exactly one of them matches.
                if (!searchTitleMiddleEdit.getText().toString().equals("")) {
                    searchTitleMiddleClear.setVisibility(View.VISIBLE);
                }
                if (searchTitleMiddleEdit.getText().toString().equals("")) {
                    searchTitleMiddleClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // convert puts each record string into the single text view of item_one_textview. A slot
        // that was never written loads as "" and gives a blank row.
        commonAdapter = new CommonAdapter<String>(this, R.layout.item_one_textview, list) {
            @Override
            public void convert(ViewHolder holder, String s) {
                Log.i("haha", "convert: ");
                holder.setText(R.id.item_one_textview1, s);
            }
        };
        listviewSearchRecords.setAdapter(commonAdapter);
        listviewSearchRecords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped record again as the newest entry. With recordCount = 3 it writes key3
                // and sets "number" to 4. With recordCount = 7 it writes key2, the oldest of the five, and
                // sets "number" to 8. recordCount itself is not advanced here; onRestart reloads it from
                // "number".
                editor.putString("key" + recordCount % 5, list.get(position));
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                // The tapped row's text is used three times: it is stored, passed as the "name"
                // extra and handed to setActivityName.
                Intent intent = new Intent(Search_interface_Activity.this, Search_results_display_interfaceActivity.class);
                intent.putExtra("name", list.get(position));
                screen_display_class.setActivityName(list.get(position));
                startActivity(intent);

            }
        });
    }

    /**
     * One handler serves all thirteen bound ids and switches on getId(). Every search case writes
     * slot recordCount % 5 and stores recordCount + 1 before starting the results screen; with
     * recordCount = 5 it writes key0 and stores 6. The field recordCount is not advanced here, so
     * a second search before onRestart writes the same slot and stores the same count again.
     */
    @OnClick({R.id.search_title_left, R.id.search_title_right_tv, R.id.search_title_middle_clear, R.id.search_host_title_textView3
            , R.id.search_host_title_textView4, R.id.search_host_title_textView6, R.id.search_host_title_textView5
            , R.id.search_host_title_textView7, R.id.search_host_title_textView10, R.id.search_host_title_textView8
            , R.id.search_host_title_textView9, R.id.search_host_title_textView11, R.id.search_clear_listview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_title_left://关闭输入页面，直接切换到主页显示
                finish();
                break;
            case R.id.search_title_middle_clear://清空输入框的内容
                searchTitleMiddleEdit.setText("");
                break;
            case R.id.search_title_right_tv://跳转到搜索结果显示页面
                // An empty box shows a toast and writes nothing. Text made only of spaces is not
                // empty and is stored as a record.
                String name = searchTitleMiddleEdit.getText().toString();
                Log.i("haha", "onClick: name=" + name);
                if (name.equals("")) {
                    Toast.makeText(this, "请输入查询内容！", Toast.LENGTH_SHORT).show();
                } else {
                    Log.i("haha", "onClick: aaaaaaaaa");
                    editor.putString("key" + recordCount % 5, name);
                    editor.putInt("number", recordCount + 1);
                    editor.commit();
                    // The write does not change list, so this redraw shows the old rows. The new
                    // record appears once onRestart reloads from storage.
                    commonAdapter.notifyDataSetChanged();
                    SearchListviewInterface.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(this, Search_results_display_interfaceActivity.class);
                    intent.putExtra("name", name);
                    screen_display_class.setActivityName(name);
                    startActivity(intent);
                }
                break;
            // Each category case below stores its fixed label as a record, exactly like a typed
            // search, and passes the same label as the "name" extra. The cases do not follow the
            // id numbers in order, so match them by id rather than position.
            case R.id.search_host_title_textView3://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "旅行");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent3 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent3.putExtra("name", "旅行");
                screen_display_class.setActivityName("旅行");
                startActivity(intent3);
                break;
            case R.id.search_host_title_textView4://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "美食");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent4 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent4.putExtra("name", "美食");
                screen_display_class.setActivityName("美食");
                startActivity(intent4);
                break;
            case R.id.search_host_title_textView6://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "亲子游");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent5 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent5.putExtra("name", "亲子游");
                screen_display_class.setActivityName("亲子游");
                startActivity(intent5);
                break;
            case R.id.search_host_title_textView5://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "DIY");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent6 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent6.putExtra("name", "DIY");
                screen_display_class.setActivityName("DIY");
                startActivity(intent6);
                break;
            case R.id.search_host_title_textView7://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "瑜伽");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent7 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent7.putExtra("name", "瑜伽");
                screen_display_class.setActivityName("瑜伽");
                startActivity(intent7);
                break;

            case R.id.search_host_title_textView10://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "路演");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent8 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent8.putExtra("name", "路演");
                screen_display_class.setActivityName("路演");
                startActivity(intent8);
                break;
            case R.id.search_host_title_textView8://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "音乐会");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent9 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent9.putExtra("name", "音乐会");
                screen_display_class.setActivityName("音乐会");
                startActivity(intent9);
                break;
            case R.id.search_host_title_textView9://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "创客");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent2 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent2.putExtra("name", "创客");
                screen_display_class.setActivityName("创客");
                startActivity(intent2);
                break;
            case R.id.search_host_title_textView11://点击进入对应分类的搜索结果显示
                editor.putString("key" + recordCount % 5, "徒步");
                editor.putInt("number", recordCount + 1);
                editor.commit();
                commonAdapter.notifyDataSetChanged();
                SearchListviewInterface.setVisibility(View.VISIBLE);
                Intent intent1 = new Intent(this, Search_results_display_interfaceActivity.class);
                intent1.putExtra("name", "徒步");
                screen_display_class.setActivityName("徒步");
                startActivity(intent1);
                break;
            // Clears the in-memory list and the count but leaves key0..key4 in storage. With
            // "number" at 0 the next load reads no slots, and the next search writes key0 again.
            case R.id.search_clear_listview://清除listview里的缓存
                list.clear();
                recordCount = 0;
                editor.putInt("number", 0);
                editor.commit();
                SearchListviewInterface.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs when the activity comes back into view after being stopped, and rebuilds list from
     * storage so that searches written in the meantime appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        list.clear();
        recordCount = share.getInt("number", -1);
        // A count of -1 leaves the list empty; past 5 all five slots are read.
        if (recordCount >= 0) {
            // With "number" = 3 this reads key0..key2; with "number" = 8 it reads all five slots.
            for (int j = 0; j < Math.min(recordCount, 5); j++) {
                list.add(share.getString("key" + j, ""));
                Log.i("haha", "onCreate: 1111111111" + share.getString("key" + j, ""));
            }

        }
        // Redraws the rows from the refilled list. The panel's visibility is not changed here, so
        // a panel hidden by the clear button stays hidden until the next search or tap.
        commonAdapter.notifyDataSetChanged();
    }
}
