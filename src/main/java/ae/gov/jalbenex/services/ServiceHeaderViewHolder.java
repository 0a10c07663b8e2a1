/*
 * Holds a header row of the services grid and shows the group title.
 */
package ae.gov.jalbenex.services;

import ae.gov.jalbenex.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section header of the services grid: the group title.
 */
public class ServiceHeaderViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleTv;

    public ServiceHeaderViewHolder(View itemView) {
        super(itemView);
        // Looked up once here so that bind only sets text when rows are recycled.
        titleTv = itemView.findViewById(R.id.services_title);
    }

    public void bind(String title) {
        titleTv.setText(title);
    }
}
