/*
 * Holds the state of a workout-completion feedback screen: a cover image, header text, the chosen
 * difficulty and like answers, and the user's units. The cover is chosen by index. coverIndex gets
 * a random index at construction, and coverRes maps it through coverResIds to a drawable id, so a
 * new coverIndex changes the image. headerText, difficultyOption and likeOption are left empty
 * here.
 */
package app.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.domain.interactor.rateus.UserPrefsBinder;
import app.domain.interactor.user.GetUnitsLiveInteractor;
import app.feedback2.Difficulty;
import app.feedback2.YesNo;
import app.ui.base.BaseViewModel;
import app.units2.Units;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import map.gps.runningforweightloss.runningtracker.R;

public final class FeedbackViewModel extends BaseViewModel {
    /**
     * Five covers, so valid indices run from 0 to 4.
     */
    public final Integer[] coverResIds = new Integer[]{
            R.drawable.img_comlete_workout_cover_1,
            R.drawable.img_comlete_workout_cover_2,
            R.drawable.img_comlete_workout_cover_3,
            R.drawable.img_comlete_workout_cover_4,
            R.drawable.img_comlete_workout_cover_5
    };

    public final UserPrefsBinder rateUsInteractor;
    public final MutableLiveData<Integer> coverIndex = new MutableLiveData<>();
    /**
     * Recomputed from coverIndex while coverRes has an active observer; the index is used directly
     * as an array subscript.
     */
    public final LiveData<Integer> coverRes = Transformations.map(coverIndex,
            index -> coverResIds[index]);
    public final MutableLiveData<String> headerText = new MutableLiveData<>();
    public final MutableLiveData<Difficulty> difficultyOption = new MutableLiveData<>();
    public final MutableLiveData<YesNo> likeOption = new MutableLiveData<>();

    public final LiveData<Units> userUnits;

    public FeedbackViewModel(
            GetUnitsLiveInteractor userUnitsLiveInteractor,
            UserPrefsBinder getIsNeedToShowWorkoutRateUsInteractor
    ) {
        rateUsInteractor = getIsNeedToShowWorkoutRateUsInteractor;

        this.userUnits = userUnitsLiveInteractor.getUnits();

        // Pick a random cover for the completed workout
        coverIndex.setValue(RangesKt.random(ArraysKt.getIndices(coverResIds), Random.Default));
    }
}
