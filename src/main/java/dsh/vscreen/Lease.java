package dsh.vscreen;

/**
 * The lease a created virtual screen is held under (CreateInfo.lease: compared by equals, hashed
 * and printed by CreateInfo); nothing in this code builds a CreateInfo or reads a member of its lease.
 */
public interface Lease {
}
