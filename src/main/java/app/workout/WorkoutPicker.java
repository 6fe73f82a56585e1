/*
 * Chooses which workout in an ordered list is current. When none are completed it picks the first.
 * When some are pending it ranks the pending workouts by the completions just before them. When
 * all are completed it picks a workout sharing the id of the one after the most recent completion.
 * Any case without a pick falls back to the first element, so only an empty list yields null.
 */
package app.workout;

import app.workout.model.WorkoutSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class WorkoutPicker {
   public static final <T extends WorkoutSummary> T pickCurrentWorkout(List<? extends T> workouts) {
      Intrinsics.checkNotNullParameter(workouts, "workouts");
      int notCompletedCount;
      if (workouts.isEmpty()) {
         notCompletedCount = 0;
      } else {
         Iterator<? extends T> iterator = workouts.iterator();
         notCompletedCount = 0;

         while(iterator.hasNext()) {
            // The count rises only for pending workouts; wrapping past Integer.MAX_VALUE throws
            // through throwCountOverflow.
            if (!iterator.next().isCompleted() && ++notCompletedCount < 0) {
               CollectionsKt.throwCountOverflow();
               throw null;
            }
         }
      }

      T result = null;
      // An empty list also lands here, since 0 equals its size, and firstOrNull then gives null.
      if (notCompletedCount == workouts.size()) {
         result = CollectionsKt.firstOrNull(workouts);
      } else if (notCompletedCount > 0) {
         // Each pending workout is paired with the latest completion time seen since the previous pending one.
         ArrayList<Pair<Long, T>> candidates = new ArrayList<>();
         Iterator<? extends T> iterator = workouts.iterator();
         // -1 stands for no completion seen, so a pending workout that comes first in the list, or
         // right after another pending one, ranks lowest.
         long lastCompletedTimestamp = -1L;

         while(iterator.hasNext()) {
            T workout = iterator.next();
            if (!workout.isCompleted()) {
               candidates.add(new Pair<>(lastCompletedTimestamp, workout));
               lastCompletedTimestamp = -1L;
            } else if (workout.getCompleteTimestamp() > lastCompletedTimestamp) {
               lastCompletedTimestamp = workout.getCompleteTimestamp();
            }
         }

         // The first pending workout with the highest paired time wins.
         Pair<Long, T> best = null;
         // For example, completed at 5, pending A, completed at 9 and at 7, pending B, pending C
         // pairs A with 5, B with 9 and C with -1, so B is picked.
         Iterator<Pair<Long, T>> candidateIterator = candidates.iterator();
         if (candidateIterator.hasNext()) {
            best = candidateIterator.next();
            long bestTimestamp = best.getFirst();

            while(candidateIterator.hasNext()) {
               Pair<Long, T> candidate = candidateIterator.next();
               long timestamp = candidate.getFirst();
               // The strict comparison keeps the earlier candidate on ties; the same holds for the
               // all-completed search below.
               if (bestTimestamp < timestamp) {
                  best = candidate;
                  bestTimestamp = timestamp;
               }
            }
         }

         if (best != null) {
            result = best.getSecond();
         }
      } else if (notCompletedCount == 0) {
         // All workouts are completed: find the one completed last.
         Iterator<? extends T> iterator = workouts.iterator();
         T latest = null;
         if (iterator.hasNext()) {
            latest = iterator.next();
            long latestTimestamp = latest.getCompleteTimestamp();

            while(iterator.hasNext()) {
               T workout = iterator.next();
               long timestamp = workout.getCompleteTimestamp();
               if (latestTimestamp < timestamp) {
                  latest = workout;
                  latestTimestamp = timestamp;
               }
            }
         }

         // indexOf returns the position of the first element equal to latest.
         int latestIndex = workouts.indexOf(latest);
         // When the latest completed workout is last in the list, the search below is skipped and
         // the fallback returns the first element.
         int lastIndex = workouts.size() - 1;
         // Pick the first workout sharing the id of the one following the latest completed workout.
         if (latestIndex >= 0 && lastIndex > latestIndex) {
            // For example, with ids 1, 2, 1, 2 completed at 3, 8, 4, 6, the latest is at index 1,
            // the next id is 1, and the workout at index 0 is returned.
            int nextId = workouts.get(latestIndex + 1).getId();
            Iterator<? extends T> sameIdIterator = workouts.iterator();

            while(sameIdIterator.hasNext()) {
               T workout = sameIdIterator.next();
               if (workout.getId() == nextId) {
                  result = workout;
                  break;
               }
            }
         }
      }

      if (result == null) {
         result = CollectionsKt.firstOrNull(workouts);
      }

      return result;
   }
}
