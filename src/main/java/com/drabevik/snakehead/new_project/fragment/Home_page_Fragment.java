/*
 * Builds the home screen: a three-page pager with tab labels and underlines, and an end-side
 * drawer for choosing a city. onCreateView inflates the layout, binds views, then runs init for
 * the drawer header of hot-city buttons and the toolbar, and init2 for the pager, tab sync,
 * alphabet side bar, city list and search box. The city list starts as every city sorted by pinyin
 * letter; typing in the search box filters that full list and pushes the result into the adapter.
 * A chosen city goes into tvLocation and is handed to the first page fragment, which is then
 * reloaded. CitySelected tracks which hot-city button is highlighted, so the next choice can clear
 * it.
 */
package com.drabevik.snakehead.new_project.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.activity.MainActivity;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.CharacterParser;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.PinyinComparator;
import com.drabevik.snakehead.new_project.adapter.homeAdapter.SortAdapter;
import com.drabevik.snakehead.new_project.custom_view.ClearEditText;
import com.drabevik.snakehead.new_project.custom_view.SideBar;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.ChinaCitys;
import com.drabevik.snakehead.new_project.entity_class.sepcialentity.SortModel;
import com.drabevik.snakehead.new_project.fragment.homgpage.good_selected_fragment;
import com.drabevik.snakehead.new_project.fragment.homgpage.novel_fragment;
import com.drabevik.snakehead.new_project.fragment.homgpage.weekend_fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页的碎片
 */

public class Home_page_Fragment extends Fragment {

    /**
     * Drawer city list; init gives it the hot-city header as its single header view, which shifts
     * every row position by one.
     */
    @InjectView(R.id.lv_hide_city)
    ListView lvHideCity;
    @InjectView(R.id.tv_Location)
    TextView tvLocation;
    ActionBarDrawerToggle actionBarDrawerToggle;
    TextView tvBeijing;
    TextView tvShanghai;
    TextView tvGuangzhou;
    TextView tvShenzhen;
    TextView tvSuzhou;
    TextView tvChangsha;
    TextView tvHangzhou;
    TextView tvChengdu;
    /**
     * Name of the hot-city button that is highlighted. The default label matches none of the eight
     * city cases, so passing it to whichCityCancelSelected clears every button.
     */
    String CitySelected = "定位服务";

    /**
     * Header button showing the located city; tapping it applies that city unless it still shows
     * the locating placeholder.
     */
    TextView tvLocationCity2;

    public String getCitySelected() {
        return CitySelected;
    }

    public void setCitySelected(String citySelected) {
        CitySelected = citySelected;
    }

    public ListView getLvHideCity() {
        return lvHideCity;
    }

    public DrawerLayout getDlHomePage() {
        return dlHomePage;
    }

    public TextView getTvLocationCity2() {
        return tvLocationCity2;
    }

    public void setTvLocationCity2(TextView tvLocationCity2) {
        this.tvLocationCity2 = tvLocationCity2;
    }

    public TextView getTvLocation() {
        return tvLocation;
    }

    public void setTvLocation(TextView tvLocation) {
        this.tvLocation = tvLocation;
    }

    @InjectView(R.id.toolbar_home_page)
    Toolbar toolbarHomePage;

    @InjectView(R.id.tv_good_selected)
    TextView tvGoodSelected;


    @InjectView(R.id.tv_weekend)
    TextView tvWeekend;


    @InjectView(R.id.tv_novel)
    TextView tvNovel;


    @InjectView(R.id.tv_good_selected_underline)
    TextView tvGoodSelectedUnderline;

    @InjectView(R.id.tv_weekend_underline)
    TextView tvWeekendUnderline;

    @InjectView(R.id.tv_novel_underline)
    TextView tvNovelUnderline;


    @InjectView(R.id.vp_main_page_fragment1)
    ViewPager vpMainPageFragment1;

    @InjectView(R.id.et_search_city)
    ClearEditText etSearchCity; // 搜索的iput框
    @InjectView(R.id.dl_home_page)
    DrawerLayout dlHomePage; // 拉抽布局


    /**
     * Pages in tab order: index 0, 1 and 2 match the page numbers used in onClick and
     * onPageSelected.
     */
    List<Fragment> fragments = new ArrayList<>(); // fragment 集合
    /**
     * Parallel to textunderlines and to fragments: entry i is the label for page i.
     */
    List<TextView> textviews = new ArrayList<>();
    List<TextView> textunderlines = new ArrayList<>();

