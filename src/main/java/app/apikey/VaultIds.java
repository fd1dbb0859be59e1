/*
 * Builds one id per class load from a random UUID, so the id differs between runs.
 */
package app.apikey;

import java.util.UUID;

public abstract class VaultIds {
   public static final String unavailableId;

   static {
      String uuid = UUID.randomUUID().toString();
      ee.l_2.h("toString(...)", uuid);
      unavailableId = "vault-unavailable-".concat(ah.q_2.j1(24, ah.x_2.h0(uuid, "-", "", false)));
   }
}
