package app.di.factories;

public final class AppModule {
   /**
    * This is built once, during class initialisation, from AppModuleInit.INSTANCE with the flags
    * false, false and 3.
    */
   public static final w.a.c.l.a appModule = q.f0.o.b.w0.m.p1.c.W0(false, false, AppModuleInit.INSTANCE, 3);
}
