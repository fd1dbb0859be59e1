/*
 * Adapter whose c and d both call j0_2.w on the wrapped object; e does nothing.
 */
package androidx.compose.runtime;

public final class i0_2 implements b2_2 {
   public final j0_2 a;

   public i0_2(j0_2 a) {
      this.a = a;
   }

   @Override
   public final void c() {
      this.a.w();
   }

   @Override
   public final void d() {
      this.a.w();
   }

   @Override
   public final void e() {
   }
}
