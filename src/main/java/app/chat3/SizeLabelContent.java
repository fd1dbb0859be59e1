/*
 * Composable lambda that renders one text label for a width and height choice, with every variant
 * running the same code. The label is the first fixed message when useRuntimeHint is set, else the
 * second fixed message when fixedSize is set, else the numbers as width-height / ratio.
 */
package app.chat3;

public final class SizeLabelContent
        implements app.callbacks.BinaryFunction {
    public final int variant;
    public final boolean useRuntimeHint;
    public final boolean fixedSize;
    public final int width;
    public final int height;
    public final int ratio;

    /**
     * Parameter order differs from field order; variant comes fourth, after the three numbers.
     */
    public SizeLabelContent(int width, int height, int ratio, int variant, boolean useRuntimeHint, boolean fixedSize) {
        this.variant = variant;
        this.useRuntimeHint = useRuntimeHint;
        this.fixedSize = fixedSize;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                int changed = (Integer) changedObject;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                // The label is drawn unless changed masked with 3 equals 2.
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // useRuntimeHint wins over fixedSize; with both false, width 512, height 768
                    // and ratio 3 give the label 512-768 / 3.
                    s0.xa_2.b(this.useRuntimeHint ? "\u8bf7\u9009\u62e9\u5f53\u524d runtime \u63d0\u4f9b\u7684\u5bbd\u9ad8\u7ec4\u5408" : this.fixedSize ? "\u6a21\u578b\u56fa\u5b9a\u5c3a\u5bf8" : this.width + "-" + this.height + " / " + this.ratio, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }

            // Any variant other than 0 lands here and produces the same label.
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerObject;
                int changed = (Integer) changedObject;
                androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    s0.xa_2.b(this.useRuntimeHint ? "\u8bf7\u9009\u62e9\u5f53\u524d runtime \u63d0\u4f9b\u7684\u5bbd\u9ad8\u7ec4\u5408" : this.fixedSize ? "\u6a21\u578b\u56fa\u5b9a\u5c3a\u5bf8" : this.width + "-" + this.height + " / " + this.ratio, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
