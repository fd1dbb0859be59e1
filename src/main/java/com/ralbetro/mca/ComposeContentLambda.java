/*
 * Captures the arguments of one SkeletonMessageRow call so the composable can be invoked again
 * with the same inputs. invoke takes a Composer and an Integer, forwards the eight stored values
 * and the Composer to ChatWorkerUtils.SkeletonMessageRow, and returns the unit instance.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import results.UnitValue;
import app.animation.AppColors2;

import java.util.List;

/**
 * Restart lambda that re-invokes the composable with updated change flags.
 */
public final class ComposeContentLambda implements app.callbacks.BinaryFunction {
    public final app.callbacks.UnaryFunction modifier;
    public final app.callbacks.ValueSupplier alignment;
    public final long packedFlags;
    public final float weightX;
    public final float weightY;
    public final List items;
    public final drawing.ColorSpec colors;
    public final AppColors2 textStyle;
    /**
     * Change bits from the call that built this lambda. invoke sets bit 0x1 on them and passes the
     * result through RecomposeScopeImplKt.updateChangedFlags; it does not use the caller's
     * Integer.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(
            Object object,
            Object changedInt
    ) {
        Composer c = (Composer) object;
        ((Integer) changedInt).intValue();

        ChatWorkerUtils.SkeletonMessageRow(
                modifier,
                alignment,
                packedFlags,
                weightX,
                weightY,
                items,
                colors,
                textStyle,
                c,
                RecomposeScopeImplKt.updateChangedFlags(
                        changedFlags | 0x1));

        return UnitValue.INSTANCE;
    }

    public ComposeContentLambda(
            app.callbacks.UnaryFunction modifier,
            app.callbacks.ValueSupplier alignment,
            long packedFlags,
            float weightX,
            float weightY,
            List items,
            drawing.ColorSpec colors,
            AppColors2 textStyle,
            int changedFlags
    ) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.packedFlags = packedFlags;
        this.weightX = weightX;
        this.weightY = weightY;
        this.items = items;
        this.colors = colors;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }
}
