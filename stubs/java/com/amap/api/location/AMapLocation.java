// Stand-in for the AMap location SDK's AMapLocation: a fix (android.location.Location) with the city
// android.location.Geocoder gives for it, or, when there is no fix, an error code.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    /** Error code when no fix is available. */
    static final int ERROR_NO_LOCATION = 12;

    private String city = "";
    private int errorCode;

    /** A fix; place is Geocoder's address for it, or null when Geocoder has none. */
    AMapLocation(Location fix, Address place) {
        super(fix);
        if (place != null) {
            city = textOf(place.getLocality());
        }
    }

    /** No fix. */
    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    public String getCity() {
        return city;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
