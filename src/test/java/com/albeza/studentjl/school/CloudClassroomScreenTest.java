/*
 * Drives the cloud-classroom screens under Robolectric, calling TestSupport.startServer before
 * each test. Every screen is built only after logging in with a token, and it is checked only
 * after its requests have finished. The helpers read list rows and check a row's name, no-cloud
 * mark and divider. One helper presses the title bar's right button and returns whatever screen
 * that starts. The school-picking flow returns SelectSchoolActivity's result by injecting it into
 * the class-list screen with receiveResult.
 */
package com.albeza.studentjl.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.studentjl.R;
import com.albeza.studentjl.TestSupport;
import com.albeza.studentjl.school.yunclassroom.ClassListForCloudActivity;
import com.albeza.studentjl.school.yunclassroom.CloudListActivity;
import com.albeza.studentjl.school.yunclassroom.NewCloudClassListActivity;
import com.albeza.studentjl.school.yunclassroom.SelectSchoolActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The cloud-classroom screen against the stub server. token-li has a school and three classes
 * (a demo class without cloud, one with and one without), token-wang and token-zhao have no school.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudClassroomScreenTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Login comes first so that the screen's first request carries this token. Waiting last means
     * the list is filled before any assertion runs.
     */
    private static ClassListForCloudActivity open(String token) throws Exception {
        TestSupport.login(token);
        ClassListForCloudActivity activity = Robolectric.buildActivity(ClassListForCloudActivity.class).setup().get();
        TestSupport.waitForRequests();
        return activity;
    }

    private static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // fails with a NullPointerException for a row outside the screen.
        return ((RecyclerView) activity.findViewById(R.id.rv_class_list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Visibility is compared only with VISIBLE, so GONE and INVISIBLE both count as hidden.
     */
    private static void assertRow(View row, String name, boolean noCloudMark, boolean divider) {
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals(noCloudMark, row.findViewById(R.id.tv_no_cloud).getVisibility() == View.VISIBLE);
        assertEquals(divider, row.findViewById(R.id.v_base_line).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsTheUsersClasses() throws Exception {
        ClassListForCloudActivity activity = open("token-li");
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_class_list)).getAdapter().getItemCount());
        // Rows keep the server's order. Ordinary rows expect schoolName followed by className. The
        // demo row expects a name that is not schoolName plus className, and it has no divider. It
        // also gets no no-cloud mark even though its hasCloudClass is 0 in StubServer's data.
        assertRow(row(activity, 0), "演示班级", false, false);
        assertRow(row(activity, 1), "第一中学初二(1)班", false, true);
        assertRow(row(activity, 2), "第一中学初二(2)班", true, true);
    }

    @Test
    public void refusedClassListClosesTheScreen() throws Exception {
        // An unknown token gets a non-zero status from StubServer. The screen is expected to toast
        // and finish instead of showing an empty list.
        ClassListForCloudActivity activity = open("unknown-token");
        assertEquals("获取云课堂班级列表失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAClassOpensItsCloudClassroomWhenItHasOne() throws Exception {
        ClassListForCloudActivity activity = open("token-li");
        row(activity, 1).performClick();
        Intent cloud = shadowOf(activity).getNextStartedActivity();
        assertEquals(CloudListActivity.class.getName(), cloud.getComponent().getClassName());
        // The tapped row's item travels as JSON in the json extra. The string is compared exactly,
        // so field order and the absence of spaces matter.
        assertEquals("{\"isDemo\":0,\"hasCloudClass\":1,\"schoolName\":\"第一中学\",\"className\":\"初二(1)班\"}",
                cloud.getStringExtra("json"));

        // The demo row (isDemo 1, hasCloudClass 0) still opens a classroom, so isDemo is expected
        // to win over the cloud flag.
        row(activity, 0).performClick();
        assertEquals(CloudListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        row(activity, 2).performClick();
        // A row that is neither a demo nor cloud-enabled starts nothing and only toasts.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("没开通云课堂", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The right button starts a request for the user's school, and its answer decides which
     * screen, if any, starts. This returns null when nothing was started.
     */
    private static Intent checkSchool(ClassListForCloudActivity activity) throws Exception {
        activity.findViewById(R.id.right_btn).performClick();
        TestSupport.waitForRequests();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpensNewCloudList(Intent intent, int schoolId, String schoolName) {
        assertEquals(NewCloudClassListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(schoolId, intent.getIntExtra("schoolId", 0));
        assertEquals(schoolName, intent.getStringExtra("schoolName"));
    }

    @Test
    public void rightButtonChecksTheUsersSchool() throws Exception {
        // token-li has school 1 in StubServer's data, so the list opens directly with that
        // school's id and name.
        assertOpensNewCloudList(checkSchool(open("token-li")), 1, "第一中学");

        ClassListForCloudActivity withoutSchool = open("token-wang");
        checkSchool(withoutSchool);
        // token-wang's schoolId 0 is not a known school, so the screen is expected to ask for one
        // through startActivityForResult with REQUEST_CODE_SCHOOL.
        ShadowActivity.IntentForResult select = shadowOf(withoutSchool).getNextStartedActivityForResult();
        assertEquals(SelectSchoolActivity.class.getName(), select.intent.getComponent().getClassName());
        assertEquals(ClassListForCloudActivity.REQUEST_CODE_SCHOOL, select.requestCode);

        // For an unknown token nothing starts, and the toast expected is the message StubServer
        // sends for a missing user.
        assertNull(checkSchool(open("unknown-token")));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedSchoolIsStoredThenItsClassListOpens() throws Exception {
        TestSupport.login("token-zhao");
        SelectSchoolActivity select = Robolectric.buildActivity(SelectSchoolActivity.class).setup().get();
        TestSupport.waitForRequests();
        // Position 1 is the second school. StubServer lists its schools in insertion order, so
        // that is school 2.
        shadowOf((ListView) select.findViewById(R.id.lv_school)).performItemClick(1);
        // The pick comes back as a result, and this result intent is reused below as a valid
        // answer.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent picked = shadowOf(select).getResultIntent();
        assertEquals(2, picked.getIntExtra("schoolId", 0));
        assertEquals("实验小学", picked.getStringExtra("schoolName"));

        ClassListForCloudActivity activity = open("token-zhao");
        // The select screen is not run here. receiveResult finds the request code by matching this
        // intent, so startActivityForResult must come first.
        Intent selectIntent = new Intent(activity, SelectSchoolActivity.class);
        activity.startActivityForResult(selectIntent, ClassListForCloudActivity.REQUEST_CODE_SCHOOL);
        // School 99 is not in StubServer's list, so the update is refused with that server's
        // message.
        shadowOf(activity).receiveResult(selectIntent, Activity.RESULT_OK,
                new Intent().putExtra("schoolId", 99).putExtra("schoolName", "不存在的学校"));
        TestSupport.waitForRequests();
        assertEquals("学校不存在", ShadowToast.getTextOfLatestToast());
        // This drops the intent recorded by the startActivityForResult call above, so the null
        // check covers only what the refused update started.
        shadowOf(activity).getNextStartedActivity();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The accepted update also stores school 2 for token-zhao on the server. That is why the
        // right-button check after it finds school 2 without picking again.
        shadowOf(activity).receiveResult(selectIntent, Activity.RESULT_OK, picked);
        TestSupport.waitForRequests();
        assertOpensNewCloudList(shadowOf(activity).getNextStartedActivity(), 2, "实验小学");
        assertOpensNewCloudList(checkSchool(activity), 2, "实验小学");
    }
}
