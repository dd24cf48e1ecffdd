/*
 * Groups a fixed array of Chinese city names by the first character of the string
 * CharacterParser.getSelling returns for each name. It exposes the groups as a list ordered by the
 * letters in abc. All the work happens once, in the constructor: every letter flag is reset, the
 * cities are bucketed into allCitysmap, and then each non-empty bucket is copied into allCitylist.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import com.drabevik.snakehead.new_project.adapter.homeAdapter.CharacterParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChinaCitys {
    /**
     * Each element is a one-entry map from a letter to its cities. Letters appear in abc order,
     * and letters with no city are absent.
     */
    List<Map<String, List<City>>> allCitylist = new ArrayList<Map<String, List<City>>>();
    // 拼音首字母 -> 以该字母开头的所有城市
    Map<String, List<City>> allCitysmap = new HashMap<String, List<City>>();
    // 标记首字符
    Map<String, Boolean> mapflag = new HashMap<String, Boolean>();
    // 中国城市
    String[] Allcitys = {
            "上海","北京","广州","深圳","成都","重庆", "杭州","南京","沈阳",
            "苏州","天津","武汉", "西安","长沙","大连","济南","宁波","青岛","无锡","厦门","郑州",
            "长春", "常州", "哈尔滨", "福州", "昆明", "合肥", "东莞", "石家庄",
            "呼和浩特","南昌","温州","佛山","贵阳", "南宁", "海口", "湖州", "唐山", "临沂", "嘉兴",
            "绍兴", "南通", "徐州", "泉州","太原","烟台", "乌鲁木齐", "潍坊","珠海","洛阳",
            "中山", "兰州", "金华", "淮安", "吉林", "威海", "淄博", "银川", "扬州", "芜湖",
            "盐城", "宜昌", "西宁","襄阳","绵阳"
    };
     /**
      * Fixes both the set of keys a city may fall under and the order of allCitylist.
      */
     String[] abc = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n",
             "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    public ChinaCitys(){



        // Every letter starts false, so the first city seen for a letter creates that letter's
        // list.
        for(int i=0; i<abc.length; i++){
            mapflag.put(abc[i], false);
        }


        for(int i=0; i<Allcitys.length; i++){
            // Only the first character of the converted name is used as the group key.
            String firstletter = (String) CharacterParser.getInstance().getSelling(Allcitys[i]).subSequence(0, 1);

            // A true flag means the list already exists, so the city is appended, and cities in a
            // group keep the array's order. The key must be one of abc, because a key not in
            // mapflag gives null here and unboxing it throws NullPointerException.
            if( mapflag.get(firstletter) ){
                City city = new City(Allcitys[i]);
                allCitysmap.get(firstletter).add(city);
            }else{
                mapflag.put(firstletter, true);
                List<City> cityList = new ArrayList<City>();
                City city = new City(Allcitys[i]);
                cityList.add(city);
                allCitysmap.put(firstletter, cityList);
            }
        }

        // Walking abc rather than the HashMap gives alphabetical order. For example, groups for b
        // and s with none for a yield a list of two maps, b first.
        for( int i=0; i < abc.length; i++ ){
            if(allCitysmap.get(abc[i]) != null){
                Map<String, List<City>> map = new HashMap<String, List<City>>();
                map.put(abc[i],allCitysmap.get(abc[i]));
                allCitylist.add(map);
            }
        }
    }

    /**
     * Returns the internal list itself, so a caller's changes affect this object.
     */
    public List<Map<String, List<City>>> getAllCitylist() {
        return allCitylist;
    }

    public void setAllCitylist(List<Map<String, List<City>>> allCitylist) {
        this.allCitylist = allCitylist;
    }

    public String[] getAllcitys() {
        return Allcitys;
    }

    /**
     * Only the array is replaced. allCitylist is built solely in the constructor and keeps the old
     * groups.
     */
    public void setAllcitys(String[] allcitys) {
        Allcitys = allcitys;
    }
}
