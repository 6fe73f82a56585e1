/*
 * Identity function passed to joinToString by ListText; it returns each string unchanged and
 * throws if an element is null.
 */
package app.text2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class StringIdentity extends Lambda implements Function1 {
	public static final StringIdentity INSTANCE = new StringIdentity();

	@Override
	public Object invoke(Object value) {
		String it = (String) value;
		Intrinsics.checkNotNullParameter(it, "it");
		return it;
	}

	public StringIdentity() {
		super(1);
	}
}
