// Stand-in for the AMap location SDK's AMapLocationListener: receives the result of AMapLocationClient.startLocation().
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
