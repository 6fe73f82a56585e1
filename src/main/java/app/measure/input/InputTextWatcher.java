/*
 * Rewrites an EditText's content on every change: the typed text is normalised and stored through
 * the UnitFieldKeyboard, then put back styled, and the cursor is moved after the number.
 */
package app.measure.input;

import android.widget.EditText;

import app.browser.SimpleTextWatcher;

public final class InputTextWatcher extends SimpleTextWatcher {
    public final UnitFieldKeyboard formatter;
    public final EditText editText;

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String newText = this.formatter.convertValue(String.valueOf(text));
        this.formatter.applyValue(newText);
        CharSequence error = this.editText.getError();
        CharSequence styledEditText = this.formatter.styleText(newText);
        // The watcher detaches before setText and reattaches after it, otherwise setText would
        // trigger onTextChanged again and recurse; the error read before setText is restored after
        // it.
        this.editText.removeTextChangedListener(this);
        this.editText.setText(styledEditText);
        this.editText.setError(error);
        this.editText.addTextChangedListener(this);
        this.formatter.placeCursorAfterNumber(this.editText);
    }

    public InputTextWatcher(UnitFieldKeyboard formatter, EditText editText) {
        this.formatter = formatter;
        this.editText = editText;
    }
}
