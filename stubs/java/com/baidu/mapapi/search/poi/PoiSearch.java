// Stand-in for the Baidu Map SDK's PoiSearch: searchPoiDetail answers, on the main thread after the call returns,
// with the address of the place the uid names (a uid from this stand-in's results, see NearbyPlaces), or
// RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.NearbyPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchPoiDetail(final PoiDetailSearchOption option) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PoiInfo place = NearbyPlaces.byUid(option.poiUid);
                PoiDetailResult result = new PoiDetailResult(place == null ? null : place.address);
                if (place == null) {
                    result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                }
                if (listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
