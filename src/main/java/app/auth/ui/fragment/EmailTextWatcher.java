/*
 * Keeps the reset-password send button enabled only while the email field's current text passes
 * ValidationExtensionsKt.isValidEmail. ResetPasswordFragment.onViewCreated attaches one instance
 * to its email field after binding sendButton, so each edit re-checks the whole text.
 */
package app.auth.ui.fragment;

import tech.torravel.running.utils.ValidationExtensionsKt;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmailTextWatcher implements TextWatcher {
    /**
     * Fragment whose sendButton is toggled on every edit, so that field must already be bound when
     * the first change arrives.
     */
    public final ResetPasswordFragment fragment;

    public EmailTextWatcher(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        View view = this.fragment.sendButton;
        if (view != null) {
            view.setEnabled(ValidationExtensionsKt.isValidEmail(String.valueOf(editable)));
        } else {
            // Throws the Kotlin uninitialized-property error naming btnSend.
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
