/*
 * Builds the parameter maps for the personal-profile, photo, feedback, password, mobile, grade,
 * order and VIP-purchase requests. Each builder copies its arguments into a new HashMap and passes
 * it to this class's getCommonParams with needToken true, so every map includes the session token
 * when one is stored.
 */
package com.albeza.studentjl.httprequest;

import android.text.TextUtils;

import com.albeza.studentjl.manager.UserManager;

import java.util.HashMap;
import java.util.Map;

public class ParamsMine
{
	/**
	 * Changes and returns the given map, creating one for null, and adds the token only when it is
	 * requested and non-empty.
	 */
	public static Map<String, String> getCommonParams(
			Map<String, String> params, boolean needToken)
	{
		if (params == null)
		{
			params = new HashMap<String, String>();
		}
		String token = UserManager.getToken();
		if ((needToken) && (!TextUtils.isEmpty(token)))
		{
			params.put("token", token);
		}
		return params;
	}

	public static Map<String, String> getPhotoUploadParams(
			String picStr)
	{
		Map<String, String> params = new HashMap<String, String>();
		// One picture string fills all three size keys, so the server receives the same value for
		// max, mid and min.
		params.put("maxPicPath", picStr);
		params.put("midPicPath", picStr);
		params.put("minPicPath", picStr);
		return getCommonParams(params, true);
	}

	public static Map<String, String> getPhotoDeleteParams(int picId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", String.valueOf(picId));
		return getCommonParams(params, true);
	}

	public static Map<String, String> getCommitFeedBackParams(
			String title, String content, String contact)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("title", title);
		params.put("content", content);
		params.put("contactWay", contact);// 联系方式
		return getCommonParams(params, true);
	}

	public static Map<String, String> getUpdatePersonalInfoParams(
			String logo, String nickName, String sex, String birthday,
			String motto, String address)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("logo", logo);
		params.put("nickname", nickName);
		// String.valueOf on a String returns it unchanged, but a null sex becomes the text "null",
		// whereas the other null fields are stored as null.
		params.put("sex", String.valueOf(sex));
		params.put("birthday", birthday);
		params.put("motto", motto);
		params.put("address", address);
		return getCommonParams(params, true);
	}

	public static Map<String, String> getPersonalInfoParams()
	{
		Map<String, String> params = new HashMap<String, String>();
		return getCommonParams(params, true);
	}

	public static Map<String, String> getUpdatePasswordParams(
			String oldPassword, String newPassword)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("oldPwd", oldPassword);
		params.put("newPwd", newPassword);
		return getCommonParams(params, true);
	}

	public static Map<String, String> getUpdateMobileParams(
			String newMobile, String verifyCode)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", newMobile);
		params.put("validateCode", verifyCode);
		return getCommonParams(params, true);
	}

	public static Map<String, String> updateGradeParams(int gradeId)
	{
		Map<String, String> params = new HashMap<String, String>();
		// Concatenating with "" turns the int into its decimal text, so 5 becomes "5".
		params.put("gradeId", "" + gradeId);
		return getCommonParams(params, true);
	}

	public static Map<String, String> getMyDingdanParams(
			int currentPage, int countPage)
	{
		Map<String, String> params = new HashMap<String, String>();
		// currentPage is sent as pageIndex and countPage as pageSize; for example, (2, 20) gives
		// pageIndex "2" and pageSize "20".
		params.put("pageIndex", "" + currentPage);
		params.put("pageSize", "" + countPage);
		return getCommonParams(params, true);
	}

	public static Map<String, String> getBuyVipParams(int productId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("productId", "" + productId);
		return getCommonParams(params, true);
	}
}
