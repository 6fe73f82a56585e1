/*
 * Declares the suspending sign-in, password-reset and password-change calls; each takes a
 * coroutine continuation and returns Object.
 */
package app.auth.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthService {

    Object signIn(String str, String str2, Continuation<? super Unit> continuation);

    Object resetPassword(String str, Continuation<? super Unit> continuation);

    Object changePassword(String str, String str2, Continuation<? super Unit> continuation);
}
