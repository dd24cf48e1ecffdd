// Stand-in for the Baidu Map SDK's GeoCodeResult (forward geocode result); the app only reads its error code.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
