/*
 * Defines a Binder IPC contract for a worker that loads a model, runs completions and reports
 * progress and stats, and implements both ends of it on Android's Binder framework. A caller gets
 * an instance through Stub.asInterface: in the same process it is the Stub itself, otherwise a
 * Proxy. The Proxy packs each call into a Parcel that starts with the descriptor token and sends
 * it under a per-method transaction code. Stub.onTransact checks that token, reads the arguments
 * in the same order, calls the real implementation and writes the result back. _Parcel carries the
 * nullable file descriptor behind a presence flag, and Default is a no-op implementation.
 */
package com.ralbetro.mca;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ILocalChatWorker extends IInterface {
    /**
     * Interface token that every Proxy request writes first and that Stub.onTransact enforces;
     * both ends must hold the same string or enforceInterface rejects the call before any argument
     * is read.
     */
    String DESCRIPTOR = "com.ralbetro.mca.ILocalChatWorker";

    /**
     * The request arrives as a file descriptor rather than as inline Parcel data; the int result
     * is passed back unchanged to the caller.
     */
    int beginCompletion(ParcelFileDescriptor requestPayload) throws RemoteException;

    /**
     * Same wire layout as beginCompletion; only the transaction code differs, so the two can be
     * told apart only by the method the Stub dispatches to.
     */
    int beginCompletionWithPrefixCache(ParcelFileDescriptor requestPayload) throws RemoteException;

    boolean canReleasePreparedInputs() throws RemoteException;

    /**
     * Declares no RemoteException, so the Proxy rethrows any transport failure unchecked through
     * sneakyThrow; the same holds for invalidateConversationContext, resetPrefillProgress and
     * unloadModel.
     */
    String generateNextChunk();

    String getPrefillProgressJson() throws RemoteException;

    String getRuntimeStatsJson() throws RemoteException;

    void initRuntime(String runtimeLibraryName, String nativeLibraryDir) throws RemoteException;

    void invalidateConversationContext();

    int loadModel(String runtimeLibraryName, String modelDir, String loadParamsJson) throws RemoteException;

    /**
     * The Proxy sends this one-way, so the caller returns before the worker acts and never sees an
     * exception thrown by the worker.
     */
    void recycleForReplacement() throws RemoteException;

    /**
     * One-way on the Proxy side like recycleForReplacement and shutdown, unlike
     * requestStopIfActive, which waits for the worker and returns its boolean answer.
     */
    void requestStop() throws RemoteException;

    boolean requestStopIfActive() throws RemoteException;

    void resetPrefillProgress();

    /**
     * Also one-way: the Proxy returns as soon as the request is queued, whether or not shutdown
     * has finished.
     */
    void shutdown() throws RemoteException;

    void unloadModel();

    /**
     * Shared encoding for a nullable Parcelable: a presence int of 1 followed by the object's own
     * data, or just 0 for null. Writer and reader must use this exact layout or every later field
     * in the Parcel is read at the wrong position.
     */
    class _Parcel {
        public static Object readFileDescriptor(Parcel in) {
            return readTypedObject(in, ParcelFileDescriptor.CREATOR);
        }

        public static void writeFileDescriptor(Parcel dest, ParcelFileDescriptor fd) {
            writeTypedObject(dest, fd, 0);
        }

        /**
         * A 0 flag returns null without reading further, which matches the writer emitting only
         * the flag for a null value.
         */
        private static <T> T readTypedObject(Parcel in, Parcelable.Creator<T> c) {
            if (in.readInt() != 0) {
                return c.createFromParcel(in);
            } else {
                return null;
            }
        }

        /**
         * For example, a null descriptor writes a single int 0, while a real one writes 1 and then
         * its contents, using the given flags.
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel dest, T value, int parcelableFlags) {
            if (value != null) {
                dest.writeInt(1);
                value.writeToParcel(dest, parcelableFlags);
            } else {
                dest.writeInt(0);
            }
        }
    }

    /**
     * Server side: an implementation extends Stub and is itself the Binder object handed to
     * clients, which then reach it through onTransact.
     */
    abstract class Stub extends Binder implements ILocalChatWorker {
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process, so their calls go straight to the methods without any parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ILocalChatWorker interface,
         * generating a proxy if needed.
         */
        public static ILocalChatWorker asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy around nothing.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In-process case: the local object is returned directly. Any other binder, such as
            // one from another process, is wrapped in a Proxy.
            if (((iin != null) && (iin instanceof ILocalChatWorker))) {
                return ((ILocalChatWorker) iin);
            }
            return new Proxy(obj);
        }

        /**
         * Each method has a fixed offset from FIRST_CALL_TRANSACTION, from 0 for initRuntime to 14
         * for canReleasePreparedInputs. Proxy and Stub must share this numbering, because a peer
         * with a different numbering dispatches to the wrong method.
         */
        static final int TRANSACTION_initRuntime = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_loadModel = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_unloadModel = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_beginCompletion = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_beginCompletionWithPrefixCache = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getPrefillProgressJson = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_resetPrefillProgress = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_generateNextChunk = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_invalidateConversationContext = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_requestStop = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_requestStopIfActive = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_getRuntimeStatsJson = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_shutdown = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_recycleForReplacement = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_canReleasePreparedInputs = (IBinder.FIRST_CALL_TRANSACTION + 14);

        @Override
        public IBinder asBinder() {
            // The Stub is its own Binder, so asBinder returns this.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The token is checked only for user call codes. System codes such as
            // INTERFACE_TRANSACTION fall outside that range and carry no token.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            // Answers a descriptor query with the interface name and does no further work.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            switch (code) {
                // Arguments are read in exactly the order the Proxy wrote them: library name
                // first, then directory.
                case TRANSACTION_initRuntime: {
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    this.initRuntime(_arg0, _arg1);
                    // Writes the no-exception header that the Proxy's readException consumes
                    // before it reads any result.
                    reply.writeNoException();
                    return true;
                }
                // Three strings in Proxy order, then the no-exception header and the int result,
                // which the Proxy reads after the header.
                case TRANSACTION_loadModel: {
                    String _arg0;
                    _arg0 = data.readString();
                    String _arg1;
                    _arg1 = data.readString();
                    String _arg2;
                    _arg2 = data.readString();
                    int _result = this.loadModel(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_unloadModel: {
                    this.unloadModel();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_beginCompletion: {
                    ParcelFileDescriptor _arg0;
                    // May be null when the sender wrote a 0 presence flag; the null is passed to
                    // the implementation unchanged.
                    _arg0 = (ParcelFileDescriptor) _Parcel.readFileDescriptor(data);
                    int _result = this.beginCompletion(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Identical decoding to beginCompletion; only the implementation method called
                // differs.
                case TRANSACTION_beginCompletionWithPrefixCache: {
                    ParcelFileDescriptor _arg0;
                    _arg0 = (ParcelFileDescriptor) _Parcel.readFileDescriptor(data);
                    int _result = this.beginCompletionWithPrefixCache(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // String results follow the header; a null string from the implementation is
                // written and read back as null.
                case TRANSACTION_getPrefillProgressJson: {
                    String _result = this.getPrefillProgressJson();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_resetPrefillProgress: {
                    this.resetPrefillProgress();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_generateNextChunk: {
                    String _result = this.generateNextChunk();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_invalidateConversationContext: {
                    this.invalidateConversationContext();
                    reply.writeNoException();
                    return true;
                }
                // No reply is written because the Proxy sends this call one-way with a null reply
                // Parcel.
                case TRANSACTION_requestStop: {
                    this.requestStop();
                    return true;
                }
                case TRANSACTION_requestStopIfActive: {
                    boolean _result = this.requestStopIfActive();
                    reply.writeNoException();
                    // The boolean travels as 1 or 0, and the Proxy turns it back with a nonzero
                    // test.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getRuntimeStatsJson: {
                    String _result = this.getRuntimeStatsJson();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Like requestStop, this is a one-way call, so nothing is written to the reply.
                case TRANSACTION_shutdown: {
                    this.shutdown();
                    return true;
                }
                // One-way as well, with no reply header and no result.
                case TRANSACTION_recycleForReplacement: {
                    this.recycleForReplacement();
                    return true;
                }
                case TRANSACTION_canReleasePreparedInputs: {
                    boolean _result = this.canReleasePreparedInputs();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side: turns each interface call into a Binder transaction on a remote object. A
         * transport failure surfaces either as a RemoteException or, for methods that do not
         * declare it, as an undeclared rethrow.
         */
        public static class Proxy implements ILocalChatWorker {
            /**
             * The binder every transaction is sent to; it is set once in the constructor.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this, so passing the proxy onward hands
                // over the original remote object.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void initRuntime(String runtimeLibraryName, String nativeLibraryDir) throws RemoteException {
                // Both Parcels come from the platform pool, and the finally block gives them back
                // even if transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first so that the Stub's enforceInterface accepts the
                    // request.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(runtimeLibraryName);
                    _data.writeString(nativeLibraryDir);
                    // Flags of 0 make the call synchronous: it blocks until the remote onTransact
                    // returns and the reply is filled.
                    mRemote.transact(TRANSACTION_initRuntime, _data, _reply, 0);
                    // Rethrows an exception recorded in the reply by the remote side, and
                    // otherwise skips the header so that later reads see the results.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int loadModel(String runtimeLibraryName, String modelDir, String loadParamsJson) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(runtimeLibraryName);
                    _data.writeString(modelDir);
                    _data.writeString(loadParamsJson);
                    mRemote.transact(TRANSACTION_loadModel, _data, _reply, 0);
                    _reply.readException();
                    // The result is read only after readException, matching the Stub's order of
                    // header first, then int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unloadModel() {
                // The outer catch covers everything, including a RemoteException from transact,
                // and rethrows it unchanged through sneakyThrow, because this interface method
                // declares no checked exceptions.
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(TRANSACTION_unloadModel, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public int beginCompletion(ParcelFileDescriptor requestPayload) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the presence flag and then the descriptor, so a null payload goes out
                    // as a lone 0 and arrives at the Stub as null.
                    _Parcel.writeFileDescriptor(_data, requestPayload);
                    mRemote.transact(TRANSACTION_beginCompletion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int beginCompletionWithPrefixCache(ParcelFileDescriptor requestPayload) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _Parcel.writeFileDescriptor(_data, requestPayload);
                    // Same packing as beginCompletion; only the transaction code selects the other
                    // method on the remote side.
                    mRemote.transact(TRANSACTION_beginCompletionWithPrefixCache, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getPrefillProgressJson() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPrefillProgressJson, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void resetPrefillProgress() {
                // Same unchecked rethrow wrapper as unloadModel, needed because
                // resetPrefillProgress declares no RemoteException.
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(TRANSACTION_resetPrefillProgress, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public String generateNextChunk() {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(TRANSACTION_generateNextChunk, _data, _reply, 0);
                        _reply.readException();
                        // The string is read inside the inner try, so the Parcels are recycled
                        // only after the result has been taken out.
                        return _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void invalidateConversationContext() {
                // Wrapped for the same undeclared-exception reason as the other methods that
                // declare no RemoteException.
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(TRANSACTION_invalidateConversationContext, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public void requestStop() throws RemoteException {
                // Only a data Parcel is obtained, because a one-way call gets no reply.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY with a null reply returns at once; failures inside the worker
                    // are not reported back to this caller.
                    mRemote.transact(TRANSACTION_requestStop, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public boolean requestStopIfActive() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_requestStopIfActive, _data, _reply, 0);
                    _reply.readException();
                    // Decodes the 1 or 0 that the Stub wrote for the boolean.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getRuntimeStatsJson() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getRuntimeStatsJson, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void shutdown() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // One-way like requestStop: returning from here does not mean the worker has
                    // shut down.
                    mRemote.transact(TRANSACTION_shutdown, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void recycleForReplacement() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Also one-way with no reply, so the caller cannot tell whether or when the
                    // recycle happened.
                    mRemote.transact(TRANSACTION_recycleForReplacement, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public boolean canReleasePreparedInputs() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_canReleasePreparedInputs, _data, _reply, 0);
                    _reply.readException();
                    // A nonzero int means true, matching the Stub's 1 or 0 encoding.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            // Rethrows a checked exception from a method that does not declare it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                // The cast to T is unchecked and erased, so the original throwable, checked or
                // not, is thrown as it is. The RuntimeException return type lets callers write
                // "throw sneakyThrow(t)" so that their method is seen to end there.
                throw (T) t;
            }
        }

    }

    /**
     * No-op implementation: void methods do nothing and the rest return 0, false or null. It talks
     * to no worker and needs no Binder.
     */
    class Default implements ILocalChatWorker {
        @Override
        public void initRuntime(String runtimeLibraryName, String nativeLibraryDir) {
        }

        @Override
        public int loadModel(String runtimeLibraryName, String modelDir, String loadParamsJson) {
            // Returns 0 without loading anything; beginCompletion and
            // beginCompletionWithPrefixCache do the same.
            return 0;
        }

        @Override
        public void unloadModel() {
        }

        @Override
        public int beginCompletion(ParcelFileDescriptor requestPayload) {
            return 0;
        }

        @Override
        public int beginCompletionWithPrefixCache(ParcelFileDescriptor requestPayload) {
            return 0;
        }

        @Override
        public String getPrefillProgressJson() {
            // Null here and from the other string methods, so callers of Default must allow a null
            // result.
            return null;
        }

        @Override
        public void resetPrefillProgress() {
        }

        @Override
        public String generateNextChunk() {
            return null;
        }

        @Override
        public void invalidateConversationContext() {
        }

        @Override
        public void requestStop() {
        }

        @Override
        public boolean requestStopIfActive() {
            // False without any check; canReleasePreparedInputs also answers false.
            return false;
        }

        @Override
        public String getRuntimeStatsJson() {
            return null;
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void recycleForReplacement() {
        }

        @Override
        public boolean canReleasePreparedInputs() {
            return false;
        }

        @Override
        public IBinder asBinder() {
            // A null binder: Default is backed by no Binder, so it cannot be sent over IPC through
            // asBinder.
            return null;
        }
    }
}
