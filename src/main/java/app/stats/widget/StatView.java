/*
 * A layout view that reads, at construction, which StatType it shows and an optional custom title
 * from XML attributes. setUpTitle later writes that title, or the type's default label, into a
 * given TextView. The shorter constructors chain into the three-argument one.
 */
package app.stats.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.startup.AttrGroups;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class StatView extends ConstraintLayout {
    public final StatType type;
    public final String title;

    public StatView(Context context) {
        this(context, null, 0, 6, null);
    }

    public StatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * In the mask, bit 2 replaces the attribute set with null and bit 4 replaces the style
     * attribute with 0. The one-argument constructor passes 6 and so clears both.
     */
    public StatView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker fVar) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final StatType getType() {
        return this.type;
    }

    public final void setUpTitle(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "txt");
        String str = this.title;
        // A custom title from XML takes precedence over the type's labelRes.
        if (str != null) {
            textView.setText(str);
        } else {
            textView.setText(this.type.labelRes);
        }
    }

    public StatView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, AttrGroups.statViewAttrs, i, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl…,\n            0\n        )");
        StatType[] values = StatType.values();
        // The "type" attribute is the ordinal of a StatType
        int i2 = obtainStyledAttributes.getInt(1, -1);
        boolean z = false;
        // The upper bound 6 matches the six StatType constants. A missing attribute reads as -1
        // and reaches the exception below, so every StatView needs a valid type.
        if (i2 >= 0 && i2 < 6) {
            z = true;
        }
        if (z) {
            this.type = values[i2];
            // Index 0 of the styled attributes holds the optional title, which is null when
            // absent.
            this.title = obtainStyledAttributes.getString(0);
            obtainStyledAttributes.recycle();
            return;
        }
        throw new IllegalStateException("attribute \"type\" is required".toString());
    }
}
