package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import com.ralbetro.core.nativebridge.NativeQnnBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ISdxlImagePhaseWorker binder SdxlImagePhaseWorkerService hands to SdxlWorkerClient (codes as
 * SdxlImagePhaseWorkerProxy sends them: 1 dispatch, 2 isSupported). dispatch takes the phase request
 * (CoroutineTask kind 6: version, requestId, phase, ...) with the callback binder
 * (ISdxlImagePhaseWorkerCallback: 1 chunk, 2 started, 3 failed) and runs the phase on the service's QNN
 * bridge off the binder thread; this build's bridge reports its load error, which goes back as the
 * phase's failure (LocalImageCodec.parsePhaseError). isSupported asks the request to stop.
 */
final class SdxlImagePhaseWorkerBinder extends Binder implements IQwenImageHost {
    private static final String DESCRIPTOR = "com.ralbetro.mca.ISdxlImagePhaseWorker";
    private static final String CALLBACK = "com.ralbetro.mca.ISdxlImagePhaseWorkerCallback";

    private final SdxlImagePhaseWorkerService service;
    private volatile String activeRequestId;

    SdxlImagePhaseWorkerBinder(SdxlImagePhaseWorkerService service) {
        this.service = service;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean dispatch(String payload, RemoteStatusCallback callback) {
        String requestId;
        SdxlImagePhase phase;
        try {
            JSONObject request = new JSONObject(payload);
            requestId = request.getString("requestId");
            phase = SdxlImagePhase.valueOf(service.fixedPhase.name());
            if (!phase.value.equals(request.optString("phase"))) {
                return false;
            }
        } catch (JSONException | IllegalArgumentException e) {
            return false;
        }
        activeRequestId = requestId;
        service.getCancelled$app_release().set(false);
        new Thread(() -> {
            Throwable loadError = NativeQnnBridge.getLoadError();
            String message = loadError != null ? loadError.getMessage() : "The QNN runtime is not available.";
            try {
                callback.onFailed(new JSONObject().put("requestId", requestId).put("phase", phase.value)
                        .put("workerPid", Process.myPid()).put("code", "qnn_sdxl_" + phase.failureName + "_unavailable")
                        .put("message", message).toString());
            } catch (RemoteException | JSONException ignored) {
                // The client is gone.
            }
        }, "sdxl-" + phase.value + "-phase").start();
        return true;
    }

    @Override
    public boolean isSupported(String requestId) {
        if (requestId == null || !requestId.equals(activeRequestId)) {
            return false;
        }
        service.getCancelled$app_release().set(true);
        NativeQnnBridge.cancelImageGeneration();
        return true;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != 1 && code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        boolean result = code == 1 ? dispatch(data.readString(), callbackOf(data.readStrongBinder())) : isSupported(data.readString());
        reply.writeNoException();
        reply.writeInt(result ? 1 : 0);
        return true;
    }

    /** The callback behind a binder: the local object in the same process, else calls sent with the callback's codes. */
    private static RemoteStatusCallback callbackOf(IBinder binder) {
        IInterface local = binder.queryLocalInterface(CALLBACK);
        if (local instanceof RemoteStatusCallback) {
            return (RemoteStatusCallback) local;
        }
        return new RemoteStatusCallback() {
            @Override
            public void onChunk(String payload) throws RemoteException {
                send(1, payload);
            }

            @Override
            public void onStarted(String payload) throws RemoteException {
                send(2, payload);
            }

            @Override
            public void onFailed(String payload) throws RemoteException {
                send(3, payload);
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            private void send(int code, String payload) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CALLBACK);
                    data.writeString(payload);
                    binder.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }
}
