/*
 * Exposes a shared list holding one ImageSlashCommand, built once at class load.
 */
package app.chat3;

import java.util.List;

public abstract class ItemDefaults {
   public static final List items = ad.n0_2.O(new ImageSlashCommand());
}
