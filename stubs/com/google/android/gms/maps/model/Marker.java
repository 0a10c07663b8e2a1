// Stand-in for Google Maps' Marker (needs Google Play services): a marker of the GoogleMap stand-in.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Other markers' info windows stay shown here, unlike Google Maps, which shows only one info
     * window at a time.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
        map.markerChanged();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        map.markerChanged();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
