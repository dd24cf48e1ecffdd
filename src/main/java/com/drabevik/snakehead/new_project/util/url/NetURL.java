package com.drabevik.snakehead.new_project.util.url;

public class NetURL {

    /**
     * url 为后台地址 接口前部分  固定一致
     * The hosts are read from the system properties netUrl.host and netUrl.smsHost, which default to
     * the given addresses.
     */
    public static final String host = System.getProperty("netUrl.host", "203.0.113.1");
    public static final String smsHost = System.getProperty("netUrl.smsHost", "203.0.113.2");

    public static final String url_massage = "http://" + smsHost + ":7893/sms.aspx";//发短信地址

    /**
     * url3 and url2 hold the same base; imageU is not final and can be reassigned.
     */
    public static final String url3 = "http://" + host + ":8080/Play/";
    public static final String url2 = "http://" + host + ":8080/Play/";/** 后台地址 */

    public static String imageU = "http://" + host + ":8080/Play/";

    /**
     * The port is 8888, not the 8080 used by the HTTP bases.
     */
    public static final String ServerIP = host;//ip 地址服务器
    public static final int ServerPort = 8888;//端口号
}
