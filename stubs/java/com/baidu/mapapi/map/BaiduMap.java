// Stand-in for the Baidu Map SDK's BaiduMap: keeps the map status (centre and zoom) and the listeners; it draws no
// my-location layer. Status changes made by the app (setMapStatus, animateMapStatus) are reported to the status
// listener afterwards on the main thread, as the real map does after it has moved; the loaded callback fires once
// when the MapView is first attached.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Until the app sets one: centre 0,0 at zoom 12. */
    private MapStatus mapStatus = new MapStatus(new LatLng(0, 0), 12);
    private OnMapLoadedCallback loadedCallback;
    private OnMapStatusChangeListener statusListener;
    private boolean loaded;

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /** Moves the map at once; the listener hears of it on the main thread afterwards. */
    public void setMapStatus(MapStatusUpdate update) {
        final MapStatus from = mapStatus;
        mapStatus = update.applyTo(mapStatus);
        final MapStatus to = mapStatus;
        handler.post(new Runnable() {
            @Override
            public void run() {
                reportChange(from, to);
            }
        });
    }

    /** Moves the map on the main thread after this call returns, then reports the move. */
    public void animateMapStatus(final MapStatusUpdate update) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                MapStatus from = mapStatus;
                mapStatus = update.applyTo(mapStatus);
                reportChange(from, mapStatus);
            }
        });
    }

    private void reportChange(MapStatus from, MapStatus to) {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(from);
            statusListener.onMapStatusChange(to);
            statusListener.onMapStatusChangeFinish(to);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        // No my-location layer is drawn.
    }

    public void setMyLocationData(MyLocationData data) {
        // No my-location layer is drawn.
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    void loaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (loadedCallback != null) {
                    loadedCallback.onMapLoaded();
                }
            }
        });
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        loadedCallback = null;
        statusListener = null;
    }
}
