/*
 * Packs the arguments of one of two model-hub actions into a Function0 so that b() can run them
 * later. Phases 0 and 1 pass the stored scope, states and callback to ModelHubSections.e0. Phase 2
 * resets four states and hands a ShowAllLoader to dh.c0_2.l together with the scope. The
 * MutableState objects are the ones the caller passed in, so writes made in b() land in the
 * caller's state. The constructor used decides the phase and what source holds.
 */
package app.ui2;
import app.ui2.DeviceScope;

import androidx.compose.runtime.MutableState;
import app.callbacks.Function0;
import app.callbacks.Function1;
import app.ui.compose.CoroutineScope;
import app.agent.ui2.ShowAllLoader;
import kotlin.Unit;
import app.vscreen.LazyListState;

public class ModelSectionAction extends ee.j_2 implements Function0 {
    /**
     * Selects the branch in b(): the Function1 constructor stores its int argument here, and both
     * list-state constructors store 2.
     */
    public final /* synthetic */ int phase;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ MutableState sectionState;
    public final /* synthetic */ MutableState pageMode;
    /**
     * Holds either a Function1 or a list state object, depending on the constructor, and each
     * branch of b() casts it to the type it expects.
     */
    public final /* synthetic */ Object source;
    public final /* synthetic */ MutableState listState;
    public final /* synthetic */ MutableState busyFlag;

    /**
     * Stores the list state in source; the name and signature strings go to the superclass
     * unchanged.
     */
    public ModelSectionAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, LazyListState lazyListState) {
        super(0, ee.k_2.class, "showAll", "RecommendedModelsSection$showAll(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;)V", 0);
        this.phase = 2;
        this.scope = coroutineScope;
        this.sectionState = mutableState;
        this.pageMode = mutableState2;
        this.listState = mutableState3;
        this.busyFlag = mutableState4;
        this.source = lazyListState;
    }

    /**
     * The showAll form over a scope remembered in composition (dh.a0_2, as the model menu holds it),
     * seen under the app's CoroutineScope name.
     */
    public ModelSectionAction(dh.a0_2 coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, y.p_2 lazyListState) {
        super(0, ee.k_2.class, "showAll", "RecommendedModelsSection$showAll(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;)V", 0);
        this.phase = 2;
        // The scope is adapted before it is stored, so the field always has the CoroutineScope
        // type that the launch in b() receives.
        this.scope = asAppScope(coroutineScope);
        this.sectionState = mutableState;
        this.pageMode = mutableState2;
        this.listState = mutableState3;
        this.busyFlag = mutableState4;
        this.source = lazyListState;
    }

    /**
     * Returns null, or a scope that is already a CoroutineScope, unchanged. Any other scope is
     * wrapped in an adapter whose single method calls the wrapped scope's getCoroutineContext on
     * each use, so the context is fetched fresh each time rather than captured once.
     */
    private static CoroutineScope asAppScope(dh.a0_2 scope) {
        if (scope == null || scope instanceof CoroutineScope) {
            return (CoroutineScope) scope;
        }
        return scope::getCoroutineContext;
    }

    /**
     * The int becomes phase. Both switch branches assign the same fields, so phases 0 and 1 end
     * with identical state and behave the same way in b().
     */
    public ModelSectionAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Function1 function1, MutableState mutableState3, MutableState mutableState4, int i) {
        super(0, ee.k_2.class, "fetchModels", "CloudModelEditorPage$fetchModels(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.phase = i;
        switch (i) {
            case 1:
                this.scope = coroutineScope;
                this.sectionState = mutableState;
                this.pageMode = mutableState2;
                this.source = function1;
                this.listState = mutableState3;
                this.busyFlag = mutableState4;
                break;
            default:
                this.scope = coroutineScope;
                this.sectionState = mutableState;
                this.pageMode = mutableState2;
                this.source = function1;
                this.listState = mutableState3;
                this.busyFlag = mutableState4;
                break;
        }
    }

    @Override // app.callbacks.Function0
    public final Object b() {
        // Phases 0 and 1 cast source to Function1, and every other phase casts it to y.p_2, so
        // source must hold the type that matches the phase.
        switch (this.phase) {
            case 0:
                ModelHubSections.e0(this.scope, this.sectionState, this.pageMode, (Function1) this.source, this.listState, this.busyFlag);
                return Unit.INSTANCE;
            case 1:
                ModelHubSections.e0(this.scope, this.sectionState, this.pageMode, (Function1) this.source, this.listState, this.busyFlag);
                return Unit.INSTANCE;
            default:
                // Reset the section state and launch the scroll coroutine
                y.p_2 lazyListState = (y.p_2) this.source;
                // The states are written before the loader is built and handed to dh.c0_2.l, so
                // the cleared query, DETAIL scope and false busy flag are already in place when
                // the loader is passed on.
                this.sectionState.setValue(new RecommendationQuery());
                this.pageMode.setValue(DeviceScope.DETAIL);
                this.listState.setValue(new RecommendationQuery());
                this.busyFlag.setValue(Boolean.FALSE);
                ShowAllLoader showAllLoader = new ShowAllLoader(lazyListState, null, 4);
                // Each b() call hands a new loader to dh.c0_2.l, and nothing here stops an earlier
                // one, so two calls hand over two loaders.
                dh.c0_2.l(this.scope, null, null, showAllLoader, 3);
                return Unit.INSTANCE;
        }
    }
}
