package app.wiring;

import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.StateSupplier;

/**
 * The image tools' permission source: the parts ServiceWiring assembles for the image tool gate
 * (createImageToolGate: the model-cache slice (ModelFactory 17 / ExecutedResult 5), the gate slice
 * (22 / 11), the generation admission, the container's model cache and the image state supplier)
 * and for the local image model selector (createLocalImageModelSelector: its slice, the image model
 * registry, the textual inversions and the image job lock and state). AppComponentFactory's
 * createChatOrchestrator builds the gate form from the same slice pairs. Nothing reads a member of
 * it (ImageToolGate keeps it as its app.bridge2.m_2); worked out from those three callers.
 */
public final class ServiceAssembly implements app.bridge2.m_2 {
    public final Object store;
    public final Object gateStore;
    public final GenerationSession admission;
    /** The container's com.ralbetro.mca.ModelCacheManager (Kotlin), kept untyped here. */
    public final Object modelCache;
    public final StateSupplier stateSupplier;
    public final Object modelRegistry;
    public final Object textualInversions;
    public final Object jobLock;
    public final Object jobState;

    /** The image tool gate's form (AppComponentFactory.createChatOrchestrator). */
    public ServiceAssembly(Object store, Object gateStore, GenerationSession admission, Object modelCache, StateSupplier stateSupplier) {
        this.store = store;
        this.gateStore = gateStore;
        this.admission = admission;
        this.modelCache = modelCache;
        this.stateSupplier = stateSupplier;
        this.modelRegistry = null;
        this.textualInversions = null;
        this.jobLock = null;
        this.jobState = null;
    }

    /** The same form as ServiceWiring.createImageToolGate builds it (the byte only picks this constructor). */
    public ServiceAssembly(Object store, Object gateStore, GenerationSession admission, Object modelCache, StateSupplier stateSupplier, byte marker) {
        this(store, gateStore, admission, modelCache, stateSupplier);
    }

    /** The local image model selector's form (ServiceWiring.createLocalImageModelSelector). */
    public ServiceAssembly(Object store, Object modelRegistry, Object textualInversions, Object jobLock, Object jobState) {
        this.store = store;
        this.gateStore = null;
        this.admission = null;
        this.modelCache = null;
        this.stateSupplier = null;
        this.modelRegistry = modelRegistry;
        this.textualInversions = textualInversions;
        this.jobLock = jobLock;
        this.jobState = jobState;
    }
}
