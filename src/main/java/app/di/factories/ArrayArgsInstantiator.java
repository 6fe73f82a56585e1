package app.di.factories;

import java.lang.reflect.Constructor;

@q.j(d1 = "\0\b\n\u0002\u0010\0\n\u0002\b\u0003\u0010\u0002\u001a\u00020\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2={"", "T", "e", "()Ljava/lang/Object;"}, mv={1, 4, 1})
public final class ArrayArgsInstantiator
extends q.a0.c.k<Object>
implements q.a0.b.a<Object> {
    public final Object[] arguments;
    public final Constructor constructor;

    public ArrayArgsInstantiator(Object[] arguments, Constructor constructor) {
        super(0);
        this.arguments = arguments;
        this.constructor = constructor;
    }

    @Override
    public final Object e() {
        return q.f0.o.b.w0.m.p1.c.I(this.arguments, this.constructor);
    }
}
