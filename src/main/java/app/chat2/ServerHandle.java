/*
 * Holds a listening ServerSocket, an ih.c_2 scope and a timeout; activeJob is volatile, so a job
 * set on one thread is seen on others.
 */
package app.chat2;

import java.net.ServerSocket;

public final class ServerHandle {
    public volatile dh.x1_2 activeJob;
    public final ih.c_2 scope;
    public final ServerSocket serverSocket;
    public final long timeoutMillis;

    public ServerHandle(ServerSocket serverSocket2, ih.c_2 scope2, long j) {
        this.serverSocket = serverSocket2;
        this.scope = scope2;
        this.timeoutMillis = j;
    }
}
