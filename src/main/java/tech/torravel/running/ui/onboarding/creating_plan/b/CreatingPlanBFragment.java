/*
 * Creating-plan screen that reuses CreatingPlanAFragment's view setup and only swaps the headline
 * text.
 */
package tech.torravel.running.ui.onboarding.creating_plan.b;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.CreatingPlanBinding;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.onboarding.creating_plan.a.CreatingPlanAFragment;

public final class CreatingPlanBFragment extends CreatingPlanAFragment {

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The super call must run first so the binding exists before its text is replaced.
    super.onViewCreated(view, savedInstanceState);
    ((CreatingPlanBinding) binding).txtCreatingPlan.setText(R.string.creating_workout_plan_title);
  }
}
