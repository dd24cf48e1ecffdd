// Stand-in for the Baidu Map SDK's SuggestionSearch: requestSuggestion answers, on the main thread after the call
// returns, with one suggestion made from the request: the typed keyword in the given city, placed at the device's
// last known fix (LocationManager). With no fix it answers RESULT_NOT_FOUND and no suggestions.
package com.baidu.mapapi.search.sug;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.NearbyPlaces;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

import sdkstandins.DeviceLocation;

public class SuggestionSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(final SuggestionSearchOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Location fix = DeviceLocation.lastFix(SDKInitializer.getContext(), true);
                SuggestionResult result;
                if (fix == null) {
                    result = new SuggestionResult(null);
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                } else {
                    SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                    info.key = option.keyword;
                    info.city = option.city;
                    info.pt = new LatLng(fix.getLatitude(), fix.getLongitude());
                    info.uid = NearbyPlaces.uid(info.pt, 0);
                    result = new SuggestionResult(Collections.singletonList(info));
                }
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }
}
