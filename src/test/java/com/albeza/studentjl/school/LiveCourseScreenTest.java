/*
 * Exercises MyCourseListActivity under Robolectric, logged in as token-li. Each test starts from a
 * freshly set-up activity whose first requests have finished. Afterwards the activity is
 * destroyed, unless a test already destroyed it. Whether a reload happened is read from the recent
 * grid's adapter identity: a successful reload is expected to install a new adapter, while a
 * failed or ignored one keeps the old one.
 */
package com.albeza.studentjl.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.albeza.studentjl.R;
import com.albeza.studentjl.TestSupport;
import com.albeza.studentjl.manager.ListenerManager;
import com.albeza.studentjl.school.livecourses.LiveDetailActivity;
import com.albeza.studentjl.school.livecourses.MoreLiveActivity;
import com.albeza.studentjl.school.livecourses.MyCourseListActivity;
import com.albeza.studentjl.school.livecourses.live.SearchLiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The live-course screen against the stub server, logged in as token-li: recent lives 1-3,
 * history 4-5, reserved 1.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseScreenTest {

    /**
     * Kept so that a test and the teardown can both reach the same lifecycle.
     */
    private ActivityController<MyCourseListActivity> controller;
    private MyCourseListActivity activity;

    @Before
    public void open() throws Exception {
        TestSupport.startServer();
        TestSupport.login("token-li");
        controller = Robolectric.buildActivity(MyCourseListActivity.class).setup();
        activity = controller.get();
        TestSupport.waitForRequests();
    }

    @After
    public void close() {
        // Skips the teardown destroy when a test has already destroyed the screen itself.
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
    }

    private GridView grid(int id) {
        return (GridView) activity.findViewById(id);
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * The name is expected in two views and the host behind a fixed prefix. Period and subject
     * come from StubServer as numbers but are expected as words. For example, live 1 has period 1
     * and subject 2 and is expected as 高中 and 数学. liveName is URL-encoded by that server, so the
     * plain name expected here means the card decodes it.
     */
    private static void assertCard(View card, String name, String host, String period, String subject, String time) {
        assertEquals(name, text(card, R.id.tv_live_name));
        assertEquals(name, text(card, R.id.tv_livename));
        assertEquals("主持人:" + host, text(card, R.id.tv_live_author_name));
        assertEquals(period, text(card, R.id.tv_course_name1));
        assertEquals(subject, text(card, R.id.tv_course_name2));
        assertEquals(time, text(card, R.id.tv_livetime));
    }

    @Test
    public void fillsTheThreeGridsFromTheServer() throws Exception {
        // token-li ordered lives 1 and 4. Live 4 has ended, so only live 1 is expected in the
        // reserved grid.
        ListAdapter recent = grid(R.id.gv_jinqi_live).getAdapter();
        ListAdapter history = grid(R.id.gv_history_live).getAdapter();
        ListAdapter reserved = grid(R.id.gv_my_yuyue).getAdapter();
        assertEquals(3, recent.getCount());
        assertEquals(2, history.getCount());
        assertEquals(1, reserved.getCount());

        // Cards are built by calling getView directly, so they need not be laid out inside the
        // grid.
        final View first = recent.getView(0, null, grid(R.id.gv_jinqi_live));
        assertCard(first, "函数与图像", "张老师", "高中", "数学", "2026-12-20 19:00");
        assertCard(recent.getView(1, null, grid(R.id.gv_jinqi_live)), "古诗词赏析", "李老师", "初中", "语文", "2026-12-22 19:30");
        assertCard(recent.getView(2, null, grid(R.id.gv_jinqi_live)), "英语听力", "王老师", "小学", "英语", "2026-12-25 18:00");
        // History keeps the server's order, so position 0 is live 4.
        assertCard(history.getView(0, null, grid(R.id.gv_history_live)), "力学入门", "赵老师", "初中", "物理", "2026-11-02 19:00");
        assertCard(reserved.getView(0, null, grid(R.id.gv_my_yuyue)), "函数与图像", "张老师", "高中", "数学", "2026-12-20 19:00");

        // The icon is expected to arrive later than the card's texts, so the test waits for a
        // drawable instead of asserting it at once.
        TestSupport.waitFor(() -> ((ImageView) first.findViewById(R.id.iv_live_icon)).getDrawable() != null);
    }

    private void pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.m_swipe_refresh_layout);
        // setRefreshing(true) only shows the spinner and does not call the listener. So the
        // listener is read from the private mListener field and called by hand, as a user's pull
        // would; if that field is missing, getDeclaredField throws.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestSupport.waitForRequests();
        // The screen must clear the spinner when its requests end, whether they succeed or fail.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void pullToRefreshReloadsAndStopsTheSpinner() throws Exception {
        ListAdapter before = grid(R.id.gv_jinqi_live).getAdapter();
        pullToRefresh();
        assertNotSame(before, grid(R.id.gv_jinqi_live).getAdapter());
        assertEquals(3, grid(R.id.gv_jinqi_live).getAdapter().getCount());

        // With the server stopped the reload fails. The old adapter must stay, and the spinner
        // must still stop.
        TestSupport.stopServer();
        before = grid(R.id.gv_jinqi_live).getAdapter();
        pullToRefresh();
        assertSame(before, grid(R.id.gv_jinqi_live).getAdapter());
    }

    private Intent tapCard(int gridId, int position) throws Exception {
        GridView grid = grid(gridId);
        // A tap is expected to show a progress dialog while the detail is fetched and to close it
        // once the answer arrives.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestSupport.waitForRequests();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingACardOpensThatLivesDetail() throws Exception {
        // Each row is a grid id, the tapped position and the expected live id. For example,
        // position 1 of recent is live 2 and position 1 of history is live 5.
        int[][] gridAndLive = {{R.id.gv_jinqi_live, 1, 2}, {R.id.gv_history_live, 1, 5}, {R.id.gv_my_yuyue, 0, 1}};
        for (int[] tap : gridAndLive) {
            Intent detail = tapCard(tap[0], tap[1]);
            assertEquals(LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The trailing comma keeps "id":1 from matching "id":12 and the like.
            assertTrue(detail.getStringExtra("intent_key_live_detail").contains("\"id\":" + tap[2] + ","));
        }

        // expired-token is unknown to the server, so the detail request is refused. The dialog
        // still closes and no screen opens.
        TestSupport.login("expired-token");
        assertNull(tapCard(R.id.gv_jinqi_live, 0));
        assertEquals("获取视频详情失败,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenTheirScreensAndBackCloses() {
        // Each link is paired with the live_type its MoreLiveActivity intent must carry.
        int[][] linkAndType = {{R.id.tv_check_more_4_jinqi_live, 2}, {R.id.tv_check_more_4_history_live, 3},
                {R.id.tv_check_more_4_my_yuyue, 4}};
        for (int[] link : linkAndType) {
            activity.findViewById(link[0]).performClick();
            Intent more = shadowOf(activity).getNextStartedActivity();
            assertEquals(MoreLiveActivity.class.getName(), more.getComponent().getClassName());
            assertEquals(link[1], more.getIntExtra("live_type", 0));
        }
        activity.findViewById(R.id.ll_serch).performClick();
        assertEquals(SearchLiveActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back only finishes the screen, so isDestroyed stays false and the teardown still
        // destroys it.
        activity.findViewById(R.id.btn_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void update508ReloadsUntilTheScreenIsDestroyed() throws Exception {
        ListAdapter before = grid(R.id.gv_jinqi_live).getAdapter();
        // Code 507 is expected to be ignored, leaving the same adapter in place.
        ListenerManager.getInstance().sendBroadCast(507, null);
        TestSupport.waitForRequests();
        assertSame(before, grid(R.id.gv_jinqi_live).getAdapter());

        ListenerManager.getInstance().sendBroadCast(508, null);
        TestSupport.waitForRequests();
        assertNotSame(before, grid(R.id.gv_jinqi_live).getAdapter());

        before = grid(R.id.gv_jinqi_live).getAdapter();
        // After destroy the screen must stop reacting to 508. The teardown then skips its own
        // destroy.
        controller.destroy();
        ListenerManager.getInstance().sendBroadCast(508, null);
        TestSupport.waitForRequests();
        assertSame(before, grid(R.id.gv_jinqi_live).getAdapter());
    }
}
