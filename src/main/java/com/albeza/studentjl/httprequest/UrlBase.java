/*
 * Holds the server addresses, ports and FTP login settings the networking code connects with.
 * serverStr is a single label, and each host constant runs it through a chain of conditional
 * expressions that picks the address for that label, falling back to an empty string when none
 * matches. Because HTTP_SERVER_HOST reads a system property, it is computed when the interface is
 * initialized rather than at compile time, and every URL built from it, here and in the other URL
 * interfaces, follows that value.
 */
package com.albeza.studentjl.httprequest;

public interface UrlBase
{
	// Selects which server set the hosts below point to
	// The system property studentjl.host, when given, replaces the HTTP server's address
	public static final String serverStr = "吉视传媒", 
			HTTP_SERVER_HOST = System.getProperty("studentjl.host", // 外网
                    (serverStr.equals("外网") ? "http://www.study-portal.example/"
                            : // 开发
                            (serverStr.equals("开发") ? "http://192.168.8.251:80/banxue/"
                                    : (serverStr.equals("吉视传媒") ? "http://203.0.113.10/banxue/"
                                            : serverStr.equals("开发aa") ? "http://tunnel-image.example/" : serverStr.equals("福建广电") ? "http://203.0.113.12:8761/banxue/"
                                                    : serverStr.equals("58") ? "http://203.0.113.13:8765/banxue/" : "")))),
			IMAGE_SERVER_HOST = // 外网
                    (serverStr.equals("外网") ? "http://www.study-portal.example:86/" :
                    // 开发
                    (serverStr.equals("开发") ? "http://192.168.8.252:86/" :
                    (serverStr.equals("吉视传媒") ? "http://203.0.113.11:86/"
                            : serverStr.equals("开发aa") ? "http://tunnel-web.example/banxue/" : serverStr.equals("福建广电") ? "http://203.0.113.12:8762/"
                                    : serverStr.equals("58") ? "http://203.0.113.13:86/" : ""))),
			XMPP_SERVER_HOST = // 外网
                    (serverStr.equals("外网") ? "www.study-portal.example"
                            : // 开发
                            (serverStr.equals("开发") ? "192.168.8.251"
                                    : (serverStr.equals("吉视传媒") ? "203.0.113.10"
                                            : serverStr.equals("开发aa") ? "s1.natapp.cc" : serverStr.equals("福建广电") ? "203.0.113.12"
                                                    : serverStr.equals("58") ? "203.0.113.13" : ""))),
			FTP_HOST = // 外网
                    (serverStr.equals("外网") ? "203.0.113.14"
                            : // 开发
                            (serverStr.equals("开发") ? "192.168.8.252"
                                    : (serverStr.equals("开发aa") ? "ftp-dev.example" : serverStr.equals("福建广电") ? "192.168.24.47"
                                            : serverStr.equals("58") ? "192.168.24.47" : ""))),
			FTP_USERNAME = "appservice", FTP_PASSWORD = "<FTP_PASSWORD>",
			XMPP_SERVER_NAME = "appservice";
	/**
	 * The ports are fixed and do not follow serverStr.
	 */
	int XMPP_SERVER_PORT = 5222, FTP_PORT = 21;
	/**
	 * The path is appended with no separator, so an override given through the system property
	 * must end with a slash, as each non-empty built-in choice does.
	 */
	String FILE_UPLOAD = HTTP_SERVER_HOST + "app/a/commonUpload.do";
}
