package com.albeza.studentjl.school.yunclassroom;

import com.albeza.studentjl.baseclass.PlainActivity;

/**
 * 描述：云课堂
 */
public class CloudListActivity extends PlainActivity {
}
