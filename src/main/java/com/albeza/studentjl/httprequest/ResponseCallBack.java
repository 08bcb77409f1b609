/*
 * Receives one request's result: a parsed entry with its message, or a failure message.
 */
package com.albeza.studentjl.httprequest;

import com.albeza.studentjl.httpresponse.BaseEntry;

public interface ResponseCallBack
{

	void onRequestSucess(BaseEntry entry, String message);

	void onRequestFailed(String message);

}
