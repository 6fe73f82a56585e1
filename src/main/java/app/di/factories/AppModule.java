package app.di.factories;

import org.koin.core.module.Module;

public final class AppModule {
   /**
    * This is built once, during class initialisation, from AppModuleInit.INSTANCE with the flags
    * false, false and 3.
    */
   public static final Module appModule = q.f0.o.b.w0.m.p1.c.W0(false, false, AppModuleInit.INSTANCE, 3);
}
