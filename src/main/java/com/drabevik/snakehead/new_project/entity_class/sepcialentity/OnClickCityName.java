/*
 * Holds one city name in a public static field shared across the whole process. It is null until
 * setCityname runs.
 */
package com.drabevik.snakehead.new_project.entity_class.sepcialentity;

public class OnClickCityName {
    public static String Cityname;

    public static String getCityname() {
        return Cityname;
    }

    public static void setCityname(String cityname) {
        Cityname = cityname;
    }
}
