/*
 * Builds the parameter maps for the school requests. Each method puts its own keys, if any, into a
 * new map and passes it to ParamsMain.getCommonParams with true; methods with no keys of their own
 * pass null.
 */
package com.albeza.studentjl.httprequest;

import java.util.HashMap;
import java.util.Map;

public class ParamsSchool
{
	public static Map<String, String> getLiveListParams()
	{
		return ParamsMain.getCommonParams(null, true);
	}

	public static Map<String, String> getLiveDetailParams(String liveId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("liveId", liveId);
		return ParamsMain.getCommonParams(params, true);
	}

	public static Map<String, String> justTokenParams()
	{
		return ParamsMain.getCommonParams(null, true);
	}

	public static Map<String, String> updateAnyvUserSchoolParams(int schoolId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("schoolId", String.valueOf(schoolId));
		return ParamsMain.getCommonParams(params, true);
	}
}
