package app.ui;

/**
 * Holds every argument of Rect2.PanelField so the same call can be replayed later.
 */
public final class PanelContentLambda implements app.callbacks.BinaryFunction {
   public final z2.v_2 listState;
   public final de.k_2 onSelect;
   public final k1.q_2 modifier;
   public final u2.m0_2 contentStyle;
   public final z2.c0_2 layoutInfo;
   public final de.k_2 onDismiss;
   public final boolean enabled;
   public final u.k_2 shape;
   public final int flags;
   public final int tonalLevel;
   public final z2.j_2 interactionSource;
   public final AgentPolicy indicator;
   public final boolean checked;
   public final int changed;
   public final int elevation;
   public final boolean selected;
   public final r1.s0_2 colors;
   public final de.o_2 content;

   /**
    * Parameter order differs from the field order. Callers must follow this signature, with flags
    * and changed last.
    */
   public PanelContentLambda(z2.v_2 listState, de.k_2 onSelect, k1.q_2 modifier, u2.m0_2 contentStyle, z2.c0_2 layoutInfo, de.k_2 onDismiss, u.k_2 shape, r1.s0_2 colors, boolean enabled, int elevation, int tonalLevel, z2.j_2 interactionSource, AgentPolicy indicator, boolean checked, boolean selected, de.o_2 content, int flags, int changed) {
      this.listState = listState;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.contentStyle = contentStyle;
      this.layoutInfo = layoutInfo;
      this.onDismiss = onDismiss;
      this.shape = shape;
      this.colors = colors;
      this.enabled = enabled;
      this.elevation = elevation;
      this.tonalLevel = tonalLevel;
      this.interactionSource = interactionSource;
      this.indicator = indicator;
      this.checked = checked;
      this.selected = selected;
      this.content = content;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerObject;
      // Bit 1 is forced on in flags before replay. The changed value is passed through unaltered.
      Rect2.PanelField(this.listState, this.onSelect, this.modifier, this.contentStyle, this.layoutInfo, this.onDismiss, this.shape, this.colors, this.enabled, this.elevation, this.tonalLevel, this.interactionSource, this.indicator, this.checked, this.selected, this.content, composer, androidx.compose.runtime.s_2.R(this.flags | 1), androidx.compose.runtime.s_2.R(this.changed));
      return nd.a0_2.a;
   }
}
