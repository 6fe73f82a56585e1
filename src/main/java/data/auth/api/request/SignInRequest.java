package data.auth.api.request;

import q.a0.c.j;

public final class SignInRequest {
    @b.f.e.d0.b_2("password")
    private final String password;
    @b.f.e.d0.b_2("email")
    private final String email;

    /**
     * Takes password before email. Both are Strings, so swapped arguments still compile.
     */
    public SignInRequest(String password, String email) {
        j.f(password, "password");
        j.f(email, "email");
        this.password = password;
        this.email = email;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when both password and email match.
        if ((obj instanceof SignInRequest) && j.b(this.password, ((SignInRequest) obj).password) && j.b(this.email, ((SignInRequest) obj).email)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.password;
        int i = 0;
        // Computes password * 31 + email, with null as 0. Hashes 1 and 4 give 35.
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
