/*
 * Float property for the dynamic-animation library that reads and writes the layout width, in
 * pixels, of the indicator's worm dot view, so an animation can stretch it. The object the
 * animation targets is only null-checked. The value always comes from indicator.wormDotView, which
 * must be non-null whenever the property is read or written.
 */
package app.ui.pager.indicator;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_base.ui.widgets.pager_indicator.WormDotsIndicator;

public final class WormDotsWidthProperty extends FloatPropertyCompat {

    public final WormDotsIndicator indicator;

    public WormDotsWidthProperty(WormDotsIndicator indicator, String id) {
        super(id);
        this.indicator = indicator;
    }

    @Override
    public float getValue(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "object");
        ImageView imageView = indicator.wormDotView;
        Intrinsics.checkNotNull(imageView);
        // Reads the layout-params width, so a MATCH_PARENT or WRAP_CONTENT width reads as its
        // negative constant.
        return imageView.getLayoutParams().width;
    }

    @Override
    public void setValue(Object view, float value) {
        Intrinsics.checkNotNullParameter((View) view, "object");
        ImageView imageView = indicator.wormDotView;
        Intrinsics.checkNotNull(imageView);
        // The cast truncates, e.g. 24.8 becomes 24. The requestLayout below is needed because
        // changing the params field alone does not trigger a new measure.
        imageView.getLayoutParams().width = (int) value;
        ImageView imageView2 = indicator.wormDotView;
        Intrinsics.checkNotNull(imageView2);
        imageView2.requestLayout();
    }
}
