/*
 * Click handler that makes the fragment's host activity handle a back press; requireActivity
 * throws IllegalStateException if the fragment is not attached when the click arrives.
 */
package app.permissions;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class BackClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public BackClickListener(Fragment fragment, String viewId, Integer tabIcon, Integer tabTitle) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.requireActivity().onBackPressed();
    }
}
