package androidx.media3.exoplayer.scheduler;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import resultreceiver.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;

import kotlinsupport.Intrinsics;

import app.fido.parcel.UnsupportedAttachmentException;

import fidotransport.UnsupportedTransportException;

import java.util.ArrayList;

import org.mozilla.gecko.media.FormatParam;
import org.mozilla.gecko.media.Sample;
import org.mozilla.gecko.media.SampleBuffer;
import org.mozilla.gecko.media.SessionKeyInfo;
import org.mozilla.gecko.mozglue.SharedMemory;

import app.model.files.AppUtils2;

import resultreceiver.ResultReceiverInterface;
import resultreceiver.ResultReceiverProxy;
import resultreceiver.ResultReceiverStub;

public final class ParcelableTypeCreator implements Parcelable.Creator {
    public final int kind;
    public ParcelableTypeCreator(int i) {
        this.kind = i;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {

        switch (this.kind) {
            case 0: {
                int requirements = parcel.readInt();
                return new Requirements(requirements);
            }
            case 1: {
                boolean available = false;
                int availabilityStatus = 0;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        available = AppUtils2.readBoolean(parcel, header);
                    } else if (fieldId == '\u0002') {
                        availabilityStatus = AppUtils2.readInt(parcel, header);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new ModuleAvailabilityResponse(available, availabilityStatus);
            }
            case 2: {
                PendingIntent pendingIntent = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        AppUtils2.skipField(parcel, header);
                    } else {
                        pendingIntent = AppUtils2.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 3: {
                int sessionId = 0;
                boolean shouldUnregisterListener = false;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        sessionId = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        shouldUnregisterListener = AppUtils2.readBoolean(parcel, header);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new ModuleInstallResponse(sessionId, shouldUnregisterListener);
            }
            case 4: {
                int sessionId = 0;
                int installState = 0;
                int errorCode = 0;
                Long bytesDownloaded = null;
                Long totalBytes = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        sessionId = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        installState = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0003') {
                        bytesDownloaded = AppUtils2.readNullableLong(parcel, header);
                    } else if (fieldId == '\u0004') {
                        totalBytes = AppUtils2.readNullableLong(parcel, header);
                    } else if (fieldId == '\u0005') {
                        errorCode = AppUtils2.readInt(parcel, header);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
            }
            case 5: {
                ResultReceiver receiver = new ResultReceiver();
                ResultReceiverInterface receiverInterface = null;
                IBinder binder = parcel.readStrongBinder();
                // Touches the stub class before the binder is wrapped.
                int transactionCode = ResultReceiverStub.transactionCode;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
                    if (localInterface instanceof ResultReceiverInterface) {
                        receiverInterface = (ResultReceiverInterface) localInterface;
                    } else {
                        ResultReceiverProxy proxy = new ResultReceiverProxy();
                        receiverInterface = proxy;
                        proxy.remote = binder;
                    }
                }
                receiver.a = receiverInterface;
                return receiver;
            }
            case 6: {
                ArrayList features = null;
                boolean urgent = false;
                String firstName = null;
                String secondName = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        features = AppUtils2.readTypedArrayList(parcel, header, Feature.CREATOR);
                    } else if (fieldId == '\u0002') {
                        urgent = AppUtils2.readBoolean(parcel, header);
                    } else if (fieldId == '\u0003') {
                        firstName = AppUtils2.readString(parcel, header);
                    } else if (fieldId == '\u0004') {
                        secondName = AppUtils2.readString(parcel, header);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new ApiFeatureRequest(features, urgent, firstName, secondName);
            }
            case 7: {
                FormatParam param = new FormatParam();
                param.a = new MediaFormat();
                param.a(parcel);
                return param;
            }
            case 8: {
                Sample sample = Sample.d();
                sample.session = parcel.readLong();
                sample.a = parcel.readInt();
                int offset = parcel.readInt();
                int size = parcel.readInt();
                long presentationTimeUs = parcel.readLong();
                int flags = parcel.readInt();
                sample.info.set(offset, size, presentationTimeUs, flags);
                if (parcel.readInt() == 0) {
                    sample.s = null;
                } else {
                    byte[] iv = parcel.createByteArray();
                    byte[] key = parcel.createByteArray();
                    int mode = parcel.readInt();
                    int[] numBytesOfClearData = parcel.createIntArray();
                    int[] numBytesOfEncryptedData = parcel.createIntArray();
                    int numSubSamples = parcel.readInt();
                    if (sample.s == null) {
                        sample.s = new MediaCodec.CryptoInfo();
                    }
                    sample.s.set(numSubSamples, numBytesOfClearData, numBytesOfEncryptedData, key, iv, mode);
                    int encryptBlocks = parcel.readInt();
                    int skipBlocks = parcel.readInt();
                    sample.s.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks));
                }
                return sample;
            }
            case 9: {
                SampleBuffer buffer = new SampleBuffer();
                buffer.a = (SharedMemory) parcel.readParcelable(SampleBuffer.class.getClassLoader());
                return buffer;
            }
            case 10: {
                SessionKeyInfo info = new SessionKeyInfo();
                info.keyId = parcel.createByteArray();
                info.status = parcel.readInt();
                return info;
            }
            case 11: {
                int versionCode = 0;
                Uri uri = null;
                int width = 0;
                int height = 0;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        uri = AppUtils2.readParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId == '\u0003') {
                        width = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0004') {
                        height = AppUtils2.readInt(parcel, header);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new WebImage(versionCode, uri, width, height);
            }
            case 12: {
                int versionCode = 0;
                String name = null;
                int value = 0;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        name = AppUtils2.readString(parcel, header);
                    } else if (fieldId == '\u0003') {
                        value = AppUtils2.readInt(parcel, header);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new FavaDiagnosticsEntity(versionCode, name, value);
            }
            case 13: {
                SharedMemory memory = new SharedMemory();
                memory.a = parcel.readFileDescriptor();
                memory.s = parcel.readInt();
                memory.X = parcel.readInt();
                return memory;
            }
            case 14: {
                int versionCode = 0;
                StringToIntConverter converter = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        converter = (StringToIntConverter) AppUtils2.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new zaa(versionCode, converter);
            }
            case 15: {
                int versionCode = 0;
                ArrayList entries = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        entries = AppUtils2.readTypedArrayList(parcel, header, zac.CREATOR);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new StringToIntConverter(versionCode, entries);
            }
            case 16: {
                int versionCode = 0;
                String text = null;
                int value = 0;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        text = AppUtils2.readString(parcel, header);
                    } else if (fieldId == '\u0003') {
                        value = AppUtils2.readInt(parcel, header);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new zac(versionCode, text, value);
            }
            case 17: {
                int versionCode = 0;
                String key = null;
                FastJsonResponse$Field field = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        key = AppUtils2.readString(parcel, header);
                    } else if (fieldId == '\u0003') {
                        field = AppUtils2.readParcelable(parcel, header, FastJsonResponse$Field.CREATOR);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new zam(versionCode, key, field);
            }
            case 18: {
                int versionCode = 0;
                ArrayList entries = null;
                String rootClassName = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        entries = AppUtils2.readTypedArrayList(parcel, header, zal.CREATOR);
                    } else if (fieldId == '\u0003') {
                        rootClassName = AppUtils2.readString(parcel, header);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new zan(versionCode, rootClassName, entries);
            }
            case 19: {
                int versionCode = 0;
                String className = null;
                ArrayList fields = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        className = AppUtils2.readString(parcel, header);
                    } else if (fieldId == '\u0003') {
                        fields = AppUtils2.readTypedArrayList(parcel, header, zam.CREATOR);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new zal(versionCode, className, fields);
            }
            case 20: {
                int versionCode = 0;
                Parcel parcelData = null;
                zan fieldMappings = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        versionCode = AppUtils2.readInt(parcel, header);
                    } else if (fieldId == '\u0002') {
                        // Copies the embedded parcel bytes into a parcel of their own.
                        int size = AppUtils2.readHeaderSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            parcelData = null;
                        } else {
                            parcelData = Parcel.obtain();
                            parcelData.appendFrom(parcel, dataPosition, size);
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId == '\u0003') {
                        fieldMappings = (zan) AppUtils2.readParcelable(parcel, header, zan.CREATOR);
                    } else {
                        AppUtils2.skipField(parcel, header);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new SafeParcelResponse(versionCode, parcelData, fieldMappings);
            }
            case 21: {
                Intrinsics.checkParameterNotNull("parcel", parcel);
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(resultCode, data);
            }
            case 22: {
                Intrinsics.checkParameterNotNull("inParcel", parcel);
                return new IntentSenderRequest(parcel);
            }
            case 23: {
                String transport = parcel.readString();
                try {
                    return Transport.fromString(transport);
                } catch (UnsupportedTransportException e) {
                    throw new RuntimeException(e);
                }
            }
            case 24: {
                String attachment = parcel.readString();
                try {
                    return Attachment.fromString(attachment);
                } catch (UnsupportedAttachmentException e) {
                    throw new RuntimeException(e);
                }
            }
            case 25: {
                int flag = 0;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int currentPosition = parcel.readInt();
                    if ((char) currentPosition != '\u0001') {
                        AppUtils2.skipField(parcel, currentPosition);
                    } else {
                        flag = AppUtils2.readBoolean(parcel, currentPosition) ? 1 : 0;
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.zzz(flag != 0);
            }
            case 26: {
                long value = 0L;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int currentPosition = parcel.readInt();
                    if ((char) currentPosition != '\u0001') {
                        AppUtils2.skipField(parcel, currentPosition);
                    } else {
                        value = AppUtils2.readLong(parcel, currentPosition);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.zzab(value);
            }
            case 27: {
                int flag = 0;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int currentPosition = parcel.readInt();
                    if ((char) currentPosition != '\u0001') {
                        AppUtils2.skipField(parcel, currentPosition);
                    } else {
                        flag = AppUtils2.readBoolean(parcel, currentPosition) ? 1 : 0;
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.zzad(flag != 0);
            }
            case 28: {
                int flag = 0;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int currentPosition = parcel.readInt();
                    if ((char) currentPosition != '\u0001') {
                        AppUtils2.skipField(parcel, currentPosition);
                    } else {
                        flag = AppUtils2.readBoolean(parcel, currentPosition) ? 1 : 0;
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension(flag != 0);
            }
            default: {
                String text = null;
                int end = AppUtils2.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int currentPosition = parcel.readInt();
                    if ((char) currentPosition != '\u0001') {
                        AppUtils2.skipField(parcel, currentPosition);
                    } else {
                        text = AppUtils2.readString(parcel, currentPosition);
                    }
                }
                AppUtils2.checkOverread(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.zzag(text);
            }
        }
    }

    @Override
    public Object[] newArray(int i) {
        switch (this.kind) {
            case 0: {
                return new androidx.media3.exoplayer.scheduler.Requirements[i];
            }
            case 1: {
                return new com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse[i];
            }
            case 2: {
                return new com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse[i];
            }
            case 3: {
                return new com.google.android.gms.common.moduleinstall.ModuleInstallResponse[i];
            }
            case 4: {
                return new com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate[i];
            }
            case 5: {
                return new android.support.v4.os.ResultReceiver[i];
            }
            case 6: {
                return new com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest[i];
            }
            case 7: {
                return new org.mozilla.gecko.media.FormatParam[i];
            }
            case 8: {
                return new org.mozilla.gecko.media.Sample[i];
            }
            case 9: {
                return new org.mozilla.gecko.media.SampleBuffer[i];
            }
            case 10: {
                return new org.mozilla.gecko.media.SessionKeyInfo[i];
            }
            case 11: {
                return new com.google.android.gms.common.images.WebImage[i];
            }
            case 12: {
                return new com.google.android.gms.common.server.FavaDiagnosticsEntity[i];
            }
            case 13: {
                return new org.mozilla.gecko.mozglue.SharedMemory[i];
            }
            case 14: {
                return new com.google.android.gms.common.server.converter.zaa[i];
            }
            case 15: {
                return new com.google.android.gms.common.server.converter.StringToIntConverter[i];
            }
            case 16: {
                return new com.google.android.gms.common.server.converter.zac[i];
            }
            case 17: {
                return new com.google.android.gms.common.server.response.zam[i];
            }
            case 18: {
                return new com.google.android.gms.common.server.response.zan[i];
            }
            case 19: {
                return new com.google.android.gms.common.server.response.zal[i];
            }
            case 20: {
                return new com.google.android.gms.common.server.response.SafeParcelResponse[i];
            }
            case 21: {
                return new androidx.activity.result.ActivityResult[i];
            }
            case 22: {
                return new androidx.activity.result.IntentSenderRequest[i];
            }
            case 23: {
                return new com.google.android.gms.fido.common.Transport[i];
            }
            case 24: {
                return new com.google.android.gms.fido.fido2.api.common.Attachment[i];
            }
            case 25: {
                return new com.google.android.gms.fido.fido2.api.common.zzz[i];
            }
            case 26: {
                return new com.google.android.gms.fido.fido2.api.common.zzab[i];
            }
            case 27: {
                return new com.google.android.gms.fido.fido2.api.common.zzad[i];
            }
            case 28: {
                return new com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension[i];
            }
            default: {
                return new com.google.android.gms.fido.fido2.api.common.zzag[i];
            }
        }
    }

}
