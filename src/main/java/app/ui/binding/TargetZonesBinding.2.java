package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import map.gps.runningforweightloss.runningtracker.R;

/**
 * Binding for fragment_target_zones; the layout root must be a ConstraintLayout.
 */
public final class TargetZonesBinding implements ViewBinding {
    public final FrameLayout container;

    public final MaterialButton btnContinue;

    public final ConstraintLayout rootView;

    public TargetZonesBinding(
            ConstraintLayout rootView,
            MaterialButton btnContinue,
            FrameLayout container,
            AppCompatTextView txtTitle
    ) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.container = container;
    }

    public static TargetZonesBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so parent only supplies layout params; addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_target_zones, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run as btn_continue, container, txt_title; id follows them so the exception
        // names the first missing one. txt_title is required as well.
        int id = R.id.btn_continue;
        MaterialButton btnContinue = root.findViewById(R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.container;
            FrameLayout container = root.findViewById(R.id.container);
            if (container != null) {
                id = R.id.txt_title;
                AppCompatTextView txtTitle = root.findViewById(R.id.txt_title);
                if (txtTitle != null) {
                    // Throws ClassCastException if the layout root is not a ConstraintLayout.
                    return new TargetZonesBinding((ConstraintLayout) root, btnContinue, container, txtTitle);
                }
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    public static TargetZonesBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        View root = inflater.inflate(R.layout.fragment_target_zones, null, false);
        int id = R.id.btn_continue;
        MaterialButton btnContinue = root.findViewById(R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.container;
            FrameLayout container = root.findViewById(R.id.container);
            if (container != null) {
                id = R.id.txt_title;
                AppCompatTextView txtTitle = root.findViewById(R.id.txt_title);
                if (txtTitle != null) {
                    return new TargetZonesBinding((ConstraintLayout) root, btnContinue, container, txtTitle);
                }
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
