/** Stands for Guava's ListenableFuture under the name futures.PendingFuture (stand-in: a java.util.concurrent.Future). */
package futures;

public interface PendingFuture<V> extends java.util.concurrent.Future<V> {
}
