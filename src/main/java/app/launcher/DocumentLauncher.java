package app.launcher;

/** An open-document launcher: launch(mimeTypes) opens the picker. */
public interface DocumentLauncher {
    void launch(String[] mimeTypes);
}
