/** Stands for activity-compose's BackHandler callback as GeckoUtils.BackHandler builds it: its key and the handler slot set after it is made (stand-in holder; the Compose stand-in's own BackHandler is org.mozilla.gecko.util.e_2.a). */
package activitycompose;

public class BackHandlerCallback {
    public final BackHandlerKey key;
    public Object handler;

    public BackHandlerCallback(BackHandlerKey key) {
        this.key = key;
    }
}
