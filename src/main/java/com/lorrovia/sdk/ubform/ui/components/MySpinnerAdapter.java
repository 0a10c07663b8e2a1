/*
 * Array adapter for a spinner's list of strings that applies the theme's background colour, text
 * colour, font and text size. Both the closed spinner row and each drop-down row are styled the
 * same way, after the base class has inflated or reused the row view. The theme font is loaded
 * once when the adapter is built.
 */
package com.lorrovia.sdk.ubform.ui.components;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorrovia.sdk.ubform.utils.ThemeConfig;

import java.util.List;

class MySpinnerAdapter extends ArrayAdapter<String> {

    private ThemeConfig themeConfig;
    /**
     * Loaded once in the constructor; null means the platform typeface is kept.
     */
    private Typeface font;

    /**
     * @param context     Context
     * @param spinnerList List of Strings to display
     * @param theme       ThemeConfig used for styling purposes
     */
    MySpinnerAdapter(Context context, List<String> spinnerList, ThemeConfig theme) {
        super(context, android.R.layout.simple_spinner_item, spinnerList);
        themeConfig = theme;
        font = themeConfig.getFont(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        // The base adapter inflates or reuses the row and fills in the text; the cast works
        // because the standard spinner item layout is a TextView.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setBackgroundColor(themeConfig.getBackgroundColor());
        view.setTextColor(themeConfig.getTextColor());
        if (font != null) {
            view.setTypeface(font);
        }
        view.setTextSize(themeConfig.getTextFontSize());

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                @NonNull ViewGroup parent) {
        // Drop-down rows use the layout given through setDropDownViewResource, and they get the
        // same styling as the closed row.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setBackgroundColor(themeConfig.getBackgroundColor());
        view.setTextColor(themeConfig.getTextColor());
        if (font != null) {
            view.setTypeface(font);
        }
        view.setTextSize(themeConfig.getTextFontSize());

        return view;
    }
}
