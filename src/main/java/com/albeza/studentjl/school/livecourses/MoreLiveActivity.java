package com.albeza.studentjl.school.livecourses;

import com.albeza.studentjl.baseclass.PlainActivity;

/**
 * 描述：更多直播
 */
public class MoreLiveActivity extends PlainActivity {
}
