package app.di.factories

import w.a.c.p.Scope

class ConditionalFactory<T>(
  private val whenTrue: (Scope, w.a.c.m.a) -> T,
  private val whenFalse: (Scope, w.a.c.m.a) -> T
) : (Scope, w.a.c.m.a) -> T {

  // The first parameter picks the factory; the remaining ones are passed on to it.
  override fun invoke(scope: Scope, params: w.a.c.m.a): T {
    // Drops the first value: (true, a, b) passes (a, b); with only the flag, Z0 gets no values.
    val remainingParams = remainingParams(params)
    val which = if (params.a<Boolean>()) whenTrue else whenFalse
    return which(scope, remainingParams)
  }

  private fun remainingParams(params: w.a.c.m.a): w.a.c.m.a {
    return if (params.a.size > 1) q.f0.o.b.w0.m.p1.c.Z0(
      *(q.w.i.w(params.a).subList(1, params.a.size).toTypedArray())
    ) else q.f0.o.b.w0.m.p1.c.Z0()
  }
}
