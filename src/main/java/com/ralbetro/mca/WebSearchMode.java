package com.ralbetro.mca;

/**
 * What SettingsOperationState.webSearch records: the web search settings operation in flight, held
 * as the settings snapshot it applies (LambdaDispatcher kind 2 stores a SettingsSnapshot there;
 * ModelNotifier kind 24 clears the slot only when the finishing operation is that same instance, so
 * a newer operation stays recorded). SettingsSnapshot extends it.
 */
public interface WebSearchMode {
}
