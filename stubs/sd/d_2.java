/** Stands for Kotlin's Continuation (extends kotlin.coroutines.Continuation). */
package sd;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {

    /** The given continuation as a d_2: itself when it is one, else a view handing on to it. */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(kotlin.coroutines.Continuation<? super T> c) {
        if (c == null || c instanceof d_2) return (d_2<T>) c;
        return new View<>((kotlin.coroutines.Continuation<T>) c);
    }

    /** A library continuation seen as a d_2. */
    class View<T> implements Continuation<T> {
        public final kotlin.coroutines.Continuation<T> real;

        public View(kotlin.coroutines.Continuation<T> real) {
            this.real = real;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(nd.m_2.forLibrary(result));
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
