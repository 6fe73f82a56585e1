/*
 * Shows the screen that tells the user to check their email, taking the address from the fragment
 * arguments. onViewCreated binds the title, description, open-mail button and toolbar and attaches
 * click listeners. It also fills the description with the email and applies any text appearances
 * the theme defines. openEmailApp offers a chooser of email apps and then triggers the host
 * activity's back handling.
 */
package app.auth.ui.fragment;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textview.MaterialTextView;

import callbacks.CheckEmailClickListener;
import map.gps.runningforweightloss.runningtracker.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import app.core.util.ThemeExtensionsKt;

public abstract class CheckEmailFragment extends FilledSelectionFragment {
    /**
     * Builds the argument bundle for this screen; call createArgs with the email before navigating
     * here.
     */
    public static final CheckEmailArgs companion = new CheckEmailArgs(null);
    public MaterialTextView descriptionView;
    public MaterialTextView titleView;
    public View openMailButton;
    public Toolbar toolbar;

    public static final class CheckEmailArgs {
        public CheckEmailArgs(DefaultConstructorMarker fVar) {
        }

        /**
         * The key arg_email must match the one onViewCreated reads; LoginFragment builds its
         * reset-password bundle with the same key.
         */
        public final Bundle createArgs(String str) {
            Intrinsics.checkNotNullParameter(str, "email");
            return BundleKt.bundleOf(new Pair<>("arg_email", str));
        }

        public CheckEmailArgs() {
        }
    }

    public CheckEmailFragment() {
        super(R.layout.fragment_check_email);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.txt_check_email_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.txt_check_email_title)");
        this.titleView = (MaterialTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_check_email_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.txt_check_email_desc)");
        this.descriptionView = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.btn_open_mail);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.btn_open_mail)");
        this.openMailButton = findViewById3;
        View findViewById4 = view.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById4;
        // Each field was just set from a lookup checked for null, so these checks pass unless the
        // assignments above are moved after them.
        View view2 = this.openMailButton;
        if (view2 != null) {
            // The button and the toolbar's navigation icon share one listener class, told apart by
            // the index 0 or 1.
            view2.setOnClickListener(new CheckEmailClickListener(0, this));
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                toolbar2.setNavigationOnClickListener(new CheckEmailClickListener(1, this));
                String str = "";
                // A missing email argument falls back to the default given here rather than null.
                String string = requireArguments().getString("arg_email", str);

                TextView textView = this.descriptionView;
                if (textView != null) {
                    // The email fills the placeholder of the check-email description string.
                    textView.setText(getString(R.string.lf_reset_screen_check_email_desc, new Object[]{string}));
                    Context context = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // On a null result the title keeps the text appearance set by the layout.
                    Number number = ThemeExtensionsKt.resolveResourceId(context, R.attr.lf_title_text_appearance);
                    if (number != null) {
                        int intValue = number.intValue();
                        TextView textView2 = this.titleView;
                        if (textView2 != null) {
                            textView2.setTextAppearance(intValue);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txtCheckEmailTitle");
                            throw null;
                        }
                    }
                    Context context2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    // Same optional lookup for the subtitle style, applied to the description.
                    Number number2 = ThemeExtensionsKt.resolveResourceId(context2, R.attr.lf_subtitle_text_appearance);
                    if (number2 != null) {
                        int intValue2 = number2.intValue();
                        TextView textView3 = this.descriptionView;
                        if (textView3 != null) {
                            textView3.setTextAppearance(intValue2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txtCheckEmailDesc");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("txtCheckEmailDesc");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnOpenMail");
            throw null;
        }
    }

    /**
     * Asks the system for apps in the email category and lets the user pick one. It then calls
     * onBackPressed on the host, which in AuthActivity pops this screen if more than one is
     * stacked and otherwise runs the default back handling.
     */
    public void openEmailApp() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.APP_EMAIL");
        intent.addFlags(268435456);
        Activity activity = getActivity();
        // getActivity is null while the fragment is detached; then neither the chooser nor the
        // back step runs.
        if (activity != null) {
            // Wrapping the intent with createChooser shows a picker even when a default email app
            // is set.
            activity.startActivity(Intent.createChooser(intent, ""));
        }
        ComponentActivity activity2 = getActivity();
        if (activity2 != null) {
            activity2.onBackPressed();
        }
    }
}
