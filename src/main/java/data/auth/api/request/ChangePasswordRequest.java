/*
 * Request body for changing a password, carrying the old and new password under the JSON keys
 * old_password and new_password, with equality, hashing and toString over both fields.
 */
package data.auth.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordRequest {
    @SerializedName("old_password")
    private final String oldPassword;
    @SerializedName("new_password")
    private final String newPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        // Both arguments must be non-null; a null fails before any field is set.
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another ChangePasswordRequest whose old and new passwords both match;
        // Intrinsics.areEqual also treats two nulls as equal.
        if ((obj instanceof ChangePasswordRequest) && Intrinsics.areEqual(this.oldPassword, ((ChangePasswordRequest) obj).oldPassword) && Intrinsics.areEqual(this.newPassword, ((ChangePasswordRequest) obj).newPassword)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.oldPassword;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.newPassword;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("ChangePasswordRequest(oldPassword=");
        builder.append(this.oldPassword);
        builder.append(", newPassword=");
        builder.append(this.newPassword);
        builder.append(")");
        return builder.toString();
    }
}
