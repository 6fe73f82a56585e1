/*
 * Immutable pair of page links, prev and next, read from JSON keys of the same names. Only next
 * has a getter, while prev still takes part in equality, hashing and toString.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PagingApiModel {
    @SerializedName("prev")
    private final String prev;

    @SerializedName("next")
    private final String next;

    public PagingApiModel(String prev, String next) {
        this.prev = prev;
        this.next = next;
    }

    /**
     * Null when the JSON omitted the next key or sent null for it.
     */
    public final String getNext() {
        return this.next;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PagingApiModel) {
                PagingApiModel pagingApiModel = (PagingApiModel) obj;
                if (!Intrinsics.areEqual(this.prev, pagingApiModel.prev) || !Intrinsics.areEqual(this.next, pagingApiModel.next)) {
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
        String prev = this.prev;
        // Example: prev null and next "a" gives 0 * 31 + 97 = 97.
        int hashCode = (prev != null ? prev.hashCode() : 0) * 31;
        String next = this.next;
        return hashCode + (next != null ? next.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PagingApiModel(prev=");
        sb.append(this.prev);
        sb.append(", next=");
        sb.append(this.next);
        sb.append(")");
        return sb.toString();
    }
}
