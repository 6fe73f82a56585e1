package app.text2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import q.a0.c.f;
import q.a0.c.j;
import q.e0.c;
import q.g0.q_2;
import q.h0.w_2;
import q.w.m_2;
import q.w.t_2;

public final class ListText {
	static {
		// The Companion built here is not stored anywhere, and it has no fields or behaviour.
		new Companion(null);
	}

	// Splits a comma-separated string into a list; null stays null.
	public final List<String> splitByComma(String text) {
		List list;
		if (text != null) {
			String[] delimiters = {","};
			j.f(text, "$this$split");
			j.f(delimiters, "delimiters");
			String delimiter = delimiters[0];
			Iterable parts;
			// The delimiter array holds only the one-character ",", so this test is always true
			// and the else branch never runs here.
			if ((delimiter.length() == 0 ? 1 : 0) == 0) {
				parts = w_2.K(text, delimiter, false, 0);
			} else {
				Iterable ranges = q_2.f(w_2.H(text, delimiters, 0, false, 0, 2));
				ArrayList pieces = new ArrayList<>(m_2.k(ranges, 10));
				for (c range : (Iterable<c>) ranges) {
					pieces.add(w_2.M(text, range));
				}
				parts = pieces;
			}
			Collection copy = new ArrayList<>(m_2.k(parts, 10));
			for (String part : (Iterable<String>) parts) {
				copy.add(part);
			}
			// The result is built from the fresh copy, not from the parts list itself.
			list = t_2.T(copy);
		} else {
			list = null;
		}
		return list;
	}

	// Joins the list with commas; a null or empty result becomes null.
	public final String joinByComma(List<String> list) {
		String none = null;
		String joined;
		if (list != null) {
			joined = t_2.D(list, ",", null, null, 0, null, StringIdentity.INSTANCE, 30);
		} else {
			joined = null;
		}
		return (joined != null && joined.length() != 0 ? 0 : 1) == 0 ? joined : none;
	}

	public static final class Companion {
		public Companion(f marker) {}

		public Companion() {}
	}
}
