package app.localapi;

/**
 * How far the local API supports one endpoint, as a LocalApiEndpointCapability carries it
 * (compared by identity). No caller names a value or reads a member through this type.
 */
public interface ActionSpec {
}
