package com.albeza.studentjl.school.livecourses;

import com.albeza.studentjl.baseclass.PlainActivity;

/**
 * 描述：直播详情
 */
public class LiveDetailActivity extends PlainActivity {
}
