/*
 * Binder end of the worker-to-app callback. onTransact unmarshals progress (code 1) and finish
 * (code 2) calls into onJobProgress and onJobFinished, which post Stage and Outcome events to
 * sink. The same methods also serve direct in-process calls, because attachInterface lets
 * queryLocalInterface return this object.
 */
package app.video2;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralbetro.mca.ImageWorkerCallback;

import video.model.PipelineStage;

public final class VideoWorkerCallbackStub extends Binder implements ImageWorkerCallback {
    public final fh.n_2 sink;

    public VideoWorkerCallbackStub(fh.n_2 sink) {
        this.sink = sink;
        attachInterface(this, "com.ralbetro.mca.ILocalVideoWorkerCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onJobProgress(long current, long total, String stageName, boolean hasStep) {
        PipelineStage stage = null;
        if (stageName != null) {
            Object parsed;
            try {
                parsed = PipelineStage.valueOf(stageName);
            } catch (Throwable e) {
                parsed = a.a_2.s(e);
            }
            // an unknown stage name is ignored
            stage = (PipelineStage) (parsed instanceof nd.m_2 ? null : parsed);
        }
        if (stage != null) {
            // Without a step, both counts are null, so the 0/0 that AttemptReporter.reportStage
            // sends for a step-less stage is not shown as a count. With a valid stage name X,
            // onJobProgress(3, 10, "X", true) yields Stage(X, 3, 10).
            Long step = hasStep ? Long.valueOf(current) : null;
            Long stepTotal = hasStep ? Long.valueOf(total) : null;
            sink.n(new Stage(stage, step, stepTotal));
        }
    }

    @Override
    public void onJobFinished(String resultType, String errorCode, String errorMessage) {
        sink.n(new Outcome(resultType != null ? resultType : "", errorCode, errorMessage));
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user transaction codes carry the interface token.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.ralbetro.mca.ILocalVideoWorkerCallback");
        }
        // INTERFACE_TRANSACTION lies outside the checked range, so a descriptor query is answered
        // without a token.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.ralbetro.mca.ILocalVideoWorkerCallback");
            return true;
        }
        if (code == 1) {
            // The stage string is read before the two longs and the flag, and this order must
            // match how the caller writes the parcel.
            String stage = data.readString();
            onJobProgress(data.readLong(), data.readLong(), stage, data.readInt() != 0);
            reply.writeNoException();
            return true;
        } else if (code == 2) {
            onJobFinished(data.readString(), data.readString(), data.readString());
            reply.writeNoException();
            return true;
        } else {
            return super.onTransact(code, data, reply, flags);
        }
    }
}
