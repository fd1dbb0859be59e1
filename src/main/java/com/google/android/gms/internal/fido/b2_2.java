package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.ParcelReader;

public final class b2_2 implements Parcelable.Creator {
    public final int a;

    public b2_2(int i) {
        this.a = i;
    }

    // Each field header carries its field id in the low 16 bits.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.a) {
            case 0:
                {
                    int end = ParcelReader.readHeader(parcel);
                    zzat[] entries = null;
                    int version = 0;
                    String[] names = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelReader.skipField(parcel, header);
                                    continue;
                                }
                                names = ParcelReader.readStringArray(parcel, header);
                                continue;
                            }
                            entries = (zzat[]) ParcelReader.readTypedArray(parcel, header, zzat.CREATOR);
                            continue;
                        }
                        version = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzak(version, entries, names);
                }
            case 1:
                {
                    int end = ParcelReader.readHeader(parcel);
                    long number = 0L;
                    String text = null;
                    String otherText = null;
                    zzak[] items = null;
                    byte[] bytes = null;
                    boolean flag = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                text = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0003':
                                otherText = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0004':
                                items = (zzak[]) ParcelReader.readTypedArray(parcel, header, zzak.CREATOR);
                                continue;
                            case '\u0005':
                                flag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0006':
                                bytes = ParcelReader.readByteArray(parcel, header);
                                continue;
                            case '\u0007':
                                number = ParcelReader.readLong(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzam(text, otherText, items, flag, bytes, number);
                }
            case 2:
                {
                    int end = ParcelReader.readHeader(parcel);
                    byte[] bytes = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        bytes = ParcelReader.readByteArray(parcel, header);
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzao(bytes);
                }
            case 3:
                {
                    int end = ParcelReader.readHeader(parcel);
                    String text = null;
                    byte[] bytes = null;
                    byte[][] byteArrays4 = null;
                    byte[][] byteArrays5 = null;
                    byte[][] byteArrays6 = null;
                    byte[][] byteArrays7 = null;
                    int[] ints8 = null;
                    byte[][] byteArrays9 = null;
                    int[] ints10 = null;
                    byte[][] byteArrays11 = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                text = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0003':
                                bytes = ParcelReader.readByteArray(parcel, header);
                                continue;
                            case '\u0004':
                                byteArrays4 = ParcelReader.readByteArrayArray(parcel, header);
                                continue;
                            case '\u0005':
                                byteArrays5 = ParcelReader.readByteArrayArray(parcel, header);
                                continue;
                            case '\u0006':
                                byteArrays6 = ParcelReader.readByteArrayArray(parcel, header);
                                continue;
                            case '\u0007':
                                byteArrays7 = ParcelReader.readByteArrayArray(parcel, header);
                                continue;
                            case '\b':
                                ints8 = ParcelReader.readIntArray(parcel, header);
                                continue;
                            case '\t':
                                byteArrays9 = ParcelReader.readByteArrayArray(parcel, header);
                                continue;
                            case '\n':
                                ints10 = ParcelReader.readIntArray(parcel, header);
                                continue;
                            case '\u000b':
                                byteArrays11 = ParcelReader.readByteArrayArray(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzaq(text, bytes, byteArrays4, byteArrays5, byteArrays6, byteArrays7, ints8, byteArrays9, ints10, byteArrays11);
                }
            case 4:
                {
                    int end = ParcelReader.readHeader(parcel);
                    boolean flag = false;
                    int value8 = 0;
                    int value9 = 0;
                    int value10 = 0;
                    String text = null;
                    String otherText = null;
                    byte[] bytes = null;
                    double d = 0.0;
                    long number = 0L;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0002':
                                text = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0003':
                                number = ParcelReader.readLong(parcel, header);
                                continue;
                            case '\u0004':
                                flag = ParcelReader.readBoolean(parcel, header);
                                continue;
                            case '\u0005':
                                ParcelReader.checkSize(parcel, header, 8);
                                d = parcel.readDouble();
                                continue;
                            case '\u0006':
                                otherText = ParcelReader.readString(parcel, header);
                                continue;
                            case '\u0007':
                                bytes = ParcelReader.readByteArray(parcel, header);
                                continue;
                            case '\b':
                                value8 = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\t':
                                value9 = ParcelReader.readInt(parcel, header);
                                continue;
                            case '\n':
                                value10 = ParcelReader.readInt(parcel, header);
                                continue;
                            default:
                                ParcelReader.skipField(parcel, header);
                                continue;
                        }
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzat(text, number, flag, d, otherText, bytes, value8, value9, value10);
                }
            case 5:
                {
                    int end = ParcelReader.readHeader(parcel);
                    boolean flag = false;
                    String text = null;
                    String otherText = null;
                    zzat entry = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        ParcelReader.skipField(parcel, header);
                                        continue;
                                    }
                                    flag = ParcelReader.readBoolean(parcel, header);
                                    continue;
                                }
                                entry = (zzat) ParcelReader.readParcelable(parcel, header, zzat.CREATOR);
                                continue;
                            }
                            otherText = ParcelReader.readString(parcel, header);
                            continue;
                        }
                        text = ParcelReader.readString(parcel, header);
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzav(text, otherText, entry, flag);
                }
            case 6:
                {
                    int end = ParcelReader.readHeader(parcel);
                    ArrayList list = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0002') {
                            ParcelReader.skipField(parcel, header);
                            continue;
                        }
                        list = ParcelReader.readTypedList(parcel, header, zzav.CREATOR);
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzax(list);
                }
            default:
                {
                    int end = ParcelReader.readHeader(parcel);
                    int first = 0;
                    int second = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char fieldId = (char) header;
                        if (fieldId != '\u0001') {
                            if (fieldId != '\u0002') {
                                ParcelReader.skipField(parcel, header);
                                continue;
                            }
                            second = ParcelReader.readInt(parcel, header);
                            continue;
                        }
                        first = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new zzaz(first, second);
                }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.a) {
            case 0:
                return new zzak[i];
            case 1:
                return new zzam[i];
            case 2:
                return new zzao[i];
            case 3:
                return new zzaq[i];
            case 4:
                return new zzat[i];
            case 5:
                return new zzav[i];
            case 6:
                return new zzax[i];
            default:
                return new zzaz[i];
        }
    }
}
