/*
 * Admits and tracks timed leases of three kinds: read, mutation and one exclusive maintenance
 * lease. admit checks budgets and exclusivity and returns Admitted or Refused. release drops a
 * lease only when its generation matches. get reports whether no maintenance lease is live. Each
 * of these three first drops expired leases under the lock. Expired or released ids go into a
 * bounded retired set, which lets newLease reject a repeated id. expireLeases, expireEntries,
 * rememberId and newLease touch the shared stores without locking, so callers must already hold
 * lock.
 */
package app.capability;

import access.capability.AdmissionResult;
import access.capability.Admitted;
import access.capability.DenialReason;
import access.capability.LeaseKind;
import access.capability.MaintenanceLease;
import access.capability.Refused;
import com.ralbetro.mca.SlotValueFactory;
import de.a_2;
import ee.l_2;
import od.p_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LeaseManager {

    /**
     * Each lease lasts 600000 ms after its start time.
     */
    public final long leaseTtlMillis;
    /**
     * At most 32 mutation leases can be live at once, so the 33rd admit is refused with
     * CAPACITY_EXCEEDED.
     */
    public final int mutationBudget;
    public final int readBudget;
    /**
     * Cap on the retired-id set; beyond 256 entries the oldest ids are evicted, and reuse of an
     * evicted id is no longer detected.
     */
    public final int retiredIdCapacity;
    public final a_2 idFactory;
    public final a_2 clock;
    /**
     * Guards both lease maps, the maintenance slot and the retired set; admit, release and get
     * take it.
     */
    public final Object lock = new Object();

    /**
     * Live leases keyed by lease id, kept in insertion order.
     */
    public final LinkedHashMap mutationLeases;
    public final LinkedHashMap readLeases;

    public final LinkedHashSet retiredIds;
    /**
     * Holds at most one lease; while it is non-null, every admit, including another maintenance
     * request, is refused with MAINTENANCE_ACTIVE.
     */
    public MaintenanceLease maintenanceLease;

    public LeaseManager() {
        SlotValueFactory idFactory = new SlotValueFactory(19);
        ClockMillis clock = ClockMillis.INSTANCE;
        this.leaseTtlMillis = 600000L;
        this.mutationBudget = 32;
        this.readBudget = 32;
        this.retiredIdCapacity = 256;
        this.idFactory = idFactory;
        this.clock = clock;
        this.mutationLeases = new LinkedHashMap();
        this.readLeases = new LinkedHashMap();
        this.retiredIds = new LinkedHashSet();
    }

    public final void expireLeases(long now) {
        MaintenanceLease maintenance = this.maintenanceLease;
        // The deadline is inclusive: a lease started at 1000 has deadline 601000 and is expired
        // when now is 601000.
        if (maintenance != null && now >= maintenance.deadlineAtMillis) {
            this.maintenanceLease = null;
            rememberId(maintenance.leaseId);
        }
        expireEntries(now, this.mutationLeases);
        expireEntries(now, this.readLeases);
    }

    // Remembers a finished lease id, dropping the oldest ones beyond the capacity.
    public final void rememberId(String leaseId) {
        this.retiredIds.add(leaseId);
        // Removes one id per pass until the size is back within the capacity, so adding the 257th
        // id removes exactly one.
        while (this.retiredIds.size() > this.retiredIdCapacity) {
            this.retiredIds.remove((String) p_2.L0(this.retiredIds));
        }
    }

    /**
     * The gate as DshMaintenance's engineGate reads it (DshMaintenanceGateway.previous():
     * providerConfigured = get() || credentials): Boolean.TRUE while the gate is open, i.e. no
     * live maintenance lease is held once the expired leases are dropped.
     */
    public final Object get() {
        // The clock is read before taking the lock, so a thread that waits for the lock expires
        // leases against a slightly earlier time.
        long now = ((Number) this.clock.b()).longValue();
        synchronized (this.lock) {
            expireLeases(now);
            return Boolean.valueOf(this.maintenanceLease == null);
        }
    }

    public static AdmissionResult admit(LeaseManager leaseManager, LeaseKind leaseKind, long generation) {
        AdmissionResult result;
        // Dereferences leaseManager, so a null manager throws NullPointerException before the
        // generation check.
        leaseManager.getClass();
        // Zero is an allowed generation; only negative values throw.
        if (generation < 0) {
            throw new IllegalArgumentException("maintenance generation must be non-negative");
        }
        long now = ((Number) leaseManager.clock.b()).longValue();
        synchronized (leaseManager.lock) {
            leaseManager.expireLeases(now);
            if (leaseManager.maintenanceLease != null) {
                result = new Refused(DenialReason.MAINTENANCE_ACTIVE, null);
            } else {
                int ordinal = leaseKind.ordinal();
                if (ordinal == 0) {
                    // The check uses >=: with 31 read leases live the request is admitted as the
                    // 32nd, and with 32 it is refused.
                    if (leaseManager.readLeases.size() >= leaseManager.readBudget) {
                        result = new Refused(DenialReason.CAPACITY_EXCEEDED, "read lease budget is exhausted");
                    } else {
                        MaintenanceLease lease = leaseManager.newLease(leaseKind, generation, now);
                        leaseManager.readLeases.put(lease.leaseId, lease);
                        result = new Admitted(lease);
                    }
                } else if (ordinal == 1) {
                    if (leaseManager.mutationLeases.size() >= leaseManager.mutationBudget) {
                        result = new Refused(DenialReason.CAPACITY_EXCEEDED, "mutation lease budget is exhausted");
                    } else {
                        MaintenanceLease lease = leaseManager.newLease(leaseKind, generation, now);
                        leaseManager.mutationLeases.put(lease.leaseId, lease);
                        result = new Admitted(lease);
                    }
                } else if (ordinal != 2) {
                    throw new androidx.media3.exoplayer.q0(false);
                } else if (!leaseManager.mutationLeases.isEmpty()) {
                    result = new Refused(DenialReason.MUTATORS_ACTIVE, leaseManager.mutationLeases.size() + " mutation lease(s) are still active");
                } else if (!leaseManager.readLeases.isEmpty()) {
                    result = new Refused(DenialReason.READERS_ACTIVE, leaseManager.readLeases.size() + " read lease(s) are still active");
                } else {
                    MaintenanceLease lease = leaseManager.newLease(leaseKind, generation, now);
                    leaseManager.maintenanceLease = lease;
                    result = new Admitted(lease);
                }
            }
        }
        return result;
    }

    public final void expireEntries(long now, LinkedHashMap leases) {
        // Removing through the iterator lets entries be dropped during the loop without
        // ConcurrentModificationException.
        Iterator it = leases.values().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            l_2.h("next(...)", next);
            MaintenanceLease maintenanceLease = (MaintenanceLease) next;
            if (now >= maintenanceLease.deadlineAtMillis) {
                it.remove();
                rememberId(maintenanceLease.leaseId);
            }
        }
    }

    public final MaintenanceLease newLease(LeaseKind leaseKind, long generation, long now) {
        String leaseId = (String) this.idFactory.b();
        // An id that is retired or held in any store makes this throw instead of retrying, so
        // admit fails with IllegalArgumentException when the factory repeats an id.
        if (this.retiredIds.contains(leaseId) || l_2.e(leaseId, this.maintenanceLease != null ? this.maintenanceLease.leaseId : null) || this.mutationLeases.containsKey(leaseId) || this.readLeases.containsKey(leaseId)) {
            throw new IllegalArgumentException("maintenance lease id factory produced a live id");
        }
        // For example, now 1000 gives a deadline of 601000.
        long deadlineAtMillis = now + this.leaseTtlMillis;
        return new MaintenanceLease(leaseId, leaseKind, generation, now, deadlineAtMillis);
    }

    public final void release(long generation, String leaseId) {
        l_2.i("leaseId", leaseId);
        if (generation < 0) {
            throw new IllegalArgumentException("maintenance generation must be non-negative");
        }
        synchronized (this.lock) {
            // Expiring first means an already-expired lease is not found below, so releasing it
            // has no effect.
            expireLeases(((Number) this.clock.b()).longValue());
            MaintenanceLease lease = this.maintenanceLease;
            // The maintenance lease counts only if its id equals the one given.
            if (lease == null || !l_2.e(lease.leaseId, leaseId)) {
                lease = null;
            }
            if (lease == null) {
                lease = (MaintenanceLease) this.mutationLeases.get(leaseId);
                if (lease == null) {
                    lease = (MaintenanceLease) this.readLeases.get(leaseId);
                    // An id found in no store returns without change, so a second release of the
                    // same id has no effect.
                    if (lease == null) {
                        this.retiredIds.contains(leaseId);
                        return;
                    }
                }
            }
            // a lease from another generation is left in place
            if (lease.generation != generation) {
                return;
            }
            int ordinal = lease.kind.ordinal();
            if (ordinal == 0) {
                this.readLeases.remove(leaseId);
            } else if (ordinal == 1) {
                this.mutationLeases.remove(leaseId);
            } else if (ordinal != 2) {
                throw new androidx.media3.exoplayer.q0(false);
            } else {
                this.maintenanceLease = null;
            }
            // The released id joins the retired set, so newLease rejects it while it is still kept
            // there.
            rememberId(leaseId);
        }
    }

}
