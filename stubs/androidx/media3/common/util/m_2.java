/** Stands for androidx.media3.common.util.m_2, an R8 class of merged lambdas under a media3 name; kind 2 is ProfileLoader.postResult's task (hands the result to the loader's callback); other kinds throw UnsupportedOperationException naming themselves. */
package androidx.media3.common.util;

import app.profile.ProfileLoader;

public class m_2 implements Runnable {
    private final Object p0;
    private final int p1;
    private final Object p2;
    private final int kind;

    public m_2(Object p0, int p1, Object p2, int p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.kind = p3;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((ProfileLoader) p0).callback.onResult(p1, p2);
            return;
        }
        throw new UnsupportedOperationException("androidx.media3.common.util.m_2.run(kind " + kind + ")");
    }
}
