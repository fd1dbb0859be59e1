/** Stands for kotlin-reflect's DescriptorRendererImpl under its short name (stand-in: holds its locked options). */
package zf;

public class h_2 {
    public final l_2 options;

    public h_2(l_2 options) {
        this.options = options;
    }
}
