package app.ui;

public final class ValueHolder {
   /**
    * Starts from s_2.B(0). Shape is set once, in the constructor.
    */
   public final androidx.compose.runtime.o2_2 pressed;

   public ValueHolder(u.k_2 shape) {
      this.shape = shape;
      this.pressed = androidx.compose.runtime.s_2.B(0);
   }

   public final u.k_2 shape;
}
