/*
 * Wraps a deferred action behind ValueSupplier in two forms. In the setter form, built with a
 * value and a state holder, get() writes the value into the holder and returns Unit whatever kind
 * is. In the supplier form, kind picks a branch over the wrapped supplier. Kinds 0 to 3 return its
 * result cast to a specific type, and every other kind calls it only for its effect and returns
 * Unit.
 */
package com.ralbetro.mca;

import kotlin.Unit;
import app.callbacks.ValueSupplier;
import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.nativebridge.NativeQnnBridge;

public final class NativeBridgeProvider3 implements ValueSupplier {
    /**
     * In the supplier form this picks the switch branch. In the setter form it is stored but get()
     * never reads it.
     */
    public final int kind;
    /**
     * Null in the setter form. In the supplier form, kinds 5 to 12 tolerate null, and all other
     * kinds call it without a guard.
     */
    public final ValueSupplier source;

    public NativeBridgeProvider3(int kind, ValueSupplier supplier) {
        this.kind = kind;
        this.source = supplier;
        // Leaving holder null is what routes get() to the kind switch.
        this.value = null;
        this.holder = null;
    }

    /** The value kept by the three-argument form, written into holder when the action runs. */
    public final Object value;
    /**
     * Cast to Compose MutableState in get(). A non-null holder selects the setter path before kind
     * is looked at.
     */
    public final androidx.compose.runtime.y2_2 holder;

    /**
     * The select form (kind, value, holder): running it puts value into the state holder, as the
     * tuning panel's mode chips do (kind 15: the chip's mode into the selected-mode state).
     */
    public NativeBridgeProvider3(int kind, Object value, androidx.compose.runtime.y2_2 holder) {
        this.kind = kind;
        // If holder is passed as null here, get() falls through to the kind switch with a null
        // source, and only kinds 5 to 12 then return normally.
        this.source = null;
        this.value = value;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Checked first, so the setter path wins even when kind also matches a switch case.
        if (this.holder != null) {
            ((androidx.compose.runtime.MutableState) this.holder).setValue(this.value);
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the supplier yields another type. A null
                // result passes through unchanged.
                return (TextualInversionStore) this.source.get();
            case 1:
                return (NativeQnnBridge) this.source.get();
            case 2:
                return (NativeMnnDiffusionBridge) this.source.get();
            case 3:
                return (ModelRepository) this.source.get();
            case 4:
                // The supplier's result is discarded; only its side effect matters here.
                this.source.get();
                return Unit.INSTANCE;
            case 5: {
                ValueSupplier supplier = this.source;
                // Cases 5 to 12 share this null guard, so a missing supplier is a no-op that
                // returns Unit.
                if (supplier != null) {
                    supplier.get();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ValueSupplier supplier = this.source;
                if (supplier != null) {
                    supplier.get();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ValueSupplier supplier = this.source;
                if (supplier != null) {
                    supplier.get();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ValueSupplier supplier = this.source;
                if (supplier != null) {
                    supplier.get();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ValueSupplier supplier = this.source;
                if (supplier != null) {
                    supplier.get();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ValueSupplier supplier = this.source;
                if (supplier != null) {
                    supplier.get();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ValueSupplier supplier = this.source;
                if (supplier != null) {
                    supplier.get();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ValueSupplier supplier = this.source;
                if (supplier != null) {
                    supplier.get();
                }
                return Unit.INSTANCE;
            }
            case 13:
                this.source.get();
                return Unit.INSTANCE;
            case 14:
                this.source.get();
                return Unit.INSTANCE;
            case 15:
                this.source.get();
                return Unit.INSTANCE;
            case 16:
                this.source.get();
                return Unit.INSTANCE;
            case 17:
                this.source.get();
                return Unit.INSTANCE;
            case 18:
                this.source.get();
                return Unit.INSTANCE;
            case 19:
                this.source.get();
                return Unit.INSTANCE;
            case 20:
                this.source.get();
                return Unit.INSTANCE;
            case 21:
                this.source.get();
                return Unit.INSTANCE;
            case 22:
                this.source.get();
                return Unit.INSTANCE;
            case 23:
                this.source.get();
                return Unit.INSTANCE;
            case 24:
                this.source.get();
                return Unit.INSTANCE;
            case 25:
                this.source.get();
                return Unit.INSTANCE;
            case 26:
                this.source.get();
                return Unit.INSTANCE;
            case 27:
                this.source.get();
                return Unit.INSTANCE;
            case 28:
                this.source.get();
                return Unit.INSTANCE;
            // Any kind not listed, including negatives and values above 28, lands here. Like cases
            // 13 to 28, it calls the supplier without a null check.
            default:
                this.source.get();
                return Unit.INSTANCE;
        }
    }
}
