/** Stands for Compose's ScrollState under the name app.dispatch2.Dispatcher (stand-in: app.dispatch2.FoundationState, what rememberScrollState makes, implements it). */
package app.dispatch2;

public interface Dispatcher {
}
