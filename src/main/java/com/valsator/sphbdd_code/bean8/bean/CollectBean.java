/*
 * Carries six text fields for one entry and moves them across Android Parcels. writeToParcel
 * writes them in a fixed order, and both the protected constructor (reached through CREATOR) and
 * readFromParcel read them back in that same order.
 */
package com.valsator.sphbdd_code.bean8.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectBean implements Parcelable {
    private String name;
    private String path;
    private String size;
    private String date;
    private String state;

    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }


    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    /**
     * Overwrites all six fields of an existing instance from the parcel. The read order must stay
     * name, path, size, date, state, remark to match writeToParcel, or values land in the wrong
     * fields.
     */
    public void readFromParcel(Parcel parcel) {
        name = parcel.readString();
        path = parcel.readString();
        size = parcel.readString();
        date = parcel.readString();
        state = parcel.readString();
        remark = parcel.readString();
    }

    public void setPath(String path) {
        this.path = path;
    }


    /**
     * Returning 0 declares that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null string and comes back as null on the reading side.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(path);
        parcel.writeString(size);
        parcel.writeString(date);
        parcel.writeString(state);
        parcel.writeString(remark);
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Android uses this static field to rebuild instances from a parcel; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<CollectBean> CREATOR = new Creator<CollectBean>() {
        @Override
        public CollectBean createFromParcel(Parcel parcel) {
            return new CollectBean(parcel);
        }

        @Override
        public CollectBean[] newArray(int size) {
            return new CollectBean[size];
        }
    };

    protected CollectBean(Parcel parcel) {
        name = parcel.readString();
        path = parcel.readString();
        size = parcel.readString();
        date = parcel.readString();
        state = parcel.readString();
        remark = parcel.readString();
    }

    public CollectBean() {
    }
}
