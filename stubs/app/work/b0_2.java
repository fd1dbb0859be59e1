/** Stands for Compose's stringResource (G) under the app.work name, with Room's getColumnIndexOrThrow (p, hands on to b7.b0_2), and Play services' TaskUtil.setResultOrApiException (F, stand-in that throws) beside it. */
package app.work;

public final class b0_2 {
    private b0_2() {
    }

    /** stringResource(id): the string of the running host's context. */
    public static String G(int id, androidx.compose.runtime.m_2 composer) {
        android.content.Context context = (android.content.Context) ((androidx.compose.runtime.l0_2) composer).k(k2.h0_2.b);
        return context.getResources().getString(id);
    }

    public static int p(androidx.sqlite.SQLiteStatement statement, String name) {
        return b7.b0_2.p(statement, name);
    }

    /** Play services' TaskUtil.setResultOrApiException(status, result, completer); Play services are not served here (the Status stand-in carries no code), so it throws naming itself. */
    public static void F(com.google.android.gms.common.api.Status status, Object result, tasks.TaskCompleter completer) {
        throw new UnsupportedOperationException("TaskUtil.setResultOrApiException");
    }
}
