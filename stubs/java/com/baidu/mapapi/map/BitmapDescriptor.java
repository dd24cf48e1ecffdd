// Stand-in for the Baidu Map SDK's BitmapDescriptor (a marker image); the app only declares a field of this type.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
