/*
 * Forwards ViewPager2 scroll callbacks to a DotsIndicatorBase, dropping the pixel offset, which
 * the indicator's onPageScrolled does not take.
 */
package app.ui.pager.indicator;

import androidx.viewpager2.widget.ViewPager2;

public final class PageCallbackAdapter extends ViewPager2.OnPageChangeCallback {

    public final DotsIndicatorBase indicator;

    public PageCallbackAdapter(DotsIndicatorBase indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset);
    }
}
