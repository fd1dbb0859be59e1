/** Stands for hd.n_2, an R8-renamed class of an outside library (stand-in: a(File) is the function app.memory.SemanticsLabels kind 5 hands a File to - DataSources.read's default; the library function is not identified, so it throws UnsupportedOperationException naming itself). */
package hd;

public final class n_2 {
    private n_2() {
    }

    public static Object a(java.io.File file) {
        throw new UnsupportedOperationException("stand-in: hd.n_2.a");
    }
}
