// Stand-in for the Baidu Map SDK's PoiIndoorResult (indoor POI result). The app only names it in its listener.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
