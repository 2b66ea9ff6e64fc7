/*
 * Immutable pair of two strings, hz_uid and company_id, set once by the constructor and read
 * through getters. @Keep stops code shrinking from removing or renaming the class.
 */
package com.fenretro.ship.model;

import androidx.annotation.Keep;

@Keep
public final class SaveOwn {

    private final String hz_uid;
    private final String company_id;

    public SaveOwn(String hz_uid, String company_id) {
        this.hz_uid = hz_uid;
        this.company_id = company_id;
    }

    public final String getCompany_id() {
        return company_id;
    }

    public final String getHz_uid() {
        return hz_uid;
    }
}
