/*
 * Receives callbacks for the FIDO2 privileged client as parcel transactions: p0 unpacks an
 * incoming transaction and h0 hands the status and pending intent to b0_2.F with the stored
 * TaskCompleter. The descriptor string given to the superclass names the callback interface.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.Parcel;

import app.work.b0_2;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.c2_2;
import com.google.android.gms.internal.fido.h2_2;
import com.google.android.gms.internal.fido.s8;

import tasks.TaskCompleter;

public final class PrivilegedCallbackStub extends c2_2 implements s8 {
    public final int mode;
    public final TaskCompleter callback;

    public PrivilegedCallbackStub(Fido2PrivilegedClient client, TaskCompleter completer, int mode) {
        super("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks", 0);
        this.mode = mode;
        callback = completer;
    }

    @Override
    public final void h0(Status status, PendingIntent intent) {
        // Every value of mode reaches the same b0_2.F call, so mode does not change the outcome
        // here.
        switch (mode) {
            case 0:
                b0_2.F(status, intent, callback);
                return;
            default:
                b0_2.F(status, intent, callback);
                return;
        }
    }

    // Transaction 1 carries a status, a pending intent and API metadata.
    @Override
    public final boolean p0(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // Parcel reads are sequential, so these three reads must keep this order to line up
            // with the sender's data.
            Status status = (Status) h2_2.a(data, Status.CREATOR);
            PendingIntent intent = (PendingIntent) h2_2.a(data, PendingIntent.CREATOR);
            ApiMetadata metadata = (ApiMetadata) h2_2.a(data, ApiMetadata.CREATOR);
            h2_2.b(data);
            h0(status, intent);
            return true;
        }
        // Any other transaction code returns false, reporting it as not handled.
        return false;
    }
}
