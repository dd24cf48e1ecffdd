/*
 * Lets the user pick a city from a searchable, alphabetically indexed list and hands the choice
 * back through the static OnClickCityName holder plus result code 110, then finishes. onCreate
 * injects views, runs init, then shows the application's getDingwei value in tv_Location_city2.
 * init builds a header with hot-city buttons and the located city, turns the ChinaCitys names into
 * SortModel entries keyed by pinyin initial, sorts them, and gives them to SortAdapter. Typing in
 * the search field refilters through filterData, and the SideBar scrolls to the first item of a
 * touched letter. The result Intent carries no extras; callers read the name from OnClickCityName.
 */
package com.drabevik.snakehead.new_project.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.CharacterParser;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.PinyinComparator;
import com.drabevik.snakehead.new_project.custom_view.SideBar;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.SortAdapter;
import com.drabevik.snakehead.new_project.custom_view.ClearEditText;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.ChinaCitys;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.OnClickCityName;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.SortModel;
import com.drabevik.snakehead.new_project.myapplication.Myapplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityActivity extends AppCompatActivity {
    @InjectView(R.id.et_search_city)
    ClearEditText etSearchCity;

    private SortAdapter adapter;
    /**
     * The full sorted list; filterData always filters from this and not from what the adapter
     * shows, so clearing the search brings back every city.
     */
    List<SortModel> citylist;//装着adapter的list集合
    @InjectView(R.id.lv_hide_city)
    ListView lvHideCity;

    TextView tvLocationCity2;


    private View head;

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private SideBar mIndexSideBar;
    private TextView mIndexText;

    TextView tvBeijing, tvShanghai, tvGuangzhou, tvShenzhen, tvSuzhou, tvChangsha, tvHangzhou, tvChengdu;

    String CitySelected ="定位服务";

    public String getCitySelected() {
        return CitySelected;
    }

    public void setCitySelected(String citySelected) {
        CitySelected = citySelected;
    }

    public ListView getLvHideCity() {
        return lvHideCity;
    }

    public TextView getTvLocationCity2() {
        return tvLocationCity2;
    }

    public void setTvLocationCity2(TextView tvLocationCity2) {
        this.tvLocationCity2 = tvLocationCity2;
    }

    Myapplication myapplication = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.inject(this);
        init();
        // The cast holds only if the manifest's application class is Myapplication; otherwise it
        // throws ClassCastException.
        myapplication = (Myapplication) getApplication();
        TextView tvL = (TextView) findViewById(R.id.tv_Location_city2);
        tvL.setText(myapplication.getDingwei());
    }

    public void init() {
        characterParser = CharacterParser.getInstance(); //实例化汉字转拼音类
        pinyinComparator = new PinyinComparator();//根据拼音进行排序

        //右侧SideBar及其字母提示
        mIndexText = (TextView) findViewById(R.id.index_tv);
        mIndexSideBar = (SideBar) findViewById(R.id.index_side_bar);
        // While a letter is touched, SideBar shows it in mIndexText.
        mIndexSideBar.setTextView(mIndexText); //设置字母提示的TextView

        //头部View(当前城市和热门城市)
        head = LayoutInflater.from(this).inflate(R.layout.item_list_view_head, null);
        tvBeijing = (TextView) head.findViewById(R.id.tv_beijing);
        tvShanghai = (TextView) head.findViewById(R.id.tv_shanghai);
        tvGuangzhou = (TextView) head.findViewById(R.id.tv_guangzhou);
        tvShenzhen = (TextView) head.findViewById(R.id.tv_shenzhen);
        tvSuzhou = (TextView) head.findViewById(R.id.tv_suzhou);
        tvChangsha = (TextView) head.findViewById(R.id.tv_changsha);
        tvHangzhou = (TextView) head.findViewById(R.id.tv_hangzhou);
        tvChengdu = (TextView) head.findViewById(R.id.tv_chengdu);
        tvLocationCity2 = (TextView) head.findViewById(R.id.tv_Location_city2);
        // The header takes ListView position 0, so adapter indexes are one lower than ListView
        // positions. On older Android versions addHeaderView must be called before setAdapter.
        // Not selectable: a tap beside its buttons names no city.
        lvHideCity.addHeaderView(head, null, false);  //给ListView设置头部View
        // One listener serves all nine header views and tells them apart by view id in onClick.
        myOnclickListen myonclicklisten = new myOnclickListen();
        tvBeijing.setOnClickListener(myonclicklisten);
        tvShanghai.setOnClickListener(myonclicklisten);
        tvGuangzhou.setOnClickListener(myonclicklisten);
        tvShenzhen.setOnClickListener(myonclicklisten);
        tvSuzhou.setOnClickListener(myonclicklisten);
        tvChangsha.setOnClickListener(myonclicklisten);
        tvHangzhou.setOnClickListener(myonclicklisten);
        tvChengdu.setOnClickListener(myonclicklisten);
        tvLocationCity2.setOnClickListener(myonclicklisten);
        //在ListView显示的时候隐藏指示（A,B,C）
        mIndexText.setVisibility(View.GONE);

        //设置右侧触摸监听
        mIndexSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no city starts with that letter, and the list stays where it is.
                // Example: if the first "B" city is at adapter index 5, setSelection(6) is called
                // with one header.
                if (position != -1) {
                    lvHideCity.setSelection(position + lvHideCity.getHeaderViewsCount());
                }
            }
        });


        lvHideCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position - 1：跳过头部View
                OnClickCityName.setCityname(((SortModel) adapter.getItem(position - 1)).getName());
                // Code 110 with an empty Intent only tells the caller a name is ready in
                // OnClickCityName.
                Intent intent = new Intent();
                setResult(110, intent);
                finish();
            }
        });

        //获取城市数据
        citylist = filledData(new ChinaCitys().getAllcitys());

        //对数据原进行排序
        Collections.sort(citylist, pinyinComparator);
        adapter = new SortAdapter(this, citylist);
        lvHideCity.setAdapter(adapter);

        //根据EditText内容变化监听
        etSearchCity.addTextChangedListener(new TextWatcher() {

            //编辑框内容变化之前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("dddd", "beforeTextChanged:  beforeTextChanged");
            }

            //编辑框内容变化
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("dddd", "onTextChanged: onTextChanged");
                //根据输入框的内容过滤数据
                filterData(s.toString());
            }

            //编辑框内容变化之后
            @Override
            public void afterTextChanged(Editable s) {
                Log.i("dddd", "afterTextChanged: afterTextChanged");
            }
        });
    }

    //填充数据
    private List<SortModel> filledData(String[] date) {

        /*
         * 汉字转换成拼音实现列表按a,b,c,排列
         * （Comparator）
         * */
        List<SortModel> mSortList = new ArrayList<SortModel>();
        // For each name, the first pinyin letter is uppercased; A to Z becomes the section key and
        // anything else becomes "#". If getSelling returns "beijing", the key is "B". Each name
        // needs a non-empty pinyin string, because substring(0, 1) throws on an empty one.
        for (int i = 0; i < date.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i]);
            String pinyin = characterParser.getSelling(date[i]); //转成全拼
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase()); //向实体类中设置首字母
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    //根据输入框中的值来过滤数据并更新ListView
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        // An empty query shows every city again.
        if (TextUtils.isEmpty(filterStr)) {
            Log.i("dddd", "filterData:-空--- ");
            filterDateList.clear();
            filterDateList.addAll(citylist);
        } else {
            Log.i("dddd", "filterData:-不空--- ");
            filterDateList.clear();
            for (SortModel sortModel : citylist) {
                String name = sortModel.getName();
                // A city is kept if the query appears anywhere in its Chinese name or starts its
                // full pinyin. For example, "京" matches by substring, and a query equal to the
                // start of a name's pinyin matches by prefix.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The filtered list replaces the adapter's content, so the ListView and SideBar sections
        // follow the filter.
        adapter.updateListView(filterDateList);
    }

    /**
     * A hot-city tap toggles the view's selected state. The first tap selects it, stores its text,
     * returns 110 and finishes. A tap on an already selected view clears the selection and the
     * stored name and keeps the screen open.
     */
    class myOnclickListen implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_beijing:
                case R.id.tv_shanghai:
                case R.id.tv_guangzhou:
                case R.id.tv_shenzhen:
                case R.id.tv_suzhou:
                case R.id.tv_changsha:
                case R.id.tv_hangzhou:
                case R.id.tv_chengdu:
                    if (v.isSelected()) {

                        v.setSelected(false);
                        OnClickCityName.setCityname(null);
                    } else {

                        v.setSelected(true);
                        // Concatenation with "" turns the CharSequence from getText into a String.
                        OnClickCityName.setCityname("" + ((TextView) v).getText());
                        Intent intent = new Intent();
                        setResult(110, intent);
                        finish();
                    }
                    break;
                case R.id.tv_Location_city2:
                    String cityName = "" + ((TextView) v).getText();
                    // "定位中" is shown while the location is pending, so a tap then is ignored and
                    // never returned as a city.
                    if (cityName.equals("定位中")) {
                        break;
                    }
                    OnClickCityName.setCityname("" + tvLocationCity2.getText());
                    Intent intent = new Intent();
                    setResult(110, intent);
                    finish();
                    break;
            }
        }
    }
}
