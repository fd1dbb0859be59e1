/** Stands for Compose's Owner as a Modifier.Node reads it through requireOwner (stand-in: only viewConfiguration, as config; the app's fixed codec2.TimingConfig). */
package codec2;

import app.adb.DeviceScope;

public final class NodeOwner {
    /** The one owner of the stand-in. */
    public static final NodeOwner INSTANCE = new NodeOwner();

    /** viewConfiguration. */
    public final DeviceScope config = new TimingConfig();

    private NodeOwner() {
    }
}
