package lib.shared.common.extensions

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Sets the given sides of the padding and keeps the others. */
fun View.padding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)

/** Shows [textResId] in a short toast. */
fun Fragment.showToast(@StringRes textResId: Int) =
    Toast.makeText(requireContext(), textResId, Toast.LENGTH_SHORT).show()

/** Shows [textResId] in a toast of the given [duration] (Toast.LENGTH_SHORT or LENGTH_LONG). */
fun Fragment.showToast(@StringRes textResId: Int, duration: Int) =
    Toast.makeText(requireContext(), textResId, duration).show()
