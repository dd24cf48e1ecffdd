/*
 * Holds an ordered list of seven city names filled in the constructor. setHotCity replaces the
 * whole list, and getHotCity returns that same list object.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门城市
 */
public class Citys {

    List<String> hotCity = new ArrayList<>();

    public Citys(){
        hotCity.add("北京");
        hotCity.add("上海");
        hotCity.add("苏州");
        hotCity.add("深圳");
        hotCity.add("无锡");
        hotCity.add("常州");
        hotCity.add("天津");
    }

    public List<String> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<String> hotCity) {
        this.hotCity = hotCity;
    }
}
