/*
 * Shows the classes returned for the user's token in a vertical list. Tapping a row opens
 * CloudListActivity, passing that class as a JSON string. The title-bar button asks the server for
 * the user's school. If a school is set, it opens NewCloudClassListActivity. If not, it launches
 * SelectSchoolActivity, saves the chosen school to the server and then opens
 * NewCloudClassListActivity. Network callbacks, the activity-result callback and the adapter's row
 * listeners all drive navigation, and they share only mData, myAdapter and REQUEST_CODE_SCHOOL.
 */
package com.albeza.studentjl.school.yunclassroom;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.albeza.studentjl.R;
import com.albeza.studentjl.baseclass.BaseActivity;
import com.albeza.studentjl.httprequest.HttpRequest;
import com.albeza.studentjl.httprequest.ParamsSchool;
import com.albeza.studentjl.httprequest.ResponseCallBack;
import com.albeza.studentjl.httprequest.UrlSchool;
import com.albeza.studentjl.httpresponse.BaseEntry;
import com.albeza.studentjl.httpresponse.school.CloudClassListEntry;
import com.albeza.studentjl.httpresponse.school.MyRoomInfo;
import com.albeza.studentjl.httpresponse.school.UserSchoolEntry;
import com.albeza.studentjl.httpresponse.util.HttpJieXiUtil;
import com.zhy.autolayout.utils.AutoUtils;

