/*
 * Pairs a de.a_2 value named openArchive with a File; both fields are final and set only in the
 * constructor.
 */
package app.dsh2;

import java.io.File;

public final class OpenedArchive {
    public final File file;
    public final de.a_2 openArchive;

    public OpenedArchive(de.a_2 openArchive, File file) {
        ee.l_2.i("openArchive", openArchive);
        this.openArchive = openArchive;
        this.file = file;
    }
}
