/*
 * Exposes the Koin module built by running AppModuleInit over it.
 */
package app.di.factories;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class AppModule {
   public static final Module appModule = ModuleKt.module(false, false, AppModuleInit.INSTANCE);
}
