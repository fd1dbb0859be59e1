/** Stands for Kotlin's CloseableKt and ResultKt under another short name (extends a.a_2; e = closeFinally). */
package y0;

public class a_2 extends a.a_2 {
    protected a_2() {
    }

    /** closeFinally(closeable, cause). */
    public static void e(java.io.Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** BouncyCastle's IPAddress.isValidIPv4(address), which the HTTPS endpoint check (SharedUtils) calls under this name too. */
    public static boolean q(String address) {
        return org.bouncycastle.util.IPAddress.isValidIPv4(address);
    }

    /** BouncyCastle's IPAddress.isValidIPv6(address), under the same merged name. */
    public static boolean r(String address) {
        return org.bouncycastle.util.IPAddress.isValidIPv6(address);
    }
}