    public Fragment getGoodselectedfragment() {
        return goodselectedfragment;
    }

    public void setGoodselectedfragment(Fragment goodselectedfragment) {
        this.goodselectedfragment = goodselectedfragment;
    }


    /**
     * Must remain a good_selected_fragment: the city click handlers cast it to that type to pass
     * on the chosen city.
     */
    public Fragment goodselectedfragment;
    public Fragment weekendfragment;

    public Fragment getNovelframent() {
        return novelframent;
    }

    public void setNovelframent(Fragment novelframent) {
        this.novelframent = novelframent;
    }

    public Fragment novelframent;


    private TextView mIndexText;
    private SideBar mIndexSideBar;

    // 城市列表的适配器
    private SortAdapter adapter;


    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private View head;
    private TextView mTextView;
    /**
     * Full sorted city list; filterData always filters from this list, not from what the adapter
     * currently shows.
     */
    List<SortModel> citylist;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_home_page, null);


        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        mIndexText = (TextView) view.findViewById(R.id.index_tv);
        mIndexSideBar = (SideBar) view.findViewById(R.id.index_side_bar);

        // The side bar is handed the letter indicator view that init2 later hides.
        mIndexSideBar.setTextView(mIndexText);


        //初始化UI控件
        ButterKnife.inject(this, view);
        init(); // 初始化 侧拉布局
        init2();// 初始化 标签和viewpager
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound fields once the view is gone; fields set by hand, such as the header
        // buttons, keep their references.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_good_selected, R.id.tv_weekend, R.id.tv_novel})
    public void onClick(View view) {
        Log.i("aaa", "onClick: ----------");
        switch (view.getId()) {
            case R.id.tv_good_selected:
                vpMainPageFragment1.setCurrentItem(0, true);
                Log.i("aa", "onClick: 精选");
                break;
            case R.id.tv_weekend:
                Log.i("aa", "onClick: 周末");
                vpMainPageFragment1.setCurrentItem(1, true);
                break;
            case R.id.tv_novel:
                Log.i("aa", "onClick: 附近");
                vpMainPageFragment1.setCurrentItem(2, true);
                break;
        }
    }


    /**
     * 初始化侧拉城市选择布局
     */
    public void init() {
        // The header is inflated without a parent; addHeaderView below attaches it to the list.
        head = LayoutInflater.from(getContext()).inflate(R.layout.item_list_view_head, null);
        // 获取头布局上的控件
        tvBeijing = (TextView) head.findViewById(R.id.tv_beijing);
        tvShanghai = (TextView) head.findViewById(R.id.tv_shanghai);
        tvGuangzhou = (TextView) head.findViewById(R.id.tv_guangzhou);
        tvShenzhen = (TextView) head.findViewById(R.id.tv_shenzhen);
        tvSuzhou = (TextView) head.findViewById(R.id.tv_suzhou);
        tvChangsha = (TextView) head.findViewById(R.id.tv_changsha);
        tvHangzhou = (TextView) head.findViewById(R.id.tv_hangzhou);
        tvChengdu = (TextView) head.findViewById(R.id.tv_chengdu);
        tvLocationCity2 = (TextView) head.findViewById(R.id.tv_Location_city2);
        // Not selectable: a tap beside its buttons names no city.
        lvHideCity.addHeaderView(head, null, false);
        // One listener serves all nine header buttons and tells them apart by id.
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


        toolbarHomePage.setNavigationIcon(R.mipmap.location); // 设置左侧的图标
        // 初始化拉抽布局
        actionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), dlHomePage, toolbarHomePage, R.string.open_draw,
                R.string.close_draw);
        // Locked closed only stops the swipe gesture; openDrawer and closeDrawers below still work
        // from code.
        dlHomePage.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 禁止手势滑动打开抽屉
        // 设置toolbar的左侧图标的点击事件监听
        toolbarHomePage.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 开始定位获取（每次点击定位按钮都重新获取新的值）
                ((MainActivity) getActivity()).getmLocationClient().startLocation();
                // 取消上一个获取到的定位城市的选中状态
                whichCityCancelSelected(getCitySelected());
                // 重新选中定位的城市
                whichCitySelected(tvLocation.getText()+"");
                setCitySelected(tvLocation.getText()+"");

                // The drawer sits at the END edge, so both the check and the open use Gravity.END.
                if (dlHomePage.isDrawerOpen(Gravity.END)) {

                    dlHomePage.closeDrawers();
                } else {
                    dlHomePage.openDrawer(Gravity.END);
                }
            }
        });
    }

    /**
     * 初始化标签和viewpager
     */
    public void init2() {
        // Instances are made once here and kept; the pager adapter hands back these same objects.
        goodselectedfragment = new good_selected_fragment();
        weekendfragment = new weekend_fragment();
        novelframent = new novel_fragment();
        fragments.add(goodselectedfragment);
        fragments.add(weekendfragment);
        fragments.add(novelframent);
        // Nested pages use the child fragment manager because this pager lives inside a fragment.
        vpMainPageFragment1.setAdapter(new MyFrageStatePagerAdapter(getChildFragmentManager()));
        // With three pages a limit of 3 covers every neighbour of any page, e.g. from page 0 pages
        // 1 and 2 both stay alive.
        vpMainPageFragment1.setOffscreenPageLimit(3);// 设置viewpaper缓存的数量
        textviews.add(tvGoodSelected);
        textviews.add(tvWeekend);
        textviews.add(tvNovel);
        textunderlines.add(tvGoodSelectedUnderline);
        textunderlines.add(tvWeekendUnderline);
        textunderlines.add(tvNovelUnderline);
        // Page 0 is shown first and onPageSelected is not called for it, so its tab is highlighted
        // by hand.
        textviews.get(0).setSelected(true);
        textunderlines.get(0).setSelected(true);

        // 设置viewpdsesr 的滑动监听事件
        vpMainPageFragment1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("aaa", "onPageScrolled: " + position + "---" + positionOffset + "---" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.i("aaa", "onPageSelected: " + position);
                // Highlights the new page's tab and underline, then the loop clears the other two;
                // the bound 3 matches the three entries in each list.
                textviews.get(position).setSelected(true);
                textunderlines.get(position).setSelected(true);
                for (int i = 0; i < 3; i++) {
                    if (i != position) {
                        textviews.get(i).setSelected(false);
                        textunderlines.get(i).setSelected(false);

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The letter indicator starts hidden.
        mIndexText.setVisibility(View.GONE);
        //设置右侧触摸监听  获取的是每个字母的所在的集合位置
        mIndexSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // List positions run one ahead of adapter indexes (the header).
                    lvHideCity.setSelection(position + lvHideCity.getHeaderViewsCount());
                }
            }
        });

        // 设置侧拉布景中城市条目的点击事件
        lvHideCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dlHomePage.closeDrawers(); // 关闭侧拉
                // The header takes list position 0 and cannot be clicked, so row position p maps
                // to adapter item p-1; e.g. the first city row, position 1, reads item 0.
                tvLocation.setText(((SortModel) adapter.getItem(position - 1)).getName() + ""); // 设置选中的城市文字
                ((good_selected_fragment) goodselectedfragment).setCityName(tvLocation.getText() + "");
                ((good_selected_fragment) goodselectedfragment).init();

            }
        });


        // 添加数据到 城市集合
        citylist = filledData(new ChinaCitys().getAllcitys());
        Collections.sort(citylist, pinyinComparator); // 排序参数集合
        adapter = new SortAdapter(getContext(), citylist); // 创建适配器
        lvHideCity.setAdapter(adapter);// 绑定适配器


        // 设置搜索框内容变化的监听事件
        etSearchCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("dddd", "beforeTextChanged:  beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.i("dddd", "onTextChanged: onTextChanged");
                // 根据字符串的改变获取筛选后的集合
                filterData(charSequence.toString()); // 根据筛选条件来过滤集合
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("dddd", "afterTextChanged: afterTextChanged");
            }
        });


    }

    /**
     * 添加数据到 城市集合里面
     *
     * @param date
     * @return
     */
    private List<SortModel> filledData(String[] date) {
        // Turns each city name into a SortModel holding the name and an index letter.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.length; i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date[i]);
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date[i]);
            // Takes the first pinyin character in upper case, so getSelling must return at least
            // one character. A name whose pinyin starts with a letter gets that letter; any other
            // first character, such as a digit, gets "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        // Empty or null input restores the full city list.
        if (TextUtils.isEmpty(filterStr)) {
            Log.i("dddd", "filterData:-空--- ");
            filterDateList.clear();
            filterDateList.addAll(citylist);

        } else {
            Log.i("dddd", "filterData:-不空--- ");
            filterDateList.clear();
            for (SortModel sortModel : citylist) {
                String name = sortModel.getName();
                // A city matches if its name contains the input or its pinyin starts with it; the
                // pinyin test is case sensitive against whatever getSelling returns.
                if (name.indexOf(filterStr.toString()) != -1 ||
                        characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }

    /**
     * 选中侧拉头布局中对应的热门城市
     *
     * @param city
     */
    public void whichCitySelected(String city) {
        // Names outside the eight hot cities select nothing.
        switch (city) {
            case "北京":
                tvBeijing.setSelected(true);
                break;
            case "上海":
                tvShanghai.setSelected(true);
                break;
            case "广州":
                tvGuangzhou.setSelected(true);
                break;
            case "深圳":
                tvShenzhen.setSelected(true);
                break;
            case "苏州":
                tvSuzhou.setSelected(true);
                break;
            case "长沙":
                tvChangsha.setSelected(true);
                break;
            case "杭州":
                tvHangzhou.setSelected(true);
                break;
            case "成都":
                tvChengdu.setSelected(true);
                break;
        }
    }


    /**
     * 取消侧拉头布局中热门城市的选中（未知城市时全部取消）
     *
     * @param citySelected
     */
    public void whichCityCancelSelected(String citySelected) {
        // An unknown name clears all eight buttons, which is how the default label resets the
        // header.
        switch (citySelected) {
            case "北京":
                tvBeijing.setSelected(false);
                break;
            case "上海":
                tvShanghai.setSelected(false);
                break;
            case "广州":
                tvGuangzhou.setSelected(false);
                break;
            case "深圳":
                tvShenzhen.setSelected(false);
                break;
            case "苏州":
                tvSuzhou.setSelected(false);
                break;
            case "长沙":
                tvChangsha.setSelected(false);
                break;
            case "杭州":
                tvHangzhou.setSelected(false);
                break;
            case "成都":
                tvChengdu.setSelected(false);
                break;
            default:
                tvBeijing.setSelected(false);
                tvShanghai.setSelected(false);
                tvGuangzhou.setSelected(false);
                tvShenzhen.setSelected(false);
                tvSuzhou.setSelected(false);
                tvChangsha.setSelected(false);
                tvHangzhou.setSelected(false);
                tvChengdu.setSelected(false);
                break;
        }
    }

    /**
     * getItem returns the stored instances rather than new ones, so getCount and the page order
     * come from the fragments list.
     */
    class MyFrageStatePagerAdapter extends FragmentStatePagerAdapter {
        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }

    // 热门城市  自定义点击监听事件
    class myOnclickListen implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_beijing:
                case R.id.tv_shanghai:
                case R.id.tv_guangzhou:
                case R.id.tv_shenzhen:
                case R.id.tv_suzhou:
                case R.id.tv_changsha:
                case R.id.tv_hangzhou:
                case R.id.tv_chengdu:
                    // Tapping the highlighted city only deselects it and resets CitySelected to
                    // the default label; tvLocation and the page keep the city.
                    if (view.isSelected()) {
                        setCitySelected("定位服务");
                        view.setSelected(false);
                    } else {
                        view.setSelected(true);
                        // The old button is cleared by its stored name before CitySelected is
                        // overwritten; swapping these two steps would leave the old button lit.
                        whichCityCancelSelected(getCitySelected());
                        setCitySelected(((TextView) view).getText() + "");
                        tvLocation.setText(((TextView) view).getText() + "");
                        ((good_selected_fragment) goodselectedfragment).setCityName(tvLocation.getText() + "");
                        ((good_selected_fragment) goodselectedfragment).init();
                        dlHomePage.closeDrawers();
                    }
                    break;
                case R.id.tv_Location_city2:
                    String local = ((TextView) view).getText() + "";
                    // While the button shows the locating placeholder, tvLocation falls back to
                    // the page's current city and the page is not reloaded.
                    if (local.equals("定位中")) {
                        tvLocation.setText(((good_selected_fragment) goodselectedfragment).getCityName());
                    } else {
                        tvLocation.setText(local);
                        ((good_selected_fragment) goodselectedfragment).setCityName(local);
                        ((good_selected_fragment) goodselectedfragment).setFlag(true);
                        ((good_selected_fragment) goodselectedfragment).init();
                    }
                    dlHomePage.closeDrawers();
                    break;
            }
        }
    }
}
