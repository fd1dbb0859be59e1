/*
 * Applies one of two ArtifactCommitDao operations to a connection passed in as an Object and the
 * stored target entity. An actionKind of 0 calls binder.Y, and any other value calls
 * transactor.k0. Both paths return a0_2.a.
 */
package app.agent2;

import de.k_2;
import ee.l_2;
import n6.a_2;
import nd.a0_2;

public final class ConnectionAction implements k_2 {
    public final int actionKind;
    public final ArtifactCommitDao handlers;
    public final ArtifactCommitEntity target;

    public ConnectionAction(ArtifactCommitDao artifactCommitDao, ArtifactCommitEntity artifactCommitEntity, int actionKind) {
        this.actionKind = actionKind;
        this.handlers = artifactCommitDao;
        this.target = artifactCommitEntity;
    }

    @Override
    public final Object c(Object obj) {
        // The cast is unchecked, so c must receive an a_2 or it throws ClassCastException.
        a_2 connection = (a_2) obj;
        switch (this.actionKind) {
            case 0:
                l_2.i("_connection", connection);
                this.handlers.binder.Y(connection, this.target);
                break;
            default:
                l_2.i("_connection", connection);
                this.handlers.transactor.k0(connection, this.target);
                break;
        }
        return a0_2.a;
    }
}
