package app.chat4;

import app.recovery.PatchFile;

/**
 * One line of a console patch's file list (kind 1): the file's path and the SHA-256 of its new
 * content. DshMaintenanceGateway joins the lines and hashes them into the patch id, so the same
 * files with the same content always give the same id.
 */
public final class ConsoleLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ConsoleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        PatchFile file = (PatchFile) item;
        ee.l_2.i("it", file);
        return file.relativePath + ":" + file.newSha256;
    }
}
