/** Stands for Play services' FastJsonResponse.Field, which the code names by its binary name (stand-in: the safe-parcel field mapping). */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FastJsonResponse$Field implements Parcelable {
    public final int versionCode;
    public final int typeIn;
    public final boolean typeInArray;
    public final int typeOut;
    public final boolean typeOutArray;
    public final String outputFieldName;
    public final int safeParcelFieldId;
    public final String concreteTypeName;
    public final com.google.android.gms.common.server.converter.zaa converter;

    public FastJsonResponse$Field(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
            String outputFieldName, int safeParcelFieldId, String concreteTypeName,
            com.google.android.gms.common.server.converter.zaa converter) {
        this.versionCode = versionCode;
        this.typeIn = typeIn;
        this.typeInArray = typeInArray;
        this.typeOut = typeOut;
        this.typeOutArray = typeOutArray;
        this.outputFieldName = outputFieldName;
        this.safeParcelFieldId = safeParcelFieldId;
        this.concreteTypeName = concreteTypeName;
        this.converter = converter;
    }

    public static final Parcelable.Creator<FastJsonResponse$Field> CREATOR = new Parcelable.Creator<FastJsonResponse$Field>() {
        @Override
        public FastJsonResponse$Field createFromParcel(Parcel parcel) {
            int versionCode = 0;
            int typeIn = 0;
            boolean typeInArray = false;
            int typeOut = 0;
            boolean typeOutArray = false;
            String outputFieldName = null;
            int safeParcelFieldId = 0;
            String concreteTypeName = null;
            com.google.android.gms.common.server.converter.zaa converter = null;
            int end = SafeParcel.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1: versionCode = SafeParcel.readInt(parcel, header); break;
                    case 2: typeIn = SafeParcel.readInt(parcel, header); break;
                    case 3: typeInArray = SafeParcel.readBoolean(parcel, header); break;
                    case 4: typeOut = SafeParcel.readInt(parcel, header); break;
                    case 5: typeOutArray = SafeParcel.readBoolean(parcel, header); break;
                    case 6: outputFieldName = SafeParcel.readString(parcel, header); break;
                    case 7: safeParcelFieldId = SafeParcel.readInt(parcel, header); break;
                    case 8: concreteTypeName = SafeParcel.readString(parcel, header); break;
                    case 9:
                        converter = (com.google.android.gms.common.server.converter.zaa) SafeParcel.createParcelable(parcel, header,
                                new androidx.media3.exoplayer.scheduler.ParcelableTypeCreator(14));
                        break;
                    default: SafeParcel.skipField(parcel, header); break;
                }
            }
            SafeParcel.checkOverread(parcel, end);
            return new FastJsonResponse$Field(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName,
                    safeParcelFieldId, concreteTypeName, converter);
        }

        @Override
        public FastJsonResponse$Field[] newArray(int size) {
            return new FastJsonResponse$Field[size];
        }
    };

    /** Play services' safe-parcel reading, as far as this type needs it. */
    static final class SafeParcel {
        private SafeParcel() {
        }

        static int size(Parcel parcel, int header) {
            return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
        }

        static int readObjectHeader(Parcel parcel) {
            int header = parcel.readInt();
            int size = size(parcel, header);
            int start = parcel.dataPosition();
            if ((char) header != 20293) {
                throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
            }
            int end = start + size;
            if (end < start || end > parcel.dataSize()) {
                throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
            }
            return end;
        }

        static int readInt(Parcel parcel, int header) {
            size(parcel, header);
            return parcel.readInt();
        }

        static boolean readBoolean(Parcel parcel, int header) {
            return readInt(parcel, header) != 0;
        }

        static String readString(Parcel parcel, int header) {
            int size = size(parcel, header);
            int start = parcel.dataPosition();
            if (size == 0) {
                return null;
            }
            String value = parcel.readString();
            parcel.setDataPosition(start + size);
            return value;
        }

        static Object createParcelable(Parcel parcel, int header, Parcelable.Creator<?> creator) {
            int size = size(parcel, header);
            int start = parcel.dataPosition();
            if (size == 0) {
                return null;
            }
            Object value = creator.createFromParcel(parcel);
            parcel.setDataPosition(start + size);
            return value;
        }

        static void skipField(Parcel parcel, int header) {
            int size = size(parcel, header);
            parcel.setDataPosition(parcel.dataPosition() + size);
        }

        static void checkOverread(Parcel parcel, int end) {
            if (parcel.dataPosition() != end) {
                throw new IllegalStateException("Overread allowed size end=" + end);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        throw new UnsupportedOperationException("stand-in: FastJsonResponse.Field is read only");
    }
}
