// Stand-in for Google Maps' MapFragment (the map itself needs Google Play services on a device): a fragment whose view
// lists the markers of its map, one row each; tapping a row taps the marker, tapping its shown info window taps that.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

public class MapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap(this);
    private LinearLayout rows;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rows);
        showMarkers();
        return scroll;
    }

    void showMarkers() {
        if (rows == null) return;
        rows.removeAllViews();
        for (Marker marker : map.markers) {
            TextView row = new TextView(rows.getContext());
            row.setText(marker.getTitle());
            row.setOnClickListener(v -> map.tap(marker));
            rows.addView(row);
            if (marker.isInfoWindowShown()) {
                TextView info = new TextView(rows.getContext());
                info.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                info.setOnClickListener(v -> map.tapInfoWindow(marker));
                rows.addView(info);
            }
        }
    }
}
