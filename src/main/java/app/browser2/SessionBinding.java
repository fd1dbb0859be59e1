/*
 * Holder pairing a GeckoSession with the PtySessionFactory given at construction. Both references
 * are final.
 */
package app.browser2;

import workflow.PtySessionFactory;

import org.mozilla.geckoview.GeckoSession;

public final class SessionBinding {
   public SessionBinding(GeckoSession session, PtySessionFactory stateHolder) {
      this.session = session;
      this.stateHolder = stateHolder;
   }

   public final GeckoSession session;
   public final PtySessionFactory stateHolder;
}
