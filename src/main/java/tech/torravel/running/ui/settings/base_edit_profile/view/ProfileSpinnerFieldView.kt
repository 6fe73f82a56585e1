/*
 * Shows a titled profile row whose value is picked from a spinner, with an extra blank last entry
 * that means the value is not set yet. Callers load the choices through setItems or
 * setItemsByStringRes, which also resets the selection to that blank entry. While the view is
 * attached, real picks reach selectListener and the blank entry is filtered out. Touches on the
 * spinner and clicks on the row go to the spinner listener classes. An outside click listener is
 * only stored in clickListener.
 */
package tech.torravel.running.ui.settings.base_edit_profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.prefs.getString
import app.prefs.obtainAttrs
import app.ui.binding.ViewProfileSpinnerFieldBinding
import app.ui.editprofile.spinner.SpinnerClickListener
import app.ui.editprofile.spinner.SpinnerTouchListener
import map.gps.runningforweightloss.runningtracker.R
import app.core.util.dimenPx

class ProfileSpinnerFieldView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // the binding is inflated through its static factory, looked up by name
    @JvmField val binding = ViewProfileSpinnerFieldBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        .invoke(null, LayoutInflater.from(context), this) as ViewProfileSpinnerFieldBinding

    // Positions count the blank placeholder, which sits at index count - 1 after setItems.
    var selectedItemPosition: Int
        get() = binding.spinner.selectedItemPosition
        set(value) {
            // if value == -1, select last item
            val selectionPosition = if (value == -1) binding.spinner.count - 1 else value
            // With two items the adapter holds three entries, so -1 becomes 2 and the placeholder
            // is selected; any other value goes to the spinner unchanged.
            binding.spinner.setSelection(selectionPosition)
        }

    var title: CharSequence?
        get() = binding.txtTitle.text
        set(value) {
            binding.txtTitle.text = value
        }

    // Holds the listener passed to setOnClickListener; this view does not attach it itself, and
    // the field is public so other code can read it.
    @JvmField var clickListener: OnClickListener? = null

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_setting_item)
        minimumHeight = dimenPx(context, R.dimen.btn_height)

        obtainAttrs(attrs, R.styleable.ProfileSpinnerFieldView, defStyleAttr) {
            title = getString(0)
        }

        // Both listeners receive this row view rather than the spinner.
        binding.spinner.setOnTouchListener(SpinnerTouchListener(this))
        // The super call is needed because this class overrides setOnClickListener to only store
        // the listener, and the row's own click handler must bypass that override.
        super.setOnClickListener(SpinnerClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set on attach and cleared on detach, so item selections are reported
        // only while the view is in a window.
        binding.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // With three entries, positions 0 and 1 are passed on, and position 2, the
                    // blank placeholder, is not.
                    if (position < binding.spinner.count - 1) selectListener?.invoke(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.spinner.onItemSelectedListener = null
    }

    fun setItems(items: List<String>) {
        binding.spinner.adapter = SpinnerAdapter(
            context = context,
            resource = R.layout.item_profile_setting_spinner_item,
            items = items
        )
        // Every new list starts on the blank placeholder, so a fresh field shows the hint instead
        // of a real choice.
        selectedItemPosition = binding.spinner.count - 1
    }

    fun setItemsByStringRes(itemsRes: List<Int>) {
        // Resolves each resource id in list order and delegates, so the placeholder and the
        // selection reset come from setItems.
        setItems(itemsRes.map { getString(it) })
    }

    // keep the listener instead of attaching it to the view
    override fun setOnClickListener(l: OnClickListener?) {
        // A later call replaces the earlier listener, and passing null clears it.
        clickListener = l
    }

    // an empty item is appended as the last one, used as the "not set" placeholder
    class SpinnerAdapter(
        context: Context,
        @LayoutRes resource: Int,
        items: List<String>,
    ) : ArrayAdapter<String>(context, resource, items + "") {

        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            // The placeholder row is shrunk and hidden so it cannot be picked from the dropdown.
            // A recycled placeholder row stays hidden, so it is not reused for a real item.
            val reusable = convertView?.takeIf { it.visibility != GONE }
            return super.getDropDownView(position, reusable, parent).apply {
                // hide last item
                if (position == count - 1) {
                    // A 1px height together with GONE keeps the row from taking space in the
                    // dropdown list.
                    layoutParams = layoutParams.apply { height = 1 }
                    visibility = GONE
                }
            }
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup,
        ): View {
            return super.getView(position, convertView, parent).apply {
                // hide last item for spinner but show its hint instead
                if (position == count - 1) {
                    val textView = findViewById<TextView>(android.R.id.text1)
                    // The text is cleared first because a TextView shows its hint only when its
                    // text is empty.
                    textView.text = null
                    textView.hint =
                        textView.getString(R.string.personal_details_field_hint_set)
                }
            }
        }
    }

    // Receives the adapter position of a real item. It is read on each selection, so it can be set
    // or replaced after the view is attached.
    var selectListener: ((Int) -> Unit)? = null
}
