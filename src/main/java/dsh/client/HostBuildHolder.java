/*
 * Shares the host build string across threads through one volatile field, so each write is seen by
 * later reads.
 */
package dsh.client;

public final class HostBuildHolder {
  public volatile String hostBuild;
}
