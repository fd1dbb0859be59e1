/** Stands for androidx.concurrent's ResolvableFuture under the name app.futures.CancellationFuture (a Guava AbstractFuture whose set / setException are public). */
package app.futures;

import com.google.common.util.concurrent.AbstractFuture;

public class CancellationFuture extends AbstractFuture<Object> {
    public CancellationFuture() {
    }

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
