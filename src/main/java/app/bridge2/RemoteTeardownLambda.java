package app.bridge2;

/**
 * The action failure codes under the name the clipboard write tool reads them by (ChatTaskCoroutine
 * kind 0: no clipboard service, writing refused while the app is in the background, another
 * failure): CheckRunner's constants.
 */
public final class RemoteTeardownLambda {
    public static final CheckRunner CAPABILITY_UNAVAILABLE = CheckRunner.CAPABILITY_UNAVAILABLE;
    public static final CheckRunner NOT_ENABLED = CheckRunner.NOT_ENABLED;
    public static final CheckRunner INTERNAL = CheckRunner.INTERNAL;

    private RemoteTeardownLambda() {
    }
}
