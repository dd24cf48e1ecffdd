// Stand-in for the Baidu Map SDK's PoiDetailResult: the details (the address) of one place.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    private final String address;

    PoiDetailResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
