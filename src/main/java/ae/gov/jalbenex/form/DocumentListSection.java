/*
 * Builds a vertical document-list section from DocumentListParams: an all-caps title, then one
 * horizontal row per DocumentListRow holding a square thumbnail, a name that takes the spare width
 * and an action label. Glide loads each thumbnail from the row's image URL over a placeholder, and
 * a tap anywhere on the row goes to that row's click listener. updateForm does nothing, so changed
 * data needs a fresh createForm.
 */
package ae.gov.jalbenex.form;

import ae.gov.jalbenex.R;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A title over one row per document: thumbnail, name and an action; a tap on the row opens it.
 */
public class DocumentListSection extends FormSection {

    public DocumentListSection(Context context) {
        super(context);
    }

    @Override
    public void configureSectionContainer() {
        setOrientation(VERTICAL);
    }

    @Override
    public void createForm(FormParams sectionParams) {
        // Throws ClassCastException for any other params class; FormView only sends DOCUMENT_LIST
        // params here.
        DocumentListParams params = (DocumentListParams) sectionParams;
        TextView title = new TextView(getContext());
        title.setText(params.getTextField().getText());
        title.setAllCaps(true);
        addView(title);
        // Thumbnails are five times the circle_size_xsmall dimension; for example, 8px gives a
        // 40px square.
        int size = circleSizeXSmall * 5;
        for (FormModel.DocumentListRow row : params.getRows()) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setGravity(Gravity.CENTER_VERTICAL);
            rowLayout.setPadding(unitSmall, unitSmall, unitSmall, unitSmall);
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setImageResource(R.drawable.img_placeholder_1);
            // Glide is bound to the application context, so the load is not tied to the lifecycle
            // of the screen that hosts this view.
            Glide.with(getContext().getApplicationContext()).load(row.getImageUrl()).into(thumbnail);
            rowLayout.addView(thumbnail, new LayoutParams(size, size));
            TextView name = new TextView(getContext());
            name.setText(row.getTitle());
            name.setPadding(unitSmall, 0, unitSmall, 0);
            // A width of 0 with weight 1 lets the name fill whatever the fixed thumbnail and the
            // action label leave.
            rowLayout.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            TextView action = new TextView(getContext());
            action.setText(row.getActionText());
            // A color of 0 counts as none given, and the action keeps the TextView's default
            // color; this means a fully transparent color can't be chosen.
            if (row.getTextColor() != 0) {
                action.setTextColor(row.getTextColor());
            }
            rowLayout.addView(action);
            rowLayout.setOnClickListener(row.getClickListener());
            addView(rowLayout);
        }
    }

    /**
     * Ignores new params; the rows stay as createForm built them.
     */
    @Override
    public void updateForm(FormParams updatedFormParams) {
    }
}
