/*
 * Describes one capability route: a path, the set of methods it allows, the capability it requires
 * and the handler that serves it. The constructor validates the path and the methods and throws
 * IllegalArgumentException on a bad definition. The value methods compare and hash all four
 * fields.
 */
package app.capability;

import ah.q_2;
import access.capability.Capability;
import access.capability.RouteHandler;
import ee.l_2;
import app.tasks.Formatter;
import app.runtime3.StringFormatter;

import java.util.Set;

public final class CapabilityRoute {

    public final String path;
    public final Set methods;
    public final Capability capability;
    public final RouteHandler handler;

    public CapabilityRoute(String path, Set methods, Capability capability, RouteHandler handler) {
        l_2.i("capability", capability);
        this.path = path;
        this.methods = methods;
        this.capability = capability;
        this.handler = handler;
        // The path must pass the check against '/' and be at most 128 characters long, so a
        // 129-character path throws even if it passes the character test.
        if (!q_2.Z0(path, '/') || path.length() > 128) {
            throw new IllegalArgumentException("capability route path must be an absolute local path");
        }
        // An empty method set throws, and the message embeds the path, for example "capability
        // route '/x' must allow at least one method".
        if (methods.isEmpty()) {
            throw new IllegalArgumentException(StringFormatter.concat("capability route '", path, "' must allow at least one method"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityRoute)) {
            return false;
        }
        CapabilityRoute routeVar = (CapabilityRoute) obj;
        // The capability is compared with ==, so only the same instance matches, while the other
        // three fields are compared by value.
        return l_2.e(this.path, routeVar.path) && l_2.e(this.methods, routeVar.methods) && this.capability == routeVar.capability && l_2.e(this.handler, routeVar.handler);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in 31-based order: path first, then methods through
        // Formatter.mixHash, then capability, then handler.
        return this.handler.hashCode() + ((this.capability.hashCode() + Formatter.mixHash(this.methods, this.path.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is DshCapabilityRouteDefinition, not the class name, so log searches
        // must use that label.
        return "DshCapabilityRouteDefinition(path=" + this.path + ", methods=" + this.methods + ", capability=" + this.capability + ", handler=" + this.handler + ")";
    }
}
