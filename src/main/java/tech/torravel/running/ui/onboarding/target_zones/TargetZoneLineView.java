/*
 * Custom view that strokes one thin line in one of five shapes: a horizontal centre line, or a
 * horizontal and a vertical edge joined by a rounded corner in one of the four corners. The shape
 * is read once from a styled attribute in the constructor. The paint is recoloured when the
 * selected state is dispatched and used by onDraw, which insets the drawing by half the stroke.
 */
package tech.torravel.running.ui.onboarding.target_zones;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.util.ThemeExtensionsKt;
import app.prefs.KeyboardExtensionsKt;
import app.prefs.ViewExtensionsKt;
import app.startup.AttrGroups;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.DefaultConstructorMarker;



public final class TargetZoneLineView extends View {

    @NonNull public final LineShape lineShape;
    @NonNull public final Paint strokePaint;
    public final int defaultColor;

    /**
     * Corner radius in pixels, converted by toPx from 10; each arc is drawn in a square twice this
     * size.
     */
    public final int radius = ViewExtensionsKt.toPx(10);

    public TargetZoneLineView(@NonNull Context context) {
        this(context, null);
    }

    public TargetZoneLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetZoneLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        defaultColor = context.getColor(R.color.white_a80);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(defaultColor);
        // Stroke width is 1.5 times dpToPx(1); if that returns 2, the stroke is 3 pixels wide.
        paint.setStrokeWidth(1.5f * KeyboardExtensionsKt.dpToPx(1));
        paint.setStyle(Paint.Style.STROKE);

        strokePaint = paint;

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, AttrGroups.targetZoneLineView, defStyle, 0);

        // Attribute index 0 picks the shape by ordinal and defaults to 0, which is HOR_LINE. A
        // value outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        int shape = ta.getInt(0, 0);
        lineShape = LineShape.values()[shape];

        ta.recycle();
    }

    // Default-argument constructor: set bits of mask replace attrs (2) and defStyle (4) with their defaults
    public TargetZoneLineView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    public void dispatchSetSelected(final boolean selected) {
        Integer color = selected
                ? ThemeExtensionsKt.resolveColor(getContext(), R.attr.colorSecondary)
                : Integer.valueOf(defaultColor);

        // If the theme attribute does not resolve, the paint keeps its previous colour.
        if (color != null) {
            strokePaint.setColor(color);
        }

        super.dispatchSetSelected(selected);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        float strokeOffset = strokePaint.getStrokeWidth();

        // Shift by half the stroke so the line is not clipped at the view edges
        canvas.translate(strokeOffset / 2f, strokeOffset / 2f);

        // With a 100-pixel wide view and a 3-pixel stroke, the shift is 1.5 and the line is drawn
        // 97 wide, so the stroke spans exactly 0 to 100.
        float width = (float) (getWidth() - strokePaint.getStrokeWidth());
        float height = (float) (getHeight() - strokePaint.getStrokeWidth());

        switch (lineShape) {
            case HOR_LINE: {
                canvas.drawLine(0.0f, height / 2, width, height / 2, strokePaint);
            } break;
            case RIGHT_BOTTOM: {
                Path path = new Path();
                path.moveTo(0.0f, height);
                // Traced with width 100 and radius 20: the straight part ends at x 80, and the
                // arc's bounds run from x 60 to 100. The arc goes from the oval's bottom point
                // (80, height) to its right point (100, height - 20), then the line climbs to
                // (100, 0).
                path.rLineTo((float) (width - (float) radius), 0.0f);

                float offset = 2.0f * radius;
                path.arcTo(width - offset, height - offset, width, height, 90.0f, -90.0f, false);

                path.lineTo(width, 0.0f);

                canvas.drawPath(path, strokePaint);
            } break;
            case RIGHT_TOP: {
                Path path = new Path();
                path.moveTo(0.0f, 0.0f);
                path.rLineTo((float) (width - (float) radius), 0.0f);
                // The arc runs from the oval's top point to its right point, ending at (width,
                // radius) before the line drops to the bottom.
                path.arcTo(width - 2.0f * radius, 0.0f, width, 2.0f * radius, -90.0f, 90.0f, false);
                path.lineTo(width, height);

                canvas.drawPath(path, strokePaint);
            } break;
            case LEFT_BOTTOM: {
                Path path = new Path();
                path.moveTo(0.0f, 0.0f);
                // With forceMoveTo false, arcTo first adds a straight line from (0, 0) to the
                // arc's start at (0, height - radius). The arc then ends at (radius, height).
                path.arcTo(0.0f, height - 2.0f * radius, 2.0f * radius, height, 180.0f, -90.0f, false);
                path.lineTo(width, height);

                canvas.drawPath(path, strokePaint);
            } break;
            case LEFT_TOP: {
                Path path = new Path();
                path.moveTo(0.0f, height);
                // The added connecting line rises from (0, height) to (0, radius), and the arc
                // ends at (radius, 0).
                path.arcTo(0.0f, 0.0f, 2.0f * radius, 2.0f * radius, 180.0f, 90.0f, false);
                path.lineTo(width, 0.0f);
                canvas.drawPath(path, strokePaint);
            } break;
        }

        super.onDraw(canvas);
    }

    public final int getRadius() {
        return radius;
    }

    public enum LineShape {
        HOR_LINE,
        RIGHT_BOTTOM,
        RIGHT_TOP,
        LEFT_BOTTOM,
        LEFT_TOP;

        LineShape() {
        }
    }
}
