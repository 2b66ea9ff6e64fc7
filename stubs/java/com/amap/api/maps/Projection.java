// Stand-in for AMap maps (com.amap.api.maps): map points to screen pixels, in Web Mercator around
// the camera's target.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    /**
     * Unlike AMap's projection, this one ignores the camera's tilt and bearing, using only its
     * target and zoom.
     */
    public Point toScreenLocation(LatLng latLng) {
        double world = 256 * Math.pow(2, map.getCameraPosition().zoom);
        LatLng target = map.getCameraPosition().target;
        Point center = map.centerPixels();
        return new Point((int) Math.round(center.x + (x(latLng) - x(target)) * world),
                (int) Math.round(center.y + (y(latLng) - y(target)) * world));
    }

    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double y(LatLng p) {
        double lat = Math.toRadians(p.latitude);
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }
}
