/*
 * Immutable firmware description that can go into a Bundle: writeToParcel and CREATOR must write
 * and read version, notes and the tp flag in the same order.
 */
package com.caltenex.band.my.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A firmware version; tp: touch panel. */
public class BandFirmwareModel implements Parcelable {
    private final String version;
    private final String notes;
    private final boolean tpUpgrade;

    public BandFirmwareModel(String version, String notes, boolean tpUpgrade) {
        this.version = version;
        this.notes = notes;
        this.tpUpgrade = tpUpgrade;
    }

    public String getVersion() {
        return version;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isTpUpgrade() {
        return tpUpgrade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(notes);
        // The flag goes as an int, 1 or 0, and is read back as true for any nonzero value.
        dest.writeInt(tpUpgrade ? 1 : 0);
    }

    public static final Creator<BandFirmwareModel> CREATOR = new Creator<BandFirmwareModel>() {
        public BandFirmwareModel createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the two strings are read in the order
            // they were written.
            return new BandFirmwareModel(in.readString(), in.readString(), in.readInt() != 0);
        }

        public BandFirmwareModel[] newArray(int size) {
            return new BandFirmwareModel[size];
        }
    };
}
