/*
 * Given a directory, returns a QnnImageBundleRuntimeProfile when the directory holds a complete
 * runtime, and null otherwise. The directory must contain libQnnSystem.so and libQnnHtp.so. Its
 * entries are then mapped through ActionDispatcher(14) and ordered with qd.b_2.X. The first
 * resulting number for which both Formatter.wrap-built Skel and Stub library names exist as files
 * becomes the profile's version.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import java.io.File;
import java.util.Iterator;
import pointer.icon.StringBuilderUtils;

public final class QnnProfileInDirectoryFinder extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final QnnProfileInDirectoryFinder INSTANCE = new QnnProfileInDirectoryFinder(1, QnnRuntimeProfileResolver.class, "completeProfileInDirectoryOrNull", "completeProfileInDirectoryOrNull(Ljava/io/File;)Lcom/ralbetro/mca/QnnImageBundleRuntimeProfile;", 1);

    @Override
    public final Object c(Object obj) {
        File file = (File) obj;
        ee.l_2.i("p0", file);
        ah.o_2 pattern = QnnRuntimeProfileResolver.pattern;
        QnnImageBundleRuntimeProfile qnnImageBundleRuntimeProfile = null;
        // If either base library is missing, the method skips all further checks and returns null.
        if (StringBuilderUtils.hasFile(file, "libQnnSystem.so") && StringBuilderUtils.hasFile(file, "libQnnHtp.so")) {
            File[] listFiles = file.listFiles();
            Iterable iterable = null;
            // File.listFiles returns null when the path is not a readable directory. In that case
            // the iterable comes from od.w_2.a instead.
            if (listFiles != null) {
                zg.h_2 mapped = zg.l_2.o0(od.l_2.x0(listFiles), new ActionDispatcher(14));
                java.util.Comparator selector = qd.b_2.X;
                iterable = zg.l_2.t0(new zg.c_2(2, mapped, selector));
            }
            if (iterable == null) {
                iterable = od.w_2.a;
            }
            // First version number whose Skel and Stub libraries both exist in the directory.
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // The parameter obj is reused to hold the loop's result. It is null when no
                    // candidate has both libraries, which leaves the profile null.
                    obj = null;
                    break;
                }
                obj = it.next();
                int intValue = ((Number) obj).intValue();
                if (new File(file, Formatter.wrap(intValue, "libQnnHtpV", "Skel.so")).isFile() && new File(file, Formatter.wrap(intValue, "libQnnHtpV", "Stub.so")).isFile()) {
                    break;
                }
            }
            Integer num = (Integer) obj;
            if (num != null) {
                int intValue2 = num.intValue();
                qnnImageBundleRuntimeProfile = new QnnImageBundleRuntimeProfile(file, intValue2);
            }
        }
        return qnnImageBundleRuntimeProfile;
    }

    public QnnProfileInDirectoryFinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
