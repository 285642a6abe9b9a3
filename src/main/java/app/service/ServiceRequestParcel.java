package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import connection.FeatureInfo;
import connection.ParcelCreator;

import parcels.ParcelableBase;

import support.SupportFunctions;

/**
 * Parcelable request holding extras, features, an int status and service details. Instances are
 * recreated by ParcelCreator(8), and writeToParcel writes the fields as numbered entries 1 to 4
 * inside one header block.
 */
public final class ServiceRequestParcel extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequestParcel> CREATOR = new ParcelCreator(8);
    public Bundle extras;
    public FeatureInfo[] features;

    public int status;

    public ServiceDetails details;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader is passed to finishHeader, which closes the block
        // once all four fields are written.
        int headerStart = SupportFunctions.beginHeader(20293, parcel);
        SupportFunctions.writeBundle(parcel, 1, this.extras);
        SupportFunctions.writeTypedArray(parcel, 2, this.features, i);
        // The int status gets an explicit field header with size 4, followed by the raw int.
        SupportFunctions.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.status);
        SupportFunctions.writeParcelable(parcel, 4, this.details, i);
        SupportFunctions.finishHeader(headerStart, parcel);
    }
}
