// Stand-in for the AMap location SDK's AMapLocationClient: startLocation() reads the device's last known fix from
// Android's LocationManager (GPS, then network) and its city/district/address from android.location.Geocoder, and
// hands one AMapLocation to the listener on the main thread; with no fix, one with error code 12.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import sdkstandins.DeviceLocation;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Location fix = DeviceLocation.lastFix(context, true);
                AMapLocation location;
                if (fix == null) {
                    location = new AMapLocation(AMapLocation.ERROR_NO_LOCATION);
                } else {
                    List<Address> places = DeviceLocation.addressesAt(context,
                            fix.getLatitude(), fix.getLongitude(), 1);
                    location = new AMapLocation(fix, places.isEmpty() ? null : places.get(0));
                }
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
