/*
 * Generic response model that pairs a user payload of any type with a validation flag, mapped by
 * Gson to the keys "user" and "validation_status". equals and hashCode use both fields.
 */
package app.billing.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreResultApiModel<U> {

    @SerializedName("user")
    private final U user;

    @SerializedName("validation_status")
    private final boolean validationStatus;

    public RestoreResultApiModel(U user,
        boolean validationStatus) {
        this.user = user;
        this.validationStatus = validationStatus;
    }

    public final U getUser() {
        return this.user;
    }

    public final boolean getValidationStatus() {
        return this.validationStatus;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestoreResultApiModel) {
                RestoreResultApiModel restoreResultApiModel = (RestoreResultApiModel) obj;
                if (Intrinsics.areEqual(this.user,
                    restoreResultApiModel.user) && this.validationStatus == restoreResultApiModel.validationStatus) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        U user = this.user;
        // The hash is the user's hash times 31, plus 1 for a true flag or 0 for false; a null user
        // counts as 0, so (null, true) hashes to 1.
        int validationHash = 1;
        int hashCode = (user != null ? user.hashCode() : 0) * 31;
        boolean validationStatus = this.validationStatus;
        if (!validationStatus) {
            validationHash = validationStatus ? 1 : 0;
        }
        return hashCode + validationHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Renders as RestoreResultApiModel(user=..., validationStatus=...), showing the user
        // through its own toString, or "null" when it is absent.
        StringBuilder builder = new StringBuilder("RestoreResultApiModel(user=");
        builder.append(this.user);
        builder.append(", validationStatus=");
        builder.append(this.validationStatus);
        builder.append(")");
        return builder.toString();
    }
}
