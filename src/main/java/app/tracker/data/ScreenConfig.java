/*
 * Serializable, immutable value holding a boxed color and two link strings, any of which may be
 * null. equals, hashCode and toString all cover the same three fields, so instances compare by
 * content.
 */
package app.tracker.data;

import app.text.StringConcat;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenConfig implements Serializable {
    public final Integer selectionColor;
    public final String videoLink;
    public final String videoLinkMale;

    /**
     * No null checks: all three fields are optional, and equals treats two nulls as equal.
     */
    public ScreenConfig(Integer selectionColor, String videoLink, String videoLinkMale) {
        this.selectionColor = selectionColor;
        this.videoLink = videoLink;
        this.videoLinkMale = videoLinkMale;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScreenConfig) {
                ScreenConfig other = (ScreenConfig) o;
                if (Intrinsics.areEqual(selectionColor, other.selectionColor) && Intrinsics.areEqual(videoLink, other.videoLink)
                        && Intrinsics.areEqual(videoLinkMale, other.videoLinkMale)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer selectionColor = this.selectionColor;
        // Each field adds its hash, or 0 when null, and the total is multiplied by 31 before the
        // next field is added; with all three fields null the result is 0.
        int colorHash = (selectionColor != null ? selectionColor.hashCode() : 0) * 31;
        String videoLink = this.videoLink;
        int linkHash = (colorHash + (videoLink != null ? videoLink.hashCode() : 0)) * 31;
        String videoLinkMale = this.videoLinkMale;
        return linkHash + (videoLinkMale != null ? videoLinkMale.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The partly built text, the last field and the closing parenthesis are passed to
        // appendTwoAndString, which returns the finished string.
        return StringConcat.appendTwoAndString(StringConcat.newBuilderWith("ScreenConfig(selectionColor=").append(selectionColor)
                .append(", videoLink=").append(videoLink)
                .append(", videoLinkMale="), videoLinkMale, ")");
    }
}
