/** Stands for Compose foundation's text context menu builder modifier node (stand-in): onBuild(builder scope, context) adds its items. */
package contextmenu;

public class MenuBuilderNode {
    public kotlin.jvm.functions.Function2<Object, Object, ?> onBuild;

    public MenuBuilderNode(kotlin.jvm.functions.Function2<Object, Object, ?> onBuild) {
        this.onBuild = onBuild;
    }
}
