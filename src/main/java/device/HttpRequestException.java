package device;

/**
 * The outcome of connecting to a device edge: Connected with the edge, or Rejected with a reason.
 */
public abstract class HttpRequestException {
}
