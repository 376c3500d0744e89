/*
 * Checks that the exam calendar counts down from today or from a tapped day, and that the study
 * history shows its rows and loads more at the end. Each test sets the user with user(...) before
 * it opens a screen.
 */
package com.velritro.project.college;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.fromMine;
import static com.velritro.project.Ui.loadMore;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.text;
import static com.velritro.project.Ui.user;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.v2.ui.HistoryActivity;
import com.velritro.project.v4.CalActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** The exam calendar and the study history (学习记录 on the 我的 page). */
@RunWith(RobolectricTestRunner.class)
public class CalendarHistoryTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /**
     * Counts whole days from the given day to the fixed exam day used by these tests. The screen
     * must show the same number, so a day one week before the exam gives "7".
     */
    private static String daysToExam(LocalDate from) {
        return String.valueOf(ChronoUnit.DAYS.between(from, LocalDate.of(2030, 6, 8)));
    }

    @Test
    public void theCalendarCountsDownFromTheChosenDay() {
        user("10001", "内科");
        CalActivity cal = Robolectric.buildActivity(CalActivity.class).setup().get();
        // Four exam steps must load for the user's profession before the countdown is checked.
        Backend.idleUntil(() -> count(cal.findViewById(R.id.rv_exam)) == 4);
        assertEquals("内科", text(cal, R.id.tv_rili_pro));
        assertEquals(LocalDate.now().toString(), text(cal, R.id.tv_rili_date));
        assertEquals(daysToExam(LocalDate.now()), text(cal, R.id.tv_rili_num));
        assertEquals("网上报名", text(row(cal.findViewById(R.id.rv_exam), 0), android.R.id.text1));
        // Every month has a 10th, so withDayOfMonth(10) never throws. Calendar cells are tagged
        // with the ISO date that LocalDate.toString gives.
        LocalDate tenth = LocalDate.now().withDayOfMonth(10);
        cal.findViewById(R.id.college_calendar).findViewWithTag(tenth.toString()).performClick();
        assertEquals(tenth.toString(), text(cal, R.id.tv_rili_date));
        assertEquals(daysToExam(tenth), text(cal, R.id.tv_rili_num));
    }

    @Test
    public void aFailedCalendarShowsTheServersMessage() {
        user("10001", "内科");
        Backend.answer("api/calendar/list", "{\"status\":\"1\",\"message\":\"该专业暂无考试安排\"}");
        CalActivity cal = Robolectric.buildActivity(CalActivity.class).setup().get();
        Backend.idleUntil(() -> "该专业暂无考试安排".equals(ShadowToast.getTextOfLatestToast()));
        // When the calendar fails to load, the countdown shows "--".
        assertEquals("--", text(cal, R.id.tv_rili_num));
    }

    @Test
    public void theStudyHistoryPagesOn() {
        user("10001", "");
        // The history is reached by tapping 学习记录 on the 我的 page. It first shows 4 rows, and
        // loadMore must bring the total to 8.
        HistoryActivity history = fromMine("学习记录", HistoryActivity.class);
        SwipeMenuRecyclerView list = history.findViewById(R.id.college_rv_history);
        Backend.idleUntil(() -> count(list) == 4);
        assertEquals("内科学基础", text(row(list, 0), R.id.college_history_name));
        loadMore(list);
        Backend.idleUntil(() -> count(list) == 8);
    }

    @Test
    public void anEmptyHistorySaysSo() {
        user("10001", "");
        Backend.answer("api/usercoursehistory/select", "{\"status\":\"0\",\"data\":[]}");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, HistoryActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Waits until the empty view becomes visible, then checks the text it shows.
        Backend.idleUntil(() -> history.findViewById(R.id.college_history_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无学习记录", text(history, R.id.college_history_empty));
    }
}
