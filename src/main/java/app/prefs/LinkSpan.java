/*
 * A clickable text span that runs a supplied callback when tapped and draws its text with an
 * optional colour and a fixed underline setting.
 */
package app.prefs;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkSpan extends ClickableSpan {
    public final Function0<Unit> action;
    public final Integer color;
    public final boolean underlined;

    public LinkSpan(Function0<Unit> action, Integer color, boolean underlined) {
        super();
        this.action = action;
        this.color = color;
        this.underlined = underlined;
    }

    public void onClick(View view) {
        action.invoke();
    }

    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        Integer num = this.color;
        // A null colour keeps the link colour set by the base class, while underlining is always
        // set, so false removes the default underline.
        if (num != null) {
            textPaint.setColor(num.intValue());
        }
        textPaint.setUnderlineText(this.underlined);
    }
}
