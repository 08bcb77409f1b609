/*
 * Builds the form-parameter maps sent with the app's login, registration, class, school and
 * homework requests. Each builder fills a new HashMap with fixed keys, adds constant fields where
 * the server expects them, and hands the map to getCommonParams, which appends the session token
 * from UserManager only when asked. The login, registration, both verification-code and
 * update-info builders pass false, so their maps never carry a token. UserManager values are read
 * on each call, so a map reflects the session as it stands when it is built.
 */
package com.albeza.studentjl.httprequest;

import android.text.TextUtils;

import com.albeza.studentjl.manager.UserManager;

import java.util.HashMap;
import java.util.Map;

public class ParamsMain
{
	/**
	 * Fills in the parts every request shares and returns the same map it was given, not a copy,
	 * so the caller's map is changed; a null map is replaced by a new empty one, so the result is
	 * never null.
	 */
	public static Map<String, String> getCommonParams(
			Map<String, String> params, boolean needToken)
	{
		if (params == null)
		{
			params = new HashMap<String, String>();
		}
		String token = UserManager.getToken();
		// The token is added only when it is both wanted and non-empty, so with no stored token
		// the request simply goes out without one; when it is added, it replaces any token key the
		// builder already put.
		if ((needToken) && (!TextUtils.isEmpty(token)))
		{
			params.put("token", token);
		}
		return params;
	}

	public static Map<String, String> getUpLoadFileParams(String sourceCode)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("sourceCode", sourceCode);
		return ParamsMain.getCommonParams(params, true);
	}

	public static Map<String, String> getResetTokenParams()
	{
		Map<String, String> params = new HashMap<String, String>();
		return ParamsMain.getCommonParams(params, true);
	}

	public static Map<String, String> getYanZhengMaParams(String mobile,
			String imageCode)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		params.put("imageCode", imageCode);
		return ParamsMain.getCommonParams(params, false);
	}

	public static Map<String, String> getSaomaLoginTvParams(String uuid,
			String skey, String loginUserType)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("uuid", uuid);
		params.put("skey", skey);
		params.put("loginUserType", loginUserType);
		// deviceType is always the fixed value "2" here, whatever the caller passes.
		params.put("deviceType", "2");
		return ParamsMain.getCommonParams(params, true);
	}

	public static Map<String, String> getImageYanZhengMaParams(String mobile)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		return ParamsMain.getCommonParams(params, false);
	}

	public static Map<String, String> getLoginParams(String mobile,
			String password)
	{
		Map<String, String> params = new HashMap<String, String>();
		// The mobile argument goes out under the key username, and skey is taken from the stored
		// user uuid rather than from an argument.
		params.put("username", mobile);
		params.put("pwd", password);
		params.put("skey", UserManager.getUserUuid());
		params.put("type", "2");
		params.put("phoneType", "2");
		return ParamsMain.getCommonParams(params, false);
	}

	public static Map<String, String> getRegisterParams(
			String mobile,
			String password,
			String validateCode)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		params.put("pwd", password);
		params.put("validateCode", validateCode);
		// Registration sends phoneType "1" while login and password reset send "2"; all three send
		// type "2" and the stored user uuid as skey.
		params.put("phoneType", "1");
		params.put("skey", UserManager.getUserUuid());
		params.put("type", "2");
		return ParamsMain.getCommonParams(params, false);
	}

	public static Map<String, String> getWanShanDataParams(String trueName,
			String sex, String logo, String classCode)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("trueName", trueName);
		params.put("sex", sex);
		params.put("logo", logo);
		params.put("classCode", classCode);
		return ParamsMain.getCommonParams(params, true);
	}

	public static Map<String, String> getCreateClassParams(String grade,
			String className, int isMaster)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("grade", grade);
		params.put("className", className);
		// isMaster is sent as its decimal text, so 1 becomes "1" and 0 becomes "0".
		params.put("isMaster", String.valueOf(isMaster));
		return ParamsMain.getCommonParams(params, true);
	}

	public static Map<String, String> getAddClassParams(String classCode)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("classCode", classCode);
		return ParamsMain.getCommonParams(params, true);
	}

	public static Map<String, String> getGengHuanClassParams(int fromClassId,
			int toClassId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("fromClassId", String.valueOf(fromClassId));
		params.put("toClassId", String.valueOf(toClassId));
		return ParamsMain.getCommonParams(params, true);
	}

	public static Map<String, String> getSchoolParams(String code, int type)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("code", code);
		params.put("type", String.valueOf(type));
		return getCommonParams(params, true);
	}

	public static Map<String, String> getResetPasswordParams(String mobile,
			String pwd, String validateCode)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("mobile", mobile);
		params.put("pwd", pwd);
		params.put("validateCode", validateCode);
		params.put("type", "2");
		params.put("skey", UserManager.getUserUuid());
		params.put("phoneType", "2");
		// Unlike login and registration, this passes true, so a stored token is attached when one
		// exists.
		return getCommonParams(params, true);
	}

	public static Map<String, String> getInputNameParams(String trueName,
			String sex)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("trueName", trueName);// 姓名
		params.put("sex", sex);// 性别
		return getCommonParams(params, true);
	}

	public static Map<String, String> getClassInfoByIdParams(String classCode)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("classCode", classCode);
		return getCommonParams(params, true);
	}

	public static Map<String, String> getToPingguoParams()
	{
		Map<String, String> params = new HashMap<String, String>();
		// All three values are fixed literals; nothing from the caller or the session goes in
		// besides the token.
		params.put("deviceToken", "avfdgsdfhsgdh");
		params.put("type", "1");
		params.put("msgnum", "1");
		return getCommonParams(params, true);
	}

	public static Map<String, String> getCheckHmIsCommitParams(int homeworkId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("homeworkId", homeworkId + "");
		return getCommonParams(params, true);
	}

	/**
	 * Builds a parameter map from alternating key/value arguments.
	 */
	public static Map<String, String> getParams(Boolean needToken,
			String... params)
	{
		Map<String, String> param = new HashMap<String, String>();
		String key = null;
		// Even indexes are keys and odd indexes their values: (true, "a", "1", "b", "2") gives
		// {a=1, b=2}. With an odd count the last key has no partner and is dropped, and a repeated
		// key keeps its later value.
		for (int i = 0; i < params.length; i++)
		{
			if (i % 2 == 0)
			{
				key = params[i];
			} else
			{
				String value = params[i];
				param.put(key, value);
				key = null;
			}
		}
		// needToken is a Boolean that is unboxed here, so passing null throws
		// NullPointerException.
		return getCommonParams(param, needToken);
	}

	public static Map<String, String> getUpdateInfoParam()
	{
		Map<String, String> params = new HashMap<String, String>();
		// Passing false with an empty map means the result is always an empty map.
		return ParamsMain.getCommonParams(params, false);
	}

}
