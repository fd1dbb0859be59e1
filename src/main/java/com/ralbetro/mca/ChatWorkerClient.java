package com.ralbetro.mca;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client of the app's out-of-process workers, as its callers use it. Worked out from
 * ServiceFactory (made from the application context), IsolatedServiceConnection, WorkerDeathRecipient
 * and BinderDeathHandler (the Qwen isolated worker: activeConnection, worker, binder, failConnection,
 * handleProcessDeath), ServiceConnectionHandler and ConnectionDeathRecipient (the local chat worker:
 * the connection attempt in completed, connection, bridgeCall, ioPool, workerGeneration, the
 * handshake), ImageRuntimeController.cancelActiveRequest (the remote image worker in service, the
 * cancel grace window) and the continuations of its suspending members.
 *
 * A suspending member does its blocking binder work on the IO dispatcher and hands the caller's
 * continuation on to withContext, so the caller is resumed with the member's result.
 */
public class ChatWorkerClient extends ChatWorkerHandle {
    private static final String TAG = "ChatWorkerClient";
    private static final long CONNECT_TIMEOUT_MS = 15000L;

    public final Context appContext;

    // The Qwen isolated worker.
    public ServiceConnection activeConnection;
    public IAssetService worker;
    public IBinder binder;
    public String lastFailure;

    // The local chat worker.
    public ServiceBinderHolder completed;
    public ServiceConnection connection;
    public boolean sessionClosed;
    public final workflow.BridgeCall bridgeCall = new workflow.BridgeCall();
    public ILocalChatWorker ioPool;
    public long workerGeneration;
    public boolean handshakeAcked;
    public Object handshakeTimer;
    /** A model load is in progress on the local chat worker; a failure meanwhile marks it interrupted. */
    public boolean modelLoading;
    public boolean modelLoadInterrupted;
    /** Why the local chat worker's last connection attempt ended (ChatWorkerUtils.completeConnectionAttempt). */
    public WorkerFailure lastWorkerFailure;
    /** The binder the local chat worker runs on, and whether it is known dead. */
    public final BinderMark binderMark = new BinderMark();

    /** The local chat worker's binder and whether it died (ChatWorkerUtils.handleWorkerFailure sets dead). */
    public static final class BinderMark {
        public IBinder binder;
        public boolean dead;
    }
    private String loadedModelDir;
    private IBinder loadedModelBinder;

    // The remote image worker.
    public WorkerService service;
    public ServiceConnection serviceConnection;
    public long cancelGraceUntilMs;

    public ChatWorkerClient(Context context) {
        ee.l_2.i("context", context);
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext != null ? applicationContext : context;
    }

    /** Replaces the remote image worker; a null service also unbinds the one that was bound. */
    public final void setService(WorkerService workerService) {
        ServiceConnection toUnbind = null;
        synchronized (this.lock) {
            this.service = workerService;
            if (workerService == null) {
                toUnbind = this.serviceConnection;
                this.serviceConnection = null;
            }
        }
        if (toUnbind != null) {
            unbindQuietly(toUnbind);
        }
    }

    private void unbindQuietly(ServiceConnection serviceConnection) {
        try {
            this.appContext.unbindService(serviceConnection);
        } catch (IllegalArgumentException notBound) {
            // Already unbound.
        }
    }

    // ---- The Qwen isolated worker ----

