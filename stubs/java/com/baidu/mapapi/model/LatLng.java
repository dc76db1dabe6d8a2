// Stand-in for Baidu map's LatLng (com.baidu.mapapi.model), a device/service not rebuilt here:
// a point given by latitude and longitude (Baidu BD-09 coordinates).
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
