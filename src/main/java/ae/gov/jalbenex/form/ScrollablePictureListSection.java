/*
 * Builds a section of two parts: a header with the all-caps title taking the free width and a
 * tappable text button at the end, then a horizontal scroll strip of square pictures that Glide
 * loads over a placeholder. Every picture shares the picture list's listener. The listener tells
 * pictures apart by the Integer index stored in the tapped frame's tag.
 */
package ae.gov.jalbenex.form;

import ae.gov.jalbenex.R;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A title with a button beside it, over a horizontally scrolling strip of pictures. Each picture
 * is tagged with its position, so the picture listener knows which one was tapped.
 */
public class ScrollablePictureListSection extends FormSection {

    public ScrollablePictureListSection(Context context) {
        super(context);
    }

    @Override
    public void configureSectionContainer() {
        setOrientation(VERTICAL);
    }

    @Override
    public void createForm(FormParams sectionParams) {
        // Throws ClassCastException for any other params class; FormView only sends
        // SCROLLABLE_PICTURE_LIST params here.
        ScrollablePictureListParams params = (ScrollablePictureListParams) sectionParams;
        LinearLayout header = new LinearLayout(getContext());
        TextView title = new TextView(getContext());
        title.setText(params.getTextField().getText());
        title.setAllCaps(true);
        // A width of 0 with weight 1 makes the title take the space the button leaves.
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // The button is a TextView, and only the ButtonField's text, color and listener are
        // applied to it.
        TextView button = new TextView(getContext());
        button.setText(params.getButtonField().getText());
        button.setTextColor(params.getButtonField().getTextColor());
        button.setOnClickListener(params.getButtonField().getClickListener());
        header.addView(button);
        addView(header);

        HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
        LinearLayout strip = new LinearLayout(getContext());
        // An empty list leaves an empty strip under the header; a null list throws
        // NullPointerException at urls.size().
        List<String> urls = params.getPictureList().getUrls();
        // Pictures are eight times circle_size_xsmall; for example, 8px gives 64px squares, each
        // with a unitSmall margin on every side.
        int size = circleSizeXSmall * 8;
        for (int i = 0; i < urls.size(); i++) {
            // Glide keeps its request in the picture's tag, so the position tag goes on a frame around it.
            FrameLayout frame = new FrameLayout(getContext());
            ImageView picture = new ImageView(getContext());
            LayoutParams layoutParams = new LayoutParams(size, size);
            layoutParams.setMargins(unitSmall, unitSmall, unitSmall, unitSmall);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Index from 0 in urls, so a listener can map the tapped frame back to its URL.
            frame.setTag(i);
            frame.setOnClickListener(params.getPictureList().getListener());
            picture.setImageResource(R.drawable.img_placeholder_1);
            // Glide is bound to the application context, so loads are not tied to the hosting
            // screen's lifecycle.
            Glide.with(getContext().getApplicationContext()).load(urls.get(i)).into(picture);
            frame.addView(picture);
            // The size and margins go on the frame; the picture inside uses FrameLayout's default
            // params and fills the frame.
            strip.addView(frame, layoutParams);
        }
        // HorizontalScrollView accepts a single direct child, so all frames sit in the one strip.
        scrollView.addView(strip);
        addView(scrollView);
    }

    /**
     * Ignores new params; the views stay as createForm built them.
     */
    @Override
    public void updateForm(FormParams updatedFormParams) {
    }
}
