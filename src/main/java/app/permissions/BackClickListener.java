package app.permissions;

import android.view.View;

import m.n.b.m_2;

/**
 * Treats a click on the view as a back press on the object returned by G0().
 */
public final class BackClickListener implements View.OnClickListener {
    public final m_2 fragment;

    public BackClickListener(m_2 fragment, String viewId, Integer tabIcon, Integer tabTitle) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.G0().onBackPressed();
    }
}
