/*
 * Fragment base that inflates through createBinding, then in onViewCreated sends window insets to
 * applyPadding, which pads the root view by the inset values. It also passes the activity's
 * current display cutout to a callback. onDestroyView removes the insets listener and clears
 * binding, so get_binding returns null outside the view's lifetime. isValid always returns false.
 * When this fragment is a tab's primary child, BaseBindingActivity therefore lets Back fall
 * through to the activity default.
 */
package app.ui.binding2;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import kotlin.Metadata;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import app.browser.InsetsListener;
import app.ui.base.Validatable;

import java.util.Objects;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public abstract class BaseInsetsFragment<VB extends ViewBinding> extends Fragment implements Validatable {

    public VB binding;

    /**
     * No check here, unlike the activity's getBinding: callers get null before onCreateView and
     * after onDestroyView.
     */
    public final VB get_binding() {
        return binding;
    }

    public abstract VB createBinding(ViewGroup parent);

    /**
     * getView() is null before onCreateView returns, and in that case nothing is padded.
     * Subclasses can override this to pad a different view.
     */
    public void applyPadding(
            int paddingLeft,
            int paddingTop,
            int paddingRight,
            int paddingBottom
    ) {
        View view = getView();
        if (view != null) {
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = createBinding(container);
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        if (view != null) {
            // Removing the listener stops later insets dispatches from calling applyPadding for a
            // destroyed view.
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }

        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class ViewInsetsCallback extends Lambda implements Function4 {

            ViewInsetsCallback() {
                super(4);
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                BaseInsetsFragment.this.applyPadding(((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue(), ((Number) p4).intValue());
                return Unit.INSTANCE;
            }
        }

        ViewInsetsCallback insetsCallback = new ViewInsetsCallback();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insetsCallback, "callback");

        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(insetsCallback));
        // Requests an insets pass so padding applies at once instead of waiting for the next
        // change.
        view.requestApplyInsets();

        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class CutoutCallback extends Lambda implements Function1 {

            CutoutCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                DisplayCutoutCompat cutout = (DisplayCutoutCompat) p1;
                Intrinsics.checkNotNullParameter(cutout, "it");
                Objects.requireNonNull(BaseInsetsFragment.this);
                Intrinsics.checkNotNullParameter(cutout, "displayCutout");
                return Unit.INSTANCE;
            }
        }

        CutoutCallback cutoutCallback = new CutoutCallback();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(cutoutCallback, "callback");

        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");

        // getRootWindowInsets returns null while the decor view is not attached to a window. In
        // that case, or when the insets report no cutout, the callback is not invoked.
        WindowInsets value = decorView.getRootWindowInsets();
        WindowInsetsCompat insets = null;
        if (value != null) {
            insets = WindowInsetsCompat.toWindowInsetsCompat(value);
        }

        if (insets != null) {
            DisplayCutoutCompat cutout = insets.getDisplayCutout();
            if (cutout != null) {
                Intrinsics.checkNotNullExpressionValue(cutout, "windowInsets?.displayCutout ?: return");
                cutoutCallback.invoke(cutout);
            }
        }
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
