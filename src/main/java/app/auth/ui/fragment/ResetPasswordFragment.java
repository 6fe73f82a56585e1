/*
 * Base screen for requesting a password reset: onViewCreated binds the views, attaches listeners
 * and observers, and styles the text from theme attributes, while subclasses supply the
 * LoginViewModel through getViewModel. The view model's messages LiveData triggers navigation to
 * the CHECK_EMAIL screen with the emitted email, and its loading LiveData swaps the send button
 * for the progress bar. View fields are null until onViewCreated binds them, and every later
 * access checks for null and throws the Kotlin uninitialized-property error, so
 * requestPasswordReset and the observers rely on the view having been created.
 */
package app.auth.ui.fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.prefs.ViewExtensionsKt;
import app.ui.base.BaseViewModel;
import app.auth.errors.AuthRouter;
import app.auth.errors.LoginViewModel;
import app.auth.errors.RestorePasswordAction;

import java.util.Objects;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.core.util.ThemeExtensionsKt;

import unnamed.ResetPasswordClickListener;

public abstract class ResetPasswordFragment extends FilledSelectionFragment {
    /**
     * Shared companion instance with no state; both constructors are empty.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Email input; requestPasswordReset reads its text as the address to send.
     */
    public TextInputEditText emailEditText;
    public MaterialTextView descriptionText;
    public TextInputLayout inputFieldEmail;
    public Toolbar toolbar;
    public MaterialTextView titleText;
    /**
     * Visible only while loading is true, and set to GONE otherwise.
     */
    public View progressBar;
    /**
     * Enabled by EmailTextWatcher for valid emails and made INVISIBLE by the loading observer
     * while a request runs.
     */
    public View sendButton;

