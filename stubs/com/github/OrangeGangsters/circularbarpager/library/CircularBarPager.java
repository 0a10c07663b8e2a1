// Stand-in for CircularBarPager: a CircularBar with a ViewPager inside the ring and a page indicator below.
package com.github.OrangeGangsters.circularbarpager.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.animation.Animator;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks a CircularBar, a ViewPager laid over the ring's bounds and a page indicator at the ring's
 * bottom. Listeners added here go into a list the bar shares, so each one joins every later
 * animateProgress call.
 */
public class CircularBarPager extends RelativeLayout {
    private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private final CircularBar circularBar;
    private final ViewPager viewPager;
    private final PageIndicatorView circlePageIndicator;

    public CircularBarPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        circularBar = new CircularBar(context, listeners);
        circularBar.setId(generateViewId());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_HORIZONTAL);
        addView(circularBar, params);
        // The pages fill the ring, the indicator sits at its bottom.
        viewPager = new ViewPager(context);
        viewPager.setPadding(padding, padding, padding, padding);
        params = new LayoutParams(0, 0);
        for (int rule : new int[]{ALIGN_LEFT, ALIGN_TOP, ALIGN_RIGHT, ALIGN_BOTTOM}) params.addRule(rule, circularBar.getId());
        addView(viewPager, params);
        circlePageIndicator = new PageIndicatorView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_BOTTOM, circularBar.getId());
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = padding;
        addView(circlePageIndicator, params);
    }

    public CircularBar getCircularBar() {
        return circularBar;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public PageIndicatorView getCirclePageIndicator() {
        return circlePageIndicator;
    }

    public void setViewPagerAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        circlePageIndicator.setViewPager(viewPager);
    }

    public void addListener(Animator.AnimatorListener listener) {
        listeners.add(listener);
    }
}
