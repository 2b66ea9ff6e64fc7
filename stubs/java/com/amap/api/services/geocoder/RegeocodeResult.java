// Stand-in for AMap search (com.amap.api.services): a point search's answer.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeAddress getRegeocodeAddress() { return regeocodeAddress; }
}
