/*
 * Holds app-wide state shared across screens: the current user, an activity detail object and a
 * location text. onCreate sets up xUtils and the Baidu map SDK once per process, before any screen
 * can use them.
 */
package com.drabevik.snakehead.new_project.myapplication;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.drabevik.snakehead.new_project.entity_class.Actdetial;
import com.drabevik.snakehead.new_project.entity_class.User;

import org.xutils.x;

public class Myapplication extends Application {
    private User user;
    private Actdetial actdetial=new Actdetial(1);;
    /**
     * Starts as a placeholder text until setDingwei replaces it; the field is public, so it can
     * also be read or written directly.
     */
    public String dingwei="定位中";

    public User getUser_2(){
        return user;
    }

    public Actdetial getActdetial() {
        return actdetial;
    }

    public void setActdetial(Actdetial actdetial) {
        this.actdetial = actdetial;
    }

    public String getDingwei() {
        return dingwei;
    }

    public void setDingwei(String dingwei) {
        this.dingwei = dingwei;
    }

    public void setUser(User user) {
        this.user = user;
    }

    {
        // The instance initializer runs during construction, so getUser_2 returns this default
        // user until setUser is called.
        user = new User(1,"haha","images/logo3.jpg");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        SDKInitializer.initialize(this);
        x.Ext.setDebug(false); // 是否输出debug日志, 开启debug会影响性能.
    }
}
