/**
 * Stands for Compose foundation's border draw block for a generic outline (stand-in) under the name
 * com.ralbetro.mca.CachedBorderDraw: onDrawWithContent { drawContent(); translate(bounds.left, bounds.top) {
 * drawImage(bitmapRef.element, size, colorFilter) } }. The stand-in's views draw themselves and CacheDrawScope keeps
 * no block (o1.d_2.a), so it only carries its parts.
 */
package com.ralbetro.mca;

public final class CachedBorderDraw implements de.k_2<Object, Object> {
    public final q1.c_2 bounds;
    public final Object bitmapRef;
    public final long size;
    public final Object colorFilter;
    public final int kind;

    public CachedBorderDraw(q1.c_2 bounds, Object bitmapRef, long size, Object colorFilter, int kind) {
        this.bounds = bounds;
        this.bitmapRef = bitmapRef;
        this.size = size;
        this.colorFilter = colorFilter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object contentDrawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
