/*
 * A one-argument callback that writes a Boolean into the view model's onboarding-flow preference
 * property on the calling thread, passing delegates[0] as the property reference.
 */
package app.debug.coroutines;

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
public final class SetDebugFlagFunction extends Lambda implements Function1 {
    public final DebugMenuInitializer initializer;

    @Override
    public Object invoke(Object o) {
        boolean value = (Boolean) o;
        // No null check is made here, unlike SetDebugFlagAction; a null view model fails at the
        // field access on the next line.
        DebugMenuViewModel viewModel = this.initializer.getViewModel();
        viewModel.defaultOnboardingFlowProperty.setValue(viewModel, DebugMenuViewModel.delegates[0], value);
        return Unit.INSTANCE;
    }

    public SetDebugFlagFunction(DebugMenuInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }
}
