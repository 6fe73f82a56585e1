/*
 * Request body for a password-restore call, carrying a single email under the JSON key email, with
 * equality and hashing on that field.
 */
package data.auth.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RestorePasswordRequest {
    @SerializedName("email")
    private final String email;

    public RestorePasswordRequest(String email) {
        // A null email fails here, before the field is set.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another RestorePasswordRequest whose email matches, with two nulls counted
        // as equal.
        if ((obj instanceof RestorePasswordRequest) && Intrinsics.areEqual(this.email, ((RestorePasswordRequest) obj).email)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.email;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("RestorePasswordRequest(email=");
        builder.append(this.email);
        builder.append(")");
        return builder.toString();
    }
}
