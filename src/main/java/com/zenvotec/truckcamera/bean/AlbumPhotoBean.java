/*
 * Holds one album entry (remote URL, local path, id, date, selection flag, duration, type and
 * position) and lets it pass between Android components through either Java serialization or a
 * Parcel. writeToParcel and CREATOR must handle the fields in the same order. Null strings and a
 * null photId are written as empty text and 0, so after a round trip they are never null. Every
 * instance reports item type 0 to the multi-item adapter.
 */
package com.zenvotec.truckcamera.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 照片bean
 */

public class AlbumPhotoBean  implements Serializable , MultiItemEntity, Parcelable{
    private String photoUrl;
    private Integer photId;
    private String dateTime;
    private int coverImg;
    private int index;
    /**
     * 是否为选中状态
     */
    private boolean select;
    /**
     * 图片路径
     */
    private String path;
    /**
     * 时长
     */
    private int duration;
    /**
     * 文件格式类型
     */
    private int type;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(int coverImg) {
        this.coverImg = coverImg;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public Integer getPhotId() {
        return photId;
    }

    public void setPhotId(Integer photId) {
        this.photId = photId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Always returns 0, so a multi-type adapter shows every entry with the same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoUrl == null?"":photoUrl);
        dest.writeString(dateTime == null?"":dateTime);
        dest.writeInt(photId == null?0:photId);
        dest.writeInt(coverImg);
        // Stored as a single byte, 1 if selected and 0 otherwise; any nonzero byte reads back as
        // true.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeString(path == null?"":path);
        dest.writeInt(duration);
        dest.writeInt(type);
        dest.writeInt(index);
    }

    public static final Parcelable.Creator<AlbumPhotoBean> CREATOR = new Parcelable.Creator<AlbumPhotoBean>() {

        @Override
        public AlbumPhotoBean createFromParcel(Parcel in) {
            AlbumPhotoBean object = new AlbumPhotoBean();
            object.photoUrl = in.readString();
            object.dateTime = in.readString();
            object.photId = in.readInt();
            object.coverImg = in.readInt();
            object.select = in.readByte() != 0;
            object.path = in.readString();
            object.duration = in.readInt();
            object.type = in.readInt();

            if (object.photoUrl == null) object.photoUrl = "";
            if (object.photId == null) object.photId = 0;
            if (object.dateTime == null) object.dateTime = "" ;
            // index is read last because it was written last, after type.
            object.index = in.readInt();
            return object;
        }

        @Override
        public AlbumPhotoBean[] newArray(int size) {
            return new AlbumPhotoBean[size];
        }
    };
}
