/*
 * One callback type serving eight different lambdas, picked by caseIndex. Cases 0 and 6 draw on a
 * canvas scope, case 1 writes an error text into a copy of ImageGenerationFields, and case 2 puts
 * a list into a ResettableState. Cases 3 and 4 pass the flag to callbacks and return a new e.d_2,
 * while case 5 and the default set semantics. Every branch casts capture and the argument to its
 * own types, so pairing a caseIndex with the wrong objects throws ClassCastException. Every branch
 * also reads enabled.
 */
package com.ralbetro.mca;

import java.util.List;

public final class LocalImageDrawLambda implements app.callbacks.UnaryFunction {
  public final int caseIndex;
  public final Object capture;
  public final boolean enabled;

  public LocalImageDrawLambda(Object capture, boolean enabled, int caseIndex) {
    this.caseIndex = caseIndex;
    this.capture = capture;
    this.enabled = enabled;
  }

  /**
   * Both constructors set the same three fields; they differ only in parameter order.
   */
  public LocalImageDrawLambda(boolean enabled, Object capture, int caseIndex) {
    this.caseIndex = caseIndex;
    this.enabled = enabled;
    this.capture = capture;
  }

  @Override
  public final Object c(Object obj) {
    List list = null;
    String text = null;
    // unit is the return value for the branches that only draw or set semantics.
    nd.a0_2 unit = nd.a0_2.a;
    Object captured = this.capture;
    boolean flag = this.enabled;
    switch (this.caseIndex) {
      case 0: {
        s0.z0_2 colors = (s0.z0_2) captured;
        t1.d_2 drawScope = (t1.d_2) obj;
        ee.l_2.i("$this$Canvas", drawScope);
        // The radius is 95% of the float stored in the high 32 bits of drawScope.d().
        float radius = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.95F;
        long baseColor = colors.a;
        // The first gradient stop is colors.a at alpha 0.08 when enabled and 0.05 otherwise; the
        // second stop is r1.t_2.f.
        float alpha = flag ? 0.08F : 0.05F;
        r1.t_2[] gradientColors = new r1.t_2[2];
        long tintedColor = r1.t_2.b(alpha, baseColor);
        gradientColors[0] = new r1.t_2(tintedColor);
        long endColor = r1.t_2.f;
        gradientColors[1] = new r1.t_2(endColor);
        List colorList = ad.n0_2.P(gradientColors);
        float centerX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 2.0F;
        float centerY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.28F;
        long packedCenterX = Float.floatToRawIntBits(centerX);
        // Two floats are packed into one long: centerX's raw bits go in the high half and
        // centerY's in the low half. The low half is masked to 32 bits so sign extension cannot
        // overwrite X. The point lies at half the high-half value and 28% of the low-half value.
        long center = Float.floatToRawIntBits(centerY) & 0xffffffffL | packedCenterX << 32;
        r1.l0_2 brush = new r1.l0_2(colorList, center, radius);
        // The same point is recomputed for the circle, so the gradient and the circle it fills
        // share one center.
        float circleCenterX = Float.intBitsToFloat((int) (drawScope.d() >> 32)) / 2.0F;
        float circleCenterY = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.28F;
        long packedCircleCenterX = Float.floatToRawIntBits(circleCenterX);
        drawScope.Q(brush, radius, Float.floatToRawIntBits(circleCenterY) & 0xffffffffL | packedCircleCenterX << 32);
        return unit;
      }
      case 1: {
        Throwable error = (Exception) captured;
        ImageGenerationFields editMode = (ImageGenerationFields) obj;
        ee.l_2.i("it", editMode);
        // When enabled, the exception message is trimmed with ah.q_2.l1, and a fixed fallback is
        // used if the message is null or empty after trimming. A fixed prefix is then put in
        // front, but only when ah.x_2.m0 returns false for the text and that prefix.
        if (flag) {
          String message = error.getMessage();
          if (message != null) {
            String trimmed = ah.q_2.l1(message).toString();
            if (trimmed != null) {
              if (trimmed.length() > 0) {
                text = trimmed;
              }
              if (text == null) {
                text = "\u8bf7\u4f7f\u7528\u5f53\u524d\u6a21\u578b\u652f\u6301\u7684\u5c3a\u5bf8\u3001\u6b65\u6570\u548c CFG\u3002";
              }
            } else {
              text = "\u8bf7\u4f7f\u7528\u5f53\u524d\u6a21\u578b\u652f\u6301\u7684\u5c3a\u5bf8\u3001\u6b65\u6570\u548c CFG\u3002";
            }
          } else {
            text = "\u8bf7\u4f7f\u7528\u5f53\u524d\u6a21\u578b\u652f\u6301\u7684\u5c3a\u5bf8\u3001\u6b65\u6570\u548c CFG\u3002";
          }
          if (!ah.x_2.m0(text, "\u5929\u7391 NPU \u751f\u6210\u53c2\u6570\u4e0d\u53ef\u7528\uff1a", false)) {
            text = "\u5929\u7391 NPU \u751f\u6210\u53c2\u6570\u4e0d\u53ef\u7528\uff1a".concat(text);
          }
        } else {
          // When not enabled, a different fixed prefix is joined to the untrimmed message, or to a
          // fixed fallback if the message is null.
          String message = error.getMessage();
          text = "\u56fe\u7247\u91c7\u6837\u5668\u4e0d\u53ef\u7528\uff1a"
              .concat(message == null ? "\u8bf7\u91cd\u65b0\u9009\u62e9\u91c7\u6837\u5668" : message);
        }
        // Only text is supplied here; the other slots get null or false plus 127, and
        // ImageGenerationFields.copy decides how those are handled.
        return ImageGenerationFields.copy(editMode, null, null, null, false, null, null, text, 127);
      }
      case 2: {
        List items = (List) captured;
        // The chat's image LoRA selections slice (ResettableState, the state ChatActionHandler3
        // resets the same selections in).
        ResettableState itemListState = (ResettableState) obj;
        ee.l_2.i("it", itemListState);
        // When enabled, the captured list goes into copyWith. Otherwise list is still null at this
        // point, so null is passed.
        return ResettableState.copyWith(itemListState, flag ? items : list);
      }
      case 3: {
        f.b_2 callbackHolder = (e.f_2) captured;
        f4.d_2 owner = (f4.d_2) obj;
        ((BackPressCallback) callbackHolder.a).f(flag);
        ((f.a_2) callbackHolder.s).f(flag);
        return new e.d_2(owner, callbackHolder, 0);
      }
      case 4: {
        e.h_2 callback = (e.h_2) captured;
        f4.d_2 owner = (f4.d_2) obj;
        callback.l(flag);
        return new e.d_2(owner, callback, 1);
      }
      case 5: {
        app.memory.MemorySpaceRowUi memorySpace = (app.memory.MemorySpaceRowUi) captured;
        r2.a0_2 semanticsScope = (r2.a0_2) obj;
        ee.l_2.i("$this$semantics", semanticsScope);
        // The description joins a fixed label, the display name, a separator and the items label.
        // Only when enabled is a fixed suffix added; otherwise an empty string is added.
        r2.y_2.d(semanticsScope,
            a7.e_2.l("\u8bb0\u5fc6\u7a7a\u95f4 ", memorySpace.displayName, "\uff0c", memorySpace.itemsLabel,
                flag ? "\uff0c\u5df2\u9009\u62e9" : ""));
        return unit;
      }
      case 6: {
        androidx.compose.runtime.y2_2 angleState = (androidx.compose.runtime.y2_2) captured;
        t1.d_2 drawScope = (t1.d_2) obj;
        ee.l_2.i("$this$Canvas", drawScope);
        t1.h_2 stroke = new t1.h_2(drawScope.e0((float) 2.4), 0.0F, 1, 0, 26);
        float inset = drawScope.e0((float) 1.5);
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float doubleInset = 2.0F * inset;
        // The arc box is inset on every side: its top-left is at (inset, inset), and each
        // dimension is reduced by twice the inset. For example, packed values 48 and 48 with an
        // inset of 3 give a 42 by 42 box at (3, 3).
        float arcHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - doubleInset;
        long arcSize = (long) Float.floatToRawIntBits(width - doubleInset) << 32
            | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
        long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
        if (flag) {
          // When enabled, a faint full circle is drawn first. Then two arcs start 180 degrees
          // apart from angleState's current value, which is 0 when angleState is null. When not
          // enabled, two arcs at fixed angles are drawn instead.
          float startAngle = angleState != null ? ((Number) angleState.getValue()).floatValue() : 0.0F;
          drawScope.V(r1.t_2.b(0.16F, r1.z_2.d(4279923688L)), 0.0F, 360.0F, topLeft, arcSize, stroke);
          drawScope.V(r1.t_2.b(0.88F, r1.z_2.d(4279923688L)), startAngle, 132.0F, topLeft, arcSize, stroke);
          drawScope.V(r1.t_2.b(0.74F, r1.z_2.d(4281641043L)), startAngle + 180.0F, 86.0F, topLeft, arcSize, stroke);
        } else {
          drawScope.V(r1.t_2.b(0.18F, r1.z_2.d(4279923688L)), 215.0F, 94.0F, topLeft, arcSize, stroke);
          drawScope.V(r1.t_2.b(0.16F, r1.z_2.d(4281641043L)), 34.0F, 70.0F, topLeft, arcSize, stroke);
        }
        return unit;
      }
      default: {
        s0.u8_2 sliderState = (s0.u8_2) captured;
        r2.a0_2 semanticsScope = (r2.a0_2) obj;
        // When not enabled, r2.w_2.j is set on the scope with unit before the value text and
        // action are added.
        if (!flag) {
          ke.v_2[] properties = r2.y_2.a;
          semanticsScope.b(r2.w_2.j, unit);
        }
        // Value rounded to two decimals for accessibility.
        r2.y_2.k(semanticsScope, String.valueOf(ge.a_2.E0(sliderState.d() * 100) / 100.0F));
        s0.m8_2 action = new s0.m8_2(sliderState, 1);
        // The action registered under r2.n_2.i wraps s0.m8_2, built from the same slider state
        // with argument 1.
        semanticsScope.b(r2.n_2.i, new r2.a_2(null, action));
        return unit;
      }
    }
  }
}
