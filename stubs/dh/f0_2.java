/** Stands for kotlinx-coroutines' Deferred under the short name dh.f0_2 (extends dh.g0_2; E = await). */
package dh;

public interface f0_2 extends g0_2 {
    /** await, the continuation passed as a plain value (so Kotlin state machines call it as written). */
    @SuppressWarnings("unchecked")
    default Object E(Object continuation) {
        return await((kotlin.coroutines.Continuation<? super Object>) continuation);
    }
}
