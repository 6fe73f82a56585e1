/*
 * Bottom-sheet dialog fragment base that inflates through the subclass's createBinding, returns
 * the binding root as the fragment view, and clears binding in onDestroyView. binding is non-null
 * only between those two calls.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    public VB binding;

    public abstract VB createBinding(ViewGroup parent);

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // container can be null, and it is passed to createBinding unchanged.
        binding = createBinding(container);
        // A null binding fails here rather than at getRoot().
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