    /**
     * Connects to the Qwen isolated worker and gives its interface. A stale connection is failed
     * first with the reason; a worker still bound on a live binder is reused.
     */
    public static Object connect(ChatWorkerClient client, String reason, ServiceConnection stale, Continuation continuation) {
        if (continuation instanceof ConnectContinuation) {
            ConnectContinuation resumed = (ConnectContinuation) continuation;
            if ((resumed.label & Integer.MIN_VALUE) != 0) {
                resumed.label &= Integer.MAX_VALUE;
                a.a_2.o0(resumed.result);
                return resumed.result;
            }
        }
        if (stale != null) {
            failConnection(client, stale, reason != null ? reason : "Qwen isolated service connection was replaced.");
        }
        ServiceConnection previous;
        synchronized (client.lock) {
            IBinder current = client.binder;
            if (client.worker != null && current != null && current.isBinderAlive()) {
                return client.worker;
            }
            previous = client.activeConnection;
        }
        if (previous != null) {
            failConnection(client, previous, "Qwen isolated service binder is gone.");
        }
        dh.s_2 ready = new dh.s_2();
        ee.x_2 nextConnectionRef = new ee.x_2();
        IsolatedServiceConnection nextConnection = new IsolatedServiceConnection(ready, client, nextConnectionRef);
        nextConnectionRef.a = nextConnection;
        nextConnectionRef.element = nextConnection;
        synchronized (client.lock) {
            client.activeConnection = nextConnection;
            client.worker = null;
            client.binder = null;
        }
        boolean bound;
        try {
            bound = client.appContext.bindService(new Intent(client.appContext, QwenImage21WorkerService.class), nextConnection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException denied) {
            failConnection(client, nextConnection, "Qwen isolated service could not be bound.");
            throw new ExecutionStateException("Qwen isolated service could not be bound.", denied);
        }
        if (!bound) {
            failConnection(client, nextConnection, "Qwen isolated service could not be bound.");
            throw new ExecutionStateException("Qwen isolated service could not be bound.", null);
        }
        return ready.await(continuation);
    }

    /**
     * Tears down the Qwen connection when it is still the active one: the worker and binder are
     * dropped and the service unbound. A callback of a replaced connection changes nothing.
     */
    public static void failConnection(ChatWorkerClient client, ServiceConnection serviceConnection, String message) {
        boolean current;
        synchronized (client.lock) {
            current = client.activeConnection == serviceConnection;
            if (current) {
                client.activeConnection = null;
                client.worker = null;
                client.binder = null;
                client.lastFailure = message;
            }
        }
        if (current) {
            android.util.Log.w(TAG, message);
            client.unbindQuietly(serviceConnection);
        }
    }

    /** The Qwen process died during an operation: the connection it ran on is failed. */
    public static void handleProcessDeath(ChatWorkerClient client, ServiceConnection serviceConnection, String message) {
        failConnection(client, serviceConnection, message);
    }

    /** Blocking work run inside a coroutine block; what it throws reaches the awaiting caller. */
    private interface BlockingWork {
        Object run() throws Exception;
    }

    private static Function2<Object, Object, Object> onIo(BlockingWork work) {
        return (scope, c) -> {
            try {
                return work.run();
            } catch (Exception failure) {
                throw ChatWorkerClient.<RuntimeException>rethrow(failure);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }

    private IAssetService connectBlocking(String operation) throws InterruptedException {
        Function2<Object, Object, Object> block = (scope, c) -> connect(this, operation, null, (Continuation) c);
        return (IAssetService) dh.c0_2.o(Dispatchers.getIO(), block);
    }

    /**
     * Runs block with the Qwen worker, on the IO dispatcher and within timeoutMs. When the worker
     * process dies under it (a RemoteException or a failed connection), the connection is dropped,
     * onRetry hears the failure and the block runs once more on a new connection.
     */
    public final Object runWithRetry(String name, long timeoutMs, de.k_2 onRetry, de.n_2 block, Continuation continuation) {
        if (continuation instanceof RetryContinuation) {
            RetryContinuation resumed = (RetryContinuation) continuation;
            if ((resumed.stateBits & Integer.MIN_VALUE) != 0 && resumed.owner == this) {
                resumed.stateBits &= Integer.MAX_VALUE;
                a.a_2.o0(resumed.result);
                return resumed.result;
            }
        }
        String operation = name != null ? name : "Qwen operation";
        Function2<Object, Object, Object> body = onIo(() -> {
            Exception lastException = null;
            for (int attempt = 0; attempt < 2; attempt++) {
                IAssetService session = connectBlocking(operation);
                try {
                    Function2<Object, Object, Object> call = (innerScope, innerContinuation) -> block.invoke(session, innerContinuation);
                    if (timeoutMs > 0L) {
                        return dh.c0_2.o(null, (Function2<Object, Object, Object>) (s2, c2) -> dh.h1_2.r(timeoutMs, call, (Continuation) c2));
                    }
                    return dh.c0_2.o(null, call);
                } catch (Exception failure) {
                    if (!(failure instanceof RemoteException) && !(failure instanceof ExecutionStateException)) {
                        throw failure;
                    }
                    lastException = failure;
                    ServiceConnection current;
                    synchronized (this.lock) {
                        current = this.worker == session ? this.activeConnection : null;
                    }
                    if (current != null) {
                        handleProcessDeath(this, current, operation + " lost the Qwen isolated process.");
                    }
                    if (onRetry != null && attempt == 0) {
                        onRetry.invoke(failure);
                    }
                }
            }
            throw new ExecutionStateException(operation + " failed after a reconnect.", lastException);
        });
        return dh.c0_2.t(Dispatchers.getIO(), body, continuation);
    }

    /** Whether the Qwen worker has the asset named key ready, asked on a connected worker. */
    public final Object resolve(String key, Continuation continuation) {
        if (continuation instanceof PresetLoadContinuation) {
            PresetLoadContinuation resumed = (PresetLoadContinuation) continuation;
            if ((resumed.stateBits & Integer.MIN_VALUE) != 0 && resumed.owner == this) {
                resumed.stateBits &= Integer.MAX_VALUE;
                a.a_2.o0(resumed.result);
                return resumed.result;
            }
        }
        ee.l_2.i("key", key);
        Function2<Object, Object, Object> body = onIo(() -> connectBlocking("resolve " + key).isReady(key));
        return dh.c0_2.t(Dispatchers.getIO(), body, continuation);
    }

    // ---- The remote image worker ----

    /** Waits out the grace window a remote cancel opened, so a new job does not meet the old one. */
    public final Object awaitResult(Continuation continuation) {
        if (continuation instanceof ChatWorkerAwaitContinuation) {
            ChatWorkerAwaitContinuation resumed = (ChatWorkerAwaitContinuation) continuation;
            if ((resumed.suspensionState & Integer.MIN_VALUE) != 0 && resumed.owner == this) {
                resumed.suspensionState &= Integer.MAX_VALUE;
                a.a_2.o0(resumed.resumeValue);
                return resumed.resumeValue;
            }
        }
        long remaining = this.cancelGraceUntilMs - SystemClock.elapsedRealtime();
        if (remaining <= 0L) {
            return nd.a0_2.a;
        }
        return dh.h1_2.f(remaining, continuation);
    }

    // ---- The local chat worker ----

    /**
     * Binds the local chat worker when no worker is connected, and waits for the attempt: the
     * accepted binder is published by ServiceConnectionHandler, a failure ends the attempt with a
     * WorkerFailure.
     */
    private ILocalChatWorker ensureChatWorker() throws InterruptedException {
        ServiceBinderHolder attempt;
        synchronized (this.lock) {
            if (this.sessionClosed) {
                throw new ExecutionStateException("Local chat worker session is closed.", null);
            }
            ILocalChatWorker current = this.ioPool;
            if (current != null && current.asBinder().isBinderAlive()) {
                return current;
            }
            attempt = this.completed;
            if (attempt == null || attempt.failure.get() != null) {
                attempt = new ServiceBinderHolder();
                ee.ObjectRef connectionRef = new ee.ObjectRef();
                ServiceConnectionHandler handler = new ServiceConnectionHandler(this, attempt, connectionRef);
                connectionRef.element = handler;
                attempt.connection = handler;
                this.completed = attempt;
                this.activeHolder = attempt;
                this.connection = handler;
                this.ioPool = null;
                this.handshakeAcked = false;
            }
        }
        if (!attempt.bindRequested) {
            attempt.bindRequested = true;
            boolean bound = this.appContext.bindService(new Intent(this.appContext, LocalChatWorkerService.class), attempt.getConnection(), Context.BIND_AUTO_CREATE);
            if (!bound) {
                completeConnectionAttempt(this, attempt, new WorkerFailure("Local chat worker could not be bound.", 0), null);
            }
        }
        if (!attempt.readyLatch.await(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
            completeConnectionAttempt(this, attempt, new WorkerFailure("Local chat worker did not connect in time.", 0), null);
        }
        Object failure = attempt.failure.get();
        if (failure instanceof WorkerFailure) {
            throw (WorkerFailure) failure;
        }
        synchronized (this.lock) {
            if (this.ioPool == null) {
                throw new WorkerFailure("Local chat worker is not connected.", 0);
            }
            this.handshakeAcked = true;
            return this.ioPool;
        }
    }

    /**
     * Ends a chat worker connection attempt with failure: the work is ChatWorkerUtils.completeConnectionAttempt
     * (the local chat worker connection's own), kept under this name for the Java callbacks.
     */
    public static void completeConnectionAttempt(ChatWorkerHandle handle, ServiceBinderHolder attempt, WorkerFailure failure, IBinder expectedBinder) {
        ChatWorkerUtils.completeConnectionAttempt((ChatWorkerClient) handle, attempt, failure, expectedBinder);
    }

    /**
     * Runs one completion on the local chat worker: the model is loaded when modelDir names another
     * one than the loaded model, the request goes over a pipe, and the chunks are read until the
     * worker ends the reply. Each chunk goes to onChunk; the reply is the joined text.
     */
    private ChatReply complete(String requestJson, boolean usePrefixCache, String runtimeLibraryName, String modelDir, String loadParamsJson, String nativeLibraryDir, de.k_2 onChunk) throws Exception {
        ILocalChatWorker chatWorker = ensureChatWorker();
        if (modelDir != null && (!modelDir.equals(this.loadedModelDir) || chatWorker.asBinder() != this.loadedModelBinder)) {
            String library = runtimeLibraryName != null ? runtimeLibraryName : "";
            chatWorker.initRuntime(library, nativeLibraryDir != null ? nativeLibraryDir : this.appContext.getApplicationInfo().nativeLibraryDir);
            int loaded = chatWorker.loadModel(library, modelDir, loadParamsJson != null ? loadParamsJson : "{}");
            if (loaded != 0) {
                throw new ExecutionStateException("Local chat worker could not load " + modelDir + " (code " + loaded + ").", null);
            }
            this.loadedModelDir = modelDir;
            this.loadedModelBinder = chatWorker.asBinder();
        }
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        Thread writer = new Thread(() -> {
            try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1])) {
                out.write(requestJson.getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // The worker closed its end.
            }
        }, "chat-worker-request");
        writer.start();
        int status;
        try {
            status = usePrefixCache ? chatWorker.beginCompletionWithPrefixCache(pipe[0]) : chatWorker.beginCompletion(pipe[0]);
        } finally {
            pipe[0].close();
        }
        if (status < 0) {
            throw new ExecutionStateException("Local chat worker refused the request (code " + status + ").", null);
        }
        StringBuilder text = new StringBuilder();
        int chunks = 0;
        for (String chunk = chatWorker.generateNextChunk(); chunk != null; chunk = chatWorker.generateNextChunk()) {
            text.append(chunk);
            chunks++;
            if (onChunk != null) {
                onChunk.invoke(chunk);
            }
        }
        return new ChatReply(text.toString(), chunks);
    }

    /**
     * Sends a prepared request (JSON) to the local chat worker and gives the reply text. timeoutSeconds
     * bounds the whole completion when positive.
     */
    public final Object execute(String requestJson, boolean usePrefixCache, int timeoutSeconds, String runtimeLibraryName, String modelDir, String loadParamsJson, String nativeLibraryDir, de.k_2 onChunk, Continuation continuation) throws JSONException {
        if (continuation instanceof SuspendingContinuation) {
            SuspendingContinuation resumed = (SuspendingContinuation) continuation;
            if ((resumed.label & Integer.MIN_VALUE) != 0 && resumed.this$0 == this) {
                resumed.label &= Integer.MAX_VALUE;
                a.a_2.o0(resumed.result);
                return resumed.result;
            }
        }
        ee.l_2.i("requestJson", requestJson);
        Function2<Object, Object, Object> body = onIo(() -> complete(requestJson, usePrefixCache, runtimeLibraryName, modelDir, loadParamsJson, nativeLibraryDir, onChunk).text);
        if (timeoutSeconds > 0) {
            // The binder calls block and cannot be cancelled, so they run apart and only the wait for them is timed.
            Function2<Object, Object, Object> bounded = (scope, c) -> dh.h1_2.r(timeoutSeconds * 1000L, (Function2<Object, Object, Object>) (s2, c2) -> kotlinx.coroutines.future.FutureKt.await(
                    java.util.concurrent.CompletableFuture.supplyAsync(() -> body.invoke(null, null), kotlinx.coroutines.ExecutorsKt.asExecutor(Dispatchers.getIO())), (Continuation) c2), (Continuation) c);
            return dh.c0_2.t(Dispatchers.getIO(), bounded, continuation);
        }
        return dh.c0_2.t(Dispatchers.getIO(), body, continuation);
    }

    /**
     * Builds a chat request from its parts and runs it on the local chat worker (see execute): the
     * prompt with its system prompt, the sampling numbers and the prefix cache key go into the
     * request JSON; paramsJson, when given, is the base the numbers are written over.
     */
    public final Object request(String prompt, String systemPrompt, String modelDir, String runtimeLibraryName, int maxTokens, int contextLength, int topK, int seed, int threads, boolean usePrefixCache, String prefixCacheKey, String paramsJson, String loadParamsJson, String nativeLibraryDir, de.k_2 onChunk, Continuation continuation) throws JSONException {
        if (continuation instanceof ChatWorkerRequestContinuation) {
            ChatWorkerRequestContinuation resumed = (ChatWorkerRequestContinuation) continuation;
            if ((resumed.label & Integer.MIN_VALUE) != 0 && resumed.owner == this) {
                resumed.label &= Integer.MAX_VALUE;
                a.a_2.o0(resumed.result);
                return resumed.result;
            }
        }
        ee.l_2.i("prompt", prompt);
        JSONObject params = paramsJson != null && !paramsJson.isEmpty() ? new JSONObject(paramsJson) : new JSONObject();
        if (maxTokens > 0) {
            params.put("maxTokens", maxTokens);
        }
        if (contextLength > 0) {
            params.put("contextLength", contextLength);
        }
        if (topK > 0) {
            params.put("topK", topK);
        }
        if (threads > 0) {
            params.put("threads", threads);
        }
        params.put("seed", seed);
        JSONObject body = new JSONObject().put("prompt", prompt).put("params", params);
        if (systemPrompt != null) {
            body.put("systemPrompt", systemPrompt);
        }
        if (prefixCacheKey != null) {
            body.put("prefixCacheKey", prefixCacheKey);
        }
        return execute(body.toString(), usePrefixCache && prefixCacheKey != null, 0, runtimeLibraryName, modelDir, loadParamsJson, nativeLibraryDir, onChunk, continuation);
    }
}
