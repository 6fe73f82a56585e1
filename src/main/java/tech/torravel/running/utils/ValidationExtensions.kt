package tech.torravel.running.utils

import android.util.Patterns

/** True for a non-blank text that has the form of an e-mail address. */
fun CharSequence?.isValidEmail(): Boolean =
    !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
