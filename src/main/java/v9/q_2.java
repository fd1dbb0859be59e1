package v9;

import androidx.compose.runtime.internal.Fn;

/**
 * The app's theme around its content. The colours and typography the screens read come from the
 * composition locals' defaults, so the content runs as it is.
 */
public final class q_2 {
    private q_2() {
    }

    public static void b(Object content, androidx.compose.runtime.m_2 composer, int changed) {
        Fn.call(content, composer, changed & 14);
    }
}
