/*
 * View holder for an icon-and-title list row. onBind fills the icon and title from the bound
 * item's resource ids, and tapping the row passes that item to the supplied callback.
 */
package app.ui.list;

import android.view.View;

import app.ui.base.list.BindingViewHolder;
import app.ui.binding.SettingItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemViewHolder<T extends IconTextItem> extends BindingViewHolder<T, SettingItemBinding> {
    public final Function1<T, Unit> clickListener;

    public ItemViewHolder(SettingItemBinding binding, Function1<? super T, Unit> clickListener) {
        // Kotlin default-argument constructor: the second argument takes its default value
        super(binding, false, 2, null);

        this.clickListener = (Function1<T, Unit>) (Function1) clickListener;

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getItem() is read at click time, so after rebinding the callback gets the row's
                // current item, not the one present at construction.
                clickListener.invoke(getItem());
            }
        });
    }

    @Override
    public void onBind() {
        SettingItemBinding binding = (SettingItemBinding) this.binding;
        binding.icon.setImageResource(getItem().getIconRes());
        binding.title.setText(getItem().getTitleRes());
    }
}
