/** Stands for Compose's ComposeUiNode.Constructor under the code's long names (stand-in; extends j2.f_2: makes a LayoutNode). */
package codec2;

public class NodeFactory extends j2.f_2 implements NodeConstructor, kotlin.jvm.functions.Function0<Object> {
    public static final NodeFactory INSTANCE = new NodeFactory();

    @Override
    public Object invoke() {
        return create();
    }
}
