/*
 * Holds one non-null UserRepository; a null argument makes the constructor throw before the field
 * is set.
 */
package app.domain.interactor.user;

import app.data.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {
    public final UserRepository repository;

    public RepositoryHolder(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "repository");
        this.repository = userRepository;
    }
}
