/*
 * Holds a footer row of a sectioned list that shows one line of text.
 */
package ae.gov.jalbenex.services;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section footer of a sectioned list: one text line.
 */
public class CountFooterViewHolder extends RecyclerView.ViewHolder {

    public CountFooterViewHolder(TextView itemView) {
        super(itemView);
    }

    /**
     * The cast always holds because the constructor accepts only a TextView.
     */
    public void render(String text) {
        ((TextView) itemView).setText(text);
    }
}
