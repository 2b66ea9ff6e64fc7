/*
 * Carries five nullable Boolean app settings through a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, or values land in the wrong fields.
 */
package com.fenretro.ship.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppSetting implements Parcelable {
    public Boolean pinGoogleIcon;
    public Boolean autoAd;
    public Boolean clipboardListener;
    public Boolean showMsg;
    public Boolean doubleClickPaste;

    public AppSetting() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each value, so a null Boolean round-trips as null.
        dest.writeValue(this.pinGoogleIcon);
        dest.writeValue(this.autoAd);
        dest.writeValue(this.clipboardListener);
        dest.writeValue(this.showMsg);
        dest.writeValue(this.doubleClickPaste);
    }

    protected AppSetting(Parcel in) {
        this.pinGoogleIcon = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.autoAd = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.clipboardListener = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.showMsg = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.doubleClickPaste = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild AppSetting instances and arrays from a Parcel.
     */
    public static final Creator<AppSetting> CREATOR = new Creator<AppSetting>() {
        @Override
        public AppSetting createFromParcel(Parcel source) {
            return new AppSetting(source);
        }

        @Override
        public AppSetting[] newArray(int size) {
            return new AppSetting[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are among the contents.
        return 0;
    }
}
