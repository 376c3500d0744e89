/*
 * Walks the doctor-browsing screens against the backend's default data. One test follows a
 * department to its doctor list and then to a doctor's detail. Search() opens the search screen
 * from the ask page, types a keyword and taps the button that then reads 搜索; two tests read the
 * resulting pager pages. The last test pages the topic square, expands a topic's related
 * questions, and opens both a question and the topic itself.
 */
package com.velritro.project.askdoc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velritro.project.Backend;
import com.velritro.project.R;
import com.velritro.project.Ui;
import com.velritro.project.ui.activity.askdoc.AskDoctorActivity;
import com.velritro.project.ui.activity.askdoc.DocDesActivity;
import com.velritro.project.ui.activity.askdoc.DoctorListActivity;
import com.velritro.project.ui.activity.askdoc.DoctorSearchActivity;
import com.velritro.project.ui.activity.askdoc.TopicDesActivity;
import com.velritro.project.ui.activity.askdoc.TopicSquareActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Browsing: departments → doctors → a doctor; searching doctors (全部/医生); the topic square. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void departmentLeadsToItsDoctorsAndADoctorsDetail() {
        // fromMine opens a fresh home screen, switches to 我的 and taps the row, so the ask screen
        // is reached the way a user gets there.
        AskDoctorActivity ask = Ui.fromMine("问医生", AskDoctorActivity.class);
        RecyclerView offices = ask.findViewById(R.id.rv_ask_dr_list);
        // The list fills only after the backend's answer reaches the main looper, so its six
        // default departments are waited for before any row is read.
        Ui.waitCount(offices, 6);
        assertEquals("内科", Ui.text(Ui.row(offices, 0), R.id.ask_tv_name));

        // row() scrolls and lays out the list so the view holder exists before it is tapped.
        Ui.row(offices, 0).performClick();
        DoctorListActivity list = Ui.next(ask, DoctorListActivity.class);
        // The tapped department's name becomes the doctor list's title.
        assertEquals("内科", Ui.text(list, R.id.tv_ask_dr_title));
        RecyclerView doctors = list.findViewById(R.id.rv_dr_list);
        Ui.waitCount(doctors, 3);
        assertEquals("王明", Ui.text(Ui.row(doctors, 0), R.id.ask_tv_name));

        Ui.row(doctors, 0).performClick();
        DocDesActivity detail = Ui.next(list, DocDesActivity.class);
        RecyclerView answers = detail.findViewById(R.id.rv_answer_list);
        Ui.waitCount(answers, 3);
        assertEquals("王明", Ui.text(detail, R.id.tv_doc_des_name));
        // Department and title are joined by two spaces, a bar and two spaces.
        assertEquals("内科  |  主任医师", Ui.text(detail, R.id.tv_doc_des_state));
        assertEquals("3", Ui.text(detail, R.id.tv_doc_answer_count));
        // The tag view holds one child per tag of the doctor, three in the default data.
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.tag_doc_des)).getChildCount());
        assertEquals("血压偏高需要吃药吗", Ui.text(Ui.row(answers, 1), R.id.tv_title_des));
        assertEquals("向王明提问", Ui.text(detail, R.id.tv_quiz_doc));
    }

    private DoctorSearchActivity search(String keyword) {
        AskDoctorActivity ask = Ui.open(AskDoctorActivity.class, AskDoctorActivity.createIntent(context));
        Ui.click(ask, R.id.et_ask_dr_search);
        DoctorSearchActivity search = Ui.next(ask, DoctorSearchActivity.class);
        // tabs reads titles from the strip's first child row in order, so 全部 must come before 医生.
        assertEquals("全部,医生", Ui.tabs(search.findViewById(R.id.dr_search)));
        Ui.type(search, R.id.et_search, keyword);
        // Once a keyword is typed the cancel button reads 搜索, so the same tap searches instead of
        // leaving.
        assertEquals("搜索", Ui.text(search, R.id.tv_search_cancel));
        Ui.click(search, R.id.tv_search_cancel);
        return search;
    }

    @Test
    public void searchShowsDoctorsAndQuestionsInAllAndDoctorsInDoctors() {
        DoctorSearchActivity search = search("王");
        ViewPager pager = search.findViewById(R.id.viewpager);
        // Page 0 (全部) holds two lists, doctors and questions, while page 1 (医生) holds doctors
        // only. Ui.page waits until each fragment has a view before the finds run.
        RecyclerView allDoctors = Ui.page(pager, 0).findViewById(R.id.ask_rv_list);
        RecyclerView allQuestions = Ui.page(pager, 0).findViewById(R.id.ask_rv_asks);
        RecyclerView doctors = Ui.page(pager, 1).findViewById(R.id.ask_rv_list);
        Ui.waitCount(allDoctors, 2);
        Ui.waitCount(allQuestions, 3);
        // For the same keyword the 全部 doctor list has 2 rows and the 医生 page has 3.
        Ui.waitCount(doctors, 3);
        assertEquals("李华", Ui.text(Ui.row(allDoctors, 1), R.id.ask_tv_name));
        assertEquals("孩子咳嗽一周不好", Ui.text(Ui.row(allQuestions, 2), R.id.ask_tv_name));
    }

    @Test
    public void searchWithoutResultsSaysSo() {
        // Only the doctor list endpoint is emptied. It is set before search() so the query that
        // search sends gets the empty answer.
        Backend.answer("api/doctors/list", "{\"status\":\"0\",\"data\":[]}");
        View empty = Ui.page(search("无此人").findViewById(R.id.viewpager), 1).findViewById(R.id.ask_tv_empty);
        // The empty text becoming visible is the whole check. idleUntil fails the test after ten
        // seconds otherwise.
        Backend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void topicSquarePagesOpensATopicAndARelatedQuestion() {
        TopicSquareActivity square = Ui.fromMine("话题广场", TopicSquareActivity.class);
        SwipeMenuRecyclerView topics = square.findViewById(R.id.topic_squre_rv);
        Ui.waitCount(topics, 3);
        // loadMore scrolls to the last row and fakes a drag, which asks for the next page. The
        // count going from 3 to 6 means each page carries three topics.
        Ui.loadMore(topics);
        Ui.waitCount(topics, 6);

        View first = Ui.row(topics, 0);
        RecyclerView related = first.findViewById(R.id.rv_topic_squre_about);
        // A collapsed topic lists two related questions. The expand tap raises the adapter to
        // three at once, before any wait.
        assertEquals(2, related.getAdapter().getItemCount());
        first.findViewById(R.id.tv_about_expand).performClick();
        assertEquals(3, related.getAdapter().getItemCount());
        Ui.waitCount(related, 3);
        Ui.row(related, 0).performClick();
        // The related row starts VAnswerDesActivity during the click, so the started intent is
        // read directly. Its ID extra is the question's id, q11.
        Intent question = shadowOf(square).getNextStartedActivity();
        assertEquals("com.velritro.project.v2.ui.VAnswerDesActivity", question.getComponent().getClassName());
        assertEquals("q11", question.getStringExtra("ID"));

        // Tapping the topic row itself, not a related question, opens the topic detail. There the
        // title bar and the heading both show the topic.
        first.performClick();
        TopicDesActivity topic = Ui.next(square, TopicDesActivity.class);
        assertEquals("春季过敏怎么防", Ui.text(topic, R.id.tv_title_name));
        assertEquals("春季过敏怎么防", Ui.text(topic, R.id.tv_topic_s_title));
    }
}
