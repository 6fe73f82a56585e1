package app.auth.api;

import q.u_2;
import q.y.d;

/**
 * Suspending auth calls; each takes a continuation as its last argument.
 */
public interface AuthService {

    Object signIn(String str, String str2, d<? super u_2> continuation);

    Object resetPassword(String str, d<? super u_2> continuation);

    Object changePassword(String str, String str2, d<? super u_2> continuation);
}
