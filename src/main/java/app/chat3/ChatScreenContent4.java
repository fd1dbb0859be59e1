/*
 * Captures a long list of screen inputs at construction and, when invoked as a BinaryFunction with
 * a Composer and an Integer, passes every captured value, in field order, to ErrorMessages.Content
 * together with that Composer and a freshly computed changed value. No field is reassigned after
 * the constructor, so each invocation renders from the same snapshot, and different inputs need a
 * new instance. The Integer argument is only dereferenced, never forwarded.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import java.util.List;

/**
 * All fields are public and final, so any code holding an instance can read the captured inputs
 * but cannot replace them.
 */
public final class ChatScreenContent4 implements BinaryFunction {
   public final String title;
   public final int index;
   public final int mode;
   public final boolean enabled;
   public final String subtitle;
   public final String hint;
   public final String label;
   /**
    * config, startTime and endTime are passed on untouched; the two times are boxed Long values,
    * so they can hold null and are never unboxed here.
    */
   public final ImageLibraryDateRange config;
   public final Long startTime;
   public final Long endTime;
   public final String text;
   public final String description;
   public final String tag;
   public final String iconUrl;
   public final boolean flag;
   /**
    * The item lists are stored by reference as raw List types, so changes made later through the
    * caller's own reference show up in the next invocation.
    */
   public final List primaryItems;
   public final List secondaryItems;
   public final List tertiaryItems;
   public final List quaternaryItems;
   public final List quinaryItems;
   public final List senaryItems;
   public final List septenaryItems;
   public final boolean expanded;
   public final int level;
   public final boolean visible;
   public final boolean loading;
   /**
    * Click handlers are only stored and forwarded; this class never calls any of them itself.
    */
   public final UnaryFunction onClickPrimary;
   public final UnaryFunction onClickSecondary;
   public final UnaryFunction onClickTertiary;
   public final UnaryFunction onClickQuaternary;
   public final UnaryFunction onClickQuinary;
   /**
    * content has the same BinaryFunction type as this class and is handed through unchanged.
    */
   public final BinaryFunction content;
   public final UnaryFunction onClickSenary;
   public final UnaryFunction onClickSeptenary;
   public final UnaryFunction onClickOctonary;
   public final UnaryFunction onClickNonary;
   public final UnaryFunction onClickDenary;
   /**
    * Icon suppliers are forwarded as they are and are not evaluated here.
    */
   public final ValueSupplier leadingIcon;
   public final UnaryFunction onDismiss;
   public final ValueSupplier trailingIcon;
   public final ValueSupplier prefixIcon;
   public final ValueSupplier suffixIcon;
   public final ValueSupplier actionIcon;

   /**
    * Copies each argument into the field of the same name, with no null or range checks.
    */
   public ChatScreenContent4(String title, int index, int mode, boolean enabled, String subtitle, String hint, String label, ImageLibraryDateRange config, Long startTime, Long endTime, String text, String description, String tag, String iconUrl, boolean flag, List primaryItems, List secondaryItems, List tertiaryItems, List quaternaryItems, List quinaryItems, List senaryItems, List septenaryItems, boolean expanded, int level, boolean visible, boolean loading, UnaryFunction onClickPrimary, UnaryFunction onClickSecondary, UnaryFunction onClickTertiary, UnaryFunction onClickQuaternary, UnaryFunction onClickQuinary, BinaryFunction content, UnaryFunction onClickSenary, UnaryFunction onClickSeptenary, UnaryFunction onClickOctonary, UnaryFunction onClickNonary, UnaryFunction onClickDenary, ValueSupplier leadingIcon, UnaryFunction onDismiss, ValueSupplier trailingIcon, ValueSupplier prefixIcon, ValueSupplier suffixIcon, ValueSupplier actionIcon, int flags) {
      this.title = title;
      this.index = index;
      this.mode = mode;
      this.enabled = enabled;
      this.subtitle = subtitle;
      this.hint = hint;
      this.label = label;
      this.config = config;
      this.startTime = startTime;
      this.endTime = endTime;
      this.text = text;
      this.description = description;
      this.tag = tag;
      this.iconUrl = iconUrl;
      this.flag = flag;
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
      this.tertiaryItems = tertiaryItems;
      this.quaternaryItems = quaternaryItems;
      this.quinaryItems = quinaryItems;
      this.senaryItems = senaryItems;
      this.septenaryItems = septenaryItems;
      this.expanded = expanded;
      this.level = level;
      this.visible = visible;
      this.loading = loading;
      this.onClickPrimary = onClickPrimary;
      this.onClickSecondary = onClickSecondary;
      this.onClickTertiary = onClickTertiary;
      this.onClickQuaternary = onClickQuaternary;
      this.onClickQuinary = onClickQuinary;
      this.content = content;
      this.onClickSenary = onClickSenary;
      this.onClickSeptenary = onClickSeptenary;
      this.onClickOctonary = onClickOctonary;
      this.onClickNonary = onClickNonary;
      this.onClickDenary = onClickDenary;
      this.leadingIcon = leadingIcon;
      this.onDismiss = onDismiss;
      this.trailingIcon = trailingIcon;
      this.prefixIcon = prefixIcon;
      this.suffixIcon = suffixIcon;
      this.actionIcon = actionIcon;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer; any other type fails with ClassCastException before anything is
      // rendered.
      Composer $composer = (Composer)p1;
      ((Integer)p2).getClass();
      // p2 is only cast and dereferenced, so a null or non-Integer p2 throws; the changed value
      // passed on comes from androidx.compose.runtime.s_2.R(1) instead.
      int $changed = androidx.compose.runtime.s_2.R(1);
      // The argument order mirrors the field order, followed by the Composer and the changed
      // value, so any change to the fields must be kept in step with ErrorMessages.Content's
      // parameter list.
      ErrorMessages.Content(this.title, this.index, this.mode, this.enabled, this.subtitle, this.hint, this.label, this.config, this.startTime, this.endTime, this.text, this.description, this.tag, this.iconUrl, this.flag, this.primaryItems, this.secondaryItems, this.tertiaryItems, this.quaternaryItems, this.quinaryItems, this.senaryItems, this.septenaryItems, this.expanded, this.level, this.visible, this.loading, this.onClickPrimary, this.onClickSecondary, this.onClickTertiary, this.onClickQuaternary, this.onClickQuinary, this.content, this.onClickSenary, this.onClickSeptenary, this.onClickOctonary, this.onClickNonary, this.onClickDenary, this.leadingIcon, this.onDismiss, this.trailingIcon, this.prefixIcon, this.suffixIcon, this.actionIcon, $composer, $changed);
      // Returns nd.a0_2.a, the same value that SelectableItemContent and UriCallbackHandler return
      // from their invoke methods.
      return nd.a0_2.a;
   }
}
