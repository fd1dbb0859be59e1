/*
 * Holds a RootChannel, two FileTask objects built on the same file with arguments 3 and 4, a
 * LocalPortProbe and the kh.d_2.X dispatcher. The constructor only stores them. The local named
 * ioDispatcher goes into retryConfig, and secondaryStore receives the dispatcher.
 */
package adb;

import com.ralbetro.mca.FileTask;

import java.io.File;

public final class PairingStorage
{
    public final RootChannel rootChannel;
    public final FileTask context;
    public final LocalPortProbe primaryStore;
    public final FileTask retryConfig;
    public final kotlinx.coroutines.CoroutineDispatcher secondaryStore;
    
    public PairingStorage(final RootChannel rootChannel, final File file) {
        final FileTask context = new FileTask(file, 3);
        final FileTask ioDispatcher = new FileTask(file, 4);
        final LocalPortProbe primaryStore = new LocalPortProbe(1, null);
        final kh.e_2 defaultScheduler = dh.m0_2.a;
        final kh.d_2 io = kh.d_2.X;
        ee.l_2.i("io", io);
        this.rootChannel = rootChannel;
        this.context = context;
        this.retryConfig = ioDispatcher;
        this.primaryStore = primaryStore;
        this.secondaryStore = io;
    }
}
