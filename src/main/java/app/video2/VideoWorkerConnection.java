/*
 * ServiceConnection that turns the video worker's binder into an IImageTaskService and hands it to
 * deferred. It fails deferred instead when the binder is null, disconnected or dead. A disconnect
 * or binding death also posts an Interrupted event with a fixed message to events.
 */
package app.video2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.ralbetro.mca.IImageTaskService;
import com.ralbetro.mca.LocalVideoWorkerProxy;

public final class VideoWorkerConnection implements ServiceConnection {
    public final dh.s_2 deferred;
    public final fh.j_2 events;

    public VideoWorkerConnection(dh.s_2 deferred, fh.j_2 events) {
        this.deferred = deferred;
        this.events = events;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IImageTaskService service = null;
        if (binder != null) {
            // reads the stub's static field so that its class is initialized
            int marker = VideoWorkerStub.MARKER;
            // queryLocalInterface returns the stub itself only when the worker lives in this
            // process and attached this descriptor. Otherwise, calls go through a
            // LocalVideoWorkerProxy wrapping the binder.
            IInterface local = binder.queryLocalInterface("com.ralbetro.mca.ILocalVideoWorker");
            if (local != null && local instanceof IImageTaskService) {
                service = (IImageTaskService) local;
            } else {
                LocalVideoWorkerProxy proxy = new LocalVideoWorkerProxy();
                service = proxy;
                proxy.remote = binder;
            }
        }
        if (service != null) {
            deferred.U(service);
        } else {
            deferred.j0(new IllegalStateException("empty video worker binder"));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        RuntimeException exception = new IllegalStateException("video worker disconnected");
        // The exception text differs between disconnect and binding death, so whoever awaits
        // deferred can tell the two cases apart.
        deferred.j0(exception);
        events.n(new Interrupted("\u89c6\u9891 worker \u8fdb\u7a0b\u5df2\u65ad\u5f00\uff0c\u65e0\u6cd5\u786e\u8ba4\u505c\u6b62"));
    }

    @Override
    public void onBindingDied(ComponentName name) {
        RuntimeException exception = new IllegalStateException("video worker binding died");
        deferred.j0(exception);
        events.n(new Interrupted("\u89c6\u9891 worker \u7ed1\u5b9a\u5931\u6548\uff0c\u65e0\u6cd5\u786e\u8ba4\u505c\u6b62"));
    }
}
