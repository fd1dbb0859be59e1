/** Stands for a cached Compose Outline (a Ref the draw block reads) under the name graphics.ProgressSlot: indicator, null until set. */
package graphics;

public class ProgressSlot {
    public IndicatorParams indicator;
}
