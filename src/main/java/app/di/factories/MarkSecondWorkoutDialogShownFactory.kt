package app.di.factories

import app.domain.interactor.workout.MarkSecondWorkoutDialogShownInteractor
import java.lang.reflect.Constructor
import w.a.c.k.Level
import w.a.c.p.Scope

object MarkSecondWorkoutDialogShownFactory : (Scope, w.a.c.m.a) -> MarkSecondWorkoutDialogShownInteractor {
  override fun invoke(p1: Scope, p2: w.a.c.m.a): MarkSecondWorkoutDialogShownInteractor {
    val kClass = MarkSecondWorkoutDialogShownInteractor::class
    // This captured level is used only for the first log; the later checks read p1.g.b.a again.
    val level = p1.g.b.a
    val debugLevel = Level.DEBUG
    if (level == debugLevel) {
      p1.g.b.debug("!- creating class:${kClass.java.name}")
    }
    val constructorList = kClass.java.constructors
    val declaredConstructor: Constructor<*>? = constructorList.firstOrNull()
    if (declaredConstructor == null) {
      // After this throw, declaredConstructor is smart-cast to non-null for the rest of the
      // method, so no else block is needed.
      throw IllegalStateException("No constructor found for class '${kClass.java.name}'")
    }

    // Despite its name, this holds the constructor arguments. It is declared without a value and
    // assigned in both branches, so the compiler proves it is set before it is read.
    val comparisonResult: Array<Any?>
    if (p1.g.b.a == debugLevel) {
      val measureDurationWithResult = q.f0.o.b.w0.m.p1.c.U0(ScopeArgsProviderE(p1, declaredConstructor))
      val args = measureDurationWithResult.g
      val duration = (measureDurationWithResult.h).toDouble()
      p1.g.b.debug("!- got arguments in $duration ms")
      comparisonResult = args as Array<Any?>
    } else {
      comparisonResult = q.f0.o.b.w0.m.p1.c.X(declaredConstructor, p1)
    }

    val instance = if (p1.g.b.a == debugLevel) {
      val measureDurationWithResult = q.f0.o.b.w0.m.p1.c.U0(InstanceSupplierFour(comparisonResult, declaredConstructor))
      val instance = measureDurationWithResult.g
      val duration = (measureDurationWithResult.h).toDouble()
      p1.g.b.debug("!- created instance in $duration ms")
      instance
    } else {
      q.f0.o.b.w0.m.p1.c.I(comparisonResult, declaredConstructor)
    }

    return instance as MarkSecondWorkoutDialogShownInteractor
  }
}
