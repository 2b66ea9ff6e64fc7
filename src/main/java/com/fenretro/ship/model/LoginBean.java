/*
 * Plain holder of six public string fields, with no logic.
 */
package com.fenretro.ship.model;

public class LoginBean {

    public String name;
    public String mobile;
    public String unionid;
    public String openid;
    public String uid;
    public String TOKEN;

}
