package com.velritro.project.circle2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.Backend;

/** Test helpers: find a shown text, tap it once it shows, count a list's rows. */
final class Ui {
    private Ui() {
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text word, or the row holding it when the text itself takes no taps. */
    static void click(View root, String word) {
        Backend.idleUntil(() -> text(root, word) != null);
        View v = text(root, word);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Backend.idleUntil(() -> true);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
