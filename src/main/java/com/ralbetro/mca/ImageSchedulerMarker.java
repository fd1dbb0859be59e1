/*
 * Empty final class with only a no-argument constructor and no state.
 */
package com.ralbetro.mca;

public final class ImageSchedulerMarker {
   public ImageSchedulerMarker() {
   }
}
