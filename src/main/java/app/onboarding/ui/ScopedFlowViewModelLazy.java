/*
 * Lazy initializer that asks Koin for the OnboardingViewModel as a shared, state-backed view
 * model. It is resolved through the owning fragment's activity, so fragments of one activity get
 * the same instance. The qualifier, extras and parameters are passed through unchanged;
 * BaseOnboardingFragment passes null for each, which selects the default definition.
 */
package app.onboarding.ui;

import kotlin.jvm.functions.Function0;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ScopedFlowViewModelLazy extends Lambda implements Function0 {
    public final Fragment owner;
    public final Qualifier qualifier;
    public final Bundle extras;
    public final Function0 parameters;

    public ScopedFlowViewModelLazy(Fragment owner,
                                   Qualifier qualifier,
                                   Bundle extras, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.extras = extras;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return FragmentExtKt.getStateSharedViewModel(this.owner, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
                this.qualifier, this.extras, this.parameters);
    }
}
