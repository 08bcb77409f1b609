/*
 * Loads the school list once when the screen is created and shows the names in a one-line list. A
 * tap returns the chosen school to the caller with RESULT_OK. The back button finishes without
 * setting a result, so the caller gets RESULT_CANCELED.
 */
package com.albeza.studentjl.school.yunclassroom;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albeza.studentjl.R;
import com.albeza.studentjl.baseclass.BaseActivity;
import com.albeza.studentjl.httprequest.ParamsSchool;
import com.albeza.studentjl.httprequest.ResponseCallBack;
import com.albeza.studentjl.httprequest.UrlSchool;
import com.albeza.studentjl.httpresponse.BaseEntry;
import com.albeza.studentjl.httpresponse.school.SchoolBean;
import com.albeza.studentjl.httpresponse.school.SchoolListEntry;

import framework.dialog.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择学校. Lists the server's schools and returns the tapped one as schoolId and schoolName.
 */
public class SelectSchoolActivity extends BaseActivity {

    private ListView lv_school;
    /**
     * Starts empty and is replaced by the server's list on success; the rows are built from this
     * same list in the same order.
     */
    private List<SchoolBean> mSchools = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.ac_select_school);
        initTitleWithLeftBack("选择学校");
        lv_school = (ListView) findViewById(R.id.lv_school);
    }

    @Override
    protected void initAction() {
        lv_school.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mSchools directly because the adapter's names were built from
                // it one for one.
                SchoolBean school = mSchools.get(position);
                Intent data = new Intent();
                data.putExtra("schoolId", school.getSchoolId());
                data.putExtra("schoolName", school.getSchoolName());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void initDataOnCreate() {
        // Sends the token-only parameters and parses the reply as SchoolListEntry; the callback
        // runs on the main thread, so it can set the adapter directly.
        httpRequest(ParamsSchool.justTokenParams(), SchoolListEntry.class, new ResponseCallBack() {
            @Override
            public void onRequestSucess(BaseEntry result, String jsonData) {
                // Status 0 with data fills the list; any other status toasts the server's msg; a
                // null result shows nothing.
                if (result != null && result.getStatus() == 0 && ((SchoolListEntry) result).getData() != null) {
                    mSchools = ((SchoolListEntry) result).getData();
                    List<String> names = new ArrayList<>();
                    for (SchoolBean school : mSchools) {
                        names.add(school.getSchoolName());
                    }
                    lv_school.setAdapter(new ArrayAdapter<>(SelectSchoolActivity.this,
                            android.R.layout.simple_list_item_1, names));
                } else if (result != null) {
                    ToastUtil.showShort(result.getMsg());
                }
            }

            @Override
            public void onRequestFailed(String msg) {
            }
        }, UrlSchool.getSchoolList);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
