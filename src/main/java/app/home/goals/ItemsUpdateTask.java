/*
 * Runnable that hands a new item list to the fragment's adapter and, the first time rows appear in
 * an empty list, selects a date from them. Whether the adapter was empty is read before
 * submitting, because the commit callback runs after the new list is in place, when the count
 * would no longer be zero.
 */
package app.home.goals;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.home.goals.item.DailyGoalItem;

public final class ItemsUpdateTask implements Runnable {
    public final List items;
    public final HomeFragment.DaysListObserver owner;

    public ItemsUpdateTask(HomeFragment.DaysListObserver daysListObserver, List list) {
        this.owner = daysListObserver;
        this.items = list;
    }

    @Override
    public final void run() {
        final boolean wasEmpty = this.owner.fragment.getAdapter().getItemCount() == 0;
        // Once the first items are shown, select the date of the first one
        this.owner.fragment.getAdapter().submitList(this.items, new Runnable() {
            @Override
            public void run() {
                if (wasEmpty) {
                    Collection collection = ItemsUpdateTask.this.items;
                    Intrinsics.checkNotNullExpressionValue(collection, "items");
                    // An empty first submission selects nothing.
                    if (!collection.isEmpty()) {
                        HomeFragment homeFragment = ItemsUpdateTask.this.owner.fragment;
                        // Takes the date of the last item in the submitted list.
                        String date = ((DailyGoalItem) CollectionsKt.last(ItemsUpdateTask.this.items)).dailyGoal.date;
                        HomeFragment.Companion companion = HomeFragment.companion;
                        homeFragment.selectDate(date, false);
                    }
                }
            }
        });
    }
}
