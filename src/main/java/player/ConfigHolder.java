/*
 * Holds a single DialogHost reference that is fixed at construction.
 */
package player;

public final class ConfigHolder {
   public final DialogHost config;

   public ConfigHolder(DialogHost dialogHost) {
      this.config = dialogHost;
   }
}
