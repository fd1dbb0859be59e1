/** Stands for Compose's ComposableLambdaKt under its short name (stand-in): d = rememberComposableLambda. */
package e1;

public final class l_2 {
    private l_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static f_2 d(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return new f_2(block, true, key);
    }
}
