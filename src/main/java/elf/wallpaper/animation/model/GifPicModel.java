/*
 * Packs a picture path and a time into a Parcel, so lists of pictures can travel in intent extras
 * between the editor screens. Both fields are final, and only the path has a getter.
 */
package elf.wallpaper.animation.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of the editor: its file path and when it was added (ms).
 */
public class GifPicModel implements Parcelable {

    private final String path;
    private final long time;

    public GifPicModel(String path, long time) {
        this.path = path;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match createFromParcel: the string first, then the long.
        dest.writeString(path);
        dest.writeLong(time);
    }

    public static final Creator<GifPicModel> CREATOR = new Creator<GifPicModel>() {
        @Override
        public GifPicModel createFromParcel(Parcel in) {
            return new GifPicModel(in.readString(), in.readLong());
        }

        @Override
        public GifPicModel[] newArray(int size) {
            return new GifPicModel[size];
        }
    };
}
