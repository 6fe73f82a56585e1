/*
 * Runs the email-and-password login screen. onViewCreated binds the inputs, labels, buttons and
 * toolbar, routes their clicks through LoginClickListener and starts LoginFlowCollector on the
 * view lifecycle. It then builds a description whose embedded click text is bold and clickable,
 * applies any theme text appearances and ties the progress bar to the view model's loading flag.
 * onLoginClick hands the trimmed email and the raw password to a sign-in action on the view model.
 * onResetPasswordClick opens the reset screen with the email, and close finishes the host
 * activity.
 */
package app.auth.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.auth.errors.AuthRouter;
import app.auth.errors.LoginViewModel;
import app.auth.errors.SignInAction;
import app.prefs.ViewExtensionsKt;
import app.ui.base.BaseViewModel;
import callbacks.LoginClickListener;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import map.gps.runningforweightloss.runningtracker.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import app.core.util.ThemeExtensionsKt;

/**
 * Subclasses provide the view model; the fragment_login layout must contain every view id that
 * onViewCreated looks up, or the null check there throws.
 */
public abstract class LoginFragment extends FilledSelectionFragment {
    /**
     * Callback flow built by StateFlowProducer on first access, then the same instance is returned
     * for the rest of this fragment's life.
     */
    public final Lazy stateFlow;
    /**
     * Second lazily created callback flow, built by EventFlowProducer; nothing is built until the
     * Lazy is read.
     */
    public final Lazy eventFlow;
    /**
     * The view fields below are null until onViewCreated assigns them; each later read checks and
     * throws an uninitialized-property error if a field is unset.
     */
    public TextInputEditText emailInput;
    public TextInputLayout emailLayout;
    public TextInputEditText passwordInput;
    public TextInputLayout passwordLayout;
    public TextView loginDescription;
    public TextView loginTitle;
    public View loginButton;
    public View progressBar;
    public TextView resetPasswordButton;
    public Toolbar toolbar;

    /**
     * Supplies the LoginViewModel that sign-in and the loading observer use.
     */
    public abstract LoginViewModel getViewModel();

    public LoginFragment() {
        super(R.layout.fragment_login);
        // Defers building the flow, so no producer runs while the fragment is being constructed.
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class StateFlowInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return FlowKt.callbackFlow(new StateFlowProducer(LoginFragment.this, null));
            }

