package app.auth2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The RecyclerView a ViewPager2 lays its pages out in (its only child).
 */
val ViewPager2.recyclerView: RecyclerView
    get() = getChildAt(0) as RecyclerView
