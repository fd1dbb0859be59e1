/*
 * Shares the current GatewayEndpoint across threads through a volatile field, so each write is
 * seen by later reads.
 */
package dsh.client;

import dsh.model.GatewayEndpoint;

public final class EndpointHolder {
  public volatile GatewayEndpoint endpoint;
}
