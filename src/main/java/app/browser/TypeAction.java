/*
 * Command value holding a target element ref, the text to type, a replace flag and an optional tab
 * id. equals compares all four fields, and hashCode combines the same four with the multiplier 31.
 */
package app.browser;

import app.metadata.MetadataUtils;
import app.util.HashUtils;

/**
 * 在指定元素中输入文本的命令。
 */
public final class TypeAction implements DshBrowserTabAction {
  public final boolean replace;


  public final String ref, text, tabId;


  /**
   * The constructor takes replace last, although its field is declared first.
   */
  public TypeAction(String ref, String text, String tabId, boolean replace) {
    this.ref = ref;
    this.text = text;
    this.replace = replace;
    this.tabId = tabId;
  }

  @Override
  public final boolean equals(Object object1) {
    if (this == object1) {
      return true;
    }
    if (!(object1 instanceof TypeAction)) {
      return false;
    }
    TypeAction typeAction = (TypeAction) object1;
    if (!ee.l_2.e(ref, typeAction.ref)) {
      return false;
    }
    if (!ee.l_2.e(text, typeAction.text)) {
      return false;
    }
    if (replace != typeAction.replace) {
      return false;
    }
    if (!ee.l_2.e(tabId, typeAction.tabId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // ref must be non-null because its hashCode is called directly, while a null tabId contributes
    // 0.
    int a = HashUtils.combineBoolean(HashUtils.combineString(ref.hashCode() * 31, 31, text), 31, replace);
    String str = tabId;
    return a + (str == null ? 0 : str.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder b = HashUtils.beginBuilder("TypeAction(ref=", ref, ", text=", text, ", replace=");
    return MetadataUtils.appendBoolAndStrings(", tabId=", tabId, ")", b, replace);
  }
}
