package com.albeza.studentjl.school.yunclassroom;

import com.albeza.studentjl.baseclass.PlainActivity;

/**
 * 描述：新版云课堂
 */
public class NewCloudClassListActivity extends PlainActivity {
}
