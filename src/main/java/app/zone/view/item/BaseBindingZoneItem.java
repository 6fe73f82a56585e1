/*
 * Holds the view binding a subclass inflates and serves its root as the provider's view.
 * createView must run before getBinding, which subclasses use for their zone lookups.
 */
package app.zone.view.item;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

import app.zone.view.TargetZoneViewProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingZoneItem<T extends ViewBinding> implements TargetZoneViewProvider {
    public T binding;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException while binding is still null, that is,
     * before createView has run.
     */
    public final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract T inflateBinding(ViewGroup viewGroup);

    @Override
    public View createView(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each call replaces the stored binding, so later lookups see only the newest inflation.
        this.binding = inflateBinding(viewGroup);
        T t = this.binding;
        if (t != null) {
            View view = t.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
