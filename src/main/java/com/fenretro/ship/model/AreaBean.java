/*
 * Plain holder for eight public string fields of an area record, with no logic.
 */
package com.fenretro.ship.model;

public class AreaBean {

    public String id;
    public String pid;
    public String name;
    public String code;
    public String type;
    public String delete_time;
    public String create_time;
    public String update_time;
}
