/*
 * Decodes Android Parcel data into objects of 29 numbered types plus a fallback, and allocates
 * typed arrays for them, as a Parcelable.Creator. One instance serves one type code:
 * createFromParcel and newArray switch on the same final type field, so the type built from a
 * parcel matches the array type handed out. Most branches read a header with ParcelReader to get
 * an end position, loop over tagged fields until the parcel's data position reaches it, then call
 * checkEnd and build the object. A few branches read one raw value or hand the parcel to another
 * reader instead. The only state that changes is the parcel's read position, which each call
 * advances.
 */
package app.fido.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.mozilla.gecko.util.GeckoBundle;

import com.google.android.gms.common.internal.safeparcel.ParcelReader;
import version.InvalidVersionException;

/**
 * Each instance is fixed to one type code at construction. A separate instance is needed for every
 * type that should be readable. Any code outside 0 to 28, negative ones included, reaches the
 * Feature branch in both methods.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    /**
     * The constructor does no range check. For example, new ParcelCreator(40) is accepted and then
     * decodes and allocates Feature, because 40 falls to the default branch in both switches.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Reads exactly one object starting at the parcel's current data position and returns it as
     * Object. The caller casts the result to the type chosen by the type field. A missing field
     * leaves its local at the initial value set in that branch. A field id seen twice keeps the
     * value read last, because each read overwrites the local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These three locals are declared once and reused by several branches. Only one branch
        // runs per call, so their values never carry over between branches.
        int end;
        int header;
        String text;
        // Every branch either returns or throws, so no branch falls through into the next.
        switch (this.type) {
            // Branch 0 combines a nested PublicKeyCredentialRequestOptions (field 2), a Uri (field
            // 3) and a byte array (field 4).
            case 0:
                // The int returned here is used as the exclusive end position for the field loop
                // below and for the checkEnd call after it.
                end = ParcelReader.readHeader(parcel);
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                Uri browserUri = null;
                byte[] browserBytes = null;
                // The loop stops only when the position reaches end, so every branch inside it
                // must move the position forward. Known fields are moved past by their reader and
                // unknown ones by skipField.
                while (parcel.dataPosition() < end) {
                    // Each field begins with a header int. The whole int, not just the id, is
                    // handed to the reader that consumes the field.
                    header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, the
                    // header 0x00080002 gives id 2 and selects the nested-options field.
                    switch ((char) header) {
                        case 2:
                            // The nested object is decoded by its own CREATOR, not by this class.
                            // Its layout therefore follows that type's reader.
                            publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) ParcelReader.readParcelable(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                            break;
                        case 3:
                            browserUri = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            browserBytes = ParcelReader.readByteArray(parcel, header);
                            break;
                        // Unknown ids are passed to skipField. This lets data carrying extra
                        // fields still be read, with those fields ignored.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Runs only after the loop has ended at or past end, using the same bound the loop
                // used.
                ParcelReader.checkEnd(parcel, end);
                // Any of the three fields that was absent is passed as null.
                return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, browserUri, browserBytes);
            // Branch 1 has no header or field loop. It reads a single raw int at the current
            // position.
            case 1:
                int algorithmValue = parcel.readInt();
                try {
                    // The int is boxed before being passed to a. Whatever a throws is rethrown
                    // wrapped in an unchecked RuntimeException, so createFromParcel declares no
                    // checked exception.
                    return COSEAlgorithmIdentifier.a(Integer.valueOf(algorithmValue));
                } catch (AlgorithmIdentifierException e) {
                    throw new RuntimeException(e);
                }
            // Branch 2 reads a long (field 1) and three byte arrays (fields 2 to 4). If field 1 is
            // absent, the long stays 0.
            case 2:
                end = ParcelReader.readHeader(parcel);
                long longValue = 0;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            firstBytes = ParcelReader.readByteArray(parcel, header);
                            break;
                        case 3:
                            secondBytes = ParcelReader.readByteArray(parcel, header);
                            break;
                        case 4:
                            thirdBytes = ParcelReader.readByteArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow field-id order. For example, a parcel holding only fields 1 and
                // 3 yields zzq(thatLong, null, thoseBytes, null).
                return new zzq(longValue, firstBytes, secondBytes, thirdBytes);
            // Branch 3 reads a single typed list at field 1 and skips every other id.
            case 3:
                end = ParcelReader.readHeader(parcel);
                List list = null;
                while (parcel.dataPosition() < end) {
                    int listHeader = parcel.readInt();
                    if (((char) listHeader) != 1) {
                        ParcelReader.skipField(parcel, listHeader);
                    } else {
                        // Each element of the list is decoded by zzq.CREATOR.
                        list = ParcelReader.readTypedList(parcel, listHeader, zzq.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // If field 1 never appears, list stays null and zzs receives null, not an empty
                // list.
                return new zzs(list);
            // Branch 4 uses its own end and header locals but follows the same header, loop and
            // checkEnd sequence as the other branches.
            case 4:
                int flagEnd = ParcelReader.readHeader(parcel);
                while (parcel.dataPosition() < flagEnd) {
                    int flagHeader = parcel.readInt();
                    if (((char) flagHeader) != 1) {
                        ParcelReader.skipField(parcel, flagHeader);
                    } else {
                        // The boolean at field 1 still has to be consumed so the data position
                        // advances toward flagEnd.
                        ParcelReader.readBoolean(parcel, flagHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, flagEnd);
                return new zzu();
            // Branch 5 reads a raw int with no header, like branch 1. Here the wrapper is
            // IllegalArgumentException rather than RuntimeException.
            case 5:
                int errorCodeValue = parcel.readInt();
                try {
                    return ErrorCode.a(errorCodeValue);
                } catch (ErrorCodeException e) {
                    throw new IllegalArgumentException(e);
                }
            // Branch 6 keeps only field 2. Field 1 and all other ids are skipped, so the string is
            // null when field 2 is absent.
            case 6:
                end = ParcelReader.readHeader(parcel);
                String appId = null;
                while (parcel.dataPosition() < end) {
                    int appIdHeader = parcel.readInt();
                    if (((char) appIdHeader) != 2) {
                        ParcelReader.skipField(parcel, appIdHeader);
                    } else {
                        appId = ParcelReader.readString(parcel, appIdHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new FidoAppIdExtension(appId);
            // Branch 7 reads nine fields with ids 1 to 9: two strings, two byte arrays, three
            // booleans, a long and an Account. All booleans default to false and the long defaults
            // to 0.
            case 7:
                end = ParcelReader.readHeader(parcel);
                // The shared text local holds field 1 here.
                text = null;
                String detailSecondText = null;
                byte[] detailFirstBytes = null;
                byte[] detailSecondBytes = null;
                Account account = null;
                long detailLong = 0;
                boolean detailFirstFlag = false;
                boolean detailSecondFlag = false;
                boolean detailThirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int detailHeader = parcel.readInt();
                    switch ((char) detailHeader) {
                        case 1:
                            text = ParcelReader.readString(parcel, detailHeader);
                            break;
                        case 2:
                            detailSecondText = ParcelReader.readString(parcel, detailHeader);
                            break;
                        case 3:
                            detailFirstBytes = ParcelReader.readByteArray(parcel, detailHeader);
                            break;
                        case 4:
                            detailSecondBytes = ParcelReader.readByteArray(parcel, detailHeader);
                            break;
                        case 5:
                            detailFirstFlag = ParcelReader.readBoolean(parcel, detailHeader);
                            break;
                        case 6:
                            detailSecondFlag = ParcelReader.readBoolean(parcel, detailHeader);
                            break;
                        case 7:
                            detailLong = ParcelReader.readLong(parcel, detailHeader);
                            break;
                        case 8:
                            // The Account is decoded through the platform Account.CREATOR.
                            account = (Account) ParcelReader.readParcelable(parcel, detailHeader, Account.CREATOR);
                            break;
                        case 9:
                            detailThirdFlag = ParcelReader.readBoolean(parcel, detailHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, detailHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The constructor order differs from field-id order. The booleans from ids 5 and 6
                // come before the long from id 7, and the Account from id 8 comes before the flag
                // from id 9.
                return new FidoCredentialDetails(text, detailSecondText, detailFirstBytes, detailSecondBytes, detailFirstFlag, detailSecondFlag, detailLong, account, detailThirdFlag);
            // Branch 8 builds a GeckoBundle with argument 0 and hands the parcel to its x method.
            // No header is read and no end check is made here.
            case 8:
                GeckoBundle geckoBundle = new GeckoBundle(0);
                geckoBundle.x(parcel);
                return geckoBundle;
            // Branch 9 reads an int at field 2 and strings at fields 3 and 4. Field 1 is skipped.
            case 9:
                end = ParcelReader.readHeader(parcel);
                int channelInt = 0;
                String channelFirstText = null;
                String channelSecondText = null;
                while (parcel.dataPosition() < end) {
                    int channelHeader = parcel.readInt();
                    // The id is computed once and then checked for field 2 before the switch
                    // handles the remaining ids.
                    char channelField = (char) channelHeader;
                    if (channelField != 2) {
                        switch (channelField) {
                            case 3:
                                channelFirstText = ParcelReader.readString(parcel, channelHeader);
                                break;
                            case 4:
                                channelSecondText = ParcelReader.readString(parcel, channelHeader);
                                break;
                            default:
                                ParcelReader.skipField(parcel, channelHeader);
                                break;
                        }
                    } else {
                        channelInt = ParcelReader.readInt(parcel, channelHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // If field 2 is absent, the int argument stays 0.
                return new ChannelIdValue(channelInt, channelFirstText, channelSecondText);
            // Branch 10 reads a raw int with no header and maps it to a constant of the u2f
            // ErrorCode enum. This is a different type from the fido2 ErrorCode used in branch 5.
            case 10:
                int codeValue = parcel.readInt();
                com.google.android.gms.fido.u2f.api.common.ErrorCode[] codes = com.google.android.gms.fido.u2f.api.common.ErrorCode.values();
                int length = codes.length;
                // Constants are checked in declaration order against their field a, and the first
                // equal one is returned.
                for (int index = 0; index < length; index++) {
                    com.google.android.gms.fido.u2f.api.common.ErrorCode code = codes[index];
                    if (codeValue == code.a) {
                        return code;
                    }
                }
                // When no constant matches, OTHER_ERROR is returned instead of throwing. Unlike
                // branches 1, 5 and 13, this branch never fails on an unknown value.
                return com.google.android.gms.fido.u2f.api.common.ErrorCode.OTHER_ERROR;
            // Branch 11 reads an int at field 2 and a string at field 3. The int defaults to 0 and
            // the string to null.
            case 11:
                end = ParcelReader.readHeader(parcel);
                int errorInt = 0;
                String errorMessage = null;
                while (parcel.dataPosition() < end) {
                    int errorHeader = parcel.readInt();
                    char errorField = (char) errorHeader;
                    if (errorField != 2) {
                        if (errorField != 3) {
                            ParcelReader.skipField(parcel, errorHeader);
                        } else {
                            errorMessage = ParcelReader.readString(parcel, errorHeader);
                        }
                    } else {
                        errorInt = ParcelReader.readInt(parcel, errorHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new ErrorResponseData(errorInt, errorMessage);
            // Branch 12 reads an int, a byte array, a string and a typed list with ids 1 to 4. The
            // constructor takes them in that same id order.
            case 12:
                end = ParcelReader.readHeader(parcel);
                ArrayList transports = null;
                String keyHandleText = null;
                byte[] keyHandleBytes = null;
                int keyHandleInt = 0;
                while (parcel.dataPosition() < end) {
                    int keyHandleHeader = parcel.readInt();
                    char keyHandleField = (char) keyHandleHeader;
                    if (keyHandleField != 1) {
                        if (keyHandleField != 2) {
                            if (keyHandleField != 3) {
                                if (keyHandleField != 4) {
                                    ParcelReader.skipField(parcel, keyHandleHeader);
                                } else {
                                    // Each list element is decoded by Transport.CREATOR. If the
                                    // list is absent, transports stays null.
                                    transports = ParcelReader.readTypedList(parcel, keyHandleHeader, Transport.CREATOR);
                                }
                            } else {
                                keyHandleText = ParcelReader.readString(parcel, keyHandleHeader);
                            }
                        } else {
                            keyHandleBytes = ParcelReader.readByteArray(parcel, keyHandleHeader);
                        }
                    } else {
                        keyHandleInt = ParcelReader.readInt(parcel, keyHandleHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new KeyHandle(keyHandleInt, keyHandleBytes, keyHandleText, transports);
            // Branch 13 reads one raw string with no header and passes it to a.
            case 13:
                String readString = parcel.readString();
                try {
                    return ProtocolVersion.a(readString);
                } catch (InvalidVersionException e) {
                    // The checked InvalidVersionException is rethrown wrapped in RuntimeException.
                    throw new RuntimeException(e);
                }
            // Branch 14 reads an int (1), a string (2), a byte array (3) and a string (4). The
            // constructor takes the int, the field-2 string, the field-4 string and then the
            // bytes, which is not id order.
            case 14:
                end = ParcelReader.readHeader(parcel);
                String registerFirstText = null;
                String registerSecondText = null;
                byte[] registerBytes = null;
                int registerInt = 0;
                while (parcel.dataPosition() < end) {
                    int registerHeader = parcel.readInt();
                    char registerField = (char) registerHeader;
                    if (registerField != 1) {
                        if (registerField != 2) {
                            if (registerField != 3) {
                                if (registerField != 4) {
                                    ParcelReader.skipField(parcel, registerHeader);
                                } else {
                                    registerSecondText = ParcelReader.readString(parcel, registerHeader);
                                }
                            } else {
                                registerBytes = ParcelReader.readByteArray(parcel, registerHeader);
                            }
                        } else {
                            registerFirstText = ParcelReader.readString(parcel, registerHeader);
                        }
                    } else {
                        registerInt = ParcelReader.readInt(parcel, registerHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new RegisterRequest(registerInt, registerFirstText, registerSecondText, registerBytes);
            // Branch 15 reads seven fields with ids 2 to 8. The number fields are boxed Integer
            // and Double, so an absent one stays null rather than 0. Field 1 is skipped.
            case 15:
                end = ParcelReader.readHeader(parcel);
                Integer registerParamsInt = null;
                Double registerParamsDouble = null;
                Uri registerParamsUri = null;
                ArrayList registerRequests = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String registerParamsText = null;
                while (parcel.dataPosition() < end) {
                    int registerParamsHeader = parcel.readInt();
                    switch ((char) registerParamsHeader) {
                        case 2:
                            // readInteger returns the boxed Integer that is stored here.
                            registerParamsInt = ParcelReader.readInteger(parcel, registerParamsHeader);
                            break;
                        case 3:
                            registerParamsDouble = ParcelReader.readDouble(parcel, registerParamsHeader);
                            break;
                        case 4:
                            registerParamsUri = (Uri) ParcelReader.readParcelable(parcel, registerParamsHeader, Uri.CREATOR);
                            break;
                        case 5:
                            // This branch reads two typed lists: field 5 is decoded with
                            // RegisterRequest.CREATOR and field 6 with RegisteredKey.CREATOR.
                            registerRequests = ParcelReader.readTypedList(parcel, registerParamsHeader, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            registeredKeys = ParcelReader.readTypedList(parcel, registerParamsHeader, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            // The nested ChannelIdValue is decoded by ChannelIdValue.CREATOR,
                            // which is separate from branch 9 of this class.
                            channelIdValue = (ChannelIdValue) ParcelReader.readParcelable(parcel, registerParamsHeader, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            registerParamsText = ParcelReader.readString(parcel, registerParamsHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, registerParamsHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow id order from 2 to 8.
                return new RegisterRequestParams(registerParamsInt, registerParamsDouble, registerParamsUri, registerRequests, registeredKeys, channelIdValue, registerParamsText);
            // Branch 16 reads a byte array at field 2 and strings at fields 3 and 4. Field 1 is
            // skipped.
            case 16:
                end = ParcelReader.readHeader(parcel);
                byte[] registrationBytes = null;
                String registrationFirstText = null;
                String registrationSecondText = null;
                while (parcel.dataPosition() < end) {
                    int registrationHeader = parcel.readInt();
                    char registrationField = (char) registrationHeader;
                    if (registrationField != 2) {
                        if (registrationField != 3) {
                            if (registrationField != 4) {
                                ParcelReader.skipField(parcel, registrationHeader);
                            } else {
                                registrationSecondText = ParcelReader.readString(parcel, registrationHeader);
                            }
                        } else {
                            registrationFirstText = ParcelReader.readString(parcel, registrationHeader);
                        }
                    } else {
                        registrationBytes = ParcelReader.readByteArray(parcel, registrationHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The byte array from field 2 is passed last, after the two strings.
                return new RegisterResponseData(registrationFirstText, registrationSecondText, registrationBytes);
            // Branch 17 reads a nested KeyHandle at field 2 and strings at fields 3 and 4.
            case 17:
                end = ParcelReader.readHeader(parcel);
                KeyHandle keyHandle = null;
                String registeredFirstText = null;
                String registeredSecondText = null;
                while (parcel.dataPosition() < end) {
                    int registeredHeader = parcel.readInt();
                    char registeredField = (char) registeredHeader;
                    if (registeredField != 2) {
                        if (registeredField != 3) {
                            if (registeredField != 4) {
                                ParcelReader.skipField(parcel, registeredHeader);
                            } else {
                                registeredSecondText = ParcelReader.readString(parcel, registeredHeader);
                            }
                        } else {
                            registeredFirstText = ParcelReader.readString(parcel, registeredHeader);
                        }
                    } else {
                        // The KeyHandle is decoded by KeyHandle.CREATOR, not by branch 12 of this
                        // instance.
                        keyHandle = (KeyHandle) ParcelReader.readParcelable(parcel, registeredHeader, KeyHandle.CREATOR);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new RegisteredKey(keyHandle, registeredFirstText, registeredSecondText);
            // Branch 18 mirrors branch 15 at ids 2 to 4, 7 and 8. The difference is that field 5
            // is a byte array and field 6 alone is a RegisteredKey list.
            case 18:
                end = ParcelReader.readHeader(parcel);
                Integer signParamsInt = null;
                Double signParamsDouble = null;
                Uri signParamsUri = null;
                byte[] signParamsBytes = null;
                ArrayList signKeys = null;
                ChannelIdValue signChannelIdValue = null;
                String signParamsText = null;
                while (parcel.dataPosition() < end) {
                    int signParamsHeader = parcel.readInt();
                    switch ((char) signParamsHeader) {
                        case 2:
                            signParamsInt = ParcelReader.readInteger(parcel, signParamsHeader);
                            break;
                        case 3:
                            signParamsDouble = ParcelReader.readDouble(parcel, signParamsHeader);
                            break;
                        case 4:
                            signParamsUri = (Uri) ParcelReader.readParcelable(parcel, signParamsHeader, Uri.CREATOR);
                            break;
                        case 5:
                            signParamsBytes = ParcelReader.readByteArray(parcel, signParamsHeader);
                            break;
                        case 6:
                            signKeys = ParcelReader.readTypedList(parcel, signParamsHeader, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            signChannelIdValue = (ChannelIdValue) ParcelReader.readParcelable(parcel, signParamsHeader, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            signParamsText = ParcelReader.readString(parcel, signParamsHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, signParamsHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The boxed Integer and Double stay null when their fields are absent.
                return new SignRequestParams(signParamsInt, signParamsDouble, signParamsUri, signParamsBytes, signKeys, signChannelIdValue, signParamsText);
            // Branch 19 reads a byte array (2), a string (3) and two more byte arrays (4 and 5).
            // The constructor takes them in id order.
            case 19:
                end = ParcelReader.readHeader(parcel);
                byte[] signFirstBytes = null;
                String signText = null;
                byte[] signSecondBytes = null;
                byte[] signThirdBytes = null;
                while (parcel.dataPosition() < end) {
                    int signHeader = parcel.readInt();
                    char signField = (char) signHeader;
                    if (signField != 2) {
                        if (signField != 3) {
                            if (signField != 4) {
                                if (signField != 5) {
                                    ParcelReader.skipField(parcel, signHeader);
                                } else {
                                    signThirdBytes = ParcelReader.readByteArray(parcel, signHeader);
                                }
                            } else {
                                signSecondBytes = ParcelReader.readByteArray(parcel, signHeader);
                            }
                        } else {
                            signText = ParcelReader.readString(parcel, signHeader);
                        }
                    } else {
                        signFirstBytes = ParcelReader.readByteArray(parcel, signHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new SignResponseData(signFirstBytes, signText, signSecondBytes, signThirdBytes);
            // Branch 20 reads eleven fields with ids 2 to 12: strings, a Uri at 6, a long at 8 and
            // a Scope list at 10. Field 1 is skipped.
            case 20:
                end = ParcelReader.readHeader(parcel);
                String accountFirstText = null;
                String accountSecondText = null;
                String accountThirdText = null;
                // The shared text local must be assigned before the loop. Otherwise Java's
                // definite-assignment rule would reject its use in the constructor call when field
                // 5 never arrives.
                text = null;
                Uri accountUri = null;
                String accountFifthText = null;
                String accountSixthText = null;
                ArrayList accountScopes = null;
                String accountSeventhText = null;
                String accountEighthText = null;
                long accountLong = 0;
                while (parcel.dataPosition() < end) {
                    int accountHeader = parcel.readInt();
                    switch ((char) accountHeader) {
                        case 2:
                            accountFirstText = ParcelReader.readString(parcel, accountHeader);
                            break;
                        case 3:
                            accountSecondText = ParcelReader.readString(parcel, accountHeader);
                            break;
                        case 4:
                            accountThirdText = ParcelReader.readString(parcel, accountHeader);
                            break;
                        case 5:
                            text = ParcelReader.readString(parcel, accountHeader);
                            break;
                        case 6:
                            accountUri = (Uri) ParcelReader.readParcelable(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            accountFifthText = ParcelReader.readString(parcel, accountHeader);
                            break;
                        case 8:
                            accountLong = ParcelReader.readLong(parcel, accountHeader);
                            break;
                        case 9:
                            accountSixthText = ParcelReader.readString(parcel, accountHeader);
                            break;
                        case 10:
                            // Each Scope in the list is decoded by Scope.CREATOR. The list stays
                            // null when field 10 is absent.
                            accountScopes = ParcelReader.readTypedList(parcel, accountHeader, Scope.CREATOR);
                            break;
                        case 11:
                            accountSeventhText = ParcelReader.readString(parcel, accountHeader);
                            break;
                        case 12:
                            accountEighthText = ParcelReader.readString(parcel, accountHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, accountHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow id order from 2 to 12, with the long from field 8 placed
                // between the strings from fields 7 and 9.
                return new GoogleSignInAccount(accountFirstText, accountSecondText, accountThirdText, text, accountUri, accountFifthText, accountLong, accountSixthText, accountScopes, accountSeventhText, accountEighthText);
            // Branch 21 reads ten fields with ids 1 to 10. Field 9 is a list of extension
            // parcelables, which is turned into a map after the loop.
            case 21:
                end = ParcelReader.readHeader(parcel);
                int optionsInt = 0;
                ArrayList optionsScopes = null;
                Account optionsAccount = null;
                String optionsFirstText = null;
                String optionsSecondText = null;
                ArrayList extensions = null;
                String optionsThirdText = null;
                boolean optionsFirstFlag = false;
                boolean optionsSecondFlag = false;
                boolean optionsThirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int optionsHeader = parcel.readInt();
                    switch ((char) optionsHeader) {
                        case 1:
                            optionsInt = ParcelReader.readInt(parcel, optionsHeader);
                            break;
                        case 2:
                            optionsScopes = ParcelReader.readTypedList(parcel, optionsHeader, Scope.CREATOR);
                            break;
                        case 3:
                            optionsAccount = (Account) ParcelReader.readParcelable(parcel, optionsHeader, Account.CREATOR);
                            break;
                        case 4:
                            optionsFirstFlag = ParcelReader.readBoolean(parcel, optionsHeader);
                            break;
                        case 5:
                            optionsSecondFlag = ParcelReader.readBoolean(parcel, optionsHeader);
                            break;
                        case 6:
                            optionsThirdFlag = ParcelReader.readBoolean(parcel, optionsHeader);
                            break;
                        case 7:
                            optionsFirstText = ParcelReader.readString(parcel, optionsHeader);
                            break;
                        case 8:
                            optionsSecondText = ParcelReader.readString(parcel, optionsHeader);
                            break;
                        case 9:
                            // Each extension is decoded by
                            // GoogleSignInOptionsExtensionParcelable.CREATOR, not by branch 22 of
                            // this instance.
                            extensions = ParcelReader.readTypedList(parcel, optionsHeader, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            optionsThirdText = ParcelReader.readString(parcel, optionsHeader);
                            break;
                        default:
                            ParcelReader.skipField(parcel, optionsHeader);
                            break;
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                Object creator = GoogleSignInOptions.CREATOR;
                // A map is always created, so the constructor receives an empty map, never null,
                // when field 9 is absent.
                HashMap extensionMap = new HashMap();
                if (extensions != null) {
                    ArrayList extensionList = extensions;
                    int size = extensionList.size();
                    for (int index = 0; index < size; index++) {
                        GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) extensionList.get(index);
                        // Each extension is keyed by its field s. If two extensions share a key,
                        // the later one in the list replaces the earlier.
                        extensionMap.put(extension.s, extension);
                    }
                }
                // The three flags from fields 4 to 6 come before the strings from fields 7 and 8
                // in the argument list. The map built from field 9 replaces the raw list.
                return new GoogleSignInOptions(optionsInt, optionsScopes, optionsAccount, optionsFirstFlag, optionsSecondFlag, optionsThirdFlag, optionsFirstText, optionsSecondText, extensionMap, optionsThirdText);
            // Branch 22 reads ints at fields 1 and 2 and a Bundle at field 3. Both ints default to
            // 0 and the Bundle to null.
            case 22:
                end = ParcelReader.readHeader(parcel);
                int extensionSecondInt = 0;
                Bundle bundle = null;
                int extensionFirstInt = 0;
                while (parcel.dataPosition() < end) {
                    int extensionHeader = parcel.readInt();
                    char extensionField = (char) extensionHeader;
                    if (extensionField != 1) {
                        if (extensionField != 2) {
                            if (extensionField != 3) {
                                ParcelReader.skipField(parcel, extensionHeader);
                            } else {
                                // The Bundle is read through ParcelReader.readBundle instead of a
                                // CREATOR.
                                bundle = ParcelReader.readBundle(parcel, extensionHeader);
                            }
                        } else {
                            extensionSecondInt = ParcelReader.readInt(parcel, extensionHeader);
                        }
                    } else {
                        extensionFirstInt = ParcelReader.readInt(parcel, extensionHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(extensionFirstInt, extensionSecondInt, bundle);
            // Branch 23 reads ints at fields 1 and 2 and an Intent at field 3. The constructor
            // takes them in id order.
            case 23:
                end = ParcelReader.readHeader(parcel);
                int resultFirstInt = 0;
                int resultSecondInt = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int resultHeader = parcel.readInt();
                    char resultField = (char) resultHeader;
                    if (resultField != 1) {
                        if (resultField != 2) {
                            if (resultField != 3) {
                                ParcelReader.skipField(parcel, resultHeader);
                            } else {
                                // The Intent is decoded with the platform Intent.CREATOR.
                                intent = (Intent) ParcelReader.readParcelable(parcel, resultHeader, Intent.CREATOR);
                            }
                        } else {
                            resultSecondInt = ParcelReader.readInt(parcel, resultHeader);
                        }
                    } else {
                        resultFirstInt = ParcelReader.readInt(parcel, resultHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new zaa(resultFirstInt, resultSecondInt, intent);
            // Branch 24 reads a string list at field 1 and a string at field 2.
            case 24:
                end = ParcelReader.readHeader(parcel);
                ArrayList grantedStrings = null;
                text = null;
                while (parcel.dataPosition() < end) {
                    int grantedHeader = parcel.readInt();
                    char grantedField = (char) grantedHeader;
                    if (grantedField != 1) {
                        if (grantedField != 2) {
                            ParcelReader.skipField(parcel, grantedHeader);
                        } else {
                            text = ParcelReader.readString(parcel, grantedHeader);
                        }
                    } else {
                        grantedStrings = ParcelReader.readStringList(parcel, grantedHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // The constructor takes the field-2 string first and the list second. Either one
                // is null when absent.
                return new zag(text, grantedStrings);
            // Branch 25 reads an int at field 1 and a nested zat at field 2, which is decoded by
            // zat.CREATOR.
            case 25:
                end = ParcelReader.readHeader(parcel);
                int requestInt = 0;
                zat requestValue = null;
                while (parcel.dataPosition() < end) {
                    int requestHeader = parcel.readInt();
                    char requestField = (char) requestHeader;
                    if (requestField != 1) {
                        if (requestField != 2) {
                            ParcelReader.skipField(parcel, requestHeader);
                        } else {
                            requestValue = (zat) ParcelReader.readParcelable(parcel, requestHeader, zat.CREATOR);
                        }
                    } else {
                        requestInt = ParcelReader.readInt(parcel, requestHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new zai(requestInt, requestValue);
            // Branch 26 reads an int (1), a ConnectionResult (2) and a zav (3).
            case 26:
                end = ParcelReader.readHeader(parcel);
                ConnectionResult connectionResult = null;
                int responseInt = 0;
                zav responseValue = null;
                while (parcel.dataPosition() < end) {
                    int responseHeader = parcel.readInt();
                    char responseField = (char) responseHeader;
                    if (responseField != 1) {
                        if (responseField != 2) {
                            if (responseField != 3) {
                                ParcelReader.skipField(parcel, responseHeader);
                            } else {
                                responseValue = (zav) ParcelReader.readParcelable(parcel, responseHeader, zav.CREATOR);
                            }
                        } else {
                            // The nested ConnectionResult comes from ConnectionResult.CREATOR, not
                            // from branch 28 of this class.
                            connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, responseHeader, ConnectionResult.CREATOR);
                        }
                    } else {
                        responseInt = ParcelReader.readInt(parcel, responseHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                return new zak(responseInt, connectionResult, responseValue);
            // Branch 27 hands the whole parcel to ParcelImpl.CREATOR. No header, field loop or end
            // check is done here.
            case 27:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            // Branch 28 reads two ints (1 and 2), a PendingIntent (3), a string (4) and a boxed
            // Integer (5). An absent field 5 gives null, while absent ints give 0.
            case 28:
                end = ParcelReader.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String connectionMessage = null;
                Integer connectionInteger = null;
                int connectionSecondInt = 0;
                int connectionFirstInt = 0;
                while (parcel.dataPosition() < end) {
                    int connectionHeader = parcel.readInt();
                    char connectionField = (char) connectionHeader;
                    if (connectionField != 1) {
                        if (connectionField != 2) {
                            if (connectionField != 3) {
                                if (connectionField != 4) {
                                    if (connectionField != 5) {
                                        ParcelReader.skipField(parcel, connectionHeader);
                                    } else {
                                        connectionInteger = ParcelReader.readInteger(parcel, connectionHeader);
                                    }
                                } else {
                                    connectionMessage = ParcelReader.readString(parcel, connectionHeader);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, connectionHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            connectionSecondInt = ParcelReader.readInt(parcel, connectionHeader);
                        }
                    } else {
                        connectionFirstInt = ParcelReader.readInt(parcel, connectionHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow id order from 1 to 5.
                return new ConnectionResult(connectionFirstInt, connectionSecondInt, pendingIntent, connectionMessage, connectionInteger);
            // The default branch handles every code outside 0 to 28. It reads a string (1), an int
            // (2), a long (3) and a boolean (4).
            default:
                end = ParcelReader.readHeader(parcel);
                // The long starts at -1, not 0. A parcel without field 3 therefore yields a
                // Feature whose long is -1, while the int stays 0 and the flag false.
                long featureLong = -1;
                String featureName = null;
                int featureInt = 0;
                boolean featureFlag = false;
                while (parcel.dataPosition() < end) {
                    int featureHeader = parcel.readInt();
                    char featureField = (char) featureHeader;
                    if (featureField != 1) {
                        if (featureField != 2) {
                            if (featureField != 3) {
                                if (featureField != 4) {
                                    ParcelReader.skipField(parcel, featureHeader);
                                } else {
                                    featureFlag = ParcelReader.readBoolean(parcel, featureHeader);
                                }
                            } else {
                                featureLong = ParcelReader.readLong(parcel, featureHeader);
                            }
                        } else {
                            featureInt = ParcelReader.readInt(parcel, featureHeader);
                        }
                    } else {
                        featureName = ParcelReader.readString(parcel, featureHeader);
                    }
                }
                ParcelReader.checkEnd(parcel, end);
                // Arguments follow id order from 1 to 4.
                return new Feature(featureName, featureInt, featureLong, featureFlag);
        }
    }

    /**
     * Returns an array of length i whose element type matches what createFromParcel builds for the
     * same type code. For example, ParcelCreator(12) returns KeyHandle[i].
     */
    @Override
    public final Object[] newArray(int i) {
        // The case numbers here must stay aligned with the switch in createFromParcel. A mismatch
        // would give arrays whose element type differs from the decoded objects, so storing them
        // would throw ArrayStoreException.
        switch (this.type) {
            case 0:
                return new BrowserPublicKeyCredentialRequestOptions[i];
            case 1:
                return new COSEAlgorithmIdentifier[i];
            case 2:
                return new zzq[i];
            case 3:
                return new zzs[i];
            case 4:
                return new zzu[i];
            case 5:
                // This array uses the fido2 ErrorCode, matching branch 5.
                return new ErrorCode[i];
            case 6:
                return new FidoAppIdExtension[i];
            case 7:
                return new FidoCredentialDetails[i];
            case 8:
                return new GeckoBundle[i];
            case 9:
                return new ChannelIdValue[i];
            case 10:
                // This array uses the u2f ErrorCode, matching branch 10.
                return new com.google.android.gms.fido.u2f.api.common.ErrorCode[i];
            case 11:
                return new ErrorResponseData[i];
            case 12:
                return new KeyHandle[i];
            case 13:
                return new ProtocolVersion[i];
            case 14:
                return new RegisterRequest[i];
            case 15:
                return new RegisterRequestParams[i];
            case 16:
                return new RegisterResponseData[i];
            case 17:
                return new RegisteredKey[i];
            case 18:
                return new SignRequestParams[i];
            case 19:
                return new SignResponseData[i];
            case 20:
                return new GoogleSignInAccount[i];
            case 21:
                return new GoogleSignInOptions[i];
            case 22:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 23:
                return new zaa[i];
            case 24:
                return new zag[i];
            case 25:
                return new zai[i];
            case 26:
                return new zak[i];
            case 27:
                return new ParcelImpl[i];
            case 28:
                return new ConnectionResult[i];
            // Codes outside 0 to 28 get Feature arrays, matching the default decoding branch.
            default:
                return new Feature[i];
        }
    }
}
