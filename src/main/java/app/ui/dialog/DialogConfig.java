/*
 * Carries every setting one alert bottom sheet needs, as a Serializable value so it can travel in
 * a Bundle. It holds five integer spacings, the button layout, cancel behaviour, optional title
 * and message TextFields, three nullable Button entries and a cancel callback. TextField pairs
 * text with a function that takes a TextView. Button pairs a label with a dismissOnClick flag and
 * a click function that receives the BottomSheetDialogFragment. All three classes define value
 * equality, a matching hash and a readable toString over all their fields.
 */
package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.functions.Function0;

import android.widget.TextView;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DialogConfig implements Serializable {

    public int marginButtonsBetween;
    public int marginButtonsTop;
    public int marginDescriptionTop;
    public int marginTitleTop;
    public int padding;
    public AlertBottomDialog.ButtonLayout orientation;
    public boolean isCancellable;
    public TextField title;
    public TextField message;
    public boolean highlightPositiveButton;
    public Button positiveButton;
    public Button neutralButton;
    public Button negativeButton;
    public Function0<Unit> onCancelListener;

    public DialogConfig(int marginButtonsBetween, int marginButtonsTop, int marginDescriptionTop, int marginTitleTop, int padding, AlertBottomDialog.ButtonLayout orientation, boolean isCancellable, TextField title, TextField message, boolean highlightPositiveButton, Button positiveButton, Button neutralButton, Button negativeButton, Function0<Unit> onCancelListener) {
        super();
        // Only orientation is checked: a null layout throws at once, naming the parameter, while
        // title, message, the three buttons and onCancelListener may all be null.
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.marginButtonsBetween = marginButtonsBetween;
        this.marginButtonsTop = marginButtonsTop;
        this.marginDescriptionTop = marginDescriptionTop;
        this.marginTitleTop = marginTitleTop;
        this.padding = padding;
        this.orientation = orientation;
        this.isCancellable = isCancellable;
        this.title = title;
        this.message = message;
        this.highlightPositiveButton = highlightPositiveButton;
        this.positiveButton = positiveButton;
        this.neutralButton = neutralButton;
        this.negativeButton = negativeButton;
        this.onCancelListener = onCancelListener;
    }


    /**
     * Title or message entry: text may be null, and txtConfig, when present, is a function that
     * receives a TextView so it can be adjusted.
     */
    public static final class TextField implements Serializable {

        public final CharSequence text;
        public final Function1<TextView, Unit> txtConfig;


        public TextField(CharSequence text, Function1<? super TextView, Unit> txtConfig
        ) {
            super();
            this.text = text;
            // The wildcard function type is narrowed by an unchecked cast; the stored object is
            // the one passed in.
            this.txtConfig = (Function1<TextView, Unit>) txtConfig;
        }

        // Default-argument constructor: bit 2 of mask leaves txtConfig null.
        public TextField(CharSequence text, Function1 txtConfig, int mask, DefaultConstructorMarker marker) {
            // With mask 3 the bit with value 2 is set, so txtConfig is dropped. text is always
            // kept because no bit is tested for it.
            this(text, (mask & 2) != 0 ? null : txtConfig);
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TextField) {
                    TextField other = (TextField) o;
                    // Both fields are compared null-safely; two functions match only if their own
                    // equals says so.
                    if (Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.txtConfig, other.txtConfig)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            CharSequence text = this.text;
            // This uses the same 31-based scheme as the other hashes. Null text and null config
            // give 0, and a text hashing to 7 with no config gives 217.
            int result = (text != null ? ((Object) text).hashCode() : 0) * 31;
            Function1 config = this.txtConfig;
            return result + (config != null ? config.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "TextField(text=" + this.text + ", txtConfig=" + this.txtConfig + ")";
        }
    }

    /**
     * One dialog button: a non-null label, a dismissOnClick flag, and an optional click function
     * that is given the dialog fragment.
     */
    public static final class Button implements Serializable {

        public final CharSequence text;
        public final boolean dismissOnClick;
        public final Function1<BottomSheetDialogFragment, Unit> onClick;


        public Button(CharSequence text, boolean dismissOnClick,
                      Function1<? super BottomSheetDialogFragment, Unit> onClick
        ) {
            super();
            // A null label throws here, naming the text parameter; onClick is not checked.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.dismissOnClick = dismissOnClick;
            this.onClick = (Function1<BottomSheetDialogFragment, Unit>) onClick;
        }


        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return o instanceof Button && Intrinsics.areEqual(this.text, ((Button) o).text) && this.dismissOnClick == ((Button) o).dismissOnClick && Intrinsics.areEqual(this.onClick, ((Button) o).onClick);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            CharSequence text = this.text;
            // text is non-null after construction, so its null branch is never taken. For example,
            // label hash h with dismissOnClick true and onClick null gives (h*31+1)*31.
            int result = ((text != null ? text.hashCode() : 0) * 31 + (this.dismissOnClick ? 1 : 0)) * 31;
            Function1 click = this.onClick;
            return result + (click != null ? click.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Button(text=" + this.text + ", dismissOnClick=" + this.dismissOnClick + ", onClick=" + this.onClick + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DialogConfig) {
                DialogConfig other = (DialogConfig) o;
                // All fourteen fields take part. Two configs with equal margins but different
                // callback objects are therefore unequal unless those callbacks compare equal.
                if (this.marginButtonsBetween == other.marginButtonsBetween && this.marginButtonsTop == other.marginButtonsTop && this.marginDescriptionTop == other.marginDescriptionTop && this.marginTitleTop == other.marginTitleTop && this.padding == other.padding && Intrinsics.areEqual(this.orientation, other.orientation) && this.isCancellable == other.isCancellable && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.message, other.message) && this.highlightPositiveButton == other.highlightPositiveButton && Intrinsics.areEqual(this.positiveButton, other.positiveButton) && Intrinsics.areEqual(this.neutralButton, other.neutralButton) && Intrinsics.areEqual(this.negativeButton, other.negativeButton) && Intrinsics.areEqual(this.onCancelListener, other.onCancelListener)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Each int margin is boxed, so these null checks never fire and each margin contributes
        // its plain value. Margins 1, 2, 3, 4 and padding 5 reach 986115 before orientation is
        // mixed in.
        Integer value = marginButtonsBetween;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = marginButtonsTop;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = marginDescriptionTop;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = marginTitleTop;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = padding;
        result += (value != null ? value.hashCode() : 0);
        AlertBottomDialog.ButtonLayout layout = this.orientation;
        // Orientation and isCancellable continue the same fold, with each step multiplying the
        // running total by 31 before adding the next field.
        int hash = ((result * 31 + (layout != null ? layout.hashCode() : 0)) * 31 + (this.isCancellable ? 1 : 0)) * 31;
        TextField textField = this.title;
        hash = (hash + (textField != null ? textField.hashCode() : 0)) * 31;
        textField = this.message;
        hash = (hash + (textField != null ? textField.hashCode() : 0)) * 31;
        result = (hash + (this.highlightPositiveButton ? 1 : 0)) * 31;
        Button button = this.positiveButton;
        hash = (result + (button != null ? button.hashCode() : 0)) * 31;
        button = this.neutralButton;
        hash = (hash + (button != null ? button.hashCode() : 0)) * 31;
        button = this.negativeButton;
        hash = (hash + (button != null ? button.hashCode() : 0)) * 31;
        Function0<Unit> cancelListener = this.onCancelListener;
        return hash + (cancelListener != null ? cancelListener.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "Config(marginButtonsBetween=" + this.marginButtonsBetween + ", marginButtonsTop=" + this.marginButtonsTop + ", marginDescriptionTop=" + this.marginDescriptionTop + ", marginTitleTop=" + this.marginTitleTop + ", padding=" + this.padding + ", orientation=" + this.orientation + ", isCancellable=" + this.isCancellable + ", title=" + this.title + ", message=" + this.message + ", highlightPositiveButton=" + this.highlightPositiveButton + ", positiveButton=" + this.positiveButton + ", neutralButton=" + this.neutralButton + ", negativeButton=" + this.negativeButton + ", onCancelListener=" + this.onCancelListener + ")";
    }
}
