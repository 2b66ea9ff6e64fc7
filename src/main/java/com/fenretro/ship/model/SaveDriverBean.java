/*
 * Immutable pair of two strings, sj_uid and car_id, set once by the constructor and read through
 * getters. @Keep stops code shrinking from removing or renaming the class.
 */
package com.fenretro.ship.model;

import androidx.annotation.Keep;

@Keep
public final class SaveDriverBean {

    private final String sj_uid;
    private final String car_id;

    public SaveDriverBean(String sj_uid, String car_id) {
        this.sj_uid = sj_uid;
        this.car_id = car_id;
    }

    public final String getCar_id() {
        return car_id;
    }

    public final String getSj_uid() {
        return sj_uid;
    }
}
