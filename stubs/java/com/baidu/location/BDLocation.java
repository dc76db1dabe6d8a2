// Stand-in for Baidu location's BDLocation (com.baidu.location), a device/service not rebuilt here:
// one location result. locType tells a fix (TypeGpsLocation) from a failure (TypeServerError, no
// coordinates). Parcelable, as map pickers hand it back in an Intent.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public class BDLocation implements Parcelable {
    /** A fix, as from satellite positioning. */
    public static final int TypeGpsLocation = 61;
    /** No fix: the location service could not be reached. */
    public static final int TypeServerError = 167;

    private double latitude;
    private double longitude;
    private int locType = TypeServerError;

    public BDLocation() {
    }

    private BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        locType = in.readInt();
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(locType);
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
