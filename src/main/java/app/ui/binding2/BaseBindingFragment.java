package app.ui.binding2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import q.a0.c.j;

/**
 * The binding is non-null only between i0 and k0.
 */
public abstract class BaseBindingFragment<VB extends m.d0.a> extends b.f.a.f.i.d {

    public VB binding;

    public abstract VB createBinding(ViewGroup parent);

    @Override
    public View i0(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        j.f(inflater, "inflater");

        binding = createBinding(container);
        j.d(binding);
        return binding.a();
    }

    @Override
    public void k0() {
        super.k0();
        // Cleared so that the fragment keeps no reference to the view hierarchy after k0.
        binding = null;
    }
}
