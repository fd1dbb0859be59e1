/*
 * Keeps listeners in a CopyOnWriteArrayList, so iterating it while listeners are added or removed
 * never throws.
 */
package player;

import config.ListenerConfig;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

   public ListenerSet() {
   }

   public ListenerSet(ListenerConfig listenerConfig) {
      new HashMap<>();
   }
}
