/*
 * Builds the live-course home screen: one request fetches four lists of live sessions, three of
 * which are shown in grid views. Tapping a grid item requests that session's details and then
 * opens the detail screen. getLiveListData is the single loader: it runs on creation, on
 * pull-to-refresh, and when ListenerManager reports update code 508. Each time, it replaces the
 * list fields and builds fresh adapters from them. The item-click handlers read those same fields
 * by position, so fields and adapters must be swapped together, and all detail requests share
 * liveDetailCallback.
 */
package com.albeza.studentjl.school.livecourses;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.utils.L;
import com.albeza.studentjl.R;
import com.albeza.studentjl.baseclass.BaseActivity;
import com.albeza.studentjl.httprequest.ParamsSchool;
import com.albeza.studentjl.httprequest.ResponseCallBack;
import com.albeza.studentjl.httprequest.UrlSchool;
import com.albeza.studentjl.httpresponse.BaseEntry;
import com.albeza.studentjl.httpresponse.school.TotalLiveListEntry;
import com.albeza.studentjl.manager.ListenerManager;
import com.albeza.studentjl.school.livecourses.adapter.FirstHistoryLiveAdapter;
import com.albeza.studentjl.school.livecourses.adapter.FirstJinqiLiveAdapter;
import com.albeza.studentjl.school.livecourses.adapter.FirstMyLiveAdapter;
import com.albeza.studentjl.school.livecourses.adapter.FirstOrderLiveAdapter;
import com.albeza.studentjl.school.livecourses.live.SearchLiveActivity;

import framework.dialog.DialogUtil;
import framework.dialog.ToastUtil;
import framework.util.net.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：直播首页
 */
public class MyCourseListActivity extends BaseActivity implements ListenerManager.UpdateListener {

    private TextView tv_right_txt;
    private TextView tv_check_more_4_jinqi_live;
    private TextView tv_check_more_4_history_live;
    private TextView tv_check_more_4_my_yuyue;

    private GridView gv_jinqi_live;
    private GridView gv_history_live;
    private GridView gv_my_yuyue;

    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * These lists start empty and are replaced whole by each successful list response, never
     * edited in place. Each click handler indexes the field whose list its grid's adapter was
     * built from.
     */
    List<TotalLiveListEntry.DataBean.MylistBean> mylist = new ArrayList<TotalLiveListEntry.DataBean.MylistBean>();
    List<TotalLiveListEntry.DataBean.LivelistBean> livelist = new ArrayList<TotalLiveListEntry.DataBean.LivelistBean>();
    List<TotalLiveListEntry.DataBean.RelivelistBean> relivelist = new ArrayList<TotalLiveListEntry.DataBean.RelivelistBean>();
    List<TotalLiveListEntry.DataBean.OrderlistBean> orderlist = new ArrayList<TotalLiveListEntry.DataBean.OrderlistBean>();

    private FirstMyLiveAdapter mMyLiveAdapter;
    private FirstJinqiLiveAdapter mJinqiLiveAdapter;
    private FirstHistoryLiveAdapter mHistoryLiveAdapter;
    private FirstOrderLiveAdapter mOrderLiveAdapter;


