package app.di.factories

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.time.MeasureKt
import org.koin.experimental.builder.InstanceBuilderKt

import app.domain.mapper.WorkoutExternalProjectionMapper
import java.lang.reflect.Constructor
import org.koin.core.logger.Level
import org.koin.core.scope.Scope

/**
 * Builds a new WorkoutExternalProjectionMapper on each call through reflection.
 */
object WorkoutExternalProjectionMapperFactory : (Scope, DefinitionParameters) -> WorkoutExternalProjectionMapper {
  override fun invoke(p1: Scope, p2: DefinitionParameters): WorkoutExternalProjectionMapper {
    val kClass = WorkoutExternalProjectionMapper::class
    val debugLevel = Level.DEBUG
    if (p1.g.b.a == debugLevel) {
      p1.g.b.debug("!- creating class:${kClass.java.name}")
    }
    // Only public constructors appear here; with several, the first listed is used.
    val constructorList = kClass.java.constructors
    val declaredConstructor: Constructor<*>? = constructorList.firstOrNull()
    // A class with no public constructor fails here with its name.
    if (declaredConstructor == null) {
      throw IllegalStateException("No constructor found for class '${kClass.java.name}'")
    } else {
      // The argument array is resolved before the constructor runs; DEBUG only adds timing logs.
      val args = if (p1.g.b.a == debugLevel) {
        val withResult = MeasureKt.measureDurationForResult(ScopeArgsProviderF(p1, declaredConstructor))
        val seconds = (withResult.h).toDouble()
        p1.g.b.debug("!- got arguments in $seconds ms")
        withResult.g as Array<*>
      } else {
        InstanceBuilderKt.getArguments(declaredConstructor, p1) as Array<*>
      }

      val instance = if (p1.g.b.a == debugLevel) {
        val withResult = MeasureKt.measureDurationForResult(InstanceSupplierFive(args, declaredConstructor))
        val seconds = (withResult.h).toDouble()
        p1.g.b.debug("!- created instance in $seconds ms")
        withResult.g
      } else {
        InstanceBuilderKt.createInstance(args, declaredConstructor)
      }

      return instance as WorkoutExternalProjectionMapper
    }
  }
}
