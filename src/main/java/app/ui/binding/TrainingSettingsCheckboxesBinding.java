/*
 * Creates the checkbox settings screen and returns its container and a nested app bar binding,
 * with a LinearLayout root. Both inflate overloads bind app_bar first and then require the
 * container view, which must be a SettingsLinearLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.base_edit_profile.view_group.SettingsLinearLayout;

public final class TrainingSettingsCheckboxesBinding implements ViewBinding {
    /**
     * Looked up under R.id.container, not under an ID matching this field's name.
     */
    public final SettingsLinearLayout checkboxContainer;

    public final LinearLayout rootView;

    public final AppBarToolbarBinding appBar;

    public TrainingSettingsCheckboxesBinding(
            LinearLayout rootView,
            AppBarToolbarBinding appBar,
            SettingsLinearLayout checkboxContainer
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.checkboxContainer = checkboxContainer;
    }

    public static TrainingSettingsCheckboxesBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached so parent can supply layout params. The add below depends on
        // attachToParent, and a null parent with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.fragment_training_settings_checkboxes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.app_bar;
        View appBar = root.findViewById(R.id.app_bar);
        if (appBar != null) {
            // The nested binding is built before the container is checked.
            AppBarToolbarBinding bindingAppBar = AppBarToolbarBinding.bind(appBar);
            id = R.id.container;
            SettingsLinearLayout container = root.findViewById(R.id.container);
            if (container != null) {
                // Reached only when both app_bar and container were found; the root cast requires
                // a LinearLayout.
                return new TrainingSettingsCheckboxesBinding((LinearLayout) root, bindingAppBar, container);
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    public static TrainingSettingsCheckboxesBinding inflate(LayoutInflater inflater) {
        // No parent: the root is left detached for the caller.
        View root = inflater.inflate(R.layout.fragment_training_settings_checkboxes, null, false);
        int id = R.id.app_bar;
        View appBar = root.findViewById(R.id.app_bar);
        if (appBar != null) {
            AppBarToolbarBinding bindingAppBar = AppBarToolbarBinding.bind(appBar);
            id = R.id.container;
            SettingsLinearLayout container = root.findViewById(R.id.container);
            if (container != null) {
                return new TrainingSettingsCheckboxesBinding((LinearLayout) root, bindingAppBar, container);
            }
        }
        // id is R.id.app_bar or R.id.container, whichever lookup failed first.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
