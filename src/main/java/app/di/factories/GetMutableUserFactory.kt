package app.di.factories

import app.domain.interactor.user.GetMutableUserInteractor
import java.lang.reflect.Constructor
import w.a.c.k.Level
import w.a.c.p.Scope

object GetMutableUserFactory : (Scope, w.a.c.m.a) -> GetMutableUserInteractor {
  override fun invoke(p1: Scope, p2: w.a.c.m.a): GetMutableUserInteractor {
    val kClass = GetMutableUserInteractor::class
    val debugLevel = Level.DEBUG
    if (p1.g.b.a == debugLevel) {
      p1.g.b.debug("!- creating class:${kClass.java.name}")
    }
    val constructorList = kClass.java.constructors
    val declaredConstructor: Constructor<*>? = constructorList.firstOrNull()
    // The error message names the class, which makes a constructor-less type easy to spot.
    if (declaredConstructor == null) {
      throw IllegalStateException("No constructor found for class '${kClass.java.name}'")
    } else {
      val args = if (p1.g.b.a == debugLevel) {
        val withResult = q.f0.o.b.w0.m.p1.c.U0(ArgsArraySupplierThree(p1, declaredConstructor))
        val millis = (withResult.h).toDouble()
        p1.g.b.debug("!- got arguments in $millis ms")
        // g is cast to Array<*> so that both branches of the if give the same type to args.
        withResult.g as Array<*>
      } else {
        q.f0.o.b.w0.m.p1.c.X(declaredConstructor, p1) as Array<*>
      }

      val instance = if (p1.g.b.a == debugLevel) {
        val withResult = q.f0.o.b.w0.m.p1.c.U0(ArrayCtorCallB(args, declaredConstructor))
        val millis = (withResult.h).toDouble()
        p1.g.b.debug("!- created instance in $millis ms")
        withResult.g
      } else {
        q.f0.o.b.w0.m.p1.c.I(args, declaredConstructor)
      }

      return instance as GetMutableUserInteractor
    }
  }
}
