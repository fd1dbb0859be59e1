/** Stands for Kotlin's Continuation under a second name (extends sd.d_2). */
package sd;

public interface Continuation<T> extends d_2<T> {

    /** The given continuation as an sd.Continuation: itself when it is one, else a view handing on to it. */
    @SuppressWarnings("unchecked")
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<? super T> c) {
        if (c == null || c instanceof Continuation) return (Continuation<T>) c;
        return new View<>((kotlin.coroutines.Continuation<T>) c);
    }
}
