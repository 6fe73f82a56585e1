package app.domain.interactor.user;

import app.data.repository.UserRepository;
import q.a0.c.j;

/**
 * Holds the user repository given at construction; the final field never changes.
 */
public final class RepositoryHolder {
    public final UserRepository repository;

    public RepositoryHolder(UserRepository userRepository) {
        j.f(userRepository, "repository");
        this.repository = userRepository;
    }
}
