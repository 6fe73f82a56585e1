/*
 * Shows a version string item in a list row by formatting it into the settings_app_version text
 * resource and setting the result on versionText.
 */
package app.ui.appversion;

import android.widget.TextView;

import app.ui.base.list.BindingViewHolder;
import app.ui.binding.ItemAppVersionBinding;

import map.gps.runningforweightloss.runningtracker.R;

public final class AppVersionViewHolder extends BindingViewHolder<String, ItemAppVersionBinding> {

	@Override
	public void onBind() {
		TextView textView = binding.versionText;
		textView.setText(getContext().getString(R.string.settings_app_version, getItem()));
	}

	public AppVersionViewHolder(ItemAppVersionBinding binding) {
		super(binding, false, 2, null);
	}
}
