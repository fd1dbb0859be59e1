package com.ralbetro.mca;

import java.util.Map;

/**
 * Which files a stable-diffusion.cpp model runs with (ReconciliationRunner.selectComponents):
 * key names how they were chosen, "manifest_roles" when the bundle manifest's components name them
 * by role (LocalImageModelUtils then skips its file-name component checks), "file_names" when the
 * runtime has to find them by their names; roles maps each manifest role to its file (empty for
 * "file_names").
 */
public final class RoleSelection {
    public final String key;
    public final Map roles;

    public RoleSelection(String key, Map roles) {
        ee.l_2.i("key", key);
        ee.l_2.i("roles", roles);
        this.key = key;
        this.roles = roles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoleSelection)) {
            return false;
        }
        RoleSelection selection = (RoleSelection) other;
        return this.key.equals(selection.key) && this.roles.equals(selection.roles);
    }

    @Override
    public final int hashCode() {
        return this.roles.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RoleSelection(key=" + this.key + ", roles=" + this.roles + ")";
    }
}
