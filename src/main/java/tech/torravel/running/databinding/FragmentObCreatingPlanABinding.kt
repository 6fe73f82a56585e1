package tech.torravel.running.databinding

/** The fragment_ob_creating_plan_a binding under the name the creating-plan screens import. */
typealias FragmentObCreatingPlanABinding = app.ui.binding.CreatingPlanBinding
