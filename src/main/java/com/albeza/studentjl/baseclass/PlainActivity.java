package com.albeza.studentjl.baseclass;

import android.view.View;

import com.albeza.studentjl.R;

/**
 * A screen that shows only the title bar, titled with its label in the manifest; back closes it.
 */
public abstract class PlainActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.layout_title);
        initTitleWithLeftBack(getTitle().toString());
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initDataOnCreate() {
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
