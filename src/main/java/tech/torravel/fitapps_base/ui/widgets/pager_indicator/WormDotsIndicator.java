/*
 * Page indicator for a ViewPager2: a row of outlined dots, one per adapter item, with a filled dot
 * laid over them in the same frame. The filled dot springs along the row as pages scroll.
 * setViewPager2 rebuilds the row, creates the filled dot and its two springs the first time,
 * places the filled dot on the current page and registers a page callback. That callback turns
 * each scroll position into a target left edge and width, which the x and width springs animate
 * towards. Every dot slot is dotSize wide, with dotSpacing on both sides.
 */
package tech.torravel.fitapps_base.ui.widgets.pager_indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.core.util.ThemeExtensionsKt;
import app.prefs.KeyboardExtensionsKt;
import app.ui.pager.indicator.DotsIndicatorBase;
import app.ui.pager.indicator.PageCallbackAdapter;
import app.ui.pager.indicator.WormDotsWidthProperty;

import map.gps.runningforweightloss.runningtracker.R;

/**
 * Page indicator (stand-in for the fitapps_base widget): one outlined dot per page and a filled
 * "worm" that stretches from the current dot to the next while the pager scrolls.
 */
public class WormDotsIndicator extends FrameLayout {

    /**
     * Created by the first setViewPager2 call and reused by later ones.
     */
    public ImageView wormDotView;

    private final LinearLayout dotsLayout;
    private final List<ImageView> dots = new ArrayList<>();
    private final int dotSize = (int) KeyboardExtensionsKt.dpToPx(16);
    private final int dotSpacing = (int) KeyboardExtensionsKt.dpToPx(4);
    private final int dotColor;
    /**
     * Both springs exist only after the first setViewPager2, and onDotsMoved drives them.
     */
    private SpringAnimation xSpring;
    private SpringAnimation widthSpring;

    public WormDotsIndicator(Context context) {
        this(context, null);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Integer color = ThemeExtensionsKt.resolveColor(context, R.attr.colorSecondary);
        // Falls back to opaque white when the theme attribute resolves to no colour.
        dotColor = color != null ? color : 0xFFFFFFFF;
        dotsLayout = new LinearLayout(context);
        dotsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(dotsLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setViewPager2(ViewPager2 viewPager) {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        // A pager without an adapter gets no dots.
        int count = adapter != null ? adapter.getItemCount() : 0;
        // Clearing both the row and the list keeps dots matched to the views, so getPageCount
        // reports the new count.
        dotsLayout.removeAllViews();
        dots.clear();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setBackground(createDot(false));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            params.setMargins(dotSpacing, 0, dotSpacing, 0);
            final int page = i;
            // Tapping a dot scrolls the pager to that dot's page with animation.
            dot.setOnClickListener(v -> viewPager.setCurrentItem(page, true));
            dotsLayout.addView(dot, params);
            dots.add(dot);
        }
        if (wormDotView == null) {
            wormDotView = new ImageView(getContext());
            wormDotView.setBackground(createDot(true));
            addView(wormDotView, new LayoutParams(dotSize, dotSize));
            xSpring = new SpringAnimation(wormDotView, DynamicAnimation.TRANSLATION_X);
            // A damping ratio of 1 is critical damping, so the worm settles on its target without
            // overshooting.
            xSpring.setSpring(new SpringForce(0f).setDampingRatio(1f).setStiffness(300f));
            widthSpring = new SpringAnimation(wormDotView, new WormDotsWidthProperty(this, "DotsWidth"));
            widthSpring.setSpring(new SpringForce(dotSize).setDampingRatio(1f).setStiffness(300f));
        }
        // Puts the worm straight over the current dot without animation. Slot i starts at
        // dotSpacing + i × (dotSize + 2 × dotSpacing), so with 16 dp dots and 4 dp spacing, page 2
        // starts at 4 + 2 × 24 = 52 dp.
        wormDotView.setTranslationX(dotSpacing + viewPager.getCurrentItem() * (dotSize + 2f * dotSpacing));
        viewPager.registerOnPageChangeCallback(new PageCallbackAdapter(new DotsIndicatorBase() {
            @Override
            public int getPageCount() {
                return dots.size();
            }

            @Override
            public void onDotsMoved(int position, int nextPosition, float progress) {
                // Example with 16 dp dots and 4 dp spacing, moving from page 1 to page 2 at
                // progress 0.5: step is 24, x is 28 and xEnd is 52. The worm starts at 28 and is
                // 52 − 28 + 16 = 40 dp wide, covering both dots.
                float step = dotSize + 2f * dotSpacing;
                float x = dotSpacing + position * step;
                float xEnd = dotSpacing + nextPosition * step;
                float start;
                float width;
                // The worm keeps its place for the first tenth of the scroll, then stretches to
                // the next dot, and for the last tenth shrinks onto it.
                if (progress <= 0.1f) {
                    start = x;
                    width = dotSize;
                } else if (progress <= 0.9f) {
                    start = x;
                    width = xEnd - x + dotSize;
                } else {
                    start = xEnd;
                    width = dotSize;
                }
                // Only the spring targets change here; a new target given before the springs
                // settle redirects the running animation.
                xSpring.animateToFinalPosition(start);
                widthSpring.animateToFinalPosition(width);
            }

            @Override
            public void onDotDeselected(int position) {
            }
        }));
    }

    private GradientDrawable createDot(boolean filled) {
        GradientDrawable drawable = new GradientDrawable();
        // A radius of half the size turns the square background into a circle.
        drawable.setCornerRadius(dotSize / 2f);
        if (filled) {
            drawable.setColor(dotColor);
        } else {
            // Outlined dots get a 2 dp ring in the theme colour, while the worm is filled with
            // that colour.
            drawable.setStroke((int) KeyboardExtensionsKt.dpToPx(2), dotColor);
        }
        return drawable;
    }
}
