package actions;

import android.net.Uri;

import imagemodel.ImageModelHost;

/**
 * The import of a picked model file (a content URI and its file name) into the local image models, launched by
 * TwoArgFunctionReference 13 once the name is accepted and no import runs (host, uri, name, completion, kind 18).
 * No file of the tree copies a picked file into the local image model store or registers it, so the work cannot be
 * told: running it throws IllegalStateException naming this class.
 */
public final class ImportModelTask implements de.n_2<Object, Object, Object> {
    public final ImageModelHost host;
    public final Uri uri;
    public final String fileName;
    public final int kind;

    public ImportModelTask(ImageModelHost host, Uri uri, String fileName, Object completion, int kind) {
        this.host = host;
        this.uri = uri;
        this.fileName = fileName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("ImportModelTask: importing a picked image model file has no body in the tree");
    }
}
