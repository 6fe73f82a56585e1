/*
 * A shared one-argument Kotlin function object for mapping over problem zones.
 */
package app.user;

import app.tracker.data.profile.ProblemZone;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps a target zone to its key.
@Metadata(
    d1 = {},
    d2 = {},
    mv = {1, 4, 1}
)
public final class TargetZoneKeyMapper extends Lambda implements Function1 {
   // Holds no state, so the single INSTANCE can be reused everywhere.
   public static final TargetZoneKeyMapper INSTANCE = new TargetZoneKeyMapper();

   public TargetZoneKeyMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object item) {
      // The cast fails with ClassCastException for a non-ProblemZone argument, and a null argument
      // is rejected before key is read.
      ProblemZone zone = (ProblemZone) item;
      Intrinsics.checkNotNullParameter(zone, "it");
      return zone.key;
   }
}
