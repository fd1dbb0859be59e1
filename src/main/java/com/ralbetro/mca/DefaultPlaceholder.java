/*
 * Supplies one shared ImageSessionBase instance that adds no behaviour of its own.
 */
package com.ralbetro.mca;

public final class DefaultPlaceholder extends ImageSessionBase {
   public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();
}
