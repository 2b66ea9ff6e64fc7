/*
 * Holds one public string field, code, with no logic.
 */
package com.fenretro.ship.model;

public class SendSmsBean {

    public String code;
}
