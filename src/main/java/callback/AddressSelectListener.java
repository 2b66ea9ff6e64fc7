/*
 * Callback handing back a chosen province, city and area as strings.
 */
package callback;

public interface AddressSelectListener {
    void onAddressSelected(String province, String city, String area);
}
