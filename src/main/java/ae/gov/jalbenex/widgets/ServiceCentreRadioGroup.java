/*
 * Keeps at most one ServiceCentreButton child checked. A button that becomes checked calls
 * onButtonChecked, which unchecks every other button child and then reports the checked one to the
 * listener.
 */
package ae.gov.jalbenex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of ServiceCentreButtons of which one is checked; the listener learns the checked button
 * and its service-centre type id (the button id).
 */
public class ServiceCentreRadioGroup extends LinearLayout {

    private OnCheckedChangeListener mListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ServiceCentreRadioGroup group, int checkedId, boolean isChecked, int typeId);
    }

    public ServiceCentreRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Package-private so that ServiceCentreButton can call it; children of other types are
     * skipped.
     */
    void onButtonChecked(ServiceCentreButton checked) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != checked && child instanceof ServiceCentreButton) {
                ((ServiceCentreButton) child).setChecked(false);
            }
        }
        if (mListener != null) {
            // The button id is passed both as checkedId and as typeId. isChecked is always true,
            // because unchecks are never reported.
            mListener.onCheckedChanged(this, checked.getId(), true, checked.getId());
        }
    }
}
