/*
 * Inflates the terms view directly into a given parent and binds its policy, subscription-terms
 * and terms texts. Unlike the other factories, the inflater itself adds the content to the parent,
 * and every lookup runs on that parent. The parent also becomes the binding's root. A missing view
 * ends the chain with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import map.gps.runningforweightloss.runningtracker.R;

public final class TermsBinding implements ViewBinding {

    public final View rootView;
    public final AppCompatTextView txtPolicy;
    public final AppCompatTextView txtSubsTerms;
    public final AppCompatTextView txtTerms;

    public TermsBinding(View rootView, AppCompatTextView divider, AppCompatTextView divider2, AppCompatTextView txtPolicy, AppCompatTextView txtSubsTerms, AppCompatTextView txtTerms) {
        this.rootView = rootView;
        this.txtPolicy = txtPolicy;
        this.txtSubsTerms = txtSubsTerms;
        this.txtTerms = txtTerms;
    }

    @NonNull
    public static TermsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails at once with a NullPointerException whose message is parent, before
        // any inflation.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the layout to viewGroup, so its views become
        // descendants of the parent; the returned view is not kept.
        layoutInflater.inflate(R.layout.view_terms, viewGroup);
        int missingId = R.id.divider;
        // Lookups search the whole parent subtree, so a view with the same ID already in the
        // parent can be found instead of the inflated one. The explicit casts fail with
        // ClassCastException if a found view is not an AppCompatTextView.
        AppCompatTextView divider = (AppCompatTextView) viewGroup.findViewById(R.id.divider);
        if (divider != null) {
            missingId = R.id.divider2;
            AppCompatTextView divider2 = (AppCompatTextView) viewGroup.findViewById(R.id.divider2);
            if (divider2 != null) {
                missingId = R.id.txt_policy;
                AppCompatTextView txtPolicy = (AppCompatTextView) viewGroup.findViewById(R.id.txt_policy);
                if (txtPolicy != null) {
                    missingId = R.id.txt_subs_terms;
                    AppCompatTextView txtSubsTerms = (AppCompatTextView) viewGroup.findViewById(R.id.txt_subs_terms);
                    if (txtSubsTerms != null) {
                        missingId = R.id.txt_terms;
                        AppCompatTextView txtTerms = (AppCompatTextView) viewGroup.findViewById(R.id.txt_terms);
                        if (txtTerms != null) {
                            // The parent itself is passed as the root, so getRoot returns
                            // viewGroup.
                            return new TermsBinding(viewGroup, divider, divider2, txtPolicy, txtSubsTerms, txtTerms);
                        }
                    }
                }
            }
        }
        // Resources come from the parent because no separate inflated root is held.
        throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
