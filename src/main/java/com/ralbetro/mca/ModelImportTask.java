package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

/**
 * A model import the user started, as kept under files/model-import-tasks/<id>.json so it can be
 * resumed (SupportUtils.readModelImportTask): its id, the source URIs, whether they name a directory,
 * whether only text models are wanted and whether the app holds persistent access to them.
 */
public final class ModelImportTask {
    public final String id;
    public final List uris;
    public final boolean directory;
    public final boolean textOnly;
    public final boolean persistentAccess;

    public ModelImportTask(String id, List uris, boolean directory, boolean textOnly, boolean persistentAccess) {
        this.id = id;
        this.uris = uris;
        this.directory = directory;
        this.textOnly = textOnly;
        this.persistentAccess = persistentAccess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelImportTask)) return false;
        ModelImportTask task = (ModelImportTask) other;
        return directory == task.directory && textOnly == task.textOnly && persistentAccess == task.persistentAccess
                && Objects.equals(id, task.id) && Objects.equals(uris, task.uris);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, uris, directory, textOnly, persistentAccess);
    }

    @Override
    public String toString() {
        return "ModelImportTask(id=" + id + ", uris=" + uris + ", directory=" + directory + ", textOnly=" + textOnly
                + ", persistentAccess=" + persistentAccess + ")";
    }
}
