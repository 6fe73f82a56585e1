/*
 * Creates a GetIsNeedToShowWorkoutRateUsInteractor for Koin by taking its first public
 * constructor, resolving each parameter from the scope and invoking the constructor.
 */
package app.di.factories

import app.domain.interactor.rateus.GetIsNeedToShowWorkoutRateUsInteractor
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

// Builds the instance reflectively from its first public constructor, timing each step at DEBUG level.
object GetIsNeedToShowWorkoutRateUsInteractorFactory : Function2<Scope, DefinitionParameters, GetIsNeedToShowWorkoutRateUsInteractor> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetIsNeedToShowWorkoutRateUsInteractor {
        val clazz = GetIsNeedToShowWorkoutRateUsInteractor::class
        if (p1._koin._logger.level == Level.DEBUG) {
            // This is logged only at DEBUG; at any other level the whole method runs without log
            // output.
            p1._koin._logger.debug("!- creating class:$clazz")
        }
        // Only public constructors appear in this array; when there are none, firstOrNull gives
        // null and the method throws below.
        val ctor = clazz.java.constructors.firstOrNull()
        if (ctor == null) {
            throw IllegalStateException("No constructor found for class '" + clazz + "'")
        } else {
            return if (p1._koin._logger.level == Level.DEBUG) {
                val (args, constructTimeMillis) = measureDurationForResult {
                    getArguments(ctor, p1)
                }
                // This duration covers argument resolution alone, including building any
                // dependencies the scope creates on demand.
                p1._koin._logger.debug("!- got arguments in $constructTimeMillis ms")
                val (instance, instanceTimeMillis) = measureDurationForResult {
                    createInstance(args, ctor)
                }
                // This second figure times only the constructor call, so the two logged values
                // together show where creation time goes.
                p1._koin._logger.debug("!- created instance in $instanceTimeMillis ms")
                instance as GetIsNeedToShowWorkoutRateUsInteractor
            } else {
                createInstance(getArguments(ctor, p1), ctor) as GetIsNeedToShowWorkoutRateUsInteractor
            }
        }
    }
}