import framework.dialog.DialogUtil;
import framework.dialog.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassListForCloudActivity extends BaseActivity {

    /**
     * Starts empty so the adapter can be bound before the request returns; the success callback
     * replaces this reference with the server's list.
     */
    private List<MyRoomInfo> mData = new ArrayList<>();
    private MyAdapter myAdapter;
    private Button right_btn;
    private RecyclerView rv_class_list;


    @Override
    protected void initView() {
        setContentView(R.layout.ac_class_list_4_cloud);
        initTitleWithLeftBack("云课堂");
        right_btn = (Button) findViewById(R.id.right_btn);
        right_btn.setBackgroundResource(R.drawable.icon_qita);
        right_btn.setVisibility(View.VISIBLE);
        // Clicks go to this activity's onClick, which routes by view id.
        right_btn.setOnClickListener(this);

        rv_class_list = (RecyclerView)findViewById(R.id.rv_class_list);
    }

    @Override
    protected void initAction() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_class_list.setLayoutManager(linearLayoutManager);

        // The success callback in initDataOnCreate calls setNewData on this adapter, so the
        // adapter has to exist by the time the response arrives.
        myAdapter = new MyAdapter(R.layout.item_class_4_cloud, mData);
        rv_class_list.setAdapter(myAdapter);
    }

    @Override
    protected void initDataOnCreate() {
        DialogUtil.showRequestDialog(this, "请稍后..");
        httpRequest(ParamsSchool.justTokenParams(), CloudClassListEntry.class,
                new ResponseCallBack() {
                    @Override
                    public void onRequestSucess(BaseEntry result, String jsonData) {
                        // Only status 0 counts as success; any other status shows a toast and
                        // closes the screen. A null or empty data list leaves the adapter showing
                        // its original empty list, even though mData may now be null.
                        if (result != null && result.getStatus() == 0) {
                            CloudClassListEntry resultFinal = (CloudClassListEntry) result;
                            mData = resultFinal.getData();
                            if (mData != null && mData.size() > 0) {
                                myAdapter.setNewData(mData);
                            }
                        } else {
                            ToastUtil.showShort("获取云课堂班级列表失败");
                            finish();
                        }
                    }

                    @Override
                    public void onRequestFailed(String msg) {
                    }
                },
                UrlSchool.listCloudClass);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_btn:
                isThereASchool();//判断是否有学校
                break;
            // Any view id other than right_btn closes the activity.
            default:
                finish();
                break;
        }
    }

    /**
     * 判断是否有学校
     */
    private boolean isThereASchool() {
        // requestNoParse hands back the raw JSON, so the status is read from the text before
        // choosing a branch. Status 0 leads to the new cloud list, status 300 to school selection,
        // and any other status shows the server's error message. Empty JSON does nothing.
        HttpRequest.getInstance().requestNoParse(ParamsSchool.justTokenParams(), new ResponseCallBack() {
            @Override
            public void onRequestSucess(BaseEntry result, String jsonData) {
                if (!TextUtils.isEmpty(jsonData)) {
                    int status = HttpJieXiUtil.getStatus(jsonData);
                    if (status ==0) {//已有学校   跳转云课堂页面
                        // The school id and name come from the parsed response here, whereas after
                        // a selection they come from the returned Intent.
                        UserSchoolEntry entry = new Gson().fromJson(jsonData, UserSchoolEntry.class);
                        int schoolId = entry.getData().getSchoolId();
                        String schoolName = entry.getData().getSchoolName();
                        goNewCloudListActivity(schoolId,schoolName);
                    } else if(status ==300){//没有学校   选择学校列表
                        Intent intent1 = new Intent(ClassListForCloudActivity.this,SelectSchoolActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SCHOOL);
                    }else{
                        ToastUtil.showShort(HttpJieXiUtil.getErrorMsg(jsonData));
                    }
                }
            }

            @Override
            public void onRequestFailed(String msg) {

            }
        }, UrlSchool.getAnyvUserSchool);
        // The school check finishes later in the callback, so this value is fixed before any
        // response is known.
        return false;

    }



    /**
     * Ties the startActivityForResult call in isThereASchool to the check in onActivityResult.
     */
    public static final int REQUEST_CODE_SCHOOL = 77;

    /**
     * 选择学校返回后更新学校
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined; any returned Intent under this request code is treated as a
        // selection. A missing schoolId extra reads as 0.
        if (data != null && requestCode == REQUEST_CODE_SCHOOL) {
            int schoolId = data.getIntExtra("schoolId", 0);
            String schoolName = data.getStringExtra("schoolName");
            ToastUtil.showShort("选择了 : " + schoolName + " , id = " + schoolId);

            updateSchool(schoolId,schoolName);
        }
    }

    private void updateSchool(final int schoolId, final String schoolName) {
        // On status 0 it forwards the id and name the user picked, not values from the update
        // response.
        HttpRequest.getInstance().requestNoParse(ParamsSchool.updateAnyvUserSchoolParams(schoolId), new ResponseCallBack() {
            @Override
            public void onRequestSucess(BaseEntry result, String jsonData) {
                int status = HttpJieXiUtil.getStatus(jsonData);
                if (status == 0) {//更新学校成功,跳转新版云课堂
                    goNewCloudListActivity(schoolId, schoolName);
                } else {
                    ToastUtil.showShort(HttpJieXiUtil.getErrorMsg(jsonData));
                }
            }

            @Override
            public void onRequestFailed(String msg) {

            }
        }, UrlSchool.updateAnyvUserSchool);
    }


    /**
     * 跳转新版云课堂
     *
     * @param schoolId
     * @param schoolName
     */
    private void goNewCloudListActivity(int schoolId, String schoolName) {
        Intent intent2 = new Intent(this, NewCloudClassListActivity.class);
        // Uses the same "schoolId" and "schoolName" extra keys that onActivityResult reads from
        // the selection result.
        intent2.putExtra("schoolId", schoolId);
        intent2.putExtra("schoolName", schoolName);
        startActivity(intent2);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class MyAdapter extends BaseQuickAdapter<MyRoomInfo> {

        public MyAdapter(int layoutResId, List<MyRoomInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final MyRoomInfo cloudClassEntry) {
            // For demo entries the label is fixed text. Otherwise school and class names are
            // joined with no separator, so "A" plus "B" shows "AB".
            String name = "";
            if (cloudClassEntry.getIsDemo() == 1) {
                name = "演示班级";
            }else {
                name = cloudClassEntry.getSchoolName() + cloudClassEntry.getClassName();
            }
            baseViewHolder.setText(R.id.tv_class_name, name);
            // The notice shows only for a non-demo class without a cloud classroom. That same
            // condition blocks the tap below, so a demo class is always openable.
            baseViewHolder.setVisible(R.id.tv_no_cloud, (cloudClassEntry.getIsDemo() == 0 && cloudClassEntry.getHasCloudClass() == 0));
            // Rescales the inflated row with AutoUtils.
            AutoUtils.autoSize(baseViewHolder.getConvertView());
            baseViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cloudClassEntry.getIsDemo() == 0 && cloudClassEntry.getHasCloudClass() == 0) {
                        ToastUtil.showShort("没开通云课堂");
                        return;
                    }
                    Intent intent = new Intent(ClassListForCloudActivity.this, CloudListActivity.class);
                    // CloudListActivity receives the whole entry serialized with Gson under the
                    // "json" key.
                    intent.putExtra("json", new Gson().toJson(cloudClassEntry));
                    startActivity(intent);
                }
            });
            // Hides the divider on the first row, at position 0, so dividers appear only between
            // rows.
            baseViewHolder.setVisible(R.id.v_base_line,baseViewHolder.getAdapterPosition() != 0);
        }
    }
}
