/*
 * A list view holder for the difficulty row of the feedback list. It turns selections in its
 * select group into Difficulty values for a callback. onAttached installs a listener that maps the
 * easy, perfect and hard view ids to EASY, PERFECT and HARD and forwards a match to
 * onSelectedListener. onDetached removes that listener, so selections are reported only between
 * attach and detach. onBind does nothing.
 */
package app.feedback.adapter;

import app.feedback2.Difficulty;
import app.ui.base.list.BindingViewHolder;
import app.ui.binding.ItemCompleteFeedbackDifficultyBinding;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import map.gps.runningforweightloss.runningtracker.R;

public final class DifficultyOptionsView extends BindingViewHolder<FeedbackOptionType, ItemCompleteFeedbackDifficultyBinding> {
    public static final int defaultIndex = 0;
    public final Function1<Difficulty, Unit> onSelectedListener;

    @Override
    public void onAttached() {
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class SelectedChangeListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The listener receives the selected view id boxed as a Number.
                int id = ((Number) o).intValue();
                Difficulty option;
                if (id == R.id.easy) {
                    option = Difficulty.EASY;
                } else if (id == R.id.perfect) {
                    option = Difficulty.PERFECT;
                } else if (id == R.id.hard) {
                    option = Difficulty.HARD;
                } else {
                    // Any id other than the three above yields null and is not forwarded.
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
        // A new listener is created on each attach; it reads onSelectedListener from the enclosing
        // holder.
        binding.selectGroup.setOnSelectedChangeListener(new SelectedChangeListener());
    }

    @Override
    public void onDetached() {
        // Clearing the listener stops a detached holder from reporting selections.
        binding.selectGroup.setOnSelectedChangeListener(null);
    }

    public DifficultyOptionsView(ItemCompleteFeedbackDifficultyBinding binding,
            Function1<? super Difficulty, Unit> selectListener) {
        super(binding, true);
        // Unchecked cast narrowing the wildcard type; the listener above only passes Difficulty
        // values to it.
        onSelectedListener = (Function1<Difficulty, Unit>) selectListener;
    }

    @Override
    public void onBind() {
    }
}
