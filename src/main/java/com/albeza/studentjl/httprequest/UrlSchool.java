/*
 * Endpoint URLs for the school requests, each a server path joined to UrlBase.HTTP_SERVER_HOST;
 * callers pass one as request's url, as SelectSchoolActivity does with getSchoolList.
 */
package com.albeza.studentjl.httprequest;

public interface UrlSchool {
	public static final String	getLiveList = UrlBase.HTTP_SERVER_HOST + "app/live/a/getLiveList.do",
							getLiveDetail = UrlBase.HTTP_SERVER_HOST + "app/live/a/getLiveDetail.do",
							listCloudClass = UrlBase.HTTP_SERVER_HOST + "app/cloud/a/listCloudClass.do",
							getAnyvUserSchool = UrlBase.HTTP_SERVER_HOST + "app/a/user/getAnyvUserSchool.do",
							updateAnyvUserSchool = UrlBase.HTTP_SERVER_HOST + "app/a/user/updateAnyvUserSchool.do",
							getSchoolList = UrlBase.HTTP_SERVER_HOST + "app/a/school/list.do";
}
