/*
 * Lists the endpoint URLs for QR login, registration, login, verification codes, class joining and
 * switching, token renewal, update data and homework checks, each built by appending a path to
 * UrlBase.HTTP_SERVER_HOST when the interface is initialized.
 */
package com.albeza.studentjl.httprequest;

public interface UrlMain {
	/**
	 * All entries share one host, so changing HTTP_SERVER_HOST or its system property moves every
	 * one of them together.
	 */
	public static final String	SaomaLoginTv = UrlBase.HTTP_SERVER_HOST + "app/user/a/qrLogin.do",
							register = UrlBase.HTTP_SERVER_HOST + "app/user/register.do",
							login = UrlBase.HTTP_SERVER_HOST + "app/user/login.do",
							yanzhengma = UrlBase.HTTP_SERVER_HOST + "app/validateCode/send.do",
							wanshanData = UrlBase.HTTP_SERVER_HOST + "app/a/student/completeInfo_0.do",
							reset_password = UrlBase.HTTP_SERVER_HOST + "app/user/resetPwd.do",
							add_class = UrlBase.HTTP_SERVER_HOST + "app/a/classInfo/student/joinClassByCode.do",
							genghuan_class = UrlBase.HTTP_SERVER_HOST + "app/a/classInfo/student/exchangeClass.do",
							getClassInfoByCode = UrlBase.HTTP_SERVER_HOST + "app/a/classInfo/getClassInfoByCode.do",
							getImageYanZhengMa = UrlBase.HTTP_SERVER_HOST + "app/image/createRandImage.do",
							resetToken = UrlBase.HTTP_SERVER_HOST + "app/a/user/regetToken.do",
							getUpdateInfo = UrlBase.HTTP_SERVER_HOST + "app/common/android/s/data.do",
							getToPingguo = UrlBase.HTTP_SERVER_HOST + "app/a/muc/iphoneSendType.do",
							checkHmIsCommit = UrlBase.HTTP_SERVER_HOST + "app/homework/a/isStudentSubmitHomework.do";
}
