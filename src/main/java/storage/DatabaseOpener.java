package storage;

/**
 * Opens the named database through the app's SQLite driver, AppServiceHub (worked out from app.ui.node.TaskDispatcher kind 28;
 * kind 27 opens ":memory:" the same way).
 */
public final class DatabaseOpener {
    public final app.service.AppServiceHub driver;
    public final String name;

    public DatabaseOpener(app.service.AppServiceHub driver, String name) {
        this.driver = driver;
        this.name = name;
    }
}
