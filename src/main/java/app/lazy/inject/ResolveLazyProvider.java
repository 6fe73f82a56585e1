package app.lazy.inject;

import q.a0.c.k;

/**
 * Keeps the repository so the call to Z0 waits until e() is invoked.
 */
public final class ResolveLazyProvider extends k implements q.a0.b.a {
    public final UserRepository $this_resolveLazy;

    public ResolveLazyProvider(UserRepository userRepository) {
        super(0);
        this.$this_resolveLazy = userRepository;
    }

    /**
     * Calls Z0 again on every invocation. Nothing here keeps the result.
     */
    @Override
    public Object e() {
        return q.f0.o.b.w0.m.p1.c.Z0(this.$this_resolveLazy);
    }
}
