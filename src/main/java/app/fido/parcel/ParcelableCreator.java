/*
 * Rebuilds FIDO2 API objects from a Parcel, with the int given to the constructor choosing which
 * layout createFromParcel decodes and which element type newArray allocates. Most layouts follow
 * the same steps. They read an object header whose returned end position bounds a loop. Each pass
 * reads an int header, dispatches on it as a field id, stores the value in a local and skips
 * unknown ids. After the loop they check the position against that end and call the target
 * constructor. Four layouts instead read one plain string and resolve it through the target type's
 * static a method. Nested objects are read through their own CREATOR fields, so composite layouts
 * such as the extensions one are built from several smaller reads.
 */
package app.fido.parcel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import app.model.files.AppUtils2;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference.UnsupportedAttestationPreferenceException;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType.UnsupportedCredentialTypeException;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement.UnsupportedResidentKeyException;
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement.UnsupportedUserVerificationException;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialHints;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzal;
import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.internal.fido.f_2;

import java.util.ArrayList;

/**
 * Implemented as a raw Parcelable.Creator, so both methods return Object or Object[], and callers
 * cast to the concrete type that the type value selects.
 */
public final class ParcelableCreator implements Parcelable.Creator {
   /**
    * Selects the layout for both createFromParcel and newArray. Values 0 through 28 each name one
    * case, and every other value, negatives included, falls to the browser creation options
    * layout. Being final, one instance always decodes the same kind.
    */
   public final int type;

   /**
    * No range check is made, so any int is accepted and out-of-range values quietly select the
    * default layout.
    */
   public ParcelableCreator(int type) {
      this.type = type;
   }

