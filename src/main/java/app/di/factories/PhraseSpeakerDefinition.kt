/*
 * Builds the voice guide on the Android context held by Koin; the call's parameters are ignored.
 */
package app.di.factories

import app.pedometer.audio.PhraseSpeaker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ServiceRegistrationModule's definition of the workout voice guide. */
object PhraseSpeakerDefinition : (Scope, DefinitionParameters) -> PhraseSpeaker {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhraseSpeaker =
        PhraseSpeaker(scope.androidContext())
}
