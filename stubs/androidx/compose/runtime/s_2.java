/**
 * Stands for Compose runtime's R8-merged top-level functions (stand-in): Updater.set, updateChangedFlags,
 * mutableStateOf, remember-based effects (LaunchedEffect, DisposableEffect, SideEffect), rememberUpdatedState,
 * collectAsState, derivedStateOf, rememberCoroutineScope, CompositionLocalProvider, currentCompositeKeyHash.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.Fn;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class s_2 {
    /** The DisposableEffectScope every effect gets. */
    public static final d0_2 b = new d0_2();

    private s_2() {
    }

    private static l0_2 impl(m_2 composer) {
        return (l0_2) composer;
    }

    /** Updater.set: applies setter(node, value) to the node being emitted. */
    public static void P(m_2 composer, Object setter, Object value) {
        androidx.compose.ui.node.LayoutNode node = impl(composer).currentNode();
        if (setter instanceof j2.e_2) {
            ((j2.e_2) setter).set(node, value);
        } else {
            Fn.call(setter, node, value);
        }
    }

    /** Updater.init/reconcile: runs block on the node being emitted. */
    public static void L(m_2 composer, Object block) {
        androidx.compose.ui.node.LayoutNode node = impl(composer).currentNode();
        if (block instanceof j2.d_2) {
            ((j2.d_2) block).run(node);
        } else {
            Fn.call(block, node);
        }
    }

    /** updateChangedFlags: the stand-in recomposes everything, so the flags pass unchanged. */
    public static int R(int flags) {
        return flags;
    }

    /** mutableStateOf(value) with structural equality. */
    public static ParcelableSnapshotMutableState F(Object value) {
        return new ParcelableSnapshotMutableState<>(value, e_2.p0);
    }

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState E(Object value, t2_2 policy) {
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    /** mutableIntStateOf. */
    public static ParcelableSnapshotMutableIntState B(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    /** mutableFloatStateOf. */
    public static ParcelableSnapshotMutableFloatState A(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }

    /** derivedStateOf. */
    public static s2_2 s(Object calculation) {
        return new DerivedState(calculation);
    }

    private static void rememberObserver(l0_2 c, boolean keysChanged, Object observerMaker) {
        Object slot = c.R();
        if (keysChanged || slot == l_2.a) {
            c.n0(Fn.call(observerMaker));
        }
    }

    /** LaunchedEffect(key, block). */
    public static void g(m_2 composer, Object block, Object key) {
        l0_2 c = impl(composer);
        boolean changed = c.g(key);
        rememberObserver(c, changed, (kotlin.jvm.functions.Function0<Object>) () -> new LaunchedEffectImpl(block));
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void h(Object key1, Object key2, Object block, m_2 composer) {
        l0_2 c = impl(composer);
        boolean changed = c.g(key1) | c.g(key2);
        rememberObserver(c, changed, (kotlin.jvm.functions.Function0<Object>) () -> new LaunchedEffectImpl(block));
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void i(Object key1, Object key2, Object key3, Object block, m_2 composer) {
        l0_2 c = impl(composer);
        boolean changed = c.g(key1) | c.g(key2) | c.g(key3);
        rememberObserver(c, changed, (kotlin.jvm.functions.Function0<Object>) () -> new LaunchedEffectImpl(block));
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, Object effect, m_2 composer) {
        l0_2 c = impl(composer);
        boolean changed = c.g(key);
        rememberObserver(c, changed, (kotlin.jvm.functions.Function0<Object>) () -> new DisposableEffectImpl(effect));
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void d(Object key1, Object key2, Object effect, m_2 composer) {
        l0_2 c = impl(composer);
        boolean changed = c.g(key1) | c.g(key2);
        rememberObserver(c, changed, (kotlin.jvm.functions.Function0<Object>) () -> new DisposableEffectImpl(effect));
    }

    /** SideEffect: runs after the pass. */
    public static void k(Object effect, m_2 composer) {
        impl(composer).afterPass(effect);
    }

    /** rememberUpdatedState: a state that holds this pass's value. */
    public static ParcelableSnapshotMutableState N(Object value, m_2 composer) {
        l0_2 c = impl(composer);
        Object slot = c.R();
        if (slot == l_2.a) {
            slot = F(value);
            c.n0(slot);
        }
        ParcelableSnapshotMutableState state = (ParcelableSnapshotMutableState) slot;
        state.set(value, false);
        return state;
    }

    /** collectAsState of a StateFlow: its value now, and every later one. */
    public static ParcelableSnapshotMutableState n(Object flow, m_2 composer) {
        l0_2 c = impl(composer);
        Object slot = c.R();
        if (slot == l_2.a) {
            slot = F(currentValue(flow));
            c.n0(slot);
        }
        ParcelableSnapshotMutableState state = (ParcelableSnapshotMutableState) slot;
        boolean changed = c.g(flow);
        if (flow instanceof kotlinx.coroutines.flow.Flow) {
            kotlinx.coroutines.flow.Flow<Object> source = (kotlinx.coroutines.flow.Flow<Object>) flow;
            kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body =
                    (scope, continuation) -> source.collect((value, k) -> {
                        state.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }, continuation);
            rememberObserver(c, changed, (kotlin.jvm.functions.Function0<Object>) () -> new LaunchedEffectImpl(body, true));
        }
        return state;
    }

    private static Object currentValue(Object flow) {
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
            return ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue();
        }
        try {
            return flow.getClass().getMethod("getValue").invoke(flow);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** rememberCoroutineScope's scope: runs on the main thread, cancelled when forgotten. */
    public static Object p(m_2 composer) {
        return new CompositionScope();
    }

    /** currentCompositeKeyHash. */
    public static int u(m_2 composer) {
        return Long.hashCode(impl(composer).T);
    }

    /** currentCompositeKeyHash as a long. */
    public static long v(m_2 composer) {
        return impl(composer).T;
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(r1_2 provided, Object content, m_2 composer, int flags) {
        impl(composer).provide(new r1_2[] {provided}, content);
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(r1_2[] provided, Object content, m_2 composer, int flags) {
        impl(composer).provide(provided, content);
    }

    /** rememberCompositionContext. */
    public static CompositionContext M(m_2 composer) {
        return new CompositionContext(impl(composer).m());
    }

    /** monotonicFrameClock of a coroutine context: the stand-in has one frame clock (d_2, about one 16 ms frame). */
    public static d_2 x(kotlin.coroutines.CoroutineContext context) {
        return new d_2();
    }
}
