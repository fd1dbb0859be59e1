/** Stands for Play services' bound-service connection (an android.content.ServiceConnection) under the name app.service.ServiceBinding (extends the real interface). */
package app.service;

/**
 * The connection PlatformApi.bindServiceWithCallback hands to Context.bindService together with an
 * executor for its callbacks.
 */
public interface ServiceBinding extends android.content.ServiceConnection {
}
