/** Stands for WorkManager's NetworkType under the name app.tasks.NetworkType (stand-in enum, same constants). */
package app.tasks;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
