/*
 * Holds thirteen values fixed at construction and, each time it is invoked as a two-argument
 * callback, draws them by passing every one, in the same order, to
 * SettingsScreensKt.CacheStatsCard together with the given composer, then returns Unit.
 */
package app.settings2;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;

public final class CacheSettingsPanel implements BinaryFunction {
   public final boolean cacheEnabled;
   public final int maxEntries;
   public final long timeoutMillis;
   public final Integer priority;
   public final long sizeBytes;
   public final long lastModified;
   public final long createdAt;
   public final ArrayList tags;
   public final boolean pinned;
   public final boolean dirty;
   public final boolean useDefaults;
   public final UnaryFunction onChange;
   public final ValueSupplier onAction;

   /**
    * The trailing int parameter is accepted but not stored; only the thirteen named values become
    * fields, and tags is kept by reference, so later changes to that list show up in the next
    * draw.
    */
   public CacheSettingsPanel(boolean cacheEnabled, int maxEntries, long timeoutMillis, Integer priority, long sizeBytes, long lastModified, long createdAt, ArrayList tags, boolean pinned, boolean dirty, boolean useDefaults, UnaryFunction onChange, ValueSupplier onAction, int i) {
      this.cacheEnabled = cacheEnabled;
      this.maxEntries = maxEntries;
      this.timeoutMillis = timeoutMillis;
      this.priority = priority;
      this.sizeBytes = sizeBytes;
      this.lastModified = lastModified;
      this.createdAt = createdAt;
      this.tags = tags;
      this.pinned = pinned;
      this.dirty = dirty;
      this.useDefaults = useDefaults;
      this.onChange = onChange;
      this.onAction = onAction;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The incoming changedArg is never read; the flags handed to CacheStatsCard come from this
      // call with the constant 1 on every invocation.
      int changedFlags = androidx.compose.runtime.s_2.R(1);
      SettingsScreensKt.CacheStatsCard(this.cacheEnabled, this.maxEntries, this.timeoutMillis, this.priority, this.sizeBytes, this.lastModified, this.createdAt, this.tags, this.pinned, this.dirty, this.useDefaults, this.onChange, this.onAction, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
