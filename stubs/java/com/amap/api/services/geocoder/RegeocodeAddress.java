// Stand-in for AMap search (com.amap.api.services): a point's address.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String formatAddress, cityCode, adCode;

    public String getFormatAddress() { return formatAddress; }
    public String getCityCode() { return cityCode; }
    public String getAdCode() { return adCode; }
    public void setFormatAddress(String formatAddress) { this.formatAddress = formatAddress; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
}
