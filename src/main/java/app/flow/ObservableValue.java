package app.flow;

/**
 * A value holder the service wiring (app.chat4.ServiceWiring) passes on as "identity reference
 * migration" and the container's image-library / chat-selection / image-tool state. The view model
 * builds it as an app.service.AppServiceHub over the application (kind 18), which implements this;
 * the wiring only hands it on.
 */
public interface ObservableValue extends routing.EventRouter {
}
