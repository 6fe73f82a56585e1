package tech.torravel.running.databinding

/** The fragment_plan_ready_e binding under the name the plan-ready E screen imports. */
typealias FragmentPlanReadyEBinding = app.ui.binding.PlanReadyBinding
