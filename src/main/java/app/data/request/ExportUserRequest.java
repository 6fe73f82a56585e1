/*
 * Wraps a non-null email address as the JSON body {"email": ...} of a user-export request, with
 * equality, hash and text form taken from that single field.
 */
package app.data.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExportUserRequest {

  @SerializedName("email")
  private final String email;

  public ExportUserRequest(String email) {
    Intrinsics.checkNotNullParameter(email, "email");
    this.email = email;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ExportUserRequest) {
        ExportUserRequest other = (ExportUserRequest) o;
        if (Intrinsics.areEqual(email, other.email)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String emailValue = email;
    // Returns the email's own String hash, so two requests with the same email hash alike.
    return emailValue != null ? emailValue.hashCode() : 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("ExportUserRequest(email=").append(email).append(")").toString();
  }
}
