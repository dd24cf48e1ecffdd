/*
 * Static helpers that get the current time as a Timestamp, format a Timestamp as short month-day
 * hour:minute text, and parse a full date-time string back into a Timestamp.
 */
package com.drabevik.snakehead.new_project.util;

import android.util.Log;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    //获取当前时间
    public static Timestamp getDangQian(){
        Timestamp date=new Timestamp(System.currentTimeMillis());
        return date;
    };

    /**
     * Uses the local-time getters. getMonth is 0-based, so 1 is added. For example, getMonth 2,
     * getDate 5, 9 hours and 7 minutes gives "03-05 09:07".
     */
    public static String getTimeJuBu(Timestamp time){

        String ti_mon=(time.getMonth()+1)+"";
        String ti_day=time.getDate()+"";
        String ti_hor=time.getHours()+"";
        String ti_min=time.getMinutes()+"";

        // Each one-digit field gets a leading zero so every part is two characters wide.
        if (ti_mon.length()==1){
            ti_mon="0"+ti_mon;
        }
        if (ti_day.length()==1){
            ti_day="0"+ti_day;
        }
        if (ti_hor.length()==1){
            ti_hor="0"+ti_hor;
        }
        if (ti_min.length()==1){
            ti_min="0"+ti_min;
        }
        String shijian=ti_mon+"-"+ti_day+" "+ti_hor+":"+ti_min;

        return shijian;
    }

    /**
     * Expects the "yyyy-MM-dd HH:mm" pattern. On a ParseException the stack trace is printed and
     * null is returned, so callers must handle null.
     */
    public static Timestamp getDtetime(String t){
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Timestamp t1=null;
        try
        {
            Log.i("ReleaseActivity", "getDtetime: 进来改变了" );
            Date date = sf.parse(t);
            Log.i("ReleaseActivity", "getDtetime: 十四说四十" );

             t1=new Timestamp(date.getTime());
            Log.i("ReleaseActivity", "getDtetime: 时间;"+t1);

        }
        catch (ParseException e)
        {
            e.printStackTrace();

        }
        Log.i("ReleaseActivity", "getDtetime: sjjsjsj:"+t1);
        return t1;
    }

}
