/*
 * Vertical LinearLayout that delegates child spacing and divider drawing to a
 * ChildDividerDecoration. Each added child is handed to the helper for top spacing, and on every
 * draw the helper paints after the children. Removed children lose their click listener. Each
 * constructor passes through the three-argument one, which forces vertical orientation.
 */
package tech.torravel.running.ui.settings.base_edit_profile.view_group;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.divider.ChildDividerDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLinearLayout extends LinearLayout {

    public final ChildDividerDecoration dividerHelper = new ChildDividerDecoration(this);

    public SettingsLinearLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Children draw first, so whatever the helper paints next appears over them.
        super.dispatchDraw(canvas);
        dividerHelper.drawDividers(this, canvas);
    }

    @Override
    public void onViewAdded(View view) {
        Intrinsics.checkNotNullParameter(view, "child");
        super.onViewAdded(view);
        // Spacing is applied after super, so the child is already registered with this layout when
        // the helper sees it.
        dividerHelper.applyTopSpacing(this, view);
    }

    @Override
    public void onViewRemoved(View child) {
        child.setOnClickListener(null);
        super.onViewRemoved(child);
    }

    public SettingsLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SettingsLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Setting the orientation after super overrides any orientation read from XML attributes.
        setOrientation(LinearLayout.VERTICAL);
    }

    // Applies Kotlin default arguments for the bits set in mask
    public SettingsLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask 4, from the two-argument constructor, keeps attributeSet and zeroes defStyleAttr.
        // Mask 6, from the one-argument constructor, also nulls attributeSet.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

}
