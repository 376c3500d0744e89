/*
 * Lays out text labels in wrapping rows and tracks which ones are selected. setLabels replaces all
 * children with one styled TextView per label. onMeasure and onLayout both run flow, which sizes
 * the rows and, during layout, places the children. Selection lives only in each child's selected
 * state: a tap flips it in MULTI mode, setSelectType clears it, and getSelectLabelDatas reads it
 * back in label order.
 */
package com.velritro.project.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Text labels in rows that wrap; with SelectType.MULTI a tap toggles a label's selection.
 */
public class LabelsView extends ViewGroup {

    public enum SelectType {
        NONE, MULTI
    }

    private SelectType selectType = SelectType.NONE;
    /**
     * 8dp in pixels, used as the space between labels and between rows and as the base of each
     * label's padding. For example, density 2 gives 16 px gaps and 24 by 8 px padding.
     */
    private final int gap;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        // Old labels and their selections go first; null leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (String label : labels) {
            TextView tv = new TextView(getContext());
            tv.setText(label);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.label_text));
            tv.setBackgroundResource(R.drawable.label_bg);
            tv.setPadding(gap * 3 / 2, gap / 2, gap * 3 / 2, gap / 2);
            tv.setOnClickListener(v -> {
                // Read at tap time, so a later setSelectType also governs labels already added.
                if (selectType == SelectType.MULTI) {
                    v.setSelected(!v.isSelected());
                }
            });
            addView(tv);
        }
    }

    /** Changing the type clears the selection. */
    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    public List<String> getSelectLabelDatas() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                selected.add(((TextView) getChildAt(i)).getText().toString());
            }
        }
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because flow works from their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // With no width limit, every label fits on one row.
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int[] size = flow(max, false);
        setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Places the children left to right, wrapping at max; gives the width and height used. */
    private int[] flow(int max, boolean layout) {
        int x = 0, y = 0, rowHeight = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Wraps only when the row already holds a label, so a label wider than max gets a row
            // of its own instead of an empty row before it. For example, with max 100, gap 10 and
            // widths 40, 40, 40, the first two labels go at 0 and 50 and the third moves to the
            // next row.
            if (x > 0 && x + w > max) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            // Width is the furthest row end, 90 in that example; the trailing gap is not counted.
            width = Math.max(width, x + w);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
        // Height is the sum of each finished row's height plus gap, plus the last row's height; no
        // children give 0 by 0.
        return new int[]{width, y + rowHeight};
    }
}
