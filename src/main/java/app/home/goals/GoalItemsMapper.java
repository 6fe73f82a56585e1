/*
 * Builds the rows for the home screen's goal list. Given a profile and the day goals, it wraps
 * every goal in a DailyGoalItem with that same profile, keeps the list order, and publishes the
 * result as the value of the supplied MediatorLiveData. The one shared INSTANCE holds no state.
 */
package app.home.goals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.home.goals.item.DailyGoalItem;
import app.tracker.data.DailyGoal;
import app.user.UserProfile;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class GoalItemsMapper extends Lambda<Unit> implements Function3<MediatorLiveData, UserProfile, List<? extends DailyGoal>, Unit> {
    public static final GoalItemsMapper INSTANCE = new GoalItemsMapper();

    public GoalItemsMapper() {
        // Declares an arity of three, matching the receiver, profile and goal-list parameters.
        super(3);
    }

    @Override
    public Unit invoke(MediatorLiveData liveData, UserProfile userProfile, List<? extends DailyGoal> list) {
        MutableLiveData receiver = liveData;
        UserProfile userProfile2 = userProfile;
        List<? extends DailyGoal> list2 = list;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(userProfile2, "user");
        Intrinsics.checkNotNullParameter(list2, "goals");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(new DailyGoalItem((DailyGoal) it.next(), userProfile2));
        }
        // An empty goal list still publishes an empty list; LiveData.setValue must be called on
        // the main thread.
        receiver.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
