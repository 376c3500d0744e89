/*
 * Tests 我的课程, reached from the mine page through fromMine. It covers the bought-course list, a
 * bought course's chapter screen with its player, the download dialog, and the download list with
 * swipe-to-delete. setUp stores user_id u1 after starting the Backend, so every screen sees a
 * logged-in user. bought(n) walks from the course list to MyDrmCourseDesActivity and waits for n
 * chapters. Tests that override courseChapterListAll pass the count their reply holds.
 */
package com.velritro.project.college;

import static com.velritro.project.Ui.count;
import static com.velritro.project.Ui.fromMine;
import static com.velritro.project.Ui.next;
import static com.velritro.project.Ui.row;
import static com.velritro.project.Ui.settle;
import static com.velritro.project.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.ui.activity.MyCoursesActivity;
import com.velritro.project.ui.activity.college.MyDrmCourseDesActivity;
import com.velritro.project.utils.SpUtils;
import com.velritro.project.v2.DrmCourseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** 我的课程: bought courses, a bought course's chapters, downloads. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest {

    @Before
    public void setUp() {
        Backend.start();
        // Stored after Backend.start so that every screen opened in the test sees u1.
        SpUtils.put(RuntimeEnvironment.getApplication(), "user_id", "u1");
    }

    private MyCoursesActivity myCourses() {
        return fromMine("我的课程", MyCoursesActivity.class);
    }

    /** The first bought course, once its chapters (that many) have arrived. */
    private MyDrmCourseDesActivity bought(int n) {
        MyCoursesActivity my = myCourses();
        RecyclerView rv = my.findViewById(R.id.rv_load_more);
        Backend.idleUntil(() -> count(rv) == 3);
        // Row 1 is checked first; reading its intent removes it from the queue, so next(my)
        // afterwards returns row 0's intent.
        row(rv, 1).performClick();
        assertEquals(DrmCourseActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        row(rv, 0).performClick();
        Intent des = next(my);
        MyDrmCourseDesActivity activity = Robolectric.buildActivity(MyDrmCourseDesActivity.class, des).setup().get();
        RecyclerView chapters = activity.findViewById(R.id.rv_my_course_des);
        // With n == 0 a count of zero would hold before anything loads, so the wait also requires
        // the adapter to be set.
        Backend.idleUntil(() -> chapters.getAdapter() != null && count(chapters) == n);
        return activity;
    }

    @Test
    public void boughtCourseShowsChaptersAndPlaysSection() {
        MyDrmCourseDesActivity des = bought(2);
        RecyclerView chapters = des.findViewById(R.id.rv_my_course_des);
        View chapter = row(chapters, 1);
        // Chapter row 1 reports 3 sections; clicking its header expands the section list, and
        // playing section 2 shows the player surface and hides the placeholder.
        assertEquals("共3节", ((TextView) chapter.findViewById(R.id.tv_child_chapter_count)).getText().toString());
        chapter.findViewById(R.id.ll_top_chapter).performClick();
        RecyclerView sections = chapter.findViewById(R.id.rv_child_chapter);
        assertEquals(View.VISIBLE, sections.getVisibility());
        row(sections, 2).performClick();
        assertEquals(View.VISIBLE, des.findViewById(R.id.playerSurfaceView).getVisibility());
        assertEquals(View.GONE, des.findViewById(R.id.iv_holder).getVisibility());
    }

    @Test
    public void everyChapterOfABoughtCourseShows() {
        // Three chapters in the reply must give three rows, the last named 第三章.
        Backend.answer("api/course/courseChapterListAll", "{\"status\":\"0\",\"data\":[{\"courseChapterName\":\"第一章\"},"
                + "{\"courseChapterName\":\"第二章\"},{\"courseChapterName\":\"第三章\"}]}");
        RecyclerView chapters = bought(3).findViewById(R.id.rv_my_course_des);
        assertEquals("第三章", text(row(chapters, 2), R.id.tv_child_chapter_name));
    }

    @Test
    public void aCourseWithoutChaptersOffersNothingToDownload() {
        Backend.answer("api/course/courseChapterListAll", "{\"status\":\"0\",\"data\":[]}");
        MyDrmCourseDesActivity des = bought(0);
        des.findViewById(R.id.tv_zx).performClick();
        // Lets the dialog fragment tagged DOWNLOAD be attached before its view is read.
        settle();
        assertEquals(0, count(des.getSupportFragmentManager().findFragmentByTag("DOWNLOAD").getView().findViewById(R.id.rv_download_dialog)));
    }

    @Test
    public void noBoughtCourseShowsEmptyText() {
        Backend.answer("api/userbuycourse/select", "{\"status\":\"0\",\"message\":\"\",\"data\":[]}");
        MyCoursesActivity my = myCourses();
        TextView empty = my.findViewById(R.id.tv_empty_collect);
        Backend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("您尚未开课哦", empty.getText().toString());
    }

    @Test
    public void chaptersThatCannotBeLoadedAreSaid() {
        // Uses its own path rather than bought(), since bought() would wait for chapters that
        // never arrive.
        Backend.answer("api/course/courseChapterListAll", "not json");
        MyCoursesActivity my = myCourses();
        RecyclerView rv = my.findViewById(R.id.rv_load_more);
        Backend.idleUntil(() -> count(rv) == 3);
        row(rv, 0).performClick();
        Robolectric.buildActivity(MyDrmCourseDesActivity.class, next(my)).setup();
        Backend.idleUntil(() -> "获取章节失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadedSectionIsListedAndDeleted() throws Exception {
        MyDrmCourseDesActivity des = bought(2);
        des.findViewById(R.id.tv_zx).performClick();
        settle();
        RecyclerView dialog = des.getSupportFragmentManager().findFragmentByTag("DOWNLOAD").getView().findViewById(R.id.rv_download_dialog);
        assertEquals(2, count(dialog));
        // Queuing section row 1 only shows a toast; the file below stands in for its finished
        // download on disk.
        row(dialog, 1).performClick();
        assertEquals("已加入下载列表", ShadowToast.getTextOfLatestToast());

        String title = "基础医学综合--细胞器";
        // The file name is the title the download list shows plus .pcm, in CCDownload under
        // external storage.
        File file = new File(Environment.getExternalStorageDirectory() + "/CCDownload", title + ".pcm");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        MyCoursesActivity my = myCourses();
        SwipeMenuRecyclerView rv = my.findViewById(R.id.rv_drm_download);
        int position = -1;
        // Scans every row and keeps the last one whose title matches; -1 means the title was not
        // found.
        for (int i = 0; i < count(rv); i++) {
            if (title.equals(((TextView) row(rv, i).findViewById(R.id.college_tv_download_title)).getText().toString())) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        int before = count(rv);
        View item = row(rv, position);
        // Opens the swipe menu with zero duration; settle and computeScroll then bring the row to
        // its open state so the 删除 view can be found.
        rv.smoothOpenMenu(position, SwipeMenuRecyclerView.RIGHT_DIRECTION, 0);
        settle();
        item.computeScroll();
        View delete = text(item, "删除");
        ((View) delete.getParent()).performClick();
        // Deleting removes exactly one row and the file on disk.
        assertEquals(before - 1, count(rv));
        assertFalse(file.exists());
    }
}
