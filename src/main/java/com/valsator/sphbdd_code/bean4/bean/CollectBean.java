/*
 * Carries one contact-like record of six strings and lets Android pass it between components as a
 * Parcelable. writeToParcel, the Parcel constructor and readFromParcel all use the same order:
 * name, phone, email, remark, avatar, address. CREATOR hands unparceling to the Parcel
 * constructor. A new field must go in at the same position in all three methods, or every later
 * string lands in the wrong field.
 */
package com.valsator.sphbdd_code.bean4.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectBean implements Parcelable {
    private String phone;
    private String email;
    private String name;
    private String remark;
    private String avatar;
    private String address;

    /**
     * Reads in exactly the order writeToParcel writes. That order differs from the field
     * declaration order, and only the parcel order has to match.
     */
    protected CollectBean(Parcel in) {
        name = in.readString();
        phone = in.readString();
        email = in.readString();
        remark = in.readString();
        avatar = in.readString();
        address = in.readString();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Android's unparceling entry point. createFromParcel builds through the Parcel constructor,
     * while newArray only allocates an array whose slots are all null.
     */
    public static final Creator<CollectBean> CREATOR = new Creator<CollectBean>() {
        @Override
        public CollectBean createFromParcel(Parcel in) {
            return new CollectBean(in);
        }

        @Override
        public CollectBean[] newArray(int size) {
            return new CollectBean[size];
        }
    };

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public CollectBean() {
    }

    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Refills an existing instance from a Parcel using the same six-string order, overwriting all
     * six fields including any already set.
     */
    public void readFromParcel(Parcel dest)
    {
        this.name = dest.readString();
        this.phone = dest.readString();
        this.email = dest.readString();
        this.remark = dest.readString();
        this.avatar = dest.readString();
        this.address = dest.readString();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        // Returns 0, which means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string, and readString on the other side gives it back
        // as null rather than an empty string.
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.remark);
        dest.writeString(this.avatar);
        dest.writeString(this.address);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
