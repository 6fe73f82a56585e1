/*
 * Builds the input control for one editable user field. The field kind and the view model come
 * from the definition parameters, the shared FieldDependencies come from the scope, and the kind
 * picks the field class. Every field gets the context, the view model and the range provider, and
 * all fields except age also get the unit labels.
 */
package app.di.factories

import app.form.field.FieldBinding
import app.form.field.FieldDependencies
import app.form.field.input.FeetInchesField
import app.form.field.input.IntegerField
import app.form.field.input.PrimaryDecimalField
import app.form.field.input.SecondaryDecimalField
import app.units2.MetricType
import app.user.model.UserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * ServiceModuleConfigurer's definition of the input binding for one user field. Parameters: the
 * field's MetricType, then the UserViewModel holding the user being edited. Age is entered as a
 * whole number, height in feet and inches or centimetres, weight and target weight as decimals.
 */
object UserFieldControllerKeyboardFactoryFactory : (Scope, DefinitionParameters) -> FieldBinding {
    override fun invoke(scope: Scope, params: DefinitionParameters): FieldBinding {
        // Parameters are positional: the MetricType must be first and the view model second. A
        // missing or mistyped one makes the component call throw.
        val type = params.component1<MetricType>()
        val userViewModel = params.component2<UserViewModel<*>>()
        val deps = scope.get<FieldDependencies>()
        // The when is used as a value over an enum, so it must stay exhaustive: a new MetricType
        // breaks compilation until it gets a branch.
        return when (type) {
            MetricType.AGE -> IntegerField(deps.context, userViewModel, deps.rangeProvider)
            MetricType.HEIGHT -> FeetInchesField(deps.context, userViewModel, deps.unitsProvider, deps.rangeProvider)
            MetricType.WEIGHT -> SecondaryDecimalField(deps.context, userViewModel, deps.unitsProvider, deps.rangeProvider)
            MetricType.TARGET_WEIGHT -> PrimaryDecimalField(deps.context, userViewModel, deps.unitsProvider, deps.rangeProvider)
        }
    }
}
