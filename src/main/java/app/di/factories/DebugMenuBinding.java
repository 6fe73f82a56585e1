package app.di.factories;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.text.StringConcat;
import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

@Metadata(d1={}, d2={}, mv={1, 4, 1})
public final class DebugMenuBinding
extends Lambda
implements Function2 {
    public static final DebugMenuBinding INSTANCE = new DebugMenuBinding();

    public DebugMenuBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // Both casts throw ClassCastException on other types. The value T returns must also be an
        // m.b.c.e_2.
        AppCompatActivity dependency = (AppCompatActivity) StringConcat.resolveFromProvider((Scope) receiver, "$receiver", (DefinitionParameters) parameters, "<name for destructuring parameter 0>");
        return new DebugMenuInitializer(dependency);
    }
}
