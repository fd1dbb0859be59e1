/*
 * Command value naming the tab to switch to. Two commands are equal exactly when their tabId
 * values match.
 */
package app.browser;

import app.runtime3.StringFormatter;

/**
 * 切换到指定标签页的命令。
 */
public final class TabsSwitch implements DshBrowserTabAction {
 public final String tabId;


 public TabsSwitch(String tabId) {
  this.tabId = tabId;
 }


 @Override
 public final boolean equals(Object other1) {
  if (this == other1) {
   return true;
  }
  if (!(other1 instanceof TabsSwitch)) {
   return false;
  }
  TabsSwitch other = (TabsSwitch) other1;
  if (!ee.l_2.e(this.tabId, other.tabId)) {
   return false;
  }
  return true;
 }


 @Override
 public final int hashCode() {
  // tabId must be non-null, since hashCode calls tabId.hashCode() directly and would otherwise
  // throw NullPointerException.
  return this.tabId.hashCode();
 }


 @Override
 public final String toString() {
  return StringFormatter.concat("TabsSwitch(tabId=", this.tabId, ")");
 }
}
