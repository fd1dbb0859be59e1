/*
 * Bundles several small suspend blocks, chosen by kind. create copies a block of the same kind,
 * invoke casts the argument to the type that kind expects and runs it, and invokeSuspend does the
 * work without suspending. Kinds 1 and 2 return a config snapshot and kind 9 returns the thread's
 * Choreographer. Kind 3 starts an ImageStreamContext on a free loopback port, posts one streaming
 * chat request over a raw socket, checks the reply, and restores the ConfigProvider statics it
 * replaced.
 */
package app.importer;

import android.view.Choreographer;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.chat2.CallEndReason;
import app.localapi.ConfigProvider;
import app.localapi.ImageStreamContext;
import app.sync.SyncEvent;
import app.ui.compose.TaskScope;
import app.util2.NativeSupport;
import base.UnitValue;
import com.ralbetro.mca.DiagnosticMapper;
import com.ralbetro.mca.LocalApiStreamSmokeResult;
import com.ralbetro.mca.McaMaintenanceContinuation;
import com.ralbetro.mca.SupportUtils;
import coroutines.ContinuationHandle;
import coroutinesupport.SuspendBlock;
import intrinsics.SuspendState;
import result.ResultUtils;
import runtime.NullChecks;
import text.IntegerParser;
import text.StringUtils;
import text.TextCharsets;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalApiSmokeTest extends SuspendBlock implements BinaryFunction {
    /**
     * Selects the branch in create, invoke and invokeSuspend. It is fixed at construction and
     * copied by create, except that any value above 9 becomes 10.
     */
    public final int kind;

    public LocalApiSmokeTest() {
        super(2, null);
        this.kind = 0;
    }

    public LocalApiSmokeTest(int n, ContinuationHandle continuation, int n2) {
        super(n, continuation);
        this.kind = n2;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        switch (this.kind) {
            case 0:
                return new LocalApiSmokeTest(2, continuation, 0);
            case 1:
                return new LocalApiSmokeTest(2, continuation, 1);
            case 2:
                return new LocalApiSmokeTest(2, continuation, 2);
            case 3:
                return new LocalApiSmokeTest(2, continuation, 3);
            case 4:
                return new LocalApiSmokeTest(2, continuation, 4);
            case 5:
                return new LocalApiSmokeTest(2, continuation, 5);
            case 6:
                return new LocalApiSmokeTest(2, continuation, 6);
            case 7:
                return new LocalApiSmokeTest(2, continuation, 7);
            case 8:
                return new LocalApiSmokeTest(2, continuation, 8);
            case 9:
                return new LocalApiSmokeTest(2, continuation, 9);
            default:
                return new LocalApiSmokeTest(2, continuation, 10);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0: {
                LocalApiSmokeTest task = (LocalApiSmokeTest) create((List) value, (ContinuationHandle) continuation);
                kotlin.Unit unit = UnitValue.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                return ((LocalApiSmokeTest) create((TaskScope) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 8: {
                ((LocalApiSmokeTest) create((String) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return "{}";
            }
            case 7: {
                ((LocalApiSmokeTest) create((String) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return "{}";
            }
            case 6: {
                ((LocalApiSmokeTest) create((CallEndReason) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
                return null;
            }
            case 5: {
                LocalApiSmokeTest task = (LocalApiSmokeTest) create((SyncEvent) value, (ContinuationHandle) continuation);
                kotlin.Unit unit = UnitValue.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                LocalApiSmokeTest task = (LocalApiSmokeTest) create(value, (ContinuationHandle) continuation);
                kotlin.Unit unit = UnitValue.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                return ((LocalApiSmokeTest) create((TaskScope) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 2: {
                return ((LocalApiSmokeTest) create((TaskScope) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
            case 1: {
                return ((LocalApiSmokeTest) create((TaskScope) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
            }
        }
        ((LocalApiSmokeTest) create((String) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            switch (this.kind) {

                case 9: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    // Choreographer.getInstance is per thread and throws if the calling thread has
                    // no Looper, so kind 9 must run on such a thread.
                    return Choreographer.getInstance();
                }
                case 8: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    return "{}";
                }
                case 7: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    return "{}";
                }
                case 6: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    return null;
                }
                case 5: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    ConfigProvider configProvider = ConfigProvider.instance;
                    // Keeps the two static ConfigProvider fields so that both exit paths can put
                    // them back after the test replaces them.
                    de.k_2 previousMapper = ConfigProvider.diagnosticMapper;
                    de.k_2 previousTask = ConfigProvider.maintenanceTask;
                    // Handed to the maintenance task installed below; any nonzero count after the
                    // request fails the check.
                    AtomicInteger atomicInteger = new AtomicInteger(0);
                    // Reserve a free local port, then release it for the stream server
                    ServerSocket serverSocket = new ServerSocket(0);
                    int n;
                    // If reading the port throws, the socket is closed with that throwable
                    // attached before it propagates. Otherwise it is closed explicitly below, so
                    // the server can bind the port.
                    try {
                        n = serverSocket.getLocalPort();
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            NativeSupport.closeWithSuppressed(serverSocket, throwable);
                        }
                    }
                    serverSocket.close();
                    // Targets loopback on the reserved port, the same host the request names.
                    ImageStreamContext imageStreamContext = new ImageStreamContext(n, "127.0.0.1", "");
                    LocalApiStreamSmokeResult localApiStreamSmokeResult;
                    try {
                        // Swaps in test versions of the shared mapper and maintenance task for the
                        // request; both are restored whether the check passes or throws.
                        ConfigProvider.diagnosticMapper = new DiagnosticMapper(21);
                        ConfigProvider.maintenanceTask = new McaMaintenanceContinuation(atomicInteger, null, 0);
                        // Started inside the try, so a failing start still stops the context and
                        // restores the fields.
                        imageStreamContext.start();
                        String requestBody = "{\"messages\":[{\"role\":\"user\",\"content\":\"hi\"}],\"stream\":true,\"hide_reasoning\":true}";
                        // Content-Length must count UTF-8 bytes, not chars. This body is plain
                        // ASCII, so both equal the string length.
                        byte[] bodyBytes = requestBody.getBytes(TextCharsets.UTF_8);
                        NullChecks.checkNotNullExpressionValue("getBytes(...)", bodyBytes);

                        // Sends the raw HTTP/1.1 request with a 15000 timeout argument. The reply
                        // comes back as one string, status line included, which the checks below
                        // search.
                        String response = SupportUtils.sendSocketRequest(n, 15000,
                                "POST /v1/chat/completions HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Type: application/json\r\nContent-Length: "
                                        + bodyBytes.length + "\r\n\r\n" + requestBody);
                        boolean hasAnswer = StringUtils.contains(response, "visible answer", false);
                        boolean hasDone = StringUtils.contains(response, "data: [DONE]", false);
                        // The checks run in order: the status line must be 200 OK, the reply must
                        // contain the answer text and the [DONE] frame, the "[MCA 提示]" text must
                        // be absent, and the counter must still be zero. The first check that
                        // fails throws IllegalStateException.
                        if (!IntegerParser.startsWith(response, "HTTP/1.1 200 OK", false)) throw new IllegalStateException("本机 API smoke 返回异常");
                        if (!hasAnswer) throw new IllegalStateException("本机 API smoke 未收到可见正文");
                        if (!hasDone) throw new IllegalStateException("本机 API smoke 未收到 [DONE] 终止帧");
                        if (StringUtils.contains(response, "[MCA 提示]", false)) throw new IllegalStateException("本机 API smoke 仍出现隐藏思考占位提示");
                        if (atomicInteger.get() != 0) throw new IllegalStateException("本机 API smoke 触发了 stopGeneration");
                        localApiStreamSmokeResult = new LocalApiStreamSmokeResult(atomicInteger.get());
                    }
                    catch (Throwable throwable) {
                        // On any failure, the context is stopped and both fields are restored
                        // before the original throwable propagates.
                        imageStreamContext.stop();
                        ConfigProvider restoredProvider = ConfigProvider.instance;
                        ConfigProvider.diagnosticMapper = previousMapper;
                        ConfigProvider.maintenanceTask = previousTask;
                        throw throwable;
                    }
                    // The success path repeats the cleanup, since the catch runs only on failure.
                    imageStreamContext.stop();
                    ConfigProvider.diagnosticMapper = previousMapper;
                    ConfigProvider.maintenanceTask = previousTask;
                    return localApiStreamSmokeResult;
                }
                case 1: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    // Kinds 1 and 2 behave alike: both return a snapshot of the shared
                    // ConfigProvider instance.
                    return ConfigProvider.instance.snapshot();
                }
                case 0: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(value);
                    return ConfigProvider.instance.snapshot();
                }
            }
            // Kind 10 and any other unlisted kind do nothing except surface a failed value.
            SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(value);
            return null;
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions such as IOException from the socket work
            // escape without wrapping, even though invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw and is never reached.
        throw (T) thrown;
    }
}
