package app.ui.pager.indicator;

/**
 * Forwards only scroll progress to the indicator. Page-selected and scroll-state events are
 * ignored.
 */
public final class PagerListenerAdapter implements m.e0.a.b_2.j {

    public final DotsIndicatorBase indicator;

    public PagerListenerAdapter(DotsIndicatorBase indicator) {
        this.indicator = indicator;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset);
    }

    @Override
    public void b(int position) {
    }

    @Override
    public void c(int state) {
    }
}
