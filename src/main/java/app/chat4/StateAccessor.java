/*
 * Supplier whose kind picks one read or action on an AppContainer, mostly on its selectedProducts
 * GenerationSession. Plain kinds return a field. Action kinds change the session or pass null to a
 * handle's a method, then return nd.a0_2.a. Kinds 19 and 20 build a new object on every call. The
 * three named methods only call b(), so they differ just in their return type.
 */
package app.chat4;

import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.LocalEngineSet;
import com.ralbetro.mca.StreamHandler;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class StateAccessor implements app.callbacks.ValueSupplier {
    public final int kind;
    public final AppContainer owner;

    public StateAccessor(AppContainer appContainer, int i) {
        this.kind = i;
        this.owner = appContainer;
    }

    /** b() under the name LocalAiRuntimeController's users read it by (its logSink / auditSink: kind 24, 25). */
    public final Object get() {
        return b();
    }

    /** b() as the model id LocalImageModelSelector's ready / loading accessors (kinds 13, 14) give ChatTaskCoroutine's deletion check. */
    public final String currentModelId() {
        return (String) b();
    }

    /** b() under the name ChatActionHandler3 calls it by (the model manager's clock, kind 24: the selected products' stage handle is cancelled). */
    public final Object tick() {
        return b();
    }

    @Override
    public final Object b() {
        // Several kinds share code: 5, 9 and 25 all return resolver; 10 and 11 do the same thing;
        // 26 and 27 both return the registry items; and 7 and every kind above 28 return
        // requestId.
        switch (this.kind) {
            case 0:
                return this.owner.state;
            case 1:
                return this.owner.job;
            case 2:
                dh.p1_2 serverJob = this.owner.selectedProducts.callback;
                // With no callback set, nothing is called, but nd.a0_2.a is still returned.
                if (serverJob != null) {
                    serverJob.a(null);
                }
                return nd.a0_2.a;
            case 3:
                // The incremented value is thrown away; kind 3 only advances stepSequence.
                this.owner.selectedProducts.stepSequence.incrementAndGet();
                return nd.a0_2.a;
            case 4:
                return (LinkedHashMap) this.owner.registry().cache;
            case 5:
                return this.owner.selectedProducts.resolver;
            case 6:
                return this.owner.selectedProducts.stageHandle;
            case 7:
                return this.owner.selectedProducts.requestId;
            case 8:
                // Reports whether stateSource currently holds a value; it is false when current()
                // returns null.
                return Boolean.valueOf(this.owner.stateSource.current() != null);
            case 9:
                return this.owner.selectedProducts.resolver;
            case 10:
                GenerationSession session = this.owner.selectedProducts;
                // The flag is set and bytesWritten grows by one on every call, so repeated calls
                // keep raising the count.
                session.cancelled = true;
                session.bytesWritten.incrementAndGet();
                return nd.a0_2.a;
            case 11:
                GenerationSession session2 = this.owner.selectedProducts;
                session2.cancelled = true;
                session2.bytesWritten.incrementAndGet();
                return nd.a0_2.a;
            case 12:
                dh.p1_2 serverJob2 = this.owner.selectedProducts.latestTask;
                // False when there is no latest task.
                return Boolean.valueOf(serverJob2 != null && serverJob2.b());
            case 13:
                return this.owner.selectedProducts.nativeResultJson;
            case 14:
                return this.owner.selectedProducts.conditioningSha256;
            case 15:
                // Kind 15 reads the sequence without changing it. Kind 16 advances it and returns
                // the new value, so a sequence at 4 gives 5.
                return this.owner.selectedProducts.tokenSequence.get();
            case 16:
                return Long.valueOf(this.owner.selectedProducts.tokenSequence.incrementAndGet());
            case 17:
                dh.e1_2 activeHandle = this.owner.selectedProducts.activeHandle;
                if (activeHandle != null) {
                    activeHandle.a(null);
                }
                return nd.a0_2.a;
            case 18:
                // Reads the shared counter without changing it.
                return Long.valueOf(((AtomicLong) this.owner.counters.value).get());
            case 19:
                AppContainer appContainer = this.owner;
                // A new StreamHandler over files/pending-chat-image-commits is built on every
                // call, unlike kind 22, which returns the lazily held instance.
                return new StreamHandler(new File(appContainer.context.getFilesDir(), "pending-chat-image-commits"), appContainer.executor);
            case 20:
                AppContainer appContainer2 = this.owner;
                return new LocalEngineSet(appContainer2.context);
            case 21:
                GenerationSession session3 = this.owner.selectedProducts;
                // True when either optionsState or runtimeConfig is set.
                return Boolean.valueOf(session3.optionsState != null || session3.runtimeConfig != null);
            case 22:
                return (StreamHandler) ((nd.i_2) this.owner.streamHandlers).getValue();
            case 23:
                return this.owner.deferredTasks;
            case 24:
                dh.e1_2 stageHandle = this.owner.selectedProducts.stageHandle;
                if (stageHandle != null) {
                    stageHandle.a(null);
                }
                return nd.a0_2.a;
            case 25:
                return this.owner.selectedProducts.resolver;
            case 26:
                return (List) this.owner.registry().items;
            case 27:
                return (List) this.owner.registry().items;
            case 28:
                return this.owner.selectedProducts.sampler;
            default:
                return this.owner.selectedProducts.requestId;
        }
    }
}
