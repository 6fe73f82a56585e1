package app.text2;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;

@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class StringIdentity extends k implements l_2 {
	public static final StringIdentity INSTANCE = new StringIdentity();

	@Override
	public Object m(Object value) {
		String it = (String) value;
		q.a0.c.j.f(it, "it");
		// Each element is returned unchanged, so the joined text is exactly the elements' own
		// characters.
		return it;
	}

	public StringIdentity() {
		super(1);
	}
}
