/**
 * Stands for Play services' SafeParcelReader under the code's name ParcelReader (stand-in; Play services is not
 * served): reads the field-framed parcel form a SafeParcelable writes. readHeader = validateObjectHeader (gives
 * the end position), skipField = skipUnknownField, checkEnd / ensureAtEnd = ensureAtEnd, checkSize = the size check.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public final class ParcelReader {
    /** The object header's field id. */
    private static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /** A parcel that does not hold the form it should. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /** The field's size: the header's high half, or the int that follows when that half is 0xFFFF. */
    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and gives the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    /** Checks that the field has the given size. */
    public static void checkSize(Parcel parcel, int header, int required) {
        int size = readSize(parcel, header);
        if (size != required) {
            throw new ParseException("Expected size " + required + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    /** An int that may be absent (size 0 gives null). */
    public static Integer readInteger(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        if (size != 4) {
            throw new ParseException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static double readDouble(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readDouble();
    }

    private interface Read<T> {
        T from(Parcel parcel);
    }

    /** A variable-size field: null when its size is 0, else read and the position set past it. */
    private static <T> T sized(Parcel parcel, int header, Read<T> read) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.from(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return sized(parcel, header, Parcel::readString);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return sized(parcel, header, Parcel::createByteArray);
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int header) {
        return sized(parcel, header, p -> {
            int count = p.readInt();
            byte[][] arrays = new byte[count][];
            for (int i = 0; i < count; i++) {
                arrays[i] = p.createByteArray();
            }
            return arrays;
        });
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return sized(parcel, header, Parcel::createIntArray);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return sized(parcel, header, Parcel::createStringArray);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return sized(parcel, header, Parcel::createStringArrayList);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return sized(parcel, header, Parcel::readBundle);
    }

    /** The creator (a Parcelable.Creator; the stand-ins type their CREATOR fields loosely). */
    @SuppressWarnings("unchecked")
    private static Parcelable.Creator<Object> creator(Object creator) {
        return (Parcelable.Creator<Object>) creator;
    }

    public static Object readParcelable(Parcel parcel, int header, Object creator) {
        return sized(parcel, header, p -> creator(creator).createFromParcel(p));
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Object creator) {
        return sized(parcel, header, p -> p.createTypedArray(creator(creator)));
    }

    public static ArrayList<Object> readTypedList(Parcel parcel, int header, Object creator) {
        return sized(parcel, header, p -> p.createTypedArrayList(creator(creator)));
    }
}
