package app.payment.base;

import q.a0.c.k;
import q.f0.o.b.w0.m.p1.c;
import q.j;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class VideoTypeProvider extends k implements q.a0.b.a {
    public final PaymentOwner owner;

    public VideoTypeProvider(PaymentOwner paymentOwner) {
        super(0);
        this.owner = paymentOwner;
    }

    @Override
    public Object e() {
        // Reads the "type" entry on every call. Nothing is cached.
        return c.Z0(this.owner.this$0.H0().getString("type"), this.owner.this$0);
    }
}
