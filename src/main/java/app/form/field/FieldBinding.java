/*
 * Declares what a form field binding offers: display text, a flow of error strings, unit titles, a
 * has-value check, primary and secondary integer setters, and binding to an EditText under a
 * lifecycle owner.
 */
package app.form.field;

import android.widget.EditText;

import app.units2.UnitTitles;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;

public abstract class FieldBinding {
    public abstract CharSequence getDisplayValue();

    public abstract Flow<String> getErrors();

    public abstract UnitTitles getUnits();

    public abstract boolean hasValue();

    public abstract void setPrimaryValue(Integer num);

    public abstract void bindToInput(LifecycleOwner owner, EditText editText);

    public abstract void setSecondaryValue(Integer num);
}
