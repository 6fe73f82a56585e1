/*
 * The constructor reads dimensions and theme colours from the given group view and also restyles
 * that view. drawDividers paints gaps from the children's current positions and top margins, so it
 * needs a laid-out group. applyTopSpacing sets the margins those gaps come from, and only a child
 * whose top margin equals dividerHeight gets the inset.
 */
package app.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import app.prefs.ViewExtensionsKt;

import androidx.core.view.ViewGroupKt;
import app.core.util.ThemeExtensionsKt;
import java.util.Iterator;

import map.gps.runningforweightloss.runningtracker.R;



/**
 * Paints background-coloured gaps above the children of a settings group
 * and gives the children after the first a divider-high top margin.
 */
public final class ChildDividerDecoration {

	/**
	 * Left offset given only to gaps whose top margin equals dividerHeight.
	 */
	public final int inset;
	/**
	 * Serves both as the margin that applyTopSpacing sets and as the value drawDividers compares
	 * against to choose the inset.
	 */
	public final int dividerHeight;
	/**
	 * Filled with the theme's colorBackground, in contrast to the colorSurface background set on
	 * the group; if that attribute does not resolve, the paint keeps Paint's default colour.
	 */
	public final Paint dividerPaint;

	public ChildDividerDecoration(final View view) {
		Context context = view.getContext();
		inset = ThemeExtensionsKt.dimenPx(context, R.dimen.space_16);
		context = view.getContext();
		dividerHeight = ThemeExtensionsKt.dimenPx(context, R.dimen.default_divider_height);

		final Paint paint = new Paint(1);
		Context context1 = view.getContext();
		Number background = ThemeExtensionsKt.resolveColor(context1, android.R.attr.colorBackground);
		if (background != null) {
			paint.setColor(background.intValue());
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(dividerHeight);
		dividerPaint = paint;

		Context context2 = view.getContext();
		Number colorSurface = ThemeExtensionsKt.resolveColor(context2, R.attr.colorSurface);
		if (colorSurface != null) {
			view.setBackgroundColor(colorSurface.intValue());
		}

		// Only unset top padding is replaced, so a group with its own padding keeps it;
		// drawDividers fills whatever top padding there is.
		if (view.getPaddingTop() == 0) {
			Context context3 = view.getContext();
			int paddingVertical = ThemeExtensionsKt.dimenPx(context3, R.dimen.space_8);
			view.setPadding(
				view.getPaddingLeft(),
				paddingVertical,
				view.getPaddingRight(),
				view.getPaddingBottom()
			);
		}
	}

	public final void drawDividers(
		ViewGroup viewGroup,
		Canvas canvas
	) {
		// The padding strip is filled edge to edge across the group's width, with no inset.
		if (viewGroup.getPaddingTop() != 0) {
			int paddingTop = viewGroup.getPaddingTop();
			canvas.drawRect(0f, 0f, viewGroup.getWidth(), paddingTop, dividerPaint);
		}

		Iterator<View> children = ViewGroupKt.iterator(viewGroup);
		while (children.hasNext()) {
			View child = (View) children.next();
			float lineTop = child.getTop();
			// Children whose top margin is exactly one divider get an inset gap
			int left = (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
				? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin
				: 0) == dividerHeight ? inset : 0;
			// For example, with inset 16, dividerHeight 2 and a child at x 0, top 100, width 300,
			// a topMargin of 2 gives the rect (16, 98, 300, 100), while a topMargin of 8 gives (0,
			// 92, 300, 100) at full width.
			float lineLeft = left + child.getX();
			int margin = child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
				? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin
				: 0;
			// The rect covers exactly the child's top margin and ends at its top edge; a margin of
			// 0 gives an empty rect.
			float lineBottom = lineTop - margin;
			float lineRight = child.getX() + child.getWidth();

			canvas.drawRect(
				lineLeft,
				lineBottom,
				lineRight,
				lineTop,
				dividerPaint
			);
		}
	}

	public final void applyTopSpacing(
		ViewGroup parent,
		View child
	) {
		// Layout params without margins count as a zero margin here.
		int topMargin = child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
			? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin
			: 0;

		// A child that already has any top margin keeps it, which also makes repeated calls for
		// the same child leave it unchanged.
		if (topMargin != 0) {
			return;
		}

		int index = parent.indexOfChild(child);
		// Index 0 is the first child, which gets no gap; -1 means the child is not in parent, and
		// it is skipped too.
		if (index <= 0) {
			return;
		}

		// The new margin equals dividerHeight exactly, which is the value drawDividers checks
		// before giving the gap its inset.
		ViewExtensionsKt.updateMargins(child, null, dividerHeight, null, null);
	}
}
