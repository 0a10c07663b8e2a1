/*
 * Builds a horizontal row with a label, a strip of overlapping circular pictures loaded from URLs,
 * and a button, all from PictureListParams. createForm stores the params and chooses the order
 * from the app's current language: label, pictures, button by default, and the reverse for "ar".
 * Fonts and the pictures' alignment follow LanguageManager's right-to-left flag rather than
 * anything in the params.
 */
package ae.gov.jalbenex.form;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.List;

public class PictureListSection extends FormSection {
    PictureListParams sectionParams;

    public PictureListSection(Context context) {
        super(context);
    }

    @Override
    public void configureSectionContainer() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public void createForm(FormParams sectionParams) {
        // A section type other than PICTURE_LIST builds nothing and only shows a toast.
        if (sectionParams.getSectionType().equals(SectionType.PICTURE_LIST)) {
            this.sectionParams= (PictureListParams) sectionParams;
            if (LanguageManager.getInstance().getCurrentLanguage().equals("ar"))
                startBakingArForm();
            else
                startBakingEnForm();
        } else {
            Toast.makeText(getContext(), "Improper data sent to the picture section", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateForm(FormParams updatedFormParams) {

    }

    private void startBakingEnForm() {
        View label = createLabel(sectionParams.getTextField());
        ViewGroup picturesList = createPictureList(sectionParams.getPictureList());
        View button = createButton(sectionParams.getButtonField());
        addView(label);
        addView(picturesList);
        addView(button);
    }

    /**
     * Adding the button first and the label last mirrors the row, so the label sits on the right.
     */
    private void startBakingArForm() {
        View label = createLabel(sectionParams.getTextField());
        ViewGroup picturesList = createPictureList(sectionParams.getPictureList());
        View button = createButton(sectionParams.getButtonField());
        addView(button);
        addView(picturesList);
        addView(label);
    }


    private View createLabel(FormModel.TextField labelField) {
        TextView label = new TextView(getContext());
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        // A weight of 0 falls back to 5; the picture strip and the button use their weights as
        // given, with no fallback.
        params.weight = labelField.getWeight() !=0 ?  labelField.getWeight() : 5;
        label.setLayoutParams(params);
        stylizeLabel(labelField, label);
        label.setText(labelField.getText());
        return label;
    }

    private void stylizeLabel(FormModel.TextField field, TextView label) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
        if (LanguageManager.getInstance().isRtlLanguage()) {
            label.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/NotoKufiArabic-Regular.ttf"));
        } else {
            label.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Regular.ttf"));
        }
        label.setTextColor(field.getTextColor() != 0 ? field.getTextColor() : Color.parseColor("#87939e"));
        label.setAllCaps(true);
    }

    private ViewGroup createPictureList(FormModel.PictureList pictureList) {
        LinearLayout pictureContainer = createPictureContainer(pictureList.getWeight());
        List<String> pictures = pictureList.getUrls();
        int count = 0;
        // A null or empty URL list leaves the container empty, but it is still added and keeps its
        // weighted share of the row.
        if (pictures != null && pictures.size() > 0) {
            count = pictures.size();
        }
        for (int i = 0; i < count; i++) {
            // Each picture after the first overlaps the one before it.
            boolean overlap = (i != 0);
            View picture =createPicture(pictures.get(i), overlap);
            pictureContainer.addView(picture);
        }
        return pictureContainer;
    }

    private View createPicture(String url, boolean overlap) {
        CircleImageView picture = new CircleImageView(getContext());
        // The overlap is a negative left margin of a third of the circle size: with a 90 px
        // circle, each later picture moves 30 px left and leaves 60 px of the previous one
        // visible.
        int overlapOffset = circleSizeXSmall / 3;
        LayoutParams params = new LayoutParams(circleSizeXSmall, circleSizeXSmall);
        if (overlap) {
            params.setMargins(-overlapOffset, 0, 0 ,0);
        }
        picture.setLayoutParams(params);
        picture.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        picture.setBorderWidth(10);
        // The placeholder shows until Glide finishes loading; using the application context ties
        // the load to the application's lifecycle rather than to an activity.
        picture.setImageResource(R.drawable.img_placeholder_1);
        Glide.with(picture.getContext().getApplicationContext())
                .load(url)
                .into(picture);
        return picture;
    }

    private LinearLayout createPictureContainer(int weight) {
        LinearLayout pictureContainer = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = weight;
        // In right-to-left languages the pictures gather on the right side of their slot.
        if (LanguageManager.getInstance().isRtlLanguage()) {
            pictureContainer.setGravity(Gravity.RIGHT);
        }
        pictureContainer.setLayoutParams(params);
        return pictureContainer;
    }

    private View createButton(FormModel.ButtonField buttonField) {
        Button button = new Button(getContext());
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = buttonField.getWeight();
        button.setLayoutParams(params);
        stylizeButton(buttonField, button);
        button.setText(buttonField.getText());
        button.setOnClickListener(buttonField.getClickListener());
        return button;
    }

    private void stylizeButton(FormModel.ButtonField field, Button button) {
        TypedValue outValue = new TypedValue();
        // Resolving selectableItemBackground from the theme gives the button the theme's pressed
        // feedback in place of the default button background.
        getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        button.setBackgroundResource(outValue.resourceId);
        button.setTextColor(field.getTextColor());
        if (LanguageManager.getInstance().isRtlLanguage()) {
            button.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/NotoKufiArabic-Regular.ttf"));
        } else {
            button.setTypeface(TypefaceUtils.load(getResources().getAssets(), "fonts/SFUIText-Regular.ttf"));
        }
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMedium);
        // The value from getFontSize is used as a drawable resource id for the left compound
        // drawable; 0 means no drawable.
        button.setCompoundDrawablesWithIntrinsicBounds(field.getFontSize(), 0, 0, 0);
        button.setAllCaps(true);
    }

}
