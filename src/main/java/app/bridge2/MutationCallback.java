package app.bridge2;

import com.ralbetro.mca.ValueHolder;

import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.UnaryFunction;
import kotlin.Unit;

public final class MutationCallback implements UnaryFunction {
    public final int mode;
    public final AtomicReference reference;

    public MutationCallback(AtomicReference reference, int mode) {
        super();
        this.mode = mode;
        this.reference = reference;
    }

    @Override
    public final Object apply(Object value) {
        AtomicReference target;
        switch(this.mode) {
            // Mode 0 overwrites on every call. The value must be a RunningProcess or the cast
            // throws.
            case 0: {
                this.reference.set(((RunningProcess)value));
                return Unit.INSTANCE;
            }
            case 1: {
                // Only the first value may be committed.
                ValueHolder holder = new ValueHolder(value);
                do {
                    target = this.reference;
                    if(target.compareAndSet(null, holder)) {
                        return Unit.INSTANCE;
                    }
                }
                while(target.get() == null);
                throw new IllegalStateException("Textual inversion mutation crossed its commit point more than once.");
            }
            default: {
                do {
                    target = this.reference;
                    if(target.compareAndSet(null, value)) {
                        return Unit.INSTANCE;
                    }
                }
                while(target.get() == null);
                throw new IllegalStateException("Image prompt tag mutation crossed its commit point more than once.");
            }
        }
    }
}
