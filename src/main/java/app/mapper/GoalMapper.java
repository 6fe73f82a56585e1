/*
 * Builds a SignUpRequest from a MutableUser, turning enum choices into their string keys and the
 * birthday into the API date-time format. A missing fitness level or goal falls back to the
 * BEGINNER or LOSE_WEIGHT key. A missing gender, activity preference, birthday or zone set stays
 * null in the request.
 */
package app.mapper;

import app.data.request.SignUpRequest;
import app.tracker.data.profile.ActivityPreference;
import app.tracker.data.profile.FitnessLevel;
import app.tracker.data.profile.ProblemZone;
import app.tracker.data.profile.WorkoutGoal;
import app.user.MutableUser;
import app.core.convert.Converter;
import app.prefs.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class GoalMapper implements Converter<MutableUser, SignUpRequest> {

    @Override
    public SignUpRequest convert(MutableUser from) {
        String birthday = from.birthday != null ? DateUtils.toApiDateTime(from.birthday) : null;
        Double weight_original = from.heightCm();
        Double weight = from.weightKg();
        Double target_weight = from.getRoundedTargetWeight();
        String units = from.units.label;

        String level = from.fitnessLevel != null ? from.fitnessLevel.key : FitnessLevel.BEGINNER.key;
        String gender = from.gender != null ? from.gender.key : null;
        String goal = from.goal != null ? from.goal.key : WorkoutGoal.LOSE_WEIGHT.key;
        String prefer_activity_type = from.preferActivityType != null ? from.preferActivityType.key : null;

        // "both" is sent to the API as walking
        if (Objects.equals(prefer_activity_type, ActivityPreference.BOTH.key)) {
            prefer_activity_type = ActivityPreference.WALKING.key;
        } else {
            // Any other preference is re-read from the user and keeps its own key, so only BOTH is
            // rewritten; a null preference leaves the value null.
            ActivityPreference activityPreference = from.preferActivityType;
            if (activityPreference != null) {
                prefer_activity_type = activityPreference.key;
            }
        }

        Iterable<ProblemZone> body_parts = from.targetZones;

        List<String> _body_parts = null;
        // A null zone set yields a null list, not an empty one; otherwise the keys are added in
        // the set's iteration order.
        if (body_parts != null) {
            // collectionSizeOrDefault presizes the list with the collection's size, or with 10
            // when the iterable is not a Collection.
            _body_parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(body_parts, 10));
            for (ProblemZone item : body_parts) {
                _body_parts.add(item.key);
            }
        }

        return new SignUpRequest(
                units,
                weight,
                target_weight,
                weight_original,
                birthday,
                goal,
                level,
                gender,
                prefer_activity_type,
                _body_parts
        );
    }
}
