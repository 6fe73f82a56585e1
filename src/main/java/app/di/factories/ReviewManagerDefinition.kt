/*
 * Obtains the review manager from the Play Core factory for the Android context; callers use it to
 * request and launch the in-app review flow.
 */
package app.di.factories

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** AppModuleDefinitions' definition of the Play in-app review manager. */
object ReviewManagerDefinition : (Scope, DefinitionParameters) -> ReviewManager {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReviewManager =
        ReviewManagerFactory.create(scope.androidContext())
}
