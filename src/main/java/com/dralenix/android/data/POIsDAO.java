/*
 * Lists the read and write operations over KWPOI, ChannelMarker, WxStation, HistoryPOI,
 * POICategory, CSCategory and CSSubCategory records. Every read returns LiveData to be observed
 * rather than a direct value, while writes and deletes return nothing.
 */
package com.dralenix.android.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface POIsDAO {
    LiveData<List<KWPOI>> loadFavoritPOIs();

    LiveData<KWPOI> getPOI(String id);

    /**
     * Selects points inside a latitude and longitude box, with min before max on each axis,
     * limited to the given categories.
     */
    LiveData<List<KWPOI>> loadInRange(String[] categories, double minLat, double maxLat, double minLng, double maxLng);

    LiveData<List<HistoryPOI>> getHistory();

    LiveData<Integer> getCountPOI();

    void insertAll(List<KWPOI> pois);

    void insert(KWPOI poi);

    void update(KWPOI poi);

    void delete(KWPOI poi);

    LiveData<List<ChannelMarker>> loadChannelMarkersInRange(double minLat, double maxLat, double minLng, double maxLng);

    void insert(ChannelMarker poi);

    /**
     * The list overloads of insert cannot share one name across element types, since
     * List<ChannelMarker> and List<KWPOI> erase to the same signature. A KWPOI list therefore goes
     * through insertAll instead.
     */
    void insert(List<ChannelMarker> pois);

    public void deleteAllChannelMarkers();

    LiveData<List<POICategory>> getPOICategories();

    LiveData<POICategory> getPOICategory(String categorie);

    void deleteAllPOICategories();

    void insertPOICategories(List<POICategory> categories);

    void deleteAllPOIs();

    void insertHistory(HistoryPOI history);

    LiveData<List<WxStation>> loadWxStationssInRange(double minLat, double maxLat, double minLng, double maxLng);

    LiveData<List<WxStation>> loadAllWxStations();

    public void deleteAllWxStations();

    void insert(WxStation[] wxStations);

    void insertStations(List<WxStation> stations);


    LiveData<List<CSCategory>> getCSCategories();

    void deleteAllCSCategories();

    void insertCategories(List<CSCategory> categories);

    LiveData<List<CSSubCategory>> getCSSubCategories(String categoryId);

    void deleteAllCSSubCategories();

    void insertCSSubCategories(List<CSSubCategory> subCategories);

    LiveData<CSCategory> getCSCategory(String name);
}
