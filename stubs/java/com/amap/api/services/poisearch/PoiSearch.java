// Stand-in for AMap search (com.amap.api.services, served but asks AMap's servers): place search.
// It answers the places a test or run gave answerWith(places); with none, 1804, AMap's code for a
// network failure.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int NO_CONNECTION = 1804;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
        }

        public void setCityLimit(boolean isLimit) {
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
        }
    }

    private static List<PoiItem> answer;
    private OnPoiSearchListener listener;
    private final Query query;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** The stand-in's own call: the places that later searches find (null: none, no connection). */
    public static void answerWith(List<PoiItem> places) {
        answer = places;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (answer == null) listener.onPoiSearched(null, NO_CONNECTION);
            else listener.onPoiSearched(new PoiResult(query, new ArrayList<>(answer)), 1000);
        });
    }
}
