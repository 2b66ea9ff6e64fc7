// Stand-in for AMap search (com.amap.api.services): which address to find.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    public GeocodeQuery(String locationName, String city) {
    }
}
