/** Stands for o4.CheckKind, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package o4;

/** media3's DataSourceException: reason is its PlaybackException error code (2008 = position out of range). */
public class CheckKind extends java.io.IOException {
    public int reason;
}
