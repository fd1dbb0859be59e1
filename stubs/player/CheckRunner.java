/** Stands for media3's Loader.UnexpectedLoaderException under the name player.CheckRunner (stand-in): a load failure that is not retried. */
package player;

public class CheckRunner extends java.io.IOException {
    public CheckRunner(Throwable cause) {
        super(cause);
    }
}
