/**
 * Stands for the runtime dependency of the unidentified service-call library that
 * workflow2.FunctionDispatcher kind 1 reaches (stand-in: the client it holds).
 */
package service;

public class ServiceDependency {
    public final Object client;

    public ServiceDependency(Object client) {
        this.client = client;
    }
}