            public StateFlowInitializer() {
                super(0);
            }
        }
        this.stateFlow = LazyKt.lazy(new StateFlowInitializer());
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class EventFlowInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return FlowKt.callbackFlow(new EventFlowProducer(LoginFragment.this, null));
            }

            public EventFlowInitializer() {
                super(0);
            }
        }
        this.eventFlow = LazyKt.lazy(new EventFlowInitializer());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lookup is checked for null at once, so a layout missing any of these ids fails
        // here, naming the lookup in the message.
        View findViewById = view.findViewById(R.id.edit_email);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.edit_email)");
        this.emailInput = (TextInputEditText) findViewById;
        View findViewById2 = view.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.progress_bar)");
        this.progressBar = findViewById2;
        View findViewById3 = view.findViewById(R.id.input_field_email);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.input_field_email)");
        this.emailLayout = (TextInputLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById4;
        View findViewById5 = view.findViewById(R.id.edit_password);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.edit_password)");
        this.passwordInput = (TextInputEditText) findViewById5;
        View findViewById6 = view.findViewById(R.id.input_field_password);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.input_field_password)");
        this.passwordLayout = (TextInputLayout) findViewById6;
        View findViewById7 = view.findViewById(R.id.btn_login);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.btn_login)");
        this.loginButton = findViewById7;
        View findViewById8 = view.findViewById(R.id.txt_login_title);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.txt_login_title)");
        this.loginTitle = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.txt_login_desc);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.txt_login_desc)");
        this.loginDescription = (TextView) findViewById9;
        View findViewById10 = view.findViewById(R.id.txt_reset_password);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "view.findViewById(R.id.txt_reset_password)");
        this.resetPasswordButton = (TextView) findViewById10;
        // Both text input layouts are passed to setUpFilledSelection from the base class before
        // any listener is set.
        TextInputLayout textInputLayout = this.emailLayout;
        if (textInputLayout != null) {
            setUpFilledSelection(textInputLayout);
            TextInputLayout textInputLayout2 = this.passwordLayout;
            if (textInputLayout2 != null) {
                setUpFilledSelection(textInputLayout2);
                Toolbar toolbar2 = this.toolbar;
                if (toolbar2 != null) {
                    // Indexes 0, 1 and 2 tell the shared LoginClickListener apart for the toolbar
                    // icon, the login button and the reset-password text.
                    toolbar2.setNavigationOnClickListener(new LoginClickListener(0, this));
                    View view2 = this.loginButton;
                    if (view2 != null) {
                        view2.setOnClickListener(new LoginClickListener(1, this));
                        TextView textView = this.resetPasswordButton;
                        if (textView != null) {
                            textView.setOnClickListener(new LoginClickListener(2, this));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("txtResetPassword");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("inputFieldPassword");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inputFieldEmail");
            throw null;
        }
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and launched again by the next onViewCreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginFlowCollector(this, null));
        // The click text is inserted into the description string, and the same text is passed to
        // setSpan and setClickSpan to mark that part.
        String string = getResources().getString(R.string.lf_login_screen_desc_click_text);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026n_screen_desc_click_text)");
        String string2 = getResources().getString(R.string.lf_login_screen_desc, new Object[]{string});
        Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.st\u2026n_screen_desc, clickText)");
        TextView textView2 = this.loginDescription;
        if (textView2 != null) {
            // LinkMovementMethod lets the TextView pass taps to the click span; without it the
            // click text would not respond.
            textView2.setMovementMethod(new LinkMovementMethod());
            TextView textView3 = this.loginDescription;
            if (textView3 != null) {
                // Bold is applied first, then the click span, both over the click text inside the
                // full description.
                SpannableString spannableString = new SpannableString(string2);
                ViewExtensionsKt.setSpan(spannableString, string, new StyleSpan(Typeface.BOLD));
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The click span colour comes from lf_clickable_text_color when the theme defines
                // it.
                Number number = ThemeExtensionsKt.resolveResourceId(context, R.attr.lf_clickable_text_color);
                Integer num = null;
                // Themes without a clickable text color fall back to colorPrimary
                if (number != null) {
                    int intValue = number.intValue();
                    Intrinsics.checkNotNullParameter(this, "$this$getColorCompat");
                    Context context2 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                    // ContextCompat.getColor turns the resolved colour resource id into a colour
                    // value.
                    num = ContextCompat.getColor(context2, intValue);
                } else {
                    Context context3 = requireContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                    num = ThemeExtensionsKt.resolveColor(context3, android.R.attr.colorPrimary);
                }
                // ResetPasswordAction, built from this fragment and the click text, is passed as
                // the span's click action.
                ViewExtensionsKt.setClickSpan(spannableString, string, num, false, new ResetPasswordAction(this, string));
                textView3.setText(spannableString);
                Context context4 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
                // Each optional theme attribute below restyles its view only when it resolves;
                // otherwise the style from the layout stays.
                Number number2 = ThemeExtensionsKt.resolveResourceId(context4, R.attr.lf_title_text_appearance);
                if (number2 != null) {
                    int intValue2 = number2.intValue();
                    TextView textView4 = this.loginTitle;
                    if (textView4 != null) {
                        textView4.setTextAppearance(intValue2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtLoginTitle");
                        throw null;
                    }
                }
                Context context5 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
                // The description gets the subtitle appearance after its spans are set; the spans
                // still override it over the click text.
                Number number3 = ThemeExtensionsKt.resolveResourceId(context5, R.attr.lf_subtitle_text_appearance);
                if (number3 != null) {
                    int intValue3 = number3.intValue();
                    TextView textView5 = this.loginDescription;
                    if (textView5 != null) {
                        textView5.setTextAppearance(intValue3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtLoginDesc");
                        throw null;
                    }
                }
                Context context6 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context6, "requireContext()");
                // The reset-password text has its own appearance attribute, separate from the
                // subtitle one.
                Number number4 = ThemeExtensionsKt.resolveResourceId(context6, R.attr.lf_resetPassword_text_appearance);
                if (number4 != null) {
                    int intValue4 = number4.intValue();
                    TextView textView6 = this.resetPasswordButton;
                    if (textView6 != null) {
                        textView6.setTextAppearance(intValue4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("txtResetPassword");
                        throw null;
                    }
                }
                Context context7 = requireContext();
                Intrinsics.checkNotNullExpressionValue(context7, "requireContext()");
                // One editText appearance is applied to both the email and the password input.
                Number number5 = ThemeExtensionsKt.resolveResourceId(context7, R.attr.lf_editText_text_appearance);
                if (number5 != null) {
                    int intValue5 = number5.intValue();
                    TextInputEditText textInputEditText = this.emailInput;
                    if (textInputEditText != null) {
                        textInputEditText.setTextAppearance(intValue5);
                        TextInputEditText textInputEditText2 = this.passwordInput;
                        if (textInputEditText2 != null) {
                            textInputEditText2.setTextAppearance(intValue5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editPassword");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editEmail");
                        throw null;
                    }
                }
                // Observed with the view lifecycle owner, so updates stop once the view is
                // destroyed and never touch views from an old layout.
                getViewModel().loading.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        Boolean loading = (Boolean) obj;
                        // animateChanges is called on the root view before the visibility switch,
                        // so the swap between button and progress bar can be animated.
                        app.ui.extensions.ViewExtensionsKt.animateChanges((ViewGroup) LoginFragment.this.requireView(), null);
                        View view = LoginFragment.this.progressBar;
                        if (view != null) {
                            Intrinsics.checkNotNullExpressionValue(loading, "it");
                            // While loading is true, the progress bar and login button swap
                            // visibility; they swap back when it turns false.
                            view.setVisibility(loading.booleanValue() ? 0 : 8);
                            View view2 = LoginFragment.this.loginButton;
                            if (view2 != null) {
                                view2.setVisibility(loading.booleanValue() ? 4 : 0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("txtLoginDesc");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("txtLoginDesc");
            throw null;
        }
    }

    /**
     * Starts sign-in with the current inputs. The email is trimmed but the password is not, so "
     * user " becomes "user" while a password with leading spaces keeps them.
     */
    public void onLoginClick() {
        LoginViewModel viewModel = getViewModel();
        TextInputEditText textInputEditText = this.emailInput;
        if (textInputEditText != null) {
            String email = StringsKt.trim(String.valueOf(textInputEditText.getText())).toString();
            TextInputEditText textInputEditText2 = this.passwordInput;
            if (textInputEditText2 != null) {
                String password = String.valueOf(textInputEditText2.getText());
                // requireNonNull makes a null view model fail before anything is launched.
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(password, "password");
                // The sign-in work is wrapped in SignInAction and handed to the view model's
                // launch helper.
                BaseViewModel.launch$default(viewModel, null, null, true, new SignInAction(viewModel, email, password, null), 3, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editPassword");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editEmail");
            throw null;
        }
    }

    /**
     * Opens the reset-password screen with the trimmed email already filled in; nothing happens
     * when getRouter returns null.
     */
    public void onResetPasswordClick() {
        AuthRouter router = getRouter();
        if (router != null) {
            AuthRouter.AuthScreen screen = AuthRouter.AuthScreen.RESET_PASSWORD;
            ResetPasswordFragment.Companion args = ResetPasswordFragment.companion;
            TextInputEditText textInputEditText = this.emailInput;
            if (textInputEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editEmail");
                throw null;
            }
            String email = StringsKt.trim(String.valueOf(textInputEditText.getText())).toString();
            // The companion is only null-checked; the bundle is built inline with the same
            // arg_email key that CheckEmailArgs.createArgs uses.
            Objects.requireNonNull(args);
            Intrinsics.checkNotNullParameter(email, "email");
            // Mask 12 resets addToBackStack and withAnimation to true, overriding the two false
            // arguments, and keeps the bundle because bit 2 is clear.
            AuthRouter.navigate$default(router, screen, BundleKt.bundleOf(new Pair<>("arg_email", email)), false, false, 12);
        }
    }

    /**
     * Finishes the host activity, closing the whole auth flow rather than only this screen; does
     * nothing while detached.
     */
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
