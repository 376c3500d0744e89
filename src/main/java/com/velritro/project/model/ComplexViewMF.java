/*
 * Builds one marquee row per ComplexItemEntity for the MarqueeFactory library: a vertically
 * centred LinearLayout holding a single-line dark grey TextView with the entity's title. The
 * second and third titles are not shown.
 */
package com.velritro.project.model;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;

/** Marquee item views of the 首页 headlines: one line with the item's title. */
public class ComplexViewMF extends MarqueeFactory<LinearLayout, ComplexItemEntity> {

    public ComplexViewMF(Context context) {
        super(context);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(ComplexItemEntity data) {
        LinearLayout item = new LinearLayout(mContext);
        item.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(mContext);
        title.setSingleLine(true);
        // 0xFF333333 is an ARGB colour whose leading FF alpha makes it opaque; 0x333333 alone
        // would be fully transparent.
        title.setTextColor(0xFF333333);
        title.setText(data.getTitle());
        item.addView(title);
        return item;
    }
}
