package com.albeza.studentjl.baseclass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.studentjl.R;
import com.albeza.studentjl.httprequest.HttpRequest;
import com.albeza.studentjl.httprequest.ResponseCallBack;
import com.albeza.studentjl.httpresponse.BaseEntry;

import java.util.Map;

/**
 * Every screen sets its layout in initView, wires its views in initAction and loads its data in
 * initDataOnCreate, in that order.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initAction();
        initDataOnCreate();
    }

    protected abstract void initView();

    protected abstract void initAction();

    protected abstract void initDataOnCreate();

    /**
     * Sets the title bar's text and hands the back button's clicks to onClick.
     */
    protected void initTitleWithLeftBack(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.btn_left_back).setOnClickListener(this);
    }

    protected void httpRequest(Map<String, String> params, Class<? extends BaseEntry> cls,
                               ResponseCallBack callBack, String url) {
        HttpRequest.getInstance().request(params, cls, callBack, url);
    }
}
