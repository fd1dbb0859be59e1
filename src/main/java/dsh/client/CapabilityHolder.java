/*
 * Shares the current BridgeEndpoint across threads; the volatile field makes each write visible to
 * later reads.
 */
package dsh.client;

import access.capability.BridgeEndpoint;

public final class CapabilityHolder {
  public volatile BridgeEndpoint capabilities;
}
