/*
 * Builds TrainingPlanEntityMapper for Koin using reflection. invoke picks the first public
 * constructor, resolves the arguments it needs from the scope and calls it to make the instance.
 * If the logger level is DEBUG, both phases are timed and logged; at other levels the untimed
 * branches make the identical calls.
 */
package app.di.factories

import app.data.mapper.TrainingPlanEntityMapper
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments

internal object TrainingPlanEntityMapperFactory : Function2<Scope, DefinitionParameters, TrainingPlanEntityMapper> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TrainingPlanEntityMapper {
        val kClass = TrainingPlanEntityMapper::class
        val s = scope
        if (s._koin._logger.level == Level.DEBUG) s._koin._logger.debug("!- creating class:" + kClass.java.name)
        // Java returns public constructors only, in unspecified order, so with more than one the
        // choice here is not fixed.
        val ctors = kClass.java.constructors
        // Resolves the first constructor's arguments from the scope and instantiates it reflectively
        val inst: TrainingPlanEntityMapper = ctors.firstOrNull()?.let { ctor ->
            val argsProvider =
                if (s._koin._logger.level == Level.DEBUG) {
                    measureDurationForResult {
                        getArguments(ctor, s)
                    }.also { (_, duration) ->
                        s._koin._logger.debug("!- got arguments in $duration ms")
                    }.first
                } else {
                    getArguments(ctor, s)
                }

            val al = if (s._koin._logger.level == Level.DEBUG) {
                // The timed block's value is the new object; its duration is used only in the
                // debug message.
                measureDurationForResult {
                    createInstance(argsProvider, ctor)
                }.also { (_, duration) ->
                    s._koin._logger.debug("!- created instance in $duration ms")
                }.first
            } else {
                createInstance(argsProvider, ctor)
            }
            al as TrainingPlanEntityMapper
        } ?: throw IllegalStateException("No constructor found for class '${kClass.java.name}'")
        return inst
    }
}
