/*
 * Builds the app's Koin module once, at class load, from AppModuleDefinitions.
 */
package app.di.factories;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class AppModuleKt
{
    public static final Module appModule;
    
    static {
        appModule = ModuleKt.module(false, false, AppModuleDefinitions.INSTANCE);
    }
}
