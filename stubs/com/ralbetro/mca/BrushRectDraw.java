/**
 * Stands for Compose foundation's border draw block for a rectangle outline (stand-in) under the name
 * com.ralbetro.mca.BrushRectDraw: onDrawWithContent { drawContent(); drawRect(brush, topLeft, size, style = style) }.
 * The stand-in's views draw themselves and CacheDrawScope keeps no block (o1.d_2.a), so it only carries its parts.
 */
package com.ralbetro.mca;

public final class BrushRectDraw implements de.k_2<Object, Object> {
    public final r1.s0_2 brush;
    public final long topLeft;
    public final long size;
    public final Object style;
    public final int kind;

    public BrushRectDraw(r1.s0_2 brush, long topLeft, long size, Object style, int kind) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contentDrawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
