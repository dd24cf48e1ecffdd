package com.drabevik.snakehead.new_project.util.url;

public class NetURL {

    /**
     * url 为后台地址 接口前部分  固定一致
     */

    public static final String url_massage = "http://203.0.113.2:7893/sms.aspx";//发短信地址

    /**
     * url3 and url2 hold the same base; imageU is not final and can be reassigned.
     */
    public static final String url3 = "http://203.0.113.1:8080/Play/";
    public static final String url2 = "http://203.0.113.1:8080/Play/";/** 后台地址 */

    public static String imageU = "http://203.0.113.1:8080/Play/";

    /**
     * The port is 8888, not the 8080 used by the HTTP bases.
     */
    public static final String ServerIP = "203.0.113.1";//ip 地址服务器
    public static final int ServerPort = 8888;//端口号
}
