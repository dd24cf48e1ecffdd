// Stand-in for the AMap location SDK's AMapLocation: a fix (android.location.Location) with the city, district and
// address android.location.Geocoder gives for it, or, when there is no fix, an error code and text.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    /** Error code when no fix is available. */
    static final int ERROR_NO_LOCATION = 12;

    private String city = "";
    private String district = "";
    private String address = "";
    private int errorCode;
    private String errorInfo = "success";

    /** A fix; place is Geocoder's address for it, or null when Geocoder has none. */
    AMapLocation(Location fix, Address place) {
        super(fix);
        if (place != null) {
            city = textOf(place.getLocality());
            district = textOf(place.getSubLocality());
            address = textOf(place.getAddressLine(0));
        }
    }

    /** No fix. */
    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
