package com.drabevik.snakehead.new_project.service.customgps;

/**
 * The last location fix of the app, one per process; MainActivity's location callback writes it.
 */
public class GPS {
    private static final GPS gps = new GPS();
    private double latitude;
    private double longitude;

    public static GPS getGPS() {
        return gps;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
