/*
 * Serializable wrapper around a single string key, set through the constructor.
 */
package com.fenretro.ship.model;

import java.io.Serializable;

public class SearchKeyBean implements Serializable {
    public SearchKeyBean(String key) {
        this.key = key;
    }

    public String key;
}
