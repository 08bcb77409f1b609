package com.albeza.studentjl.school.livecourses.live;

import com.albeza.studentjl.baseclass.PlainActivity;

/**
 * 描述：搜索直播
 */
public class SearchLiveActivity extends PlainActivity {
}