   /**
    * Reads from the parcel's current position and leaves the position past the decoded object.
    * Fields absent from the parcel keep their initial null, false or 0. A field id seen twice
    * keeps the later value, because each case simply overwrites its local.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.type) {
      case 0: {
         // The returned end is an absolute data position where this object stops. The loop
         // compares dataPosition against it rather than counting fields.
         int end = AppUtils2.readObjectHeader(parcel);
         int value = 0;
         byte[] first = null;
         byte[] second = null;
         byte[] third = null;

         // Fields may come in any order and any number. The loop exits as soon as the position
         // reaches or passes end.
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits as the field id, so a header of
            // 0x00100004 selects case 4. The whole int is still handed to the reader helper.
            switch((char)header) {
            case 1:
               first = AppUtils2.readByteArray(parcel, header);
               break;
            case 2:
               second = AppUtils2.readByteArray(parcel, header);
               break;
            case 3:
               third = AppUtils2.readByteArray(parcel, header);
               break;
            case 4:
               value = AppUtils2.readInt(parcel, header);
               break;
            default:
               // An unknown id is passed to skipField instead of failing, which lets a parcel
               // carry fields this layout does not use.
               AppUtils2.skipField(parcel, header);
            }
         }

         // Called with the same end once the loop has stopped, so it sees the position after the
         // last field and before any constructor runs.
         AppUtils2.checkOverread(parcel, end);
         // Each present byte array is passed to f_2.t over its full range, index 0 to its length.
         // A null array stays null instead of reaching t. The int defaults to 0 when field 4 never
         // appears.
         return new zzai(first == null ? null : f_2.t(first, 0, first.length), second == null ? null : f_2.t(second, 0, second.length), third == null ? null : f_2.t(third, 0, third.length), value);
      }
      case 1: {
         int end = AppUtils2.readObjectHeader(parcel);
         // The single boolean field has id 1. An empty body builds the extension with false.
         boolean enabled = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               enabled = AppUtils2.readBoolean(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new PaymentExtension(enabled);
      }
      case 2: {
         int end = AppUtils2.readObjectHeader(parcel);
         // Field 1 holds an array of byte arrays. If it never appears, zzal receives null.
         byte[][] values = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               values = AppUtils2.readByteArrays(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new zzal(values);
      }
      case 3: {
         int end = AppUtils2.readObjectHeader(parcel);
         // Field ids here start at 2, so an id-1 field falls to skipField. The fifteen locals are
         // passed positionally in declaration order, so adding a field means editing the
         // declaration, the switch and the constructor call together.
         PublicKeyCredentialRpEntity rpEntity = null;
         PublicKeyCredentialUserEntity userEntity = null;
         byte[] challenge = null;
         ArrayList parameters = null;
         Double timeout = null;
         ArrayList excludeList = null;
         AuthenticatorSelectionCriteria selectionCriteria = null;
         Integer requestId = null;
         TokenBinding tokenBinding = null;
         String attestationPreference = null;
         AuthenticationExtensions extensions = null;
         String extraText = null;
         ResultReceiver receiver = null;
         ArrayList stringList = null;
         ArrayList hints = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               rpEntity = (PublicKeyCredentialRpEntity)AppUtils2.readParcelable(parcel, header, PublicKeyCredentialRpEntity.CREATOR);
               break;
            case 3:
               userEntity = (PublicKeyCredentialUserEntity)AppUtils2.readParcelable(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
               break;
            case 4:
               challenge = AppUtils2.readByteArray(parcel, header);
               break;
            case 5:
               parameters = AppUtils2.readTypedArrayList(parcel, header, PublicKeyCredentialParameters.CREATOR);
               break;
            case 6:
               // Boxed Double and Integer locals stay null when their fields are absent, so a
               // missing timeout reaches the constructor as null rather than 0.0.
               timeout = AppUtils2.readNullableDouble(parcel, header);
               break;
            case 7:
               excludeList = AppUtils2.readTypedArrayList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
               break;
            case 8:
               selectionCriteria = (AuthenticatorSelectionCriteria)AppUtils2.readParcelable(parcel, header, AuthenticatorSelectionCriteria.CREATOR);
               break;
            case 9:
               requestId = AppUtils2.readNullableInteger(parcel, header);
               break;
            case 10:
               tokenBinding = (TokenBinding)AppUtils2.readParcelable(parcel, header, TokenBinding.CREATOR);
               break;
            case 11:
               attestationPreference = AppUtils2.readString(parcel, header);
               break;
            case 12:
               extensions = (AuthenticationExtensions)AppUtils2.readParcelable(parcel, header, AuthenticationExtensions.CREATOR);
               break;
            case 13:
               extraText = AppUtils2.readString(parcel, header);
               break;
            case 14:
               receiver = AppUtils2.readParcelable(parcel, header, ResultReceiver.CREATOR);
               break;
            case 15:
               // Field 15 is a list of strings, read with the string-list helper rather than a
               // typed parcelable list.
               stringList = AppUtils2.readStringArrayList(parcel, header);
               break;
            case 16:
               hints = AppUtils2.readTypedArrayList(parcel, header, PublicKeyCredentialHints.CREATOR);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // No field is checked for presence here. Any field the parcel lacks, challenge and
         // rpEntity included, reaches the constructor as null.
         return new PublicKeyCredentialCreationOptions(rpEntity, userEntity, challenge, parameters, timeout, excludeList, selectionCriteria, requestId, tokenBinding, attestationPreference, extensions, extraText, receiver, stringList, hints);
      }
      case 4: {
         int end = AppUtils2.readObjectHeader(parcel);
         String id = null;
         String credentialType = null;
         byte[] rawId = null;
         AuthenticatorAttestationResponse attestationResponse = null;
         AuthenticatorAssertionResponse assertionResponse = null;
         AuthenticatorErrorResponse errorResponse = null;
         AuthenticationExtensionsClientOutputs outputs = null;
         String attachment = null;

         // Field ids here start at 1. The loop accepts any combination of attestation, assertion
         // and error responses and passes all three, nulls included.
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               id = AppUtils2.readString(parcel, header);
               break;
            case 2:
               credentialType = AppUtils2.readString(parcel, header);
               break;
            case 3:
               rawId = AppUtils2.readByteArray(parcel, header);
               break;
            case 4:
               attestationResponse = (AuthenticatorAttestationResponse)AppUtils2.readParcelable(parcel, header, AuthenticatorAttestationResponse.CREATOR);
               break;
            case 5:
               assertionResponse = (AuthenticatorAssertionResponse)AppUtils2.readParcelable(parcel, header, AuthenticatorAssertionResponse.CREATOR);
               break;
            case 6:
               errorResponse = (AuthenticatorErrorResponse)AppUtils2.readParcelable(parcel, header, AuthenticatorErrorResponse.CREATOR);
               break;
            case 7:
               outputs = (AuthenticationExtensionsClientOutputs)AppUtils2.readParcelable(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
               break;
            case 8:
               attachment = AppUtils2.readString(parcel, header);
               break;
            case 9:
               // read but not passed on
               AppUtils2.readString(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new PublicKeyCredential(id, credentialType, rawId, attestationResponse, assertionResponse, errorResponse, outputs, attachment);
      }
      case 5: {
         int end = AppUtils2.readObjectHeader(parcel);
         String credentialType = null;
         byte[] id = null;
         ArrayList transports = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            // Field ids run type, id, transports, but the constructor takes type, transports, id.
            // So the id array read second is passed last.
            case 2:
               credentialType = AppUtils2.readString(parcel, header);
               break;
            case 3:
               id = AppUtils2.readByteArray(parcel, header);
               break;
            case 4:
               transports = AppUtils2.readTypedArrayList(parcel, header, Transport.CREATOR);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new PublicKeyCredentialDescriptor(credentialType, transports, id);
      }
      case 6: {
         int end = AppUtils2.readObjectHeader(parcel);
         String hint = null;

         // A single string field with id 1. An empty body gives a hint built from null.
         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               hint = AppUtils2.readString(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new PublicKeyCredentialHints(hint);
      }
      case 7: {
         int end = AppUtils2.readObjectHeader(parcel);
         String credentialType = null;
         Integer algorithm = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               credentialType = AppUtils2.readString(parcel, header);
               break;
            case 3:
               // Algorithm stays a null Integer when field 3 is absent, rather than defaulting to
               // 0.
               algorithm = AppUtils2.readNullableInteger(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new PublicKeyCredentialParameters(credentialType, algorithm);
      }
      case 8: {
         int end = AppUtils2.readObjectHeader(parcel);
         byte[] challenge = null;
         Double timeout = null;
         String rpId = null;
         ArrayList allowList = null;
         Integer requestId = null;
         TokenBinding tokenBinding = null;
         String userVerification = null;
         AuthenticationExtensions extensions = null;
         Long longValue = null;
         String extraText = null;
         ResultReceiver receiver = null;
         ArrayList hints = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               challenge = AppUtils2.readByteArray(parcel, header);
               break;
            case 3:
               timeout = AppUtils2.readNullableDouble(parcel, header);
               break;
            case 4:
               rpId = AppUtils2.readString(parcel, header);
               break;
            case 5:
               // The allow list uses the same typed-list reader and
               // PublicKeyCredentialDescriptor.CREATOR as the creation options' exclude list.
               allowList = AppUtils2.readTypedArrayList(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
               break;
            case 6:
               requestId = AppUtils2.readNullableInteger(parcel, header);
               break;
            case 7:
               tokenBinding = (TokenBinding)AppUtils2.readParcelable(parcel, header, TokenBinding.CREATOR);
               break;
            case 8:
               userVerification = AppUtils2.readString(parcel, header);
               break;
            case 9:
               extensions = (AuthenticationExtensions)AppUtils2.readParcelable(parcel, header, AuthenticationExtensions.CREATOR);
               break;
            case 10:
               // Field 10 is the only nullable long read in any layout here. It is kept boxed so
               // that absence reaches the constructor as null.
               longValue = AppUtils2.readNullableLong(parcel, header);
               break;
            case 11:
               extraText = AppUtils2.readString(parcel, header);
               break;
            case 12:
               receiver = AppUtils2.readParcelable(parcel, header, ResultReceiver.CREATOR);
               break;
            case 13:
               hints = AppUtils2.readTypedArrayList(parcel, header, PublicKeyCredentialHints.CREATOR);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // The twelve arguments follow the field ids 2 through 13 in ascending order.
         return new PublicKeyCredentialRequestOptions(challenge, timeout, rpId, allowList, requestId, tokenBinding, userVerification, extensions, longValue, extraText, receiver, hints);
      }
      case 9: {
         int end = AppUtils2.readObjectHeader(parcel);
         String id = null;
         String name = null;
         String icon = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               id = AppUtils2.readString(parcel, header);
               break;
            case 3:
               name = AppUtils2.readString(parcel, header);
               break;
            case 4:
               icon = AppUtils2.readString(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // The three strings are passed in the order of their ids 2, 3 and 4. Any that were absent
         // are null.
         return new PublicKeyCredentialRpEntity(id, name, icon);
      }
      case 10: {
         // No object header here. The whole value is one string read directly with
         // Parcel.readString, and a null result is handed to a unchanged.
         String value = parcel.readString();

         try {
            return PublicKeyCredentialType.a(value);
         } catch (UnsupportedCredentialTypeException e) {
            // The Creator signature declares no checked exceptions, so an unrecognised string
            // makes the read fail with an unchecked RuntimeException wrapping the cause, rather
            // than return null.
            throw new RuntimeException(e);
         }
      }
      case 11: {
         int end = AppUtils2.readObjectHeader(parcel);
         byte[] id = null;
         String name = null;
         String icon = null;
         String displayName = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               // The id byte array is read as field 2 but passed last to the constructor, after
               // name, icon and displayName.
               id = AppUtils2.readByteArray(parcel, header);
               break;
            case 3:
               name = AppUtils2.readString(parcel, header);
               break;
            case 4:
               icon = AppUtils2.readString(parcel, header);
               break;
            case 5:
               displayName = AppUtils2.readString(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new PublicKeyCredentialUserEntity(name, icon, displayName, id);
      }
      case 12: {
         String value = parcel.readString();

         try {
            // Unlike the credential type, attestation and user verification lookups, this one
            // replaces a null string with an empty one before calling a.
            return ResidentKeyRequirement.a(value == null ? "" : value);
         } catch (UnsupportedResidentKeyException e) {
            throw new RuntimeException(e);
         }
      }
      case 13: {
         int end = AppUtils2.readObjectHeader(parcel);
         String text = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               text = AppUtils2.readString(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // Same one-string shape as the hints layout, with the text in field 1.
         return new zzax(text);
      }
      case 14: {
         String value = parcel.readString();

         try {
            // A null string read here is passed to a unchanged. A string a rejects is rethrown
            // unchecked, as in the credential type case.
            return AttestationConveyancePreference.a(value);
         } catch (UnsupportedAttestationPreferenceException e) {
            throw new RuntimeException(e);
         }
      }
      case 15: {
         int end = AppUtils2.readObjectHeader(parcel);
         String status = null;
         String id = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               status = AppUtils2.readString(parcel, header);
               break;
            case 3:
               id = AppUtils2.readString(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // Status and id come from fields 2 and 3 and are passed in that order.
         return new TokenBinding(status, id);
      }
      case 16: {
         int end = AppUtils2.readObjectHeader(parcel);
         boolean enabled = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               enabled = AppUtils2.readBoolean(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // Same single-boolean shape as the payment extension. Field 1 defaults to false.
         return new UserVerificationMethodExtension(enabled);
      }
      case 17: {
         String value = parcel.readString();

         try {
            // A null string is passed to a as read. A rejection surfaces as a RuntimeException
            // from this read.
            return UserVerificationRequirement.a(value);
         } catch (UnsupportedUserVerificationException e) {
            throw new RuntimeException(e);
         }
      }
      case 18: {
         int end = AppUtils2.readObjectHeader(parcel);
         ArrayList entries = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               // Each list element is decoded by UvmEntry.CREATOR. An absent field leaves the list
               // null.
               entries = AppUtils2.readTypedArrayList(parcel, header, UvmEntry.CREATOR);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new UvmEntries(entries);
      }
      case 19: {
         int end = AppUtils2.readObjectHeader(parcel);
         // Only the first value uses the int helper. The other two are checked for an exact size
         // of 4 and then read as raw ints.
         int verificationMethod = 0;
         short keyProtection = 0;
         short matcherProtection = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               verificationMethod = AppUtils2.readInt(parcel, header);
               break;
            case 2:
               AppUtils2.checkExactSize(parcel, header, 4);
               // The short cast keeps only the low 16 bits, so a stored 0x00010002 gives 2 and
               // 0x0000FFFF gives -1.
               keyProtection = (short)parcel.readInt();
               break;
            case 3:
               AppUtils2.checkExactSize(parcel, header, 4);
               matcherProtection = (short)parcel.readInt();
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // Both shorts default to 0 when their fields are absent.
         return new UvmEntry(verificationMethod, keyProtection, matcherProtection);
      }
      case 20: {
         int end = AppUtils2.readObjectHeader(parcel);
         UvmEntries uvmEntries = null;
         zzf bindingData = null;
         AuthenticationExtensionsCredPropsOutputs credProps = null;
         zzh flags = null;
         String text = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               // Each of the four nested outputs is read through its own CREATOR. They and the
               // trailing string default to null independently.
               uvmEntries = (UvmEntries)AppUtils2.readParcelable(parcel, header, UvmEntries.CREATOR);
               break;
            case 2:
               bindingData = (zzf)AppUtils2.readParcelable(parcel, header, zzf.CREATOR);
               break;
            case 3:
               credProps = (AuthenticationExtensionsCredPropsOutputs)AppUtils2.readParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
               break;
            case 4:
               flags = (zzh)AppUtils2.readParcelable(parcel, header, zzh.CREATOR);
               break;
            case 5:
               text = AppUtils2.readString(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // Arguments follow ids 1 through 5 in order.
         return new AuthenticationExtensionsClientOutputs(uvmEntries, bindingData, credProps, flags, text);
      }
      case 21: {
         int end = AppUtils2.readObjectHeader(parcel);
         FidoAppIdExtension appIdExtension = null;
         zzs cableExtension = null;
         UserVerificationMethodExtension verificationMethodExtension = null;
         zzz multiAssertion = null;
         zzab sessionId = null;
         zzad silentVerification = null;
         zzu devicePublicKey = null;
         zzag tunnelServerId = null;
         GoogleThirdPartyPaymentExtension thirdPartyPayment = null;
         zzal keyHandles = null;
         zzax transactionText = null;
         zzai extensionData = null;
         PaymentExtension paymentExtension = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            // Thirteen optional extensions occupy ids 2 through 14, each a nested parcelable read
            // through that type's CREATOR. An id-1 field falls to skipField.
            case 2:
               appIdExtension = (FidoAppIdExtension)AppUtils2.readParcelable(parcel, header, FidoAppIdExtension.CREATOR);
               break;
            case 3:
               cableExtension = (zzs)AppUtils2.readParcelable(parcel, header, zzs.CREATOR);
               break;
            case 4:
               verificationMethodExtension = (UserVerificationMethodExtension)AppUtils2.readParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
               break;
            case 5:
               multiAssertion = (zzz)AppUtils2.readParcelable(parcel, header, zzz.CREATOR);
               break;
            case 6:
               sessionId = (zzab)AppUtils2.readParcelable(parcel, header, zzab.CREATOR);
               break;
            case 7:
               silentVerification = (zzad)AppUtils2.readParcelable(parcel, header, zzad.CREATOR);
               break;
            case 8:
               devicePublicKey = (zzu)AppUtils2.readParcelable(parcel, header, zzu.CREATOR);
               break;
            case 9:
               tunnelServerId = (zzag)AppUtils2.readParcelable(parcel, header, zzag.CREATOR);
               break;
            case 10:
               thirdPartyPayment = (GoogleThirdPartyPaymentExtension)AppUtils2.readParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
               break;
            case 11:
               keyHandles = (zzal)AppUtils2.readParcelable(parcel, header, zzal.CREATOR);
               break;
            case 12:
               transactionText = (zzax)AppUtils2.readParcelable(parcel, header, zzax.CREATOR);
               break;
            case 13:
               extensionData = (zzai)AppUtils2.readParcelable(parcel, header, zzai.CREATOR);
               break;
            case 14:
               paymentExtension = (PaymentExtension)AppUtils2.readParcelable(parcel, header, PaymentExtension.CREATOR);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // The constructor arguments follow the field ids in ascending order, 2 through 14. Any
         // extension the parcel lacks is null.
         return new AuthenticationExtensions(appIdExtension, cableExtension, verificationMethodExtension, multiAssertion, sessionId, silentVerification, devicePublicKey, tunnelServerId, thirdPartyPayment, keyHandles, transactionText, extensionData, paymentExtension);
      }
      case 22: {
         int end = AppUtils2.readObjectHeader(parcel);
         boolean enabled = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               enabled = AppUtils2.readBoolean(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // Field 1 is the only boolean, defaulting to false when absent.
         return new AuthenticationExtensionsCredPropsOutputs(enabled);
      }
      case 23: {
         int end = AppUtils2.readObjectHeader(parcel);
         byte[] first = null;
         byte[] second = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               first = AppUtils2.readByteArray(parcel, header);
               break;
            case 2:
               second = AppUtils2.readByteArray(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // Both arrays get the same full-range f_2.t wrapping as in case 0, and each stays null if
         // absent.
         return new zzf(first == null ? null : f_2.t(first, 0, first.length), second == null ? null : f_2.t(second, 0, second.length));
      }
      case 24: {
         int end = AppUtils2.readObjectHeader(parcel);
         byte[] data = null;
         boolean flag = false;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 1:
               // Here the boolean is field 1 and the byte array field 2. zzh receives them in that
               // order, with the array wrapped only when present.
               flag = AppUtils2.readBoolean(parcel, header);
               break;
            case 2:
               data = AppUtils2.readByteArray(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new zzh(flag, data == null ? null : f_2.t(data, 0, data.length));
      }
      case 25: {
         int end = AppUtils2.readObjectHeader(parcel);
         byte[] keyHandle = null;
         byte[] clientData = null;
         byte[] authenticatorData = null;
         byte[] signature = null;
         byte[] userHandle = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               keyHandle = AppUtils2.readByteArray(parcel, header);
               break;
            case 3:
               clientData = AppUtils2.readByteArray(parcel, header);
               break;
            case 4:
               authenticatorData = AppUtils2.readByteArray(parcel, header);
               break;
            case 5:
               signature = AppUtils2.readByteArray(parcel, header);
               break;
            case 6:
               userHandle = AppUtils2.readByteArray(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // The five byte arrays are passed in the order of their ids 2 through 6.
         return new AuthenticatorAssertionResponse(keyHandle, clientData, authenticatorData, signature, userHandle);
      }
      case 26: {
         int end = AppUtils2.readObjectHeader(parcel);
         byte[] keyHandle = null;
         byte[] clientData = null;
         byte[] attestationObject = null;
         String[] transports = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               keyHandle = AppUtils2.readByteArray(parcel, header);
               break;
            case 3:
               clientData = AppUtils2.readByteArray(parcel, header);
               break;
            case 4:
               attestationObject = AppUtils2.readByteArray(parcel, header);
               break;
            case 5:
               // Transports arrive as a plain String array, not the typed Transport list read in
               // the descriptor layout.
               transports = AppUtils2.readStringArray(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         return new AuthenticatorAttestationResponse(keyHandle, clientData, attestationObject, transports);
      }
      case 27: {
         int end = AppUtils2.readObjectHeader(parcel);
         int errorCode = 0;
         String message = null;
         int code = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               errorCode = AppUtils2.readInt(parcel, header);
               break;
            case 3:
               message = AppUtils2.readString(parcel, header);
               break;
            case 4:
               code = AppUtils2.readInt(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // Both ints default to 0 and the message to null when their fields are absent.
         return new AuthenticatorErrorResponse(errorCode, message, code);
      }
      case 28: {
         int end = AppUtils2.readObjectHeader(parcel);
         String attachment = null;
         Boolean requireResidentKey = null;
         String userVerification = null;
         String residentKey = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               // Attachment, user verification and resident key stay raw strings here. They are
               // not resolved through the a lookups used by the standalone enum layouts.
               attachment = AppUtils2.readString(parcel, header);
               break;
            case 3:
               // a zero-sized field stands for a null Boolean
               int size = AppUtils2.readHeaderSize(parcel, header);
               if (size == 0) {
                  requireResidentKey = null;
               } else {
                  AppUtils2.checkSize(parcel, size, 4);
                  // Any nonzero int counts as true, so a stored 1 or 2 gives true and 0 gives
                  // false.
                  requireResidentKey = parcel.readInt() != 0;
               }
               break;
            case 4:
               userVerification = AppUtils2.readString(parcel, header);
               break;
            case 5:
               residentKey = AppUtils2.readString(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // The Boolean reaches the constructor as null, true or false, matching the three outcomes
         // above.
         return new AuthenticatorSelectionCriteria(attachment, requireResidentKey, userVerification, residentKey);
      }
      // Every type outside 0 to 28 lands here, for example 29 or -1. A wrong type value therefore
      // reads the parcel as this layout instead of failing up front.
      default: {
         int end = AppUtils2.readObjectHeader(parcel);
         PublicKeyCredentialCreationOptions options = null;
         Uri origin = null;
         byte[] hash = null;
         Bundle extras = null;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
            case 2:
               options = (PublicKeyCredentialCreationOptions)AppUtils2.readParcelable(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
               break;
            case 3:
               // The origin is read through Uri.CREATOR and stays null when field 3 is absent.
               origin = AppUtils2.readParcelable(parcel, header, Uri.CREATOR);
               break;
            case 4:
               hash = AppUtils2.readByteArray(parcel, header);
               break;
            case 5:
               // The extras bundle uses the bundle helper rather than readParcelable, and stays
               // null when field 5 is absent.
               extras = AppUtils2.readBundle(parcel, header);
               break;
            default:
               AppUtils2.skipField(parcel, header);
            }
         }

         AppUtils2.checkOverread(parcel, end);
         // The nested creation options from field 2 are read through
         // PublicKeyCredentialCreationOptions.CREATOR and passed first.
         return new BrowserPublicKeyCredentialCreationOptions(options, origin, hash, extras);
      }
      }
   }

   /**
    * Allocates an array of the same element type that createFromParcel builds for this type value,
    * so single objects and arrays agree. Elements start null. A negative size throws
    * NegativeArraySizeException.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(this.type) {
      case 0:
         return new zzai[size];
      case 1:
         return new PaymentExtension[size];
      case 2:
         return new zzal[size];
      case 3:
         return new PublicKeyCredentialCreationOptions[size];
      case 4:
         return new PublicKeyCredential[size];
      case 5:
         return new PublicKeyCredentialDescriptor[size];
      case 6:
         return new PublicKeyCredentialHints[size];
      case 7:
         return new PublicKeyCredentialParameters[size];
      case 8:
         return new PublicKeyCredentialRequestOptions[size];
      case 9:
         return new PublicKeyCredentialRpEntity[size];
      case 10:
         return new PublicKeyCredentialType[size];
      case 11:
         return new PublicKeyCredentialUserEntity[size];
      case 12:
         return new ResidentKeyRequirement[size];
      case 13:
         return new zzax[size];
      case 14:
         return new AttestationConveyancePreference[size];
      case 15:
         return new TokenBinding[size];
      case 16:
         return new UserVerificationMethodExtension[size];
      case 17:
         return new UserVerificationRequirement[size];
      case 18:
         return new UvmEntries[size];
      case 19:
         return new UvmEntry[size];
      case 20:
         return new AuthenticationExtensionsClientOutputs[size];
      case 21:
         return new AuthenticationExtensions[size];
      case 22:
         return new AuthenticationExtensionsCredPropsOutputs[size];
      case 23:
         return new zzf[size];
      case 24:
         return new zzh[size];
      case 25:
         return new AuthenticatorAssertionResponse[size];
      case 26:
         return new AuthenticatorAttestationResponse[size];
      case 27:
         return new AuthenticatorErrorResponse[size];
      case 28:
         return new AuthenticatorSelectionCriteria[size];
      // Mirrors the default branch of createFromParcel, so any out-of-range type value gets
      // browser creation options arrays.
      default:
         return new BrowserPublicKeyCredentialCreationOptions[size];
      }
   }
}
