/*
 * Pools fixed 64 KiB byte allocations: allocate pops a pooled one or creates a new one, release
 * pushes a chain of them back, and trim drops pooled entries beyond what the target buffer size
 * calls for. allocatedCount tracks allocations handed out, and availableCount tracks the pooled
 * ones at the front of availableAllocations. Every method is synchronized on the instance.
 */
package player;

import androidx.media3.common.util.q0;
import androidx.media3.exoplayer.upstream.Allocation;

import com.ralbetro.mca.WeightedLruCache;

import java.util.Arrays;
import java.util.Objects;

public final class DefaultAllocator {
   public int allocatedCount;
   public int targetBufferSize;
   public final int individualAllocationSize = 65536;
   public Allocation[] availableAllocations = new Allocation[100];
   public int availableCount = 0;
   public final boolean trimOnReset = true;

   public DefaultAllocator() {
   }

   public final synchronized Allocation allocate() {
      this.allocatedCount = allocatedCount + 1;
      Allocation[] allocations;
      if (availableCount > 0) {
         allocations = availableAllocations;
         int i = availableCount - 1;
         availableCount = i;
         Allocation allocation = allocations[i];
         Objects.requireNonNull(allocation);
         // Clearing the slot means the pool holds no reference to an allocation that is now in
         // use.
         availableAllocations[availableCount] = null;
         return allocation;
      } else {
         Allocation allocation = new Allocation(new byte[individualAllocationSize], 0);

         allocations = availableAllocations;
         // Grows the pool array so that release always has room for every outstanding allocation;
         // with 100 slots, the 101st live allocation doubles it to 200.
         if (allocatedCount > allocations.length) {
            availableAllocations = Arrays.copyOf(allocations, 2 * allocations.length);
         }

         return allocation;
      }
   }

   public final synchronized void release(WeightedLruCache node) {
      // Returns each allocation of the chain to the pool, stopping at a node without one
      while (node != null) {
         Allocation[] allocations = this.availableAllocations;
         int i = availableCount++;
         Allocation allocation = (Allocation) node.owner;
         Objects.requireNonNull(allocation);
         allocations[i] = allocation;
         allocatedCount--;
         node = (WeightedLruCache)node.store;

         if (node != null && node.owner == null) {
            break;
         }
      }
   }

   public final synchronized void setTargetBufferSize(int i) {
      boolean shrunk = i < this.targetBufferSize;
      this.targetBufferSize = i;
      if (shrunk) {
         trim();
      }
   }

   public final synchronized void trim() {
      // Drops pooled entries beyond the count needed for the target size, less those already
      // handed out, and never goes below zero.
      int targetAvailableCount = Math.max(0, q0.f(targetBufferSize, individualAllocationSize) - allocatedCount);
      int i = this.availableCount;
      if (targetAvailableCount >= i) {
         return;
      }
      Arrays.fill(this.availableAllocations, targetAvailableCount, i, (Object) null);
      this.availableCount = targetAvailableCount;
   }
}
