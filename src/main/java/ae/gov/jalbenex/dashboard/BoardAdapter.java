/*
 * Feeds a ViewPager with ready-made BoardPage views. Each page is added to the container when the
 * pager asks for it and removed when the pager drops it, and the view itself serves as the page
 * key.
 */
package ae.gov.jalbenex.dashboard;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over board pages; each page is its own view.
 */
public class BoardAdapter extends PagerAdapter {

    private final List<BoardPage> pages;

    public BoardAdapter(List<BoardPage> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are built up front and reused, so a page view can be added again after destroyItem
        // removed it and still keep its state.
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getPageTitle();
    }
}
