/*
 * Immutable set of three optional display settings for a screen, read from JSON keys of the same
 * names: a selection color and two video links. Any of them may be null. The no-argument
 * constructor builds an instance with all three null, and equality and hashing treat null fields
 * as equal to each other.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenConfigApiModel {

    @SerializedName("selectionColor")
    private final String selectionColor;

    @SerializedName("videoLink")
    private final String videoLink;

    @SerializedName("videoLinkMale")
    private final String videoLinkMale;

    public ScreenConfigApiModel() {
        // Mask 7 sets bits 1, 2 and 4, so every argument is replaced by null; the nulls passed
        // here are therefore never read.
        this(null, null, null, 7, null);
    }

    public ScreenConfigApiModel(String selectionColor, String videoLink, String videoLinkMale) {
        this.selectionColor = selectionColor;
        this.videoLink = videoLink;
        this.videoLinkMale = videoLinkMale;
    }

    /**
     * Each set mask bit substitutes null for the matching argument: 1 for selection color, 2 for
     * video link and 4 for the male video link. The marker is ignored.
     */
    public /* synthetic */ ScreenConfigApiModel(String selectionColor, String videoLink, String videoLinkMale, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : selectionColor, (mask & 2) != 0 ? null : videoLink, (mask & 4) != 0 ? null : videoLinkMale);
    }

    public final String getSelectionColor() {
        return this.selectionColor;
    }

    public final String getVideoLink() {
        return this.videoLink;
    }

    public final String getVideoLinkMale() {
        return this.videoLinkMale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenConfigApiModel) {
                ScreenConfigApiModel screenConfigApiModel = (ScreenConfigApiModel) obj;
                if (!Intrinsics.areEqual(this.selectionColor, screenConfigApiModel.selectionColor) || !Intrinsics.areEqual(this.videoLink, screenConfigApiModel.videoLink) || !Intrinsics.areEqual(this.videoLinkMale, screenConfigApiModel.videoLinkMale)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String selectionColor = this.selectionColor;
        int i = 0;
        int hashCode = (selectionColor != null ? selectionColor.hashCode() : 0) * 31;
        String videoLink = this.videoLink;
        // Uses the same multiply-by-31 fold as the other models. An all-null instance, such as one
        // from the no-argument constructor, hashes to 0.
        int hashCode2 = (hashCode + (videoLink != null ? videoLink.hashCode() : 0)) * 31;
        String videoLinkMale = this.videoLinkMale;
        if (videoLinkMale != null) {
            i = videoLinkMale.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScreenConfigApiModel(selectionColor=");
        sb.append(this.selectionColor);
        sb.append(", videoLink=");
        sb.append(this.videoLink);
        sb.append(", videoLinkMale=");
        sb.append(this.videoLinkMale);
        sb.append(")");
        return sb.toString();
    }
}
