/*
 * Keeps one shared instance, created at class initialisation and returned by
 * getLocation_to_retrieve. A writer fills in the point's list of results, its name, details, uid,
 * coordinates, lankuang and city, and each value stays until it is overwritten.
 */
package com.drabevik.snakehead.new_project.entity_class.release;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * 地图选点: the place picked on the map, one per process. MapActivity writes it, ReleaseActivity reads it.
 */
public class Location_to_retrieve {
    /**
     * Every caller gets this same object for the life of the process.
     */
    private static final Location_to_retrieve location_to_retrieve = new Location_to_retrieve();

    /**
     * setList stores the caller's list itself, so later changes to that list show through getList.
     */
    private List<PoiInfo> list;
    private String addressName;
    private String addressInformation;
    /**
     * uid is public, so it can be written directly as well as through setUid.
     */
    public String uid;
    /**
     * The coordinates read 0.0 until they are set.
     */
    private double addressla;
    private double addresslo;
    private String lankuang;
    private String city;

    public static Location_to_retrieve getLocation_to_retrieve() {
        return location_to_retrieve;
    }

    public List<PoiInfo> getList() {
        return list;
    }

    public void setList(List<PoiInfo> list) {
        this.list = list;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressInformation(String addressInformation) {
        this.addressInformation = addressInformation;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAddressla(double addressla) {
        this.addressla = addressla;
    }

    public void setAddresslo(double addresslo) {
        this.addresslo = addresslo;
    }

    public String getLankuang() {
        return lankuang;
    }

    public void setLankuang(String lankuang) {
        this.lankuang = lankuang;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
