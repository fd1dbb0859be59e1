/*
 * Empty interface; every implementer is also an InstallCheckResult by inheritance.
 */
package com.ralbetro.mca;

public interface ChatUiAction extends InstallCheckResult {
}
