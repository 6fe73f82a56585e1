package app.di.factories;

import org.koin.core.module.Module;

public final class AppModuleKt
{
    public static final Module appModule;
    
    static {
        // Built once, when this class is first initialized, from AppModuleDefinitions.INSTANCE.
        appModule = q.f0.o.b.w0.m.p1.c.W0(false, false, AppModuleDefinitions.INSTANCE, 3);
    }
}
