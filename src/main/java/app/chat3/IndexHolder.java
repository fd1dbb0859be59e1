/*
 * Abstract base that fixes one int index per instance at construction.
 */
package app.chat3;

public abstract class IndexHolder {
   public final int index;

   public IndexHolder(int index) {
      this.index = index;
   }
}
