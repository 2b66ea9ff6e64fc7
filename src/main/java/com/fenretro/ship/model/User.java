/*
 * Models the user profile and moves it between components as a Parcelable. get, isLogin and save
 * all use the "user" key of AppPrefs: save stores this object, get reads it back, and isLogin is
 * true only when get returns a non-null User. writeToParcel and the Parcel constructor handle 37
 * values in one fixed order. maintenance is in neither method, so it is null after a parcel round
 * trip.
 */
package com.fenretro.ship.model;

import android.os.Parcel;
import android.os.Parcelable;

import session.UserInfo;

import util.AppPrefs;

/**
 * Description:用戶信息model
 */
public class User implements UserInfo, Parcelable {

    public Maintenance maintenance;
    public String id;
    public String openid1;
    public String unionid;
    public String phone;
    public String email;
    public String headimg;
    public String username;
    public String id_card;
    public String nickname;
    public String region_province;
    public String region_city;
    public String region_area;
    public String region_address;
    public int base_age;
    public String base_sex;
    public int is_auth;
    public String base_height;
    public String base_weight;
    public String base_birthday;
    public int is_vip;
    public String vip_name;
    public String vip_order;
    public String vip_datetime;
    public String buy_last_date;
    public String balance_total;
    public String balance_used;
    public String order_amount_total;
    public String remark;
    public String status;
    public int is_pooltalent;
    public int is_maintenance;
    public int is_shipyard;
    public int is_merchants;
    public String collection_count;
    public String money;
    public String real_name;


    public String huanxinID;


    /**
     * A non-static inner class, so each Maintenance instance holds a reference to an enclosing
     * User and cannot be created without one.
     */
    public class Maintenance {
        public String id;
        public String name;
        public String id_card;
        public String id_card_img1;
        public String id_card_img2;
        public String business_img;
        public String authorization_img;
        public String province;
        public String city;
        public String area;
        public String address;
        public int audit;
        public String email;
        public String results;
        public String why;
    }

    /**
     * 已登录时返回true，未登录返回false
     *
     * @return boolean
     */
    public static boolean isLogin() {
        // Calls get() each time, so the result depends on whatever is stored under "user" at that
        // moment.
        return User.get() != null;
    }

    /**
     * 从SharePreferences中获取保存的User对象
     *
     * @return User
     */
    public static User get() {
        // Returns whatever AppPrefs yields for the "user" key as a User; the conversion to and
        // from stored form is left to AppPrefs.
        return AppPrefs.getInstance().get("user", User.class);
    }

    /**
     * 返回头像地址
     *
     * @return String
     */
    public String avatar() {
        // Returns headimg unchanged, so the result is null when headimg is null.
        return headimg;
    }

    /**
     * 把当前对象保存到SharedPreferences中
     *
     * @return boolean
     */
    public boolean save() {
        // Stores under the same "user" key that get and isLogin read, and passes on the boolean
        // result from AppPrefs.
        return AppPrefs.getInstance().put("user", this);
    }

    /**
     * Reads the 37 values in exactly the order writeToParcel writes them, with readInt at the
     * matching int positions. Adding or moving a field means changing both methods at the same
     * position.
     */
    protected User(Parcel in) {
        id = in.readString();
        openid1 = in.readString();
        unionid = in.readString();
        phone = in.readString();
        email = in.readString();
        headimg = in.readString();
        username = in.readString();
        id_card = in.readString();
        nickname = in.readString();
        region_province = in.readString();
        region_city = in.readString();
        region_area = in.readString();
        region_address = in.readString();
        // base_age is the first int in the sequence, after the thirteen strings from id to
        // region_address.
        base_age = in.readInt();
        base_sex = in.readString();
        is_auth = in.readInt();
        base_height = in.readString();
        base_weight = in.readString();
        base_birthday = in.readString();
        is_vip = in.readInt();
        vip_name = in.readString();
        vip_order = in.readString();
        vip_datetime = in.readString();
        buy_last_date = in.readString();
        balance_total = in.readString();
        balance_used = in.readString();
        order_amount_total = in.readString();
        remark = in.readString();
        status = in.readString();
        // Four int flags in a row, read in the same order they are written.
        is_pooltalent = in.readInt();
        is_maintenance = in.readInt();
        is_shipyard = in.readInt();
        is_merchants = in.readInt();
        collection_count = in.readString();
        money = in.readString();
        real_name = in.readString();
        huanxinID = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a User and newArray to allocate typed arrays.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout that the Parcel constructor depends on; the
        // Parcel carries values by position only, with no names.
        dest.writeString(id);
        dest.writeString(openid1);
        dest.writeString(unionid);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(headimg);
        dest.writeString(username);
        dest.writeString(id_card);
        dest.writeString(nickname);
        dest.writeString(region_province);
        dest.writeString(region_city);
        dest.writeString(region_area);
        dest.writeString(region_address);
        dest.writeInt(base_age);
        dest.writeString(base_sex);
        dest.writeInt(is_auth);
        dest.writeString(base_height);
        dest.writeString(base_weight);
        dest.writeString(base_birthday);
        dest.writeInt(is_vip);
        dest.writeString(vip_name);
        dest.writeString(vip_order);
        dest.writeString(vip_datetime);
        dest.writeString(buy_last_date);
        dest.writeString(balance_total);
        dest.writeString(balance_used);
        dest.writeString(order_amount_total);
        dest.writeString(remark);
        dest.writeString(status);
        dest.writeInt(is_pooltalent);
        dest.writeInt(is_maintenance);
        dest.writeInt(is_shipyard);
        dest.writeInt(is_merchants);
        dest.writeString(collection_count);
        dest.writeString(money);
        dest.writeString(real_name);
        // huanxinID is written last, matching its last read in the constructor.
        dest.writeString(huanxinID);
    }
}
