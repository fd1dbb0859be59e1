package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The root UI store under the name app.chat4.ConversationStateProvider and ResourceReleaseTask
 * declare it: MainStore implements it (MainViewModel hands them its StateStore). current() is the
 * present state (UiStateStore's), derive a slice store over a reader and a writer.
 */
public interface ConversationStateHolder {
    <T> T current();

    /** The present root state (UiStateStore's a(), as DiagnosticsExporter reads it). */
    MainUiState a();

    EventBus derive(Function1 reader, Function2 writer);
}
