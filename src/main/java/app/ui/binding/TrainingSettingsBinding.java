/*
 * Creates the training settings screen and returns typed references to its daily calorie goal
 * field and four static profile fields. Both inflate overloads bind the app bar through
 * AppBarBinding.bind and then require five more IDs in a fixed order. The three-argument overload
 * may also add the root to a parent. A root that is not a LinearLayout, or any absent required
 * view, makes inflate throw instead of returning a partial binding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileEditFieldView;
import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileStaticFieldView;

public final class TrainingSettingsBinding implements ViewBinding {
    /**
     * The calorie goal is the only field typed as ProfileEditFieldView; the other four are
     * ProfileStaticFieldView. A view of the wrong type under these IDs throws ClassCastException
     * on lookup.
     */
    public final ProfileEditFieldView dailyCaloriesGoal;

    public final ProfileStaticFieldView fitnessLevel;

    public final ProfileStaticFieldView goal;

    public final ProfileStaticFieldView preferredActivity;

    public final ProfileStaticFieldView problemZones;

    public final LinearLayout rootView;

    public TrainingSettingsBinding(
            LinearLayout rootView,
            AppBarBinding appBar,
            ProfileEditFieldView dailyCaloriesGoal,
            ProfileStaticFieldView fitnessLevel,
            ProfileStaticFieldView goal,
            ProfileStaticFieldView preferredActivity,
            ProfileStaticFieldView problemZones
    ) {
        this.rootView = rootView;
        this.dailyCaloriesGoal = dailyCaloriesGoal;
        this.fitnessLevel = fitnessLevel;
        this.goal = goal;
        this.preferredActivity = preferredActivity;
        this.problemZones = problemZones;
    }

    public static TrainingSettingsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching, so parent only supplies layout params; attachToParent
        // decides attachment below.
        View root = inflater.inflate(R.layout.fragment_training_settings, parent, false);
        if (attachToParent) {
            // The root is added before the lookups, so a later missing view leaves the root in
            // parent when the exception is thrown.
            parent.addView(root);
        }
        int id = R.id.app_bar;
        View appBar = root.findViewById(R.id.app_bar);
        if (appBar != null) {
            // Unlike the other screens' bindings, this one uses AppBarBinding. So barrier_save,
            // progress, toolbar and txt_save must exist inside app_bar, and app_bar must be an
            // AppBarLayout. A missing one is reported by its own ID from inside bind, not by this
            // method.
            AppBarBinding bindingAppBar = AppBarBinding.bind(appBar);
            // The remaining order is daily_calories_goal, fitness_level, goal, preferred_activity,
            // problem_zones; the first absent one is the one named.
            id = R.id.daily_calories_goal;
            ProfileEditFieldView dailyCaloriesGoal = root.findViewById(R.id.daily_calories_goal);
            if (dailyCaloriesGoal != null) {
                id = R.id.fitness_level;
                ProfileStaticFieldView fitnessLevel = root.findViewById(R.id.fitness_level);
                if (fitnessLevel != null) {
                    id = R.id.goal;
                    ProfileStaticFieldView goal = root.findViewById(R.id.goal);
                    if (goal != null) {
                        id = R.id.preferred_activity;
                        ProfileStaticFieldView preferredActivity = root.findViewById(R.id.preferred_activity);
                        if (preferredActivity != null) {
                            id = R.id.problem_zones;
                            ProfileStaticFieldView problemZones = root.findViewById(R.id.problem_zones);
                            if (problemZones != null) {
                                // Reached only after all six lookups, counting app_bar, have
                                // succeeded.
                                return new TrainingSettingsBinding((LinearLayout) root, bindingAppBar, dailyCaloriesGoal, fitnessLevel, goal, preferredActivity, problemZones);
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    public static TrainingSettingsBinding inflate(LayoutInflater inflater) {
        // Detached variant for callers without a parent; the root has no parent-derived layout
        // params.
        View root = inflater.inflate(R.layout.fragment_training_settings, null, false);
        int id = R.id.app_bar;
        View appBar = root.findViewById(R.id.app_bar);
        if (appBar != null) {
            // Same app bar checks as above, so AppBarBinding.bind can throw here before any field
            // below is looked up.
            AppBarBinding bindingAppBar = AppBarBinding.bind(appBar);
            id = R.id.daily_calories_goal;
            ProfileEditFieldView dailyCaloriesGoal = root.findViewById(R.id.daily_calories_goal);
            if (dailyCaloriesGoal != null) {
                id = R.id.fitness_level;
                ProfileStaticFieldView fitnessLevel = root.findViewById(R.id.fitness_level);
                if (fitnessLevel != null) {
                    id = R.id.goal;
                    ProfileStaticFieldView goal = root.findViewById(R.id.goal);
                    if (goal != null) {
                        id = R.id.preferred_activity;
                        ProfileStaticFieldView preferredActivity = root.findViewById(R.id.preferred_activity);
                        if (preferredActivity != null) {
                            id = R.id.problem_zones;
                            ProfileStaticFieldView problemZones = root.findViewById(R.id.problem_zones);
                            if (problemZones != null) {
                                return new TrainingSettingsBinding((LinearLayout) root, bindingAppBar, dailyCaloriesGoal, fitnessLevel, goal, preferredActivity, problemZones);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout whose goal view is missing fails after daily_calories_goal and
        // fitness_level were found, with id == R.id.goal.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
