/*
 * Zero-argument function that, when invoked, asks Koin's getViewModel for a DebugMenuViewModel
 * scoped to the stored ViewModelStoreOwner, passing on the stored qualifier and parameters.
 * DebugMenuInitializer wraps it in a Lazy, so the lookup runs on the first getViewModel call only.
 */
package tech.torravel.running.ui.debug_mode;

import app.debug.coroutines.DebugMenuViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ComponentProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_viewModel;
    public final Function0 $parameters$inlined;
    public final Qualifier $qualifier$inlined;

    public ComponentProvider(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier$inlined = qualifier;
        this.$parameters$inlined = parameters;
    }

    @Override
    public Object invoke() {
        // Each invoke goes through Koin again; the single cached instance comes from the Lazy
        // holding this function.
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(DebugMenuViewModel.class), this.$qualifier$inlined, this.$parameters$inlined);
    }
}
