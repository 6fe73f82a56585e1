/*
 * Converts between a comma-separated string and a list of strings, passing null through both ways.
 * Splitting uses Kotlin's split with a single comma delimiter and copies the pieces into a new
 * list. Joining uses joinToString with an identity transform and turns an empty result into null.
 */
package app.text2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public final class ListText {
	static {
		new Companion(null);
	}

	// Splits a comma-separated string into a list; null stays null.
	public final List<String> splitByComma(String text) {
		List list;
		if (text != null) {
			String[] delimiters = {","};
			Intrinsics.checkNotNullParameter(text, "$this$split");
			Intrinsics.checkNotNullParameter(delimiters, "delimiters");
			String delimiter = delimiters[0];
			Iterable parts;
			// The delimiter is a non-empty comma, so only the first branch runs; "a,,b" gives a,
			// an empty string and b, and an empty input gives one empty string.
			if ((delimiter.length() == 0 ? 1 : 0) == 0) {
				parts = StringsKt.split(text, new String[]{delimiter}, false, 0);
			} else {
				Iterable ranges = StringsKt.split(text, delimiters, false, 0);
				ArrayList pieces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
				for (String range : (Iterable<String>) ranges) {
					pieces.add(range);
				}
				parts = pieces;
			}
			Collection copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
			for (String part : (Iterable<String>) parts) {
				copy.add(part);
			}
			list = CollectionsKt.toList(copy);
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
			// A limit of -1 disables truncation, so the "..." marker is never added.
			joined = CollectionsKt.joinToString(list, ",", "", "", -1, "...", StringIdentity.INSTANCE);
		} else {
			joined = null;
		}
		// An empty list joins to "" and so returns null, while ["a","b"] returns "a,b".
		return (joined != null && joined.length() != 0 ? 0 : 1) == 0 ? joined : none;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {}

		public Companion() {}
	}
}
