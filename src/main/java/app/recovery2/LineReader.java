/*
 * Reads a file into a list. It passes the file, the ah.a_2.a charset and a NodeLambda built around
 * a fresh ArrayList to zd.k_2.E, then returns that list.
 */
package app.recovery2;

import app.ui.NodeLambda;
import ee.l_2;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class LineReader {
    public static final LineReader INSTANCE = new LineReader();

    // Returns the file's lines, or null when it cannot be read.
    public final List readLines(String path) {
        Object anyWithoutCompletion;
        l_2.i("path", path);
        try {
            File file = new File(path);
            Charset charset = ah.a_2.a;
            l_2.i("charset", charset);
            ArrayList arrayList = new ArrayList();
            zd.k_2.E(file, charset, new NodeLambda(10, arrayList));
            anyWithoutCompletion = arrayList;
        } catch (Throwable th) {
            // Every Throwable, Error subclasses included, is caught and handed to a.a_2.s. The
            // check below returns null when the value is an nd.m_2 and otherwise casts it to a
            // List.
            anyWithoutCompletion = a.a_2.s(th);
        }
        return (List) (anyWithoutCompletion instanceof nd.m_2 ? null : anyWithoutCompletion);
    }
}
