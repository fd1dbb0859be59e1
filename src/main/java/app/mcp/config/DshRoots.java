/*
 * Optional overrides for the four DSH directories. DshConfig uses each non-null field in place of
 * its default child of dataRoot, and f() requires each present field to be absolute and home,
 * workspace and tmp to be distinct.
 */
package app.mcp.config;

import java.io.File;

import ee.l_2;
import labels.BooleanLabelAppender;

public final class DshRoots {

    public final File home;
    public final File payload;

    public final File tmp;
    public final File workspace;

    /**
     * The argument order is home, workspace, tmp, payload, which differs from the field order, and
     * any argument may be null.
     */
    public DshRoots(File home, File workspace, File tmp, File payload) {
        this.home = home;
        this.workspace = workspace;
        this.tmp = tmp;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DshRoots)) {
            return false;
        }
        DshRoots dshRoots = (DshRoots) obj;
        if (!l_2.e(this.home, dshRoots.home)) {
            return false;
        }
        if (!l_2.e(this.workspace, dshRoots.workspace)) {
            return false;
        }
        if (!l_2.e(this.tmp, dshRoots.tmp)) {
            return false;
        }
        if (!l_2.e(this.payload, dshRoots.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0 at its step. Home is multiplied in first, and payload is added last
        // with no multiplication after it.
        int hashCode = (this.home == null ? 0 : this.home.hashCode()) * 31;
        return (this.payload == null ? 0 : this.payload.hashCode()) + BooleanLabelAppender.combineHash(this.tmp, BooleanLabelAppender.combineHash(this.workspace, hashCode, 31), 31);
    }

    @Override
    public final String toString() {
        return "DshRoots(home=" + this.home + ", workspace=" + this.workspace + ", tmp=" + this.tmp + ", payload=" + this.payload + ")";
    }
}
