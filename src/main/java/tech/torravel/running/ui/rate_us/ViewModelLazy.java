/*
 * Supplies the RateUsViewModel for a lazy property. When invoked, it asks Koin for a
 * RateUsViewModel tied to the given ViewModelStoreOwner, passing the stored qualifier and
 * parameter supplier, either of which may be null. Each invoke repeats the lookup, so callers wrap
 * it in a Lazy.
 */
package tech.torravel.running.ui.rate_us;

import app.rateus.RateUsViewModel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ViewModelLazy extends Lambda implements Function0 {

    public final ViewModelStoreOwner $this_viewModel;

    public final Function0 $parameters;

    public final Qualifier $qualifier;

    public ViewModelLazy(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(RateUsViewModel.class), this.$qualifier, this.$parameters);
    }
}
