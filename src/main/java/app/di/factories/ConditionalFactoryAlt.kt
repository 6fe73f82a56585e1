package app.di.factories

import w.a.c.p.Scope

class ConditionalFactoryAlt<T>(
  private val whenTrue: (Scope, w.a.c.m.a) -> T,
  private val whenFalse: (Scope, w.a.c.m.a) -> T
) : (Scope, w.a.c.m.a) -> T {

  // The first parameter picks the factory; the remaining ones are passed on to it.
  override fun invoke(scope: Scope, params: w.a.c.m.a): T {
    // The flag is read before slicing, and the chosen factory never receives it.
    return pickCreator(params)(scope, sliceParams(params))
  }

  private fun pickCreator(params: w.a.c.m.a): (Scope, w.a.c.m.a) -> T {
    return if (params.a<Boolean>()) whenTrue else whenFalse
  }

  /**
   * Keeps values after the first: (false, a) passes (a); with only the flag, Z0 gets no values.
   */
  private fun sliceParams(params: w.a.c.m.a): w.a.c.m.a {
    return if (params.a.size > 1) q.f0.o.b.w0.m.p1.c.Z0(
      *(q.w.i.w(params.a).subList(1, params.a.size).toTypedArray())
    ) else q.f0.o.b.w0.m.p1.c.Z0()
  }
}
