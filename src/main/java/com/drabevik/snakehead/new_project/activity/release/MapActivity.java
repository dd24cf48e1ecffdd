/*
 * Shows a map screen where the user picks a place. The map centres on the device's first location
 * fix, and the centre point is reverse geocoded whenever the map finishes loading or moving, or a
 * list row or search suggestion is chosen. The reverse-geocode callback stores the first nearby
 * POI and the whole POI list in location_to_retrieve, shows that place in text3, fills listview3
 * with the list, then asks for that POI's details. The detail callback writes the place's address
 * through setCity, and that value becomes the city for the keyword suggestions requested as the
 * user types, whose results refill the dropdown and are kept in listss. Location, search and map
 * objects are created in initDW, which must run before initEven, and are released in onDestroy.
 */
package com.drabevik.snakehead.new_project.activity.release;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.drabevik.snakehead.new_project.R;
import com.drabevik.snakehead.new_project.custom_view.MyIcon;
import com.drabevik.snakehead.new_project.entity_class.release.Location_to_retrieve;
import com.drabevik.snakehead.new_project.util.commonadapter.CommonAdapter;
import com.drabevik.snakehead.new_project.util.commonadapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图
 */
public class MapActivity extends AppCompatActivity implements OnGetGeoCoderResultListener,
        OnGetSuggestionResultListener {

    @InjectView(R.id.search_details_title_left)
    RelativeLayout searchDetailsTitleLeft;
    @InjectView(R.id.edit_3)
    EditText edit3;
    @InjectView(R.id.title_3)
    RelativeLayout title3;
    @InjectView(R.id.map_3)
    MapView map3;
    @InjectView(R.id.text_3)
    TextView text3;
    @InjectView(R.id.listview_3)
    ListView listview3;
    @InjectView(R.id.zhentitle_3)
    RelativeLayout zhentitle3;
    String screenName;
    @InjectView(R.id.titlename)
    TextView titlename;
    @InjectView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * Reverse geocoder created in initDW; every Uncoding call goes through it, and its answers
     * arrive in onGetReverseGeoCodeResult on this activity.
     */
    GeoCoder mSearch = null;
    MapStatusUpdate mMapStatusUpdate;
    MapStatus mMapStatus;
    PoiSearch mPoiSearch;
    BaiduMap baiduMap;
    OnGetPoiSearchResultListener poiListener;
    List<String> suggest;
    /**
     * Marker image decoded in onCreate and drawn on the list row whose uid matches the selected
     * place.
     */
    Bitmap bitmap;
    private AutoCompleteTextView keyWorldsView = null;
    private ArrayAdapter<String> sugAdapter = null;
    private SuggestionSearch mSuggestionSearch = null;
    /**
     * Raw entries from the latest suggestion callback. The dropdown click handler reads the
     * coordinate from here by the clicked key text.
     */
    List<SuggestionResult.SuggestionInfo> listss;
    /**
     * Holds the current selection and POI list; the reverse-geocode and POI-detail callbacks fill
     * it, and the list adapter, the row click handler and the suggestion request read it.
     */
    Location_to_retrieve location_to_retrieve = Location_to_retrieve.getLocation_to_retrieve();
    BitmapDescriptor mCurrentMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * True until the first location fix arrives; only that fix recentres the map, so the later
     * fixes, about one a second, update the location data without moving the map away from where
     * the user put it.
     */
    boolean isFirstLoc = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Fills the @InjectView fields; every later use of map3, listview3 and the other views
        // depends on this running after setContentView.
        ButterKnife.inject(this);
        //标记
        bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.iv_map_one);
        // initDW must run first: it creates baiduMap, keyWorldsView and the search objects that
        // initEven attaches listeners to, so the reverse order would dereference null fields.
        initDW(this);
        initEven();
    }

    //初始化地图
    public void initDW(Context context) {
        baiduMap = map3.getMap();


        // Turns on the location layer that setMyLocationData in the location listener draws into.
        baiduMap.setMyLocationEnabled(true);
        //创建一个定位客户端
        mLocClient = new LocationClient(this);

        //设置一个监听器
        mLocClient.registerLocationListener(myListener);

        //创建一个定位请求的参数设置对象
        LocationClientOption option = new LocationClientOption();

        //设置可以调用系统的GPS定位
        option.setOpenGps(true);

        //设置请求的数据类型为百度经纬度
        option.setCoorType("bd09ll");

        //设置请求数据的间隔时间,再次发送请求的间隔
        option.setScanSpan(1000);

        //把定位参数设置给定位客户端
        mLocClient.setLocOption(option);
        // Fixes may now arrive before the map has loaded; the listener only needs baiduMap, which
        // is already set above.
        mLocClient.start();

        // Start centre used until the first location fix; it is shown at zoom 14, and the first
        // fix then animates to the device position at zoom 18.
        LatLng cenpt = new LatLng(32, 130);
        //定义地图状体
        mMapStatus = new MapStatus.Builder().target(cenpt)
                .zoom(14).build();

        Log.i("haha", "initDW1: " + mMapStatus.toString());
        // 定义MapStatusUpdate 对象,以便描述地图状态 将要发生的变化
        mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        Log.i("haha", "initDW2: " + mMapStatusUpdate.toString());
        //变化地图的状态
        baiduMap.setMapStatus(mMapStatusUpdate);
        mLocClient.registerLocationListener(myListener);
        //反地理编码
        mSearch = GeoCoder.newInstance();
        // Answers to Uncoding arrive in this activity's onGetReverseGeoCodeResult; forward geocode
        // answers go to onGetGeoCodeResult.
        mSearch.setOnGetGeoCodeResultListener(this);

        // MyIcon is given map3 and laid over the whole window, on top of the layout set in
        // onCreate.
        MyIcon myIcon = new MyIcon(getApplicationContext(), map3);
        getWindow().addContentView(myIcon, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));


        //搜索地点
        mPoiSearch = PoiSearch.newInstance();
        mSuggestionSearch = SuggestionSearch.newInstance();
        // Suggestion answers come back to onGetSuggestionResult on this activity.
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        /*
         * 当输入关键字变化时，动态更新建议列表
         */
        keyWorldsView = (AutoCompleteTextView) findViewById(R.id.edit_3);
        // This first adapter starts empty; onGetSuggestionResult replaces it with a new one on
        // every result.
        sugAdapter = new ArrayAdapter<String>(this, R.layout.item_search_tips);
        keyWorldsView.setAdapter(sugAdapter);
        // A threshold of 1 lets the dropdown open after a single typed character, matching the
        // non-empty check in onTextChanged.
        keyWorldsView.setThreshold(1);


        poiListener = new OnGetPoiSearchResultListener() {
            //获取POI检索结果
            @Override
            public void onGetPoiResult(PoiResult result) {
                // Runs once, with i = 0, so only the first POI's fields are logged.
                for (int i = 0; i < 1; i++) {
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).name);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).uid);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).address);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).city);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).phoneNum);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).postCode);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).type);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).location);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).hasCaterDetails);
                    Log.i("haha", "onGetPoiResult: result=" + result.getAllPoi().get(i).isPano);
                    Log.i("haha", "onGetPoiResult: *********************************************");
                }
            }

            //获取POI详情检索结果
            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                // The detail's address is stored through setCity; onTextChanged later sends that
                // value as the city of each suggestion request.
                location_to_retrieve.setCity(result.getAddress());

            }

            //获取室内图POI详情检索结果
            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                Log.i("haha", "onGetPoiIndoorResult: ");
            }

        };
        // Detail answers requested at the end of onGetReverseGeoCodeResult are delivered to
        // poiListener above.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

    }

    //各种点击事件和地图改变监听
    public void initEven() {
        //地图加载完成的监听事件(第一次加载，根据开始获取的经纬度，来获取当前的地址信息，并完成界面的数据填充)
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            //当地图加载完成的时候回调的对象
            @Override
            public void onMapLoaded() {
                //如果地图加载完成,就得到地图经纬度的状态,进而得到地图中心的点
                LatLng latlng = baiduMap.getMapStatus().target;
                System.out.println("*****************lat = " + latlng.latitude);
                System.out.println("*****************lng = " + latlng.longitude);

                // At load time the centre is the start point set in initDW unless a location fix
                // has already moved it, and that point is what gets reverse geocoded first.
                Uncoding(latlng);
                Toast.makeText(MapActivity.this, "加载完成", Toast.LENGTH_SHORT).show();

            }
        });

        //地图状态监听事件，当地图的状态改变（如滑动地图）回调的对象 ,也可以记录 地图比例尺的变换
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            //当地图状态开始改变时回调的方法
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                Log.i("haha", "onMapStatusChangeStart: ");
            }

            //当地图状态改变时回调的方法
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                Log.i("haha", "onMapStatusChange: ");
            }

            //当地图状态改变结束时回调的方法。(当地图经过了拖移等操作时调用)
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                Log.i("haha", "onMapStatusChangeFinish: ");
                // Reads the centre once the move has settled, so a drag reverse geocodes only its
                // end point; the intermediate changes are merely logged by onMapStatusChange.
                LatLng latlng = baiduMap.getMapStatus().target;
                System.out.println("*****************lat = " + latlng.latitude);
                System.out.println("*****************lng = " + latlng.longitude);

                Uncoding(latlng);

            }
        });


        /*创建监听并编写监听事件
            1.listview的item点击事件：通过地址列表，点击后移动地图并重新获取所需信息
            2.autocompletetextview的item点击事件：同上。
            3.返回键和relativeLayout的点击事件：关闭当前页面。
        */
        listview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击列表的每一项，传回来的参数position是这个列表中的第几项，然后得到对应的地址。
                Log.i("haha", "onItemClick: " + position);
                // position indexes the same list the adapter was built from in
                // onGetReverseGeoCodeResult, so each row matches its PoiInfo; a new
                // reverse-geocode result replaces both together.
                PoiInfo p = location_to_retrieve.getList().get(position);
                LatLng l = p.location;
                // newLatLng moves only the centre and keeps the current zoom; Uncoding then
                // refreshes the selection and list around the chosen POI.
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(l));
                Uncoding(l);

            }
        });
        keyWorldsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //同上，点击autocompletetextview的列表的每一项，然后得到对应的建议地址。
                // The position counts the rows shown, which leave out suggestions without key text
                // and follow the adapter's filter, so the suggestion is found by its text.
                Object key = parent.getItemAtPosition(position);
                LatLng l = null;
                // listss holds the entries of the latest suggestion result; if two entries share
                // the same key text, the first one found supplies the coordinate.
                for (SuggestionResult.SuggestionInfo info : listss) {
                    if (key.equals(info.key)) {
                        l = info.pt;
                        break;
                    }
                }
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(l));
                Uncoding(l);

            }

        });
        keyWorldsView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Empty text sends no request, so clearing the field leaves the last suggestions
                // in the adapter.
                if (cs.length() > 0) {
                    mSuggestionSearch
                            .requestSuggestion((new SuggestionSearchOption())
                                    .keyword(cs.toString()).city(location_to_retrieve.getCity()));
                }
            }

        });
        // Closing sets no activity result; the selection made here is left in
        // location_to_retrieve.
        searchDetailsTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapActivity.this.finish();
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapActivity.this.finish();
            }
        });
    }


    //反向编码函数，根据一个LatLng对象（经纬度）
    public void Uncoding(LatLng latlng) {
        Log.i("haha", "Uncoding: 反编码");
        // Asynchronous: the answer arrives later in onGetReverseGeoCodeResult, so the selection is
        // not yet updated when this returns.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latlng));
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        map3.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        map3.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mPoiSearch.destroy();
        // Stops the location callbacks that the one-second scan interval keeps sending.
        mLocClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mSearch.destroy();
        map3.onDestroy();
        map3 = null;
    }


    /**
     * 地理编码查询结果回调函数
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // Only forward geocode answers land here; a null or failed one shows a toast, and a
        // successful one needs no further handling in this class.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(MapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }

    }

    /**
     * 反地理编码查询结果回调函数
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null or failed answer only shows the toast and leaves the previous selection, the list
        // and text3 unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(MapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
        } else if (result.getPoiList() != null) {
            // A point with no nearby POIs leaves the previous selection in place, as a failure does.
            if (!result.getPoiList().isEmpty()) {
                // Example: with POIs A, B and C near the centre, A becomes the selection, its uid
                // marks A's row, text3 shows A's address, a space and A's name, and the list shows
                // A, B and C in result order.
                PoiInfo poiInfo = result.getPoiList().get(0);
                LatLng latLng = poiInfo.location;
                location_to_retrieve.setList(result.getPoiList());
                location_to_retrieve.setAddressName(poiInfo.name);//地址名
                location_to_retrieve.setAddressInformation(poiInfo.address);//地址信息。
                location_to_retrieve.setUid(poiInfo.uid);//地址的唯一id。
                location_to_retrieve.setAddressla(latLng.latitude);
                location_to_retrieve.setAddresslo(latLng.longitude);
                location_to_retrieve.setLankuang(poiInfo.address + " " + poiInfo.name);
                text3.setText("[当前]" + location_to_retrieve.getLankuang());

                //填充第一个页面地址列表的数据
                listview3.setAdapter(new CommonAdapter<PoiInfo>(getApplicationContext(), R.layout.item_set_the_location, location_to_retrieve.getList()) {
                    @Override
                    public void convert(ViewHolder helper, PoiInfo item) {
                        // uid was just set from the first POI, so that row gets the marker and
                        // every other row has its image set to null; equals is called on the
                        // stored uid, so it has to be non-null.
                        if (location_to_retrieve.uid.equals(item.uid)) {
                            helper.setImageBitmap(R.id.item_set_the_location_image1, bitmap);
                        } else {
                            helper.setImageBitmap(R.id.item_set_the_location_image1, null);
                        }

                        helper.setText(R.id.item_set_the_location_tv1, item.name);
                        helper.setText(R.id.item_set_the_location_tv2, item.address);
                    }
                });

                //填充完后请求第一个地址的POI详情
                screenName="小区";
                // The detail answer arrives in onGetPoiDetailResult, which updates the city used
                // for later suggestion requests.
                mPoiSearch.searchPoiDetail(new
                        PoiDetailSearchOption()
                        .poiUid(poiInfo.uid));
            }
        }
    }

    /**
     * 根据关键字查找到的建议地址列表
     *
     * @param suggestionResult
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null result or a null list returns before touching the adapter or listss, so the
        // previous dropdown and lookup list stay in use.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
            return;
        }
        suggest = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
            // Entries without key text are left out because the dropdown shows only key strings.
            if (info.key != null)
                suggest.add(info.key);
        }
        // A new adapter with the platform's one-line dropdown row replaces the previous one each
        // time, so the dropdown lists exactly this result's keys.
        sugAdapter = new ArrayAdapter<>(MapActivity.this, android.R.layout.simple_dropdown_item_1line, suggest);
        keyWorldsView.setAdapter(sugAdapter);
        sugAdapter.notifyDataSetChanged();

        if (!suggestionResult.getAllSuggestions().isEmpty()) {
            Log.i("haha", "onGetSuggestionResult: " + suggestionResult.getAllSuggestions().get(0).key);
            Log.i("haha", "onGetSuggestionResult: " + suggestionResult.getAllSuggestions().get(0).city);
            Log.i("haha", "onGetSuggestionResult: " + suggestionResult.getAllSuggestions().get(0).uid);
            Log.i("haha", "onGetSuggestionResult: " + suggestionResult.getAllSuggestions().get(0).district);
            Log.i("haha", "onGetSuggestionResult: " + suggestionResult.getAllSuggestions().get(0).pt);
        }
        // Kept for the dropdown click handler, which looks up the coordinate by the clicked text.
        listss = suggestionResult.getAllSuggestions();

    }


    /**
     * Receives fixes from mLocClient at the one-second scan interval set in initDW.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map3 is set to null at the end of onDestroy, so a fix that arrives after that
            // returns here without touching the map.
            if (location == null || map3 == null) {
                return;
            }
            // Accuracy comes from the fix's radius, while direction is a fixed value rather than
            // anything read from the fix.
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(location.getRadius()) //计算得到的精确度范围半径。
                    .direction(100)  //方向
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();

            baiduMap.setMyLocationData(data);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 18 is closer than the start zoom of 14, so the first fix both moves the map
                // to the device and zooms in.
                builder.target(ll).zoom(18.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }


        public void onReceivePoi(BDLocation poiLocation) {

        }
    }

}
