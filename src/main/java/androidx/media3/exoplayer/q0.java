package androidx.media3.exoplayer;

import android.os.Parcel;

/**
 * R8-merged runtime exception: the no-when-branch-matched failure (boolean), the unreachable-code
 * failures of the coroutine and collection helpers (int kind), the startup initializer failure
 * (cause, kind) and the safe-parcel parse failure (message, parcel).
 */
public class q0 extends RuntimeException {

    public final int kind;

    /** The uninitialized-message failure of a protobuf build check (constraints.SegmentIndex). */
    public q0() {
        super((String) null);
        this.kind = 0;
    }

    public q0(boolean unused) {
        super((String) null);
        this.kind = 0;
    }

    public q0(int kind) {
        super((String) null);
        this.kind = kind;
    }

    public q0(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }

    public q0(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        this.kind = 1;
    }
}
