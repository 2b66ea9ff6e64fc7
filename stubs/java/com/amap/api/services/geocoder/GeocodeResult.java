// Stand-in for AMap search (com.amap.api.services): an address search's answer.
package com.amap.api.services.geocoder;

import java.util.List;

public class GeocodeResult {
    private List<GeocodeAddress> geocodeAddressList;

    public List<GeocodeAddress> getGeocodeAddressList() { return geocodeAddressList; }
}
