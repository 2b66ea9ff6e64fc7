// Stand-in for AMap search (com.amap.api.services): an input tip.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * Unlike AMap's Tip, this one has no setters, so every getter here returns null.
 */
public class Tip {
    private String name, district, address;
    private LatLonPoint point;

    public String getName() { return name; }
    public LatLonPoint getPoint() { return point; }
    public String getDistrict() { return district; }
    public String getAddress() { return address; }
}
