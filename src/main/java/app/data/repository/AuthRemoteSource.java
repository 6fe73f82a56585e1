/*
 * Supplies a base auth repository with its endpoint paths and, after sign-in, turns the JSON
 * session payload into a user model that the user repository receives with the token. The
 * constructor checks both dependencies for null, passes the API service to the superclass and
 * fixes three endpoint strings that the path getters return. saveSession follows Kotlin's
 * continuation style: it forwards the continuation to handleNewUser, passes on the suspension
 * marker when that call suspends, and otherwise reports completion with Unit.
 */
package app.data.repository;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeReader;

import data.auth.api.AuthService;
import app.auth.repository.BaseAuthRepository;
import app.api.model.UserApiModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class AuthRemoteSource extends BaseAuthRepository {

  /**
   * Receives each parsed user together with its token; it is set once in the constructor.
   */
  public final UserRepository userRepository;

  @Override
  /**
   * Parses the session into a user model and hands it with the token to the user repository.
   */
  public Object saveSession(String token, JsonElement session, Continuation<? super Unit> continuation) {
    Gson gson = new Gson();
    Class targetClass = UserApiModel.class;
    // A null session skips Gson and leaves parsed null. Otherwise Gson reads the JSON tree
    // directly through a JsonTreeReader, without first rendering it to text.
    Object parsed = session == null ? null : gson.fromJson(new JsonTreeReader(session), UserApiModel.class);
    // Primitive target types are swapped for their wrapper classes before the cast.
    if (targetClass == int.class) {
      targetClass = Integer.class;
    } else if (targetClass == float.class) {
      targetClass = Float.class;
    } else if (targetClass == byte.class) {
      targetClass = Byte.class;
    } else if (targetClass == double.class) {
      targetClass = Double.class;
    } else if (targetClass == long.class) {
      targetClass = Long.class;
    } else if (targetClass == char.class) {
      targetClass = Character.class;
    } else if (targetClass == boolean.class) {
      targetClass = Boolean.class;
    } else if (targetClass == short.class) {
      targetClass = Short.class;
    } else if (targetClass == void.class) {
      targetClass = Void.class;
    }
    // Class.cast accepts null, so a missing session reaches handleNewUser as a null user rather
    // than failing here.
    UserApiModel user = (UserApiModel) targetClass.cast(parsed);
    Object handleNewUserResult = userRepository.handleNewUser(token, user, (Continuation) continuation);
    // The COROUTINE_SUSPENDED marker must be returned unchanged so the caller suspends and is
    // later resumed through the continuation. Any other result means handleNewUser finished
    // without suspending.
    if (handleNewUserResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return handleNewUserResult;
    }
    return Unit.INSTANCE;
  }

  public AuthRemoteSource(AuthService apiService, UserRepository userRepository) {
    super(apiService);

    // These checks run after the super call, so apiService has already reached the base
    // constructor before a null would throw here.
    Intrinsics.checkNotNullParameter(apiService, "apiService");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    this.userRepository = userRepository;
    this.signInEndpoint = "sign-in";
    this.restorePasswordEndpoint = "user/restore-password";
    this.changePasswordEndpoint = "user/change-password";
  }

  public final String signInEndpoint;
  public final String restorePasswordEndpoint;
  public final String changePasswordEndpoint;

  @Override
  public String getSignUpPath() {
    return this.changePasswordEndpoint;
  }

  @Override
  public String getSignOutPath() {
    return this.restorePasswordEndpoint;
  }

  @Override
  public String getSignInPath() {
    return this.signInEndpoint;
  }
}
