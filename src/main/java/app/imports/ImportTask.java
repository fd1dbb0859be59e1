package app.imports;

import android.content.Context;
import android.net.Uri;
import app.server.ServerController;

/**
 * The import the picked document starts (LambdaDispatcher's default branch, kind 22), a coroutine block
 * over the context, the document and the server. No import body exists in the code: it fails naming itself.
 */
public final class ImportTask implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation, Object> {
    public final Context context;
    public final Uri uri;
    public final ServerController server;
    public final int kind;

    public ImportTask(Context context, Uri uri, ServerController server, kotlin.coroutines.Continuation continuation, int kind) {
        this.context = context;
        this.uri = uri;
        this.server = server;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("ImportTask: import of " + uri + " has no body");
    }
}
