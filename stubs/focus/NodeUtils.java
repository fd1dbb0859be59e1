/** Stands for a Compose node helper under the name focus.NodeUtils (stand-in): app.download.ActionHandler kind 3, which nothing builds, resolves its owner's node through it; the behaviour is not reproduced. */
package focus;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object resolve(Object node) {
        throw new UnsupportedOperationException("stand-in: focus.NodeUtils.resolve");
    }
}
