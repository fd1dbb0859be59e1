package models;

import java.io.File;

import app.models.RunHistoryContinuation;

/**
 * The model directory check under the name com.ralbetro.mca.LambdaDispatcher's kind 3 calls it by (the download
 * root scan: a child directory is kept only when inspect(dir).isValid()): app.models.RunHistoryContinuation's
 * inspect (as ModelScanner.scanMnn uses it) with its default scope and requirements (the MNN chat LLM bundle).
 */
public final class ModelFileChecker {
    public static final ModelFileChecker INSTANCE = new ModelFileChecker();

    private ModelFileChecker() {
    }

    public RunHistoryContinuation.Inspection inspect(File directory) {
        return RunHistoryContinuation.inspect(directory, null, null, 6);
    }
}
