// Stand-in for AMap search (com.amap.api.services): the typed text to suggest places for.
package com.amap.api.services.help;

public class InputtipsQuery {
    public InputtipsQuery(String keyword, String city) {
    }
}
