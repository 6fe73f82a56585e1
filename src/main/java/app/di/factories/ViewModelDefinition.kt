/*
 * Bundles the Android context with two type-resolved dependencies into one FieldDependencies.
 * UserFieldControllerKeyboardFactoryFactory fetches that object once per field instead of
 * resolving each piece.
 */
package app.di.factories

import app.form.field.FieldDependencies
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ServiceModuleConfigurer's definition of the context, unit labels and range provider that fields take. */
object ViewModelDefinition : (Scope, DefinitionParameters) -> FieldDependencies {
    override fun invoke(scope: Scope, params: DefinitionParameters): FieldDependencies =
        FieldDependencies(scope.androidContext(), scope.get(), scope.get())
}
