// Helper shared by the stand-ins for the Baidu location/search SDK (com.baidu.*) and the AMap location SDK
// (com.amap.api.location): reads the device's last known fix from Android's LocationManager and the address
// for a point from android.location.Geocoder.
package sdkstandins;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class DeviceLocation {

    /** The Geocoder of the current application (a Robolectric ShadowGeocoder keeps its addresses per instance). */
    private static Geocoder geocoder;
    private static Context geocoderContext;

    private DeviceLocation() {
    }

    /** The application's one Geocoder, made on first use. */
    public static Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app);
            geocoderContext = app;
        }
        return geocoder;
    }

    /**
     * The last known fix of the GPS provider (when useGps is set), else of the network provider; null when
     * there is none or the app may not read it.
     */
    public static Location lastFix(Context context, boolean useGps) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            if (useGps) {
                fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // No location permission, or no such provider on this device: no fix.
            return null;
        }
        return fix;
    }

    /** Geocoder's addresses for the point (at most max), or an empty list when it has none. */
    public static List<Address> addressesAt(Context context, double latitude, double longitude, int max) {
        if (!Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        try {
            List<Address> addresses = geocoder(context).getFromLocation(latitude, longitude, max);
            return addresses == null ? Collections.<Address>emptyList() : addresses;
        } catch (IOException | IllegalArgumentException e) {
            return Collections.emptyList();
        }
    }
}
