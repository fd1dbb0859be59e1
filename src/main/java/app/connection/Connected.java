/*
 * Successful connect result that carries the VideoEdge reached; equality, hash and text all come
 * from that one edge, so two results with matching edges count as the same outcome.
 */
package app.connection;

import device.HttpRequestException;
import ee.l_2;
import video.model.VideoEdge;

public final class Connected extends HttpRequestException implements results.ConnectResult {
    public final VideoEdge edge;

    public Connected(VideoEdge edge) {
        this.edge = edge;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Connected)) {
            return false;
        }
        // Two results match when l_2.e accepts their edges; the edge is the only field compared.
        if (l_2.e(this.edge, ((Connected) object).edge)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.edge.hashCode();
    }

    @Override
    public final String toString() {
        return "Connected(edge=" + this.edge + ")";
    }
}