    @Override
    public void onClick(View v) {
        // Each "more" button opens MoreLiveActivity with a live_type extra naming the tapped
        // section: 2 for the recent grid, 3 for history and 4 for the reservation grid. The back
        // and search cases pass no extra.
        switch (v.getId()) {
            case R.id.btn_left_back:
                finish();
                break;

            case R.id.ll_serch:
                Intent intent_serch = new Intent(MyCourseListActivity.this, SearchLiveActivity.class);
                startActivity(intent_serch);
                break;
            case R.id.tv_check_more_4_jinqi_live:
                Intent intent2 = new Intent(MyCourseListActivity.this, MoreLiveActivity.class);
                intent2.putExtra("live_type", 2);
                startActivity(intent2);
                break;
            case R.id.tv_check_more_4_history_live:
                Intent intent3 = new Intent(MyCourseListActivity.this, MoreLiveActivity.class);
                intent3.putExtra("live_type", 3);
                startActivity(intent3);
                break;
            case R.id.tv_check_more_4_my_yuyue:
                Intent intent4 = new Intent(MyCourseListActivity.this, MoreLiveActivity.class);
                intent4.putExtra("live_type", 4);
                startActivity(intent4);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initDataOnCreate() {
        // This loads the lists once at creation. Later reloads come from pull-to-refresh and from
        // onUpdate.
        getLiveListData();
    }

    @Override
    protected void initView() {
        // initAction attaches listeners to the views looked up here, so this setup has to run
        // before it.
        setContentView(R.layout.ac_course_list);
        initTitleWithLeftBack("直播课");

        tv_right_txt = (TextView) findViewById(R.id.right_txt);
        tv_right_txt.setVisibility(View.GONE);

        tv_check_more_4_jinqi_live = (TextView) findViewById(R.id.tv_check_more_4_jinqi_live);
        tv_check_more_4_history_live = (TextView) findViewById(R.id.tv_check_more_4_history_live);
        tv_check_more_4_my_yuyue = (TextView) findViewById(R.id.tv_check_more_4_my_yuyue);

        gv_jinqi_live = (GridView) findViewById(R.id.gv_jinqi_live);
        gv_history_live = (GridView) findViewById(R.id.gv_history_live);
        gv_my_yuyue = (GridView) findViewById(R.id.gv_my_yuyue);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.m_swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A pull-down reloads everything through the same loader. Both callbacks of
        // getLiveListData turn the spinner off again.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLiveListData();
            }
        });
    }

    @Override
    protected void initAction() {
        // Registering lets onUpdate trigger reloads, and onDestroy undoes it.
        ListenerManager.getInstance().registObserver(this);

        tv_check_more_4_jinqi_live.setOnClickListener(this);
        tv_check_more_4_history_live.setOnClickListener(this);
        tv_check_more_4_my_yuyue.setOnClickListener(this);
        findViewById(R.id.ll_serch).setOnClickListener(this);


        gv_jinqi_live.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes livelist, the list handed to this grid's adapter in the same
                // callback, so the tapped cell and the id match. The numeric id becomes a string
                // for the request, so 42 becomes "42".
                String liveId = "" + livelist.get(position).getId();
                DialogUtil.showRequestDialog(MyCourseListActivity.this, "");
                UrlUtil.getLiveDetail(liveId, liveDetailCallback);
            }
        });

        gv_history_live.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This is the same flow as the recent grid, indexing relivelist, the list behind
                // the history adapter.
                String liveId = "" + relivelist.get(position).getId();
                DialogUtil.showRequestDialog(MyCourseListActivity.this, "");
                UrlUtil.getLiveDetail(liveId, liveDetailCallback);
            }
        });

        gv_my_yuyue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This is the same flow again, indexing orderlist, the list behind the reservation
                // adapter.
                String liveId = "" + orderlist.get(position).getId();
                DialogUtil.showRequestDialog(MyCourseListActivity.this, "");
                UrlUtil.getLiveDetail(liveId, liveDetailCallback);
            }
        });
    }

    /**
     * All three grids share this callback. On status 0 it forwards the raw JSON text, not a parsed
     * object, to LiveDetailActivity under intent_key_live_detail. A null result or any other
     * status shows a short toast instead.
     */
    private ResponseCallBack liveDetailCallback = new ResponseCallBack() {
        @Override
        public void onRequestSucess(BaseEntry result, String jsonData) {

            if (result != null && result.getStatus() == 0) {

                Intent goLiveDetailActivity = new Intent(MyCourseListActivity.this, LiveDetailActivity.class);
                goLiveDetailActivity.putExtra("intent_key_live_detail", jsonData);
                startActivity(goLiveDetailActivity);
            } else {
                ToastUtil.showShort("获取视频详情失败,请稍后再试");
            }
        }

        @Override
        public void onRequestFailed(String msg) {
        }
    };

    private void getLiveListData() {
        // One request returns all four lists. The response is parsed as TotalLiveListEntry, which
        // is what lets result be cast below.
        httpRequest(ParamsSchool.getLiveListParams(), TotalLiveListEntry.class, new ResponseCallBack() {
            @Override
            public void onRequestSucess(BaseEntry result, String jsonData) {
                L.e("wori = " + jsonData);
                TotalLiveListEntry.DataBean data = ((TotalLiveListEntry) result).getData();
                DialogUtil.dissmissRequestDialog();
                // All four fields are reassigned before the adapters are built from them, so each
                // click handler reads the very list its grid shows. Building new adapters instead
                // of updating the old ones drops every earlier row.
                mylist = data.getMylist();
                livelist = data.getLivelist();
                relivelist = data.getRelivelist();
                orderlist = data.getOrderlist();
                mMyLiveAdapter = new FirstMyLiveAdapter(MyCourseListActivity.this, mylist);
                mJinqiLiveAdapter = new FirstJinqiLiveAdapter(MyCourseListActivity.this, livelist);
                gv_jinqi_live.setAdapter(mJinqiLiveAdapter);
                mHistoryLiveAdapter = new FirstHistoryLiveAdapter(MyCourseListActivity.this, relivelist);
                gv_history_live.setAdapter(mHistoryLiveAdapter);
                mOrderLiveAdapter = new FirstOrderLiveAdapter(MyCourseListActivity.this, orderlist);
                gv_my_yuyue.setAdapter(mOrderLiveAdapter);

                // Only a load started by pull-to-refresh has a spinner showing. Loads from
                // creation or onUpdate pass over this step.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void onRequestFailed(String msg) {
                // A failure only stops the spinner, and the previous lists and adapters stay on
                // screen.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, UrlSchool.getLiveList);
    }

    @Override
    public void onUpdate(int referCode, Object object) {
        // Only code 508 triggers a reload; every other code from ListenerManager is ignored.
        switch (referCode) {
            case 508:
                getLiveListData();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This pairs with the registration in initAction, so the manager stops calling onUpdate on
        // this finished activity.
        ListenerManager.getInstance().unregistObserver(this);

    }

}
