/*
 * Modifier element that builds and refreshes NestedScrollDelegate nodes from a connection and an
 * optional dispatcher. create makes a fresh delegate, while update rewires an existing one: it
 * drops the old dispatcher's link to the node, picks the new dispatcher, and relinks it only if
 * the node is attached. equals and hashCode both use the same two fields, so they agree with each
 * other.
 */
package nestedscroll

import modifier.ModifierNode
import codec2.AbstractSourceHolder

internal class NestedScrollElement : AbstractSourceHolder {
    val connection: NestedScrollConnection;
    val dispatcher: NestedScrollDispatcher?;

    constructor(connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?) : super() {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NestedScrollElement) {
            return false;
        }
        if (other.connection != connection) {
            return false;
        }
        if (other.dispatcher != dispatcher) {
            return false;
        }
        return true;
    }

    override fun create(): ModifierNode {
        return NestedScrollDelegate(connection, dispatcher);
    }

    override fun update(node: ModifierNode) {
        val delegate: NestedScrollDelegate = node as NestedScrollDelegate;
        delegate.connection = connection;
        val previous: NestedScrollDispatcher = delegate.powerAttr;
        // The link is cleared only when it points at this delegate, so a dispatcher already linked
        // to another node keeps that link.
        if (previous.parentNode === delegate) {
            previous.parentNode = null;
        }
        val newDispatcher: NestedScrollDispatcher? = this.dispatcher;
        // Without a supplied dispatcher the node gets a new private one on every update, replacing
        // whatever it held.
        if (newDispatcher == null) {
            delegate.powerAttr = NestedScrollDispatcher();
        } else if (newDispatcher != previous) {
            delegate.powerAttr = newDispatcher;
        }
        // A detached node leaves its dispatcher with the parentNode cleared above and the previous
        // fallback and scope provider.
        if (delegate.isAttached) {
            val current: NestedScrollDispatcher = delegate.powerAttr;
            current.parentNode = delegate;
            current.fallbackNode = null;
            delegate.cache = null;
            // From here the scope comes from the delegate through case 1 of NestedScrollLambda
            // instead of the dispatcher's own field.
            current.scopeProvider = NestedScrollLambda(delegate, 1);
            current.scope = delegate.onDetach();
        }
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination: a missing dispatcher adds 0, so the hash is
        // connection.hashCode() * 31.
        val result: Int = connection.hashCode() * 31;
        val dispatcher: NestedScrollDispatcher? = this.dispatcher;
        return result + (if (dispatcher != null) dispatcher.hashCode() else 0);
    }
}
