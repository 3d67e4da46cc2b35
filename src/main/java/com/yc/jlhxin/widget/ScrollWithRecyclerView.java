/*
 * Makes the list measure to the full height of all its rows and turns nested scrolling off, so the
 * surrounding scroll view moves it as one block.
 */
package com.yc.jlhxin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that is as tall as all its rows, so that it scrolls with the page around it.
 */
public class ScrollWithRecyclerView extends RecyclerView {
    public ScrollWithRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is replaced by AT_MOST with a very large size, so the list
        // grows to the sum of its rows. Shifting MAX_VALUE right by two keeps the size inside the
        // 30 bits a MeasureSpec can hold, because the top two bits carry the mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
