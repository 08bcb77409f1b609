/*
 * Binds one past live session (RelivelistBean) into a cell of the history grid. conver receives a
 * ViewHolder whose convert view holds the item_my_live layout, and fills its views from the item.
 * The other three list adapters repeat these binding steps with the same layout, differing only in
 * the item type.
 */
package com.albeza.studentjl.school.livecourses.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.studentjl.R;
import com.albeza.studentjl.baseclass.SuperBaseAdapter;
import com.albeza.studentjl.baseclass.ViewHolder;
import com.albeza.studentjl.httpresponse.school.TotalLiveListEntry;
import com.albeza.studentjl.manager.ImageloadManager;
import com.albeza.studentjl.school.livecourses.CourseConstants;

import framework.util.CommonUtil;

import java.util.List;
import java.util.Random;

/**
 * 描述：历史直播Adapter
 */
public class FirstHistoryLiveAdapter extends SuperBaseAdapter<TotalLiveListEntry.DataBean.RelivelistBean> {

    /**
     * MyCourseListActivity reads this same list object by position on clicks, so the two must come
     * from the same response.
     */
    public FirstHistoryLiveAdapter(Context context, List<TotalLiveListEntry.DataBean.RelivelistBean> data) {
        super(context, data, R.layout.item_my_live);
    }

    @Override
    public void conver(ViewHolder holder, TotalLiveListEntry.DataBean.RelivelistBean item, int position) {
        View convertView = holder.getConvertView();

        // Each bind draws a fresh index from 0 to 8 into CourseConstants.bgColors. A cell's header
        // colour can therefore change whenever it is rebound, for example after scrolling.
        convertView.findViewById(R.id.rl_top).setBackgroundColor(Color.parseColor(CourseConstants.bgColors[new Random().nextInt(9)]));

        TextView tv_live_name = (TextView) convertView.findViewById(R.id.tv_live_name);
        // The live name fills both tv_live_name and tv_livename below, each through the decoding
        // helper rather than plain setText.
        CommonUtil.setDecodeAndBiaoqingText(tv_live_name, item.getLiveName());

        TextView tv_live_author_name = (TextView) convertView.findViewById(R.id.tv_live_author_name);
        tv_live_author_name.setText("主持人:"+item.getUserTrueName());
        TextView tv_course_name1 = (TextView) convertView.findViewById(R.id.tv_course_name1);

        // Period 1 shows 高中 (senior high) and 2 shows 初中 (junior high). Any other value, 0
        // included, falls through to 小学 (primary).
        tv_course_name1.setText(item.getPeriod() == 1 ? "高中" : item.getPeriod() == 2 ? "初中" : "小学");

        TextView tv_course_name2 = (TextView) convertView.findViewById(R.id.tv_course_name2);
        tv_course_name2.setText(CommonUtil.getSubjectNameBySubjectId(item.getSubject()));

        ImageView head = (ImageView) convertView.findViewById(R.id.iv_live_icon);
        ImageloadManager.display(head, item.getHeadPath());

        TextView tv_livename = (TextView) convertView.findViewById(R.id.tv_livename);
        CommonUtil.setDecodeAndBiaoqingText(tv_livename, item.getLiveName());

        TextView tv_livetime = (TextView) convertView.findViewById(R.id.tv_livetime);
        // createtime is shown exactly as the string the server sent, with no formatting.
        tv_livetime.setText(item.getCreatetime());

        TextView tv_course_title = (TextView) convertView.findViewById(R.id.tv_course_title);
        // Anti-aliasing is switched on directly on the text paints of the title and both course
        // labels.
        tv_course_title.getPaint().setAntiAlias(true);
        tv_course_name1.getPaint().setAntiAlias(true);
        tv_course_name2.getPaint().setAntiAlias(true);
    }

}
