package com.velritro.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.VHomeActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** What the tests share: the stored user, opening screens and the 我的 rows, shown texts, taps, list rows and paging, pages. */
public final class Ui {
    private Ui() {
    }

    /** Stores the user (an empty userId: a guest) and the profession pro. */
    public static void user(String userId, String pro) {
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", userId);
        SpUtils.put(RuntimeEnvironment.getApplication(), "pro", pro);
        SpUtils.put(RuntimeEnvironment.getApplication(), "course_type", "1");
    }

    /** Runs the main looper's next 100 ms: posted work and frames. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The app's start screen. */
    public static VHomeActivity home() {
        return open(VHomeActivity.class, null);
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the next screen the activity starts. */
    public static Intent next(Activity activity) {
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the next screen from starts, checking that it is cls. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = next(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    /** The row titled title on the 我的 page. */
    public static TextView mineRow(Activity home, String title) {
        ViewGroup rows = home.findViewById(R.id.ll_mine_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                return (TextView) rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the 我的 row titled title of the app's start; opens the screen it starts, checking that it is cls. */
    public static <T extends Activity> T fromMine(String title, Class<T> cls) {
        VHomeActivity home = home();
        home.findViewById(R.id.rb_mine).performClick();
        mineRow(home, title).performClick();
        return next(home, cls);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(root(activity), id);
    }

    /** The activity's whole window content. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    public static TextView text(View root, String text) {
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

    /** All texts shown under view, joined by "|". */
    public static String texts(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The titles a tab strip shows, joined by ",". */
    public static String tabs(View strip) {
        ViewGroup row = (ViewGroup) ((ViewGroup) strip).getChildAt(0);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            titles.append(i == 0 ? "" : ",").append(((TextView) row.getChildAt(i)).getText());
        }
        return titles.toString();
    }

    public static void idleUntilText(View root, int id, String text) {
        Backend.idleUntil(() -> text.equals(text(root, id)));
    }

    /** Waits until the latest toast says text. */
    public static void toast(String text) {
        Backend.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap; ButterKnife lets the next tap through only after the main looper ran. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the shown text word once it shows, or the row holding it when the text itself takes no taps. */
    public static void click(View root, String word) {
        Backend.idleUntil(() -> text(root, word) != null);
        View v = text(root, word);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The picker the activity opened answers with one new file, a picture or a video by its suffix. */
    public static void pick(Activity activity, String suffix) throws IOException {
        settle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File file = File.createTempFile("pick", suffix);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Rows of the list's own adapter (without the load-more footer). */
    public static int count(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list instanceof SwipeMenuRecyclerView ? ((SwipeMenuRecyclerView) list).getOriginAdapter() : list.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static void waitCount(RecyclerView list, int n) {
        Backend.idleUntil(() -> count(list) == n);
    }

    /** The row view at position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A slow drag (no fling) on v from fromY to toY: a pull-down at the top refreshes, a drag up at the end asks for more. */
    public static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** A finger drags the list to its end, which asks for the next page. */
    public static void loadMore(SwipeMenuRecyclerView list) {
        row(list, list.getAdapter().getItemCount() - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        list.onScrolled(0, 10);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The view of the page the pager shows, once it has one. */
    public static View page(ViewPager pager) {
        Backend.idleUntil(() -> pager.getAdapter() != null && fragment(pager, pager.getCurrentItem()).getView() != null);
        return fragment(pager, pager.getCurrentItem()).getView();
    }

    /** The view of page position of a pager of fragments, once it has one. */
    public static View page(ViewPager pager, int position) {
        Backend.idleUntil(() -> pager.getAdapter() != null && fragment(pager, position).getView() != null);
        return fragment(pager, position).getView();
    }

    private static Fragment fragment(ViewPager pager, int position) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    /** The view of the activity's page (fragment) of class cls. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls);
    }
}
