/*
 * RadioGroup that hands each added child to a ChildDividerDecoration for top spacing and lets that
 * helper draw after the children on every frame. It has no removal hook and leaves orientation to
 * RadioGroup. The constructors that take a context chain down to the two-argument one.
 */
package tech.torravel.running.ui.settings.base_edit_profile.view_group;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import app.ui.divider.ChildDividerDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRadioGroup extends RadioGroup {

    public final ChildDividerDecoration dividerHelper = new ChildDividerDecoration(this);

    @Override
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.dispatchDraw(canvas);
        // Drawing after super places the helper's output above the radio buttons.
        dividerHelper.drawDividers(this, canvas);
    }

    @Override
    public void onViewAdded(View view) {
        Intrinsics.checkNotNullParameter(view, "child");
        super.onViewAdded(view);
        dividerHelper.applyTopSpacing(this, view);
    }

    public SettingsRadioGroup(Context context) {
        // Mask 2 makes the bridge constructor pass a null attribute set, so a group built in code
        // has no XML attributes.
        this(context, null, 2, null);
    }

    public SettingsRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Applies Kotlin default arguments for the bits set in mask
    public SettingsRadioGroup(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
