// Stand-in for the Baidu Map SDK's MapStatusUpdate: a change to the map status, either a whole new status or
// a new centre that keeps the current zoom. Made by MapStatusUpdateFactory, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {

    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        return new MapStatus(target, current.zoom);
    }

    @Override
    public String toString() {
        return status != null ? "newMapStatus(" + status + ")" : "newLatLng(" + target + ")";
    }
}
