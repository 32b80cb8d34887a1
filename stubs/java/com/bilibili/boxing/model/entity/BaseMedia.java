// Stands in for the Boxing library (com.bilibili.boxing), which no reachable registry serves.
package com.bilibili.boxing.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked image, known by its file path.
 */
public class BaseMedia implements Parcelable {
    private final String path;

    public BaseMedia(String path) {
        this.path = path;
    }

    protected BaseMedia(Parcel in) {
        this.path = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<BaseMedia> CREATOR = new Creator<BaseMedia>() {
        @Override
        public BaseMedia createFromParcel(Parcel source) {
            return new BaseMedia(source);
        }

        @Override
        public BaseMedia[] newArray(int size) {
            return new BaseMedia[size];
        }
    };
}
