package com.ralbetro.mca;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * The host lookup of the web search network preflight (ScopedRequest case 2 builds it as
 * DnsResolver(12) and reads the first address of each answer): every address the system resolver
 * gives for the host, as text; an unknown host throws.
 */
public final class DnsResolver {
    public final int kind;

    public DnsResolver(int kind) {
        this.kind = kind;
    }

    public List resolve(String host) throws UnknownHostException {
        ee.l_2.i("host", host);
        ArrayList addresses = new ArrayList();
        for (InetAddress address : InetAddress.getAllByName(host)) {
            addresses.add(address.getHostAddress());
        }
        return addresses;
    }
}
