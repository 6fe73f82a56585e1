/*
 * Request body for signing in, carrying the password and email under the JSON keys password and
 * email, with equality, hashing and toString over both fields.
 */
package data.auth.api.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignInRequest {
    @SerializedName("password")
    private final String password;
    @SerializedName("email")
    private final String email;

    /**
     * The password comes first, then the email; swapping the arguments still compiles but sends
     * each value under the other key.
     */
    public SignInRequest(String password, String email) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(email, "email");
        this.password = password;
        this.email = email;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another SignInRequest whose password and email both match;
        // Intrinsics.areEqual treats two nulls as equal.
        if ((obj instanceof SignInRequest) && Intrinsics.areEqual(this.password, ((SignInRequest) obj).password) && Intrinsics.areEqual(this.email, ((SignInRequest) obj).email)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.password;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.email;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("SignInRequest(password=");
        builder.append(this.password);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(")");
        return builder.toString();
    }
}
