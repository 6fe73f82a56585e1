package app.ui.pager.indicator;

import android.view.View;
import android.widget.ImageView;

import q.a0.c.j;

import tech.torravel.fitapps_base.ui.widgets.pager_indicator.WormDotsIndicator;

/**
 * Animatable width of the worm dot. The target view passed in is ignored, and the property always
 * acts on indicator.wormDotView.
 */
public final class WormDotsWidthProperty extends m.l.a.c {

    public final WormDotsIndicator indicator;

    public WormDotsWidthProperty(WormDotsIndicator indicator, String id) {
        super(id);
        this.indicator = indicator;
    }

    @Override
    public float a(Object view) {
        j.f((View) view, "object");
        ImageView imageView = indicator.wormDotView;
        j.d(imageView);
        return imageView.getLayoutParams().width;
    }

    @Override
    public void b(Object view, float value) {
        j.f((View) view, "object");
        ImageView imageView = indicator.wormDotView;
        j.d(imageView);
        // Truncates to whole pixels, so 12.7 becomes 12.
        imageView.getLayoutParams().width = (int) value;
        ImageView imageView2 = indicator.wormDotView;
        j.d(imageView2);
        // Changing the layout params alone does not trigger a new layout.
        imageView2.requestLayout();
    }
}
