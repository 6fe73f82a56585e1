package data.auth.api;

import b.f.e.q_2;

import data.auth.api.request.ChangePasswordRequest;
import data.auth.api.request.RestorePasswordRequest;
import data.auth.api.request.SignInRequest;

import q.u_2;
import q.y.d;

import x.a0;
import x.h0.o_2;
import x.h0.s_2;

/**
 * Callers pass the endpoint path on every call, and it fills the placeholder marked encoded. Only
 * signIn resumes with a value other than u_2.
 */
public interface AuthService {
    @o_2("{signInPath}")
    Object signIn(@s_2(encoded = true, value = "signInPath") String path, @x.h0.a SignInRequest signInRequest, d<? super a0<q_2>> continuation);

    @o_2("{changePasswordPath}")
    Object changePassword(@s_2(encoded = true, value = "changePasswordPath") String path, @x.h0.a ChangePasswordRequest changePasswordRequest, d<? super u_2> continuation);

    @o_2("{restorePasswordPath}")
    Object restorePassword(@s_2(encoded = true, value = "restorePasswordPath") String path, @x.h0.a RestorePasswordRequest restorePasswordRequest, d<? super u_2> continuation);
}
