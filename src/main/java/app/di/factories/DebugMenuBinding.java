package app.di.factories;

import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

@kotlin.Metadata(d1={}, d2={}, mv={1, 4, 1})
public final class DebugMenuBinding
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function2 {
    public static final DebugMenuBinding INSTANCE = new DebugMenuBinding();

    public DebugMenuBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Both casts throw ClassCastException on other types. The value component1 returns must also be an
        // AppCompatActivity.
        androidx.appcompat.app.AppCompatActivity dependency = (androidx.appcompat.app.AppCompatActivity) ((org.koin.core.parameter.DefinitionParameters) parameters).component1();
        return new DebugMenuInitializer(dependency);
    }
}
