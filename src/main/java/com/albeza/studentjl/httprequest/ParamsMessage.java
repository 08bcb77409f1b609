/*
 * Builds the parameter maps for chat-room, friend, class-member and phone-verification requests.
 * Every builder here creates a fresh HashMap, stores its arguments under the server's key names,
 * and passes it to this class's own getCommonParams with needToken true, so each map carries the
 * session token whenever UserManager holds one; only getParams lets the caller decide. Several
 * builders rename their arguments on the way, so the Java parameter name often differs from the
 * key the server receives.
 */
package com.albeza.studentjl.httprequest;

import android.text.TextUtils;

import com.albeza.studentjl.manager.UserManager;

import java.util.HashMap;
import java.util.Map;

public class ParamsMessage
{
	/**
	 * Same behaviour as ParamsMain.getCommonParams: it changes and returns the given map,
	 * substitutes a new map for null, and adds the token only when it is requested and non-empty,
	 * overwriting any token key already present.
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

	public static Map<String, String> getChangeGroupChatRoomNameParams(
			String roomId, String roomName)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomId", roomId);
		// The new name goes out under the key mucRoomName, not roomName.
		params.put("mucRoomName", roomName);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getSearchPersonalToAddParams(
			String keyWord)
	{
		Map<String, String> params = new HashMap<String, String>();
		// The keyword is sent unchanged under the key mobileOrStuNo.
		params.put("mobileOrStuNo", keyWord);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getRequestAddFriendParams(
			String userId, String memo)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("toUserId", userId);// 要添加好友
		params.put("memo", memo);
		return ParamsMessage.getCommonParams(params, true);
	}

	/**
	 * Takes no arguments, so the returned map holds just the token, or nothing when no token is
	 * stored; the same holds for the other no-argument builders below.
	 */
	public static Map<String, String> getAllFriendsParams()
	{
		Map<String, String> params = new HashMap<String, String>();
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getClasssAndFriendsParams()
	{
		Map<String, String> params = new HashMap<String, String>();
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getClassMemberParams(String classId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("classId", classId);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getNewFriendsParams()
	{
		Map<String, String> params = new HashMap<String, String>();
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getMyGroupChatListParams()
	{
		Map<String, String> params = new HashMap<String, String>();
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getExitGroupChatParams(String roomId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomId", roomId);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getHandlerFriendRequestParams(
			String fromUserId)
	{
		Map<String, String> params = new HashMap<String, String>();
		// status is fixed at "1"; this builder cannot send any other value for it.
		params.put("status", String.valueOf(1));
		params.put("fromUserId", fromUserId);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getCreateGroupChatRoomParams(
			String roomName, String members)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomName", roomName);
		// members is passed through as one string; any list format inside it is up to the caller.
		params.put("members", members);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getAddRoomMemberParams(String roomId,
			String members)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomId", roomId);
		params.put("members", members);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getDeleteGroupMemberParams(
			String roomId, String userId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomId", roomId);
		params.put("userId", userId);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getSendGroupMsgParams(
			String roomId, String message, String type)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomId", roomId);
		params.put("message", message);
		params.put("type", type);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getPersonalPagerDataParams(
			String userId, String stuNoOrMobile)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", userId);
		// stuNoOrMobile is sent under the key type, not under a key of its own name.
		params.put("type", stuNoOrMobile);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getGroupChatDetailsParams(
			String roomId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("roomId", roomId);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getRoomIdByClassIdParams(
			String classId, String type)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("classId", classId);
		params.put("type", type);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> getMyClasssParams()
	{
		Map<String, String> params = new HashMap<String, String>();
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> verifyPhoneNumParams(
			String phoneNumList)
	{
		Map<String, String> params = new HashMap<String, String>();
		// phoneNumList is a single string, so joining several numbers is left to the caller.
		params.put("phoneNumList", phoneNumList);
		return ParamsMessage.getCommonParams(params, true);
	}

	public static Map<String, String> toIphoneParams(String toUserId,
			String message, int messageType)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", toUserId);// 接收人
		params.put("msg", message);// 消息类容
		// The int message type is sent as decimal text, so 3 becomes "3".
		params.put("type", String.valueOf(messageType));// 消息类型
		return ParamsMessage.getCommonParams(params, true);
	}

	/**
	 * Builds a parameter map from alternating key/value arguments.
	 */
	public static Map<String, String> getParams(Boolean needToken,
			String... params)
	{
		Map<String, String> param = new HashMap<String, String>();
		String key = null;
		// Pairs each even-index key with the next odd-index value: (false, "roomId", "7") gives
		// {roomId=7} and no token. A trailing key without a value is dropped, and a repeated key
		// keeps its last value.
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
		// A null needToken fails with NullPointerException when it is unboxed for getCommonParams.
		return ParamsMessage.getCommonParams(param, needToken);
	}

}
