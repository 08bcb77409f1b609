/*
 * Lists the endpoint URLs for posts, comments, praise, answers and circles, each formed by
 * appending a fixed path to UrlBase.HTTP_SERVER_HOST. These strings are built when the interface
 * is first initialized, which initializes UrlBase first, so they all share the host chosen there.
 */
package com.albeza.studentjl.httprequest;

public interface UrlCircle
{
	/**
	 * These first six paths share the app/a/dynamic/ prefix.
	 */
	public static final String getDongTaiList = UrlBase.HTTP_SERVER_HOST
			+ "app/a/dynamic/list.do",
			creatDongTai = UrlBase.HTTP_SERVER_HOST + "app/a/dynamic/add.do",
			deleteDongTai = UrlBase.HTTP_SERVER_HOST + "app/a/dynamic/delete.do",
			praiseDongTai = UrlBase.HTTP_SERVER_HOST + "app/a/dynamic/updatePraise.do",
			commentDongTai = UrlBase.HTTP_SERVER_HOST
					+ "app/a/dynamic/addComment.do",
			deleteDongTaiComment = UrlBase.HTTP_SERVER_HOST
					+ "app/a/dynamic/deletedComment.do";// 删除评论
	/**
	 * The circle endpoints all sit under app/a/circleInfo/.
	 */
	public static final String creatCircle = UrlBase.HTTP_SERVER_HOST
			+ "app/a/circleInfo/add.do";
	public static final String joinCircle = UrlBase.HTTP_SERVER_HOST
			+ "app/a/circleInfo/addCircleUser.do";
	public static final String seacrchCircle = UrlBase.HTTP_SERVER_HOST
			+ "app/a/circleInfo/list.do";
	public static final String updateCircleName = UrlBase.HTTP_SERVER_HOST
			+ "app/a/circleInfo/edit.do";
	public static final String myCirclesAndSystemRecommend = UrlBase.HTTP_SERVER_HOST
			+ "app/a/circleInfo/listMyAndRecommendCircle.do";
	public static final String exitCircle = UrlBase.HTTP_SERVER_HOST
			+ "app/a/circleInfo/deleteCircleUser.do";

	/**
	 * The names ending in New, together with the question, comment and delete entries beside them,
	 * use the app/dynamic/a/ prefix instead of app/a/dynamic/.
	 */
	public static final String getDongTaiListNew = UrlBase.HTTP_SERVER_HOST
			+ "app/dynamic/a/student/list.do",
	createQuetion = UrlBase.HTTP_SERVER_HOST
			+ "app/dynamic/a/student/createQuestion.do",
	createDongTaiNew = UrlBase.HTTP_SERVER_HOST
			+ "app/dynamic/a/student/createPost.do",
	pushComment = UrlBase.HTTP_SERVER_HOST + "app/dynamic/a/createComment.do",
	praiseDongtaiNew = UrlBase.HTTP_SERVER_HOST + "app/dynamic/a/praise.do",
			deleteDongTaiNew = UrlBase.HTTP_SERVER_HOST
					+ "app/dynamic/a/deleteDynamic.do",
			deleteComment = UrlBase.HTTP_SERVER_HOST
					+ "app/dynamic/a/deleteComment.do";
	/**
	 * This one uses the app/a/user/ prefix; the rest of the file stays under app/dynamic/a/.
	 */
	public static final String getMySchool = UrlBase.HTTP_SERVER_HOST
			+ "app/a/user/listSchoolWhereUserIn.do";
	public static final String getAnDongtaiXiangqing = UrlBase.HTTP_SERVER_HOST
			+ "app/dynamic/a/getDynamic.do";
	public static final String cainaAnswer = UrlBase.HTTP_SERVER_HOST
			+ "app/dynamic/a/acceptAnswer.do";
	public static final String personalDongtaiList = UrlBase.HTTP_SERVER_HOST
			+ "app/dynamic/a/listPersonal.do";
	public static final String showAdd = UrlBase.HTTP_SERVER_HOST
			+ "app/dynamic/a/incrScanNum.do";

}
