package app.form.field;

import android.widget.EditText;

import app.units2.UnitTitles;

import m.q.p_2;

import r.a.o2.e_2;

/**
 * Contract for one editable user field: display text, errors, unit titles, and binding to an
 * EditText.
 */
public abstract class FieldBinding {
    public abstract CharSequence getDisplayValue();

    public abstract e_2<String> getErrors();

    public abstract UnitTitles getUnits();

    public abstract boolean hasValue();

    public abstract void setPrimaryValue(Integer num);

    public abstract void bindToInput(p_2 owner, EditText editText);

    public abstract void setSecondaryValue(Integer num);
}
