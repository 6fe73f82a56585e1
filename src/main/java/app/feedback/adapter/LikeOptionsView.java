/*
 * A list view holder for the like row of the feedback list. It turns selections in its select
 * group into YesNo values for a callback. onAttached installs a listener that maps the like id to
 * YES and the dislike id to NO and forwards the result to onSelectedListener. onDetached removes
 * the listener again, and onBind does nothing.
 */
package app.feedback.adapter;

import app.feedback2.YesNo;
import app.ui.base.list.BindingViewHolder;
import app.ui.binding.ItemCompleteFeedbackLikeBinding;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import map.gps.runningforweightloss.runningtracker.R;

public final class LikeOptionsView extends BindingViewHolder<FeedbackOptionType, ItemCompleteFeedbackLikeBinding> {
    public static final int defaultIndex = 0;
    public final Function1<YesNo, Unit> onSelectedListener;

    @Override
    public void onAttached() {
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class SelectedChangeListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The selected view id arrives boxed as a Number.
                int id = ((Number) o).intValue();
                YesNo option;
                if (id == R.id.like) {
                    option = YesNo.YES;
                } else if (id == R.id.dislike) {
                    option = YesNo.NO;
                } else {
                    // Any id other than like or dislike yields null and is not forwarded.
                    option = null;
                }
                if (option != null) {
                    onSelectedListener.invoke(option);
                }
                return Unit.INSTANCE;
            }

            SelectedChangeListener() {
                super(1);
            }
        }
        // A fresh listener is installed on each attach and reads onSelectedListener from this
        // holder.
        binding.selectGroup.setOnSelectedChangeListener(new SelectedChangeListener());
    }

    @Override
    public void onDetached() {
        // With the listener removed, a detached holder reports no selections.
        binding.selectGroup.setOnSelectedChangeListener(null);
    }

    public LikeOptionsView(ItemCompleteFeedbackLikeBinding binding,
            Function1<? super YesNo, Unit> selectListener) {
        super(binding, true);
        // Unchecked cast narrowing the wildcard type; only YesNo values are ever passed to it.
        onSelectedListener = (Function1<YesNo, Unit>) selectListener;
    }

    @Override
    public void onBind() {}
}
