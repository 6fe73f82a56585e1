/*
 * Holds an id together with its update-timestamp text and compares instances by both values.
 */
package app.data.projection;

import kotlin.jvm.internal.Intrinsics;

public final class IdWithUpdatedAtProjection {

    public final int id;
    /**
     * May be null; equals, hashCode and toString each accept a null value.
     */
    public final String updatedAt;

    public IdWithUpdatedAtProjection(int id, String str) {
        this.id = id;
        this.updatedAt = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdWithUpdatedAtProjection) {
                IdWithUpdatedAtProjection proj = (IdWithUpdatedAtProjection) obj;
                return id == proj.id && Intrinsics.areEqual(updatedAt, proj.updatedAt);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: id 2 with a null updatedAt hashes to 62; equal instances always give equal
        // hashes.
        int i = id * 31;
        String str = updatedAt;
        return i + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        return "IdWithUpdatedAtProjection(id=" + id + ", updatedAt=" + updatedAt + ")";
    }
}
