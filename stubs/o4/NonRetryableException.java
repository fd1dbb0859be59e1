/** Stands for o4.NonRetryableException, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package o4;

/** media3's HttpDataSource.CleartextNotPermittedException (not retried). */
public class NonRetryableException extends java.io.IOException {
}
