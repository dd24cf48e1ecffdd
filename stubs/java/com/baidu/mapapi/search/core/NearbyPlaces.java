// Part of the stand-in for the Baidu Map search SDK (no counterpart in the real SDK): the places at a point,
// made from android.location.Geocoder's addresses for that point, or, when Geocoder has none, one place named by
// the point's coordinates. A place's uid is its query point and index, so a uid leads back to the same place.
package com.baidu.mapapi.search.core;

import android.location.Address;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sdkstandins.DeviceLocation;

public final class NearbyPlaces {

    private static final int MAX_PLACES = 10;

    private NearbyPlaces() {
    }

    public static List<PoiInfo> at(LatLng point) {
        List<Address> addresses = DeviceLocation.addressesAt(SDKInitializer.getContext(),
                point.latitude, point.longitude, MAX_PLACES);
        List<PoiInfo> places = new ArrayList<>();
        if (addresses.isEmpty()) {
            PoiInfo place = new PoiInfo();
            place.name = String.format(Locale.US, "经度%.6f", point.longitude);
            place.address = String.format(Locale.US, "纬度%.6f", point.latitude);
            place.location = point;
            place.uid = uid(point, 0);
            places.add(place);
            return places;
        }
        String coordinates = String.format(Locale.US, "%.6f, %.6f", point.latitude, point.longitude);
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);
            PoiInfo place = new PoiInfo();
            place.address = address.getAddressLine(0) != null ? address.getAddressLine(0) : coordinates;
            place.name = address.getFeatureName() != null ? address.getFeatureName()
                    : address.getThoroughfare() != null ? address.getThoroughfare() : place.address;
            place.city = address.getLocality();
            place.phoneNum = address.getPhone();
            place.postCode = address.getPostalCode();
            place.location = address.hasLatitude() && address.hasLongitude()
                    ? new LatLng(address.getLatitude(), address.getLongitude()) : point;
            place.uid = uid(point, i);
            places.add(place);
        }
        return places;
    }

    public static String uid(LatLng point, int index) {
        return point.latitude + "," + point.longitude + "," + index;
    }

    /** The place a uid made by uid() names, or null when the uid is not one of these or the place is gone. */
    public static PoiInfo byUid(String uid) {
        String[] parts = uid == null ? new String[0] : uid.split(",");
        if (parts.length != 3) {
            return null;
        }
        try {
            List<PoiInfo> places = at(new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])));
            int index = Integer.parseInt(parts[2]);
            return index >= 0 && index < places.size() ? places.get(index) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
