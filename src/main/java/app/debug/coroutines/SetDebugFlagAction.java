/*
 * A one-argument callback bound to a debug menu initializer. It takes a Boolean and launches
 * IsForcePaidUserLambda with that value on the initializer's view model through
 * BaseViewModel.launch$default, then returns Unit at once.
 */
package app.debug.coroutines;

import java.util.Objects;

import app.ui.base.BaseViewModel;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

@Metadata(
    mv = {1, 4, 1},
    d1 = {},
    d2 = {}
)
public final class SetDebugFlagAction extends Lambda implements Function1 {
    public final DebugMenuInitializer initializer;

    @Override
    public Object invoke(Object o) {
        // Unboxing throws NullPointerException if the argument is null.
        boolean value = (Boolean) o;
        DebugMenuViewModel viewModel = this.initializer.getViewModel();
        // Throws NullPointerException if the initializer has no view model yet, before anything is
        // launched.
        Objects.requireNonNull(viewModel);
        // Unlike SetDebugFlagFunction, IsForcePaidUserLambda writes the flag in a launched coroutine,
        // so invoke may return before the write.
        BaseViewModel.launch$default(viewModel, null, null, false, new IsForcePaidUserLambda(viewModel, value, null), 7, null);
        return Unit.INSTANCE;
    }

    public SetDebugFlagAction(DebugMenuInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }
}
