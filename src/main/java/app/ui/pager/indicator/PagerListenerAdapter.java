/*
 * Bridges the older ViewPager listener to a DotsIndicatorBase. Only the scroll position and
 * fraction reach the indicator. Page selection and scroll-state changes are ignored, because the
 * indicator works from scroll progress alone.
 */
package app.ui.pager.indicator;

public final class PagerListenerAdapter implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    public final DotsIndicatorBase indicator;

    public PagerListenerAdapter(DotsIndicatorBase indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