    public ResetPasswordFragment() {
        super(map.gps.runningforweightloss.runningtracker.R.layout.fragment_reset_password);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The checkNotNull calls fail fast if the view is null, or if any id is missing from the
        // inflated layout, quoting the failing expression in the message.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(map.gps.runningforweightloss.runningtracker.R.id.edit_email);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.edit_email)");
        this.emailEditText = (TextInputEditText) findViewById;
        View findViewById2 = view.findViewById(map.gps.runningforweightloss.runningtracker.R.id.txt_reset_password_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.txt_reset_password_title)");
        this.titleText = (MaterialTextView) findViewById2;
        View findViewById3 = view.findViewById(map.gps.runningforweightloss.runningtracker.R.id.txt_reset_password_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.txt_reset_password_desc)");
        this.descriptionText = (MaterialTextView) findViewById3;
        View findViewById4 = view.findViewById(map.gps.runningforweightloss.runningtracker.R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.progress_bar)");
        this.progressBar = findViewById4;
        View findViewById5 = view.findViewById(map.gps.runningforweightloss.runningtracker.R.id.btn_send);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.btn_send)");
        this.sendButton = findViewById5;
        View findViewById6 = view.findViewById(map.gps.runningforweightloss.runningtracker.R.id.input_field_email);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.input_field_email)");
        this.inputFieldEmail = (TextInputLayout) findViewById6;
        View findViewById7 = view.findViewById(map.gps.runningforweightloss.runningtracker.R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById7;
        // Each else branch below throws the Kotlin uninitialized-property error for that field's
        // property name (inputFieldEmail, btnSend, editEmail, toolbar), so setup stops at the
        // first unbound view.
        TextInputLayout textInputLayout = this.inputFieldEmail;
        if (textInputLayout != null) {
            // Passes the email layout to the superclass's filled-selection setup before any
            // listener is attached.
            setUpFilledSelection(textInputLayout);
            View view2 = this.sendButton;
            if (view2 != null) {
                // The send button and, below, the toolbar navigation share the
                // ResetPasswordClickListener class, told apart by the selector 0 or 1 given with
                // this fragment.
                view2.setOnClickListener(new ResetPasswordClickListener(0, this));
                TextInputEditText textInputEditText = this.emailEditText;
                if (textInputEditText != null) {
                    // Attached before the prefill below, so setting arg_email text already runs
                    // validation.
                    textInputEditText.addTextChangedListener(new EmailTextWatcher(this));
                    Toolbar toolbar = this.toolbar;
                    if (toolbar != null) {
                        toolbar.setNavigationOnClickListener(new ResetPasswordClickListener(1, this));
                        // Optional prefill: if there are no arguments, or they hold no arg_email
                        // string, the field keeps whatever text it has.
                        Bundle bundle2 = getArguments();
                        if (bundle2 != null) {
                            String string = bundle2.getString("arg_email");
                            if (string != null) {
                                TextInputEditText textInputEditText2 = this.emailEditText;
                                if (textInputEditText2 != null) {
                                    textInputEditText2.setText(string);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editEmail");
                                    throw null;
                                }
                            }
                        }
                        // Each emitted email navigates to CHECK_EMAIL with args built from that
                        // email; if getAuthRouter returns null the emission is dropped. Observing
                        // with the view lifecycle owner stops delivery once the view is destroyed.
                        getViewModel().messages.observe(getViewLifecycleOwner(), new Observer() {
                            @Override // m.q.y
                            public void onChanged(Object o) {
                                String str = (String) o;
                                AuthRouter authRouter = ResetPasswordFragment.this.getAuthRouter();
                                if (authRouter != null) {
                                    CheckEmailFragment.CheckEmailArgs companion = CheckEmailFragment.companion;
                                    // A null email posted by the view model fails here instead of
                                    // reaching the router.
                                    Intrinsics.checkNotNullExpressionValue(str, "email");
                                    AuthRouter.navigate$default(authRouter, AuthRouter.AuthScreen.CHECK_EMAIL, companion.createArgs(str), false, false, 8);
                                }
                            }
                        });
                        getViewModel().loading.observe(getViewLifecycleOwner(), new Observer() {
                            @Override // m.q.y
                            public void onChanged(Object o) {
                                Boolean bool = (Boolean) o;
                                // Runs animateChanges on the root view before the visibility swap;
                                // the cast throws ClassCastException if the layout root is not a
                                // ViewGroup.
                                app.ui.extensions.ViewExtensionsKt.animateChanges((ViewGroup) ResetPasswordFragment.this.requireView(), null);
                                View progressBar = ResetPasswordFragment.this.progressBar;
                                if (progressBar != null) {
                                    // A null Boolean from the view model fails here.
                                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                                    // true gives VISIBLE (0) and false gives GONE (8).
                                    progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
                                    View sendButton = ResetPasswordFragment.this.sendButton;
                                    if (sendButton != null) {
                                        // While loading, the button is INVISIBLE (4), not GONE, so
                                        // it keeps its space in the layout; otherwise it is
                                        // VISIBLE (0).
                                        sendButton.setVisibility(bool.booleanValue() ? 4 : 0);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                                    throw null;
                                }
                            }
                        });
                        // The title, description and email field each take a text appearance
                        // resolved from a theme attribute; when resolveResourceId returns null,
                        // that view keeps its current appearance.
                        Context titleContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
                        Number titleAppearance = ThemeExtensionsKt.resolveResourceId(titleContext, map.gps.runningforweightloss.runningtracker.R.attr.lf_title_text_appearance);
                        if (titleAppearance != null) {
                            int intValue = titleAppearance.intValue();
                            MaterialTextView materialTextView = this.titleText;
                            if (materialTextView != null) {
                                materialTextView.setTextAppearance(intValue);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("txtResetPasswordTitle");
                                throw null;
                            }
                        }
                        Context subtitleContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(subtitleContext, "requireContext()");
                        Number subtitleAppearance = ThemeExtensionsKt.resolveResourceId(subtitleContext, map.gps.runningforweightloss.runningtracker.R.attr.lf_subtitle_text_appearance);
                        if (subtitleAppearance != null) {
                            int intValue2 = subtitleAppearance.intValue();
                            MaterialTextView materialTextView2 = this.descriptionText;
                            if (materialTextView2 != null) {
                                materialTextView2.setTextAppearance(intValue2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("txtResetPasswordDesc");
                                throw null;
                            }
                        }
                        Context editTextContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(editTextContext, "requireContext()");
                        Number editTextAppearance = ThemeExtensionsKt.resolveResourceId(editTextContext, map.gps.runningforweightloss.runningtracker.R.attr.lf_editText_text_appearance);
                        if (editTextAppearance != null) {
                            int intValue3 = editTextAppearance.intValue();
                            TextInputEditText textInputEditText3 = this.emailEditText;
                            if (textInputEditText3 != null) {
                                textInputEditText3.setTextAppearance(intValue3);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("editEmail");
                                throw null;
                            }
                        }
                        TextInputEditText textInputEditText4 = this.emailEditText;
                        if (textInputEditText4 != null) {
                            // Requests the keyboard for the email field last, after listeners,
                            // prefill and styling are in place.
                            ViewExtensionsKt.showKeyboard(this, textInputEditText4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editEmail");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editEmail");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputFieldEmail");
            throw null;
        }
    }

    /**
     * Subclasses supply the LoginViewModel; it is fetched anew for each observe call and for each
     * request.
     */
    public abstract LoginViewModel getViewModel();

    public void requestPasswordReset() {
        // Hides the keyboard first, then launches a RestorePasswordAction for the field's current
        // text. The text is not validated again here, and a null Editable is sent as "null".
        ViewExtensionsKt.hideKeyboard(this);
        LoginViewModel viewModel = getViewModel();
        TextInputEditText textInputEditText = this.emailEditText;
        if (textInputEditText != null) {
            String email = String.valueOf(textInputEditText.getText());
            // Throws NullPointerException if the subclass returns no view model, before anything
            // is launched.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(email, "email");
            BaseViewModel.launch$default(viewModel, null, null, true, new RestorePasswordAction(viewModel, email, null), 3, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editEmail");
            throw null;
        }
    }

    /**
     * Companion with no members; the overload taking DefaultConstructorMarker ignores its
     * argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
