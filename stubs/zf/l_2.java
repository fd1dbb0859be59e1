/** Stands for kotlin-reflect's DescriptorRendererOptionsImpl under its short name (stand-in: a = isLocked, set once the options are built). */
package zf;

public class l_2 {
    public boolean a;
}
