/** Stands for OkHttp's TaskLoggerKt (a = log a task line, n = formatDuration, handed on to okhttp3.internal.concurrent.TaskLoggerKt). */
package ql;

public final class r_2 {
    private r_2() {
    }

    /** Logs "queue message: task" at FINE on the task runner's logger. */
    public static void a(xh.a_2 task, xh.b_2 queue, String message) {
        xh.c_2.i.fine(queue + " " + String.format("%-22s", message) + ": " + task);
    }

    public static String n(long nanos) {
        return okhttp3.internal.concurrent.TaskLoggerKt.formatDuration(nanos);
    }

    /**
     * BouncyCastle TLS's JcaUtils.getJcaAlgorithmName(algorithm) (package-private in bctls, so
     * written out): e.g. SHA256WITHRSA.
     */
    public static String q(org.bouncycastle.tls.SignatureAndHashAlgorithm algorithm) {
        return org.bouncycastle.tls.HashAlgorithm.getName(algorithm.getHash()).replaceAll("-", "") + "WITH"
                + org.bouncycastle.util.Strings.toUpperCase(org.bouncycastle.tls.SignatureAlgorithm.getName(algorithm.getSignature()));
    }
}
