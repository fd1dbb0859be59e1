/** Stands for the event value a flow collector under app.sync names hands on (LocalApiSmokeTest kind 5 receives one and reads nothing of it): a marker type. */
package app.sync;

public interface SyncEvent {
}
