/*
 * Suspend task that fetches the user id from the user repository's workout dao, handing the
 * caller's continuation straight to the dao call.
 */
package app.domain.interactor.user;

import app.core.task.SuspendTask;
import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class UserIdFetcher extends SuspendTask<Integer> {
    public final UserRepository userRepository;

    public UserIdFetcher(UserRepository userRepository) {
        super(null, 1, null);
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Object execute(Continuation<? super Integer> dVar) {
        // The dao's result, or the coroutine suspension marker, is returned as it is, with no
        // mapping.
        return this.userRepository.database.workoutDao().getUserId(dVar);
    }
}
