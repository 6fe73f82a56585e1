/*
 * Builds the state of the workout list screen for one training plan from a chain of LiveData. Plan
 * workouts observed from the database are mapped to unselected items, and that mapping also pushes
 * the current workout into selectedWorkoutInput as a preselection. selectedWorkout merges the
 * preselection with clicked workouts and ignores nulls. itemsWithSelection recombines the item
 * list with the latest selection and flags the matching item. It also forwards the preselection to
 * distinctWorkoutInput, and selectedItem is the flagged item found in that list. The stages run
 * only while someone observes them.
 */
package app.trainingplan.ui;

import androidx.arch.core.util.Function;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.prefs.DistinctObserver;
import app.ui.base.BaseViewModel;
import app.training.sync.SelectTrainingPlanInteractor;
import app.workout.interactor.DayStartPrefsWriter;
import app.workout.interactor.IsCanShowSecondWorkoutInteractor;
import app.workout.interactor.WorkoutExternalListMapper;
import app.workout.interactor.WorkoutProjectionDependencies;
import app.workout.model.WorkoutExternal;
import app.workout.WorkoutPicker;
import app.ui.workoutselect.item.WorkoutItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class WorkoutsViewModel extends BaseViewModel {
    
    
    /**
     * Written by the items mapping with the preselected workout item, or with null when none
     * matches.
     */
    public final MutableLiveData<WorkoutItem> selectedWorkoutInput;
    
    
    /**
     * Merged with selectedWorkoutInput into selectedWorkout; this class never writes it.
     */
    public final MutableLiveData<WorkoutItem> clickedWorkoutInput;
    
    
    /**
     * Receives the preselection after each rebuild of the selected list; it is the only source of
     * distinctSelectedWorkout.
     */
    public final MutableLiveData<WorkoutItem> distinctWorkoutInput;
    
    
    public final int planId;
    
    
    public final LiveData<List<WorkoutItem>> workoutItems;
    
    
    public final LiveData<WorkoutItem> distinctSelectedWorkout;
    
    
    public final LiveData<WorkoutItem> selectedWorkout;
    
    
    public final LiveData<List<WorkoutItem>> itemsWithSelection;
    
    
    public final LiveData<WorkoutItem> selectedItem;
    
    
    public final LiveData<List<WorkoutExternal>> workouts;
    
    
    public final IsCanShowSecondWorkoutInteractor canShowSecondWorkoutInteractor;
    
    
    public final DayStartPrefsWriter markSecondWorkoutDialogShownInteractor;
    
    
    public final SelectTrainingPlanInteractor selectTrainingPlanInteractor;
    
    public WorkoutsViewModel(int planId, @org.jetbrains.annotations.NotNull()
    WorkoutProjectionDependencies getWorkoutsExternalInteractor, @org.jetbrains.annotations.NotNull()
    IsCanShowSecondWorkoutInteractor isCanShowSecondWorkoutInteractor, @org.jetbrains.annotations.NotNull()
    DayStartPrefsWriter markSecondWorkoutDialogShownInteractor, @org.jetbrains.annotations.NotNull()
    SelectTrainingPlanInteractor selectTrainingPlanInteractor) {
        super();
        this.planId = planId;
        canShowSecondWorkoutInteractor = isCanShowSecondWorkoutInteractor;
        this.markSecondWorkoutDialogShownInteractor = markSecondWorkoutDialogShownInteractor;
        this.selectTrainingPlanInteractor = selectTrainingPlanInteractor;
        // Observes the plan's workouts as a live query and converts each emitted list into
        // WorkoutExternal objects.
        LiveData workoutsData = Transformations.map(getWorkoutsExternalInteractor.repository.getDatabase().trainingPlanWorkoutJoinDao().observeBlocksForWorkout(planId),
                new WorkoutExternalListMapper<>(getWorkoutsExternalInteractor));
        workouts = workoutsData;
        // Wraps the workouts into items and preselects the workout picked from the list
        LiveData itemsData = Transformations.map(workouts, new Function() {
            @Override
            public Object apply(Object o) {
                List<WorkoutExternal> workoutList = (List<WorkoutExternal>) o;
                ArrayList<WorkoutItem> items = new ArrayList<>(workoutList.size());
                for (WorkoutExternal workout : workoutList) {
                    items.add(new WorkoutItem(workout, false));
                }
                // Reading the field inside apply is needed because selectedWorkoutInput is only
                // assigned further down the constructor; apply first runs when workouts emits to
                // an active observer.
                MutableLiveData<WorkoutItem> input = WorkoutsViewModel.this.selectedWorkoutInput;
                // Example: workouts with ids 4, 7 and 9 and a picked id of 7 give three unselected
                // items, and the item with id 7 is pushed. If nothing is picked or no id matches,
                // null is pushed, which the selection mediator ignores.
                WorkoutExternal picked = WorkoutPicker.pickCurrentWorkout(workoutList);
                WorkoutItem selected = null;
                if (picked != null) {
                    for (WorkoutItem item : items) {
                        if (item.workout.id == picked.id) {
                            selected = item;
                            break;
                        }
                    }
                }
                // Because this happens before the new list is returned, the selection update may
                // first run against the previous item list; it runs again once the new list is
                // emitted.
                input.setValue(selected);
                return items;
            }
        });
        workoutItems = itemsData;
        selectedWorkoutInput = new MutableLiveData<>();
        clickedWorkoutInput = new MutableLiveData<>();
        distinctWorkoutInput = new MutableLiveData<>();
        MediatorLiveData<WorkoutItem> distinct = new MediatorLiveData<>();
        distinct.addSource(distinctWorkoutInput, new DistinctObserver(distinct));
        distinctSelectedWorkout = distinct;
        LiveData[] sources = new LiveData[2];
        sources[0] = selectedWorkoutInput;
        sources[1] = clickedWorkoutInput;
        SelectWorkoutFunction select = SelectWorkoutFunction.INSTANCE;
        MediatorLiveData selected = new MediatorLiveData<>();
        // Both inputs share SelectWorkoutFunction, so whichever emits last wins, and a null from
        // either leaves the selection unchanged.
        for (int i = 0; i < 2; i++) {
            selected.addSource(sources[i], new ValueObserver<>(selected, sources, select));
        }
        selectedWorkout = selected;
        LiveData[] itemSources = {workoutItems, selectedWorkout};
        // Marks the currently selected workout in the item list
        final class UpdateSelectionFunction extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                MediatorLiveData mediator = (MediatorLiveData) o;
                List<WorkoutItem> items = WorkoutsViewModel.this.workoutItems.getValue();
                if (items != null) {
                    WorkoutItem selectedItem = WorkoutsViewModel.this.selectedWorkout.getValue();
                    Integer selectedId;
                    if (selectedItem != null) {
                        selectedId = selectedItem.workout.id;
                    } else {
                        selectedId = null;
                    }
                    // A fresh list is built so the list held by workoutItems is not altered.
                    ArrayList<WorkoutItem> updated = new ArrayList<>();
                    for (WorkoutItem item : items) {
                        int id = item.workout.id;
                        // The null check comes first because unboxing a null selectedId would
                        // throw.
                        if (selectedId != null && id == selectedId.intValue()) {
                            WorkoutExternal workout = item.workout;
                            // A new flagged item replaces the match instead of setting isSelected,
                            // because the unflagged item still belongs to workoutItems and would
                            // otherwise stay flagged after the selection moves. Example: ids 4, 7
                            // and 9 with 9 selected keep the original items for 4 and 7 and add a
                            // new flagged item for 9.
                            item = new WorkoutItem(workout, true);
                        }
                        updated.add(item);
                    }
                    mediator.setValue(updated);
                    WorkoutsViewModel viewModel = WorkoutsViewModel.this;
                    // Copies selectedWorkoutInput, the preselected workout rather than a clicked
                    // one, into distinctWorkoutInput after each list update.
                    viewModel.distinctWorkoutInput.setValue(viewModel.selectedWorkoutInput.getValue());
                }
                return Unit.INSTANCE;
            }

            public UpdateSelectionFunction() {
                super(2);
            }
        }
        UpdateSelectionFunction update = new UpdateSelectionFunction();
        MediatorLiveData itemsSelection = new MediatorLiveData<>();
        for (int i = 0; i < 2; i++) {
            // Both sources share one update block, so ListObserver never sets values on its own
            // here.
            itemsSelection.addSource(itemSources[i], new ListObserver<>(itemsSelection, itemSources, update));
        }
        itemsWithSelection = itemsSelection;
        // selectedItem is null when no item is flagged, for example when the selected workout is
        // absent from the current list.
        LiveData selectedItemData = Transformations.map(itemsWithSelection, FindSelectedMapper.INSTANCE);
        selectedItem = selectedItemData;
    }
}
