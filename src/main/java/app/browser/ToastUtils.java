/*
 * Shows styled toasts with themed colors, replacing the previous toast this class showed.
 * showError and showSuccess resolve background and text colors from theme attributes, fall back to
 * color resources when an attribute gives null, and hand the colors to showToast. showToast builds
 * the view through a local factory, cancels the toast held in lastToast, then shows the new one
 * and remembers it.
 */
package app.browser;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textview.MaterialTextView;

import java.lang.ref.WeakReference;

import map.gps.runningforweightloss.runningtracker.R;

import app.core.util.ThemeExtensionsKt;
import app.prefs.KeyboardExtensionsKt;

import kotlin.jvm.internal.Lambda;

public final class ToastUtils {

    /**
     * Weak so that a finished toast can be collected; while it is null or its toast has been
     * collected, nothing is cancelled.
     */
    public static WeakReference<Toast> lastToast;

    public static final void showError(Context context, int textResId) {
        String message = context.getString(textResId);
        // A null result selects the color resource fallback.
        Integer backgroundAttr = ThemeExtensionsKt.resolveColor(context, R.attr.toast_error_color);
        int backgroundColor = backgroundAttr != null ? backgroundAttr.intValue()
                : context.getColor(R.color.toast_default_error_color);
        Integer textAttr = ThemeExtensionsKt.resolveColor(context, R.attr.toast_error_text_color);
        showToast(context, message, backgroundColor,
                textAttr != null ? textAttr.intValue()
                : context.getColor(R.color.toast_default_error_text_color));
    }

    public static final void showToast(Context context, CharSequence message, int backgroundColor, int textColor) {
        /** Inflates the toast layout with the message on a rounded, tinted background. */
        final class ToastViewFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Stays null unless the theme defines toast_corner_radius as a dimension, which
                // then overrides the 12 dp default.
                Float cornerRadius = null;
                View view = View.inflate(context, R.layout.view_toast_message, null);
                TextView txt = (MaterialTextView) view.findViewById(R.id.txt_message_title);
                txt.setText(message);
                txt.setTextColor(textColor);
                TypedValue cornerRadiusAttr = new TypedValue();
                if (context.getTheme().resolveAttribute(R.attr.toast_corner_radius, cornerRadiusAttr, true)
                        && cornerRadiusAttr.type == TypedValue.TYPE_DIMENSION) {
                    cornerRadius = cornerRadiusAttr.getDimension(context.getResources().getDisplayMetrics());
                }
                ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
                ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeModel);
                float radius;
                if (cornerRadius != null) {
                    radius = cornerRadius;
                } else {
                    radius = KeyboardExtensionsKt.dpToPx(12);
                }
                // One shared rounded treatment and one radius on all four corners give equal
                // rounding on every corner.
                CornerTreatment corner = new RoundedCornerTreatment();
                builder.setTopLeftCorner(corner);
                builder.setTopRightCorner(corner);
                builder.setBottomRightCorner(corner);
                builder.setBottomLeftCorner(corner);
                builder.setTopLeftCornerSize(radius);
                builder.setTopRightCornerSize(radius);
                builder.setBottomRightCornerSize(radius);
                builder.setBottomLeftCornerSize(radius);
                ShapeAppearanceModel shape = builder.build();
                MaterialShapeDrawable background = new MaterialShapeDrawable(shape);
                // The shape is filled with the background color and set on the text view, not on
                // the root view.
                background.setFillColor(ColorStateList.valueOf(backgroundColor));
                txt.setBackground(background);
                return view;
            }

            public ToastViewFactory() {
                super(0);
            }
        }
        ToastViewFactory createView = new ToastViewFactory();
        // The view is built before the old toast is cancelled, so an inflation error leaves the
        // previous toast showing.
        View view = (View) createView.invoke();
        WeakReference<Toast> previous = ToastUtils.lastToast;
        if (previous != null) {
            Toast previousToast = previous.get();
            if (previousToast != null) {
                previousToast.cancel();
            }
        }
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        // Pinned to the top edge and stretched across the width with no offset, and shown for the
        // long duration.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
        // Stored only after show, so the next call cancels this toast.
        ToastUtils.lastToast = new WeakReference<>(toast);
    }

    public static final void showSuccess(Context context, int textResId) {
        String message = context.getString(textResId);
        Integer backgroundAttr = ThemeExtensionsKt.resolveColor(context, R.attr.toast_success_color);
        int backgroundColor = backgroundAttr != null ? backgroundAttr.intValue()
                : context.getColor(R.color.toast_default_success_color);
        Integer textAttr = ThemeExtensionsKt.resolveColor(context, R.attr.toast_success_text_color);
        showToast(context, message, backgroundColor,
                textAttr != null ? textAttr.intValue()
                : context.getColor(R.color.toast_default_success_text_color));
    }
}
