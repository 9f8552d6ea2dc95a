/*
 * Holds one collected item's six text fields and carries them between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order: title, author, cover, time,
 * source, link. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, and so does readFromParcel. Adding or reordering a field means changing all three places
 * together; otherwise values land in the wrong fields without any error.
 */
package com.valsator.sphbdd_code.bean0.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectBean implements Parcelable {
    private String title;
    private String author;
    private String cover;
    private String time;
    private String link;
    private String source;

    public void setLink(String link) {
        this.link = link;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    /**
     * Refills an existing instance from a Parcel positioned where writeToParcel began, so its
     * reads must follow the write order exactly.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        author = source.readString();
        cover = source.readString();
        time = source.readString();
        // The this. prefix is needed because the Parcel parameter is also named source and hides
        // the field.
        this.source = source.readString();
        link = source.readString();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public CollectBean() {

    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here fixes the read order in readFromParcel and in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(cover);
        dest.writeString(time);
        dest.writeString(source);
        dest.writeString(link);
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * Android finds this static field by name when it rebuilds objects from a Parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<CollectBean> CREATOR = new Creator<CollectBean>() {
        public CollectBean createFromParcel(Parcel source) {
            return new CollectBean(source);
        }

        public CollectBean[] newArray(int size) {
            return new CollectBean[size];
        }
    };

    /**
     * Protected, so outside code rebuilds instances through CREATOR rather than by calling this
     * directly.
     */
    protected CollectBean(Parcel in) {
        this.title = in.readString();
        this.author = in.readString();
        this.cover = in.readString();
        this.time = in.readString();
        this.source = in.readString();
        this.link = in.readString();
    }
}
