// Stand-in for AMap search (com.amap.api.services): a place found by a search.
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String title, snippet;
    private String provinceName = "", cityName = "", adName = "", adCode = "", cityCode = "", website = "";

    /**
     * The id is dropped here, whereas AMap's PoiItem keeps it and gives it back through getPoiId.
     */
    public PoiItem(String id, LatLonPoint latLonPoint, String title, String snippet) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    public String getAdName() { return adName; }
    public String getAdCode() { return adCode; }
    public String getCityCode() { return cityCode; }
    public String getWebsite() { return website; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public void setAdName(String adName) { this.adName = adName; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
}
