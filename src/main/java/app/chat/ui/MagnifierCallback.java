/*
 * Builds platform magnifiers and keeps a position state in whole pixels. Kinds 0 and 2 receive a
 * supplier, wrap it in an ActionDispatcher3, and create a magnifier whose position callback is a
 * new MagnifierCallback of kind 1 or 3 that shares the same density and state. Those position
 * kinds convert the incoming packed position to rounded pixels and write it into the shared
 * MutableState as a PackedOffset. The factory kinds return the created magnifier, while the
 * position kinds return Unit.
 */
package app.chat.ui;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.dispatch2.MagnifierStyle;
import app.dispatch2.MagnifierSupport;
import app.geometry.PackedOffset;
import app.geometry.PositionHolder;
import units.ScreenDensity;
import com.ralbetro.mca.ActionDispatcher3;
import kotlin.Unit;

public final class MagnifierCallback implements UnaryFunction {
    /**
     * Kinds 0 and 2 are factories, and any other value, including 1 and 3, takes a position-update
     * branch.
     */
    public final int kind;
    public final ScreenDensity density;
    public final MutableState state;

    public MagnifierCallback(ScreenDensity density, MutableState mutableState, int kind) {
        this.kind = kind;
        this.density = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final ValueSupplier valueSupplier = (ValueSupplier) obj;
                // The pairing is fixed: kind 0 uses an ActionDispatcher3 of variant 3 together
                // with position kind 1, and kind 2 uses variant 4 with position kind 3.
                ActionDispatcher3 onSizeChanged = new ActionDispatcher3(3, valueSupplier);
                MagnifierCallback onUpdatePosition = new MagnifierCallback(this.density, this.state, 1);
                // The support check runs after both callbacks are built, so an unsupported
                // platform throws UnsupportedOperationException before any magnifier is created.
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // Only an SDK level of exactly Build.VERSION_CODES.P selects the LEGACY style, and
                // every higher level selects MODERN.
                return MagnifierSupport.create(onSizeChanged, onUpdatePosition, Build.VERSION.SDK_INT == Build.VERSION_CODES.P ? MagnifierStyle.LEGACY : MagnifierStyle.MODERN);
            case 1:
                long it = ((PositionHolder) obj).packedValue;
                ScreenDensity screenDensity = this.density;
                float xPx = PositionHolder.xOf(it);
                // Each coordinate is converted separately through the density's roundToPixels.
                int xPx2 = screenDensity.roundToPixels(xPx);
                float yPx = PositionHolder.yOf(it);
                int yPx2 = screenDensity.roundToPixels(yPx);
                // x in the high 32 bits, y in the low 32 bits
                long it2 = ((long) xPx2 << 32) | (yPx2 & 0xffffffffL);
                PackedOffset packedOffset = new PackedOffset(it2);
                this.state.setValue(packedOffset);
                break;
            case 2:
                final ValueSupplier valueSupplier2 = (ValueSupplier) obj;
                ActionDispatcher3 onSizeChanged2 = new ActionDispatcher3(4, valueSupplier2);
                MagnifierCallback onUpdatePosition2 = new MagnifierCallback(this.density, this.state, 3);
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                return MagnifierSupport.create(onSizeChanged2, onUpdatePosition2, Build.VERSION.SDK_INT == Build.VERSION_CODES.P ? MagnifierStyle.LEGACY : MagnifierStyle.MODERN);
            default:
                // Same conversion as kind 1. Both write to the shared state, so a change there is
                // seen by whatever reads that state.
                long it3 = ((PositionHolder) obj).packedValue;
                ScreenDensity screenDensity2 = this.density;
                float xPx3 = PositionHolder.xOf(it3);
                int xPx4 = screenDensity2.roundToPixels(xPx3);
                float yPx3 = PositionHolder.yOf(it3);
                int yPx4 = screenDensity2.roundToPixels(yPx3);
                // The mask keeps a negative y from sign-extending over x. For example, x = 3 and y
                // = -1 give (3 << 32) | 0xFFFFFFFF, so x still reads back as 3.
                long it4 = ((long) xPx4 << 32) | (yPx4 & 0xffffffffL);
                PackedOffset packedOffset2 = new PackedOffset(it4);
                this.state.setValue(packedOffset2);
                break;
        }
        return Unit.INSTANCE;
    }
}
