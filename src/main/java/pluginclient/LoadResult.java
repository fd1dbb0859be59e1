package pluginclient;

/** The result of loading a tool plugin: FailedWithDiagnostics or Ready. */
public sealed interface LoadResult permits FailedWithDiagnostics, Ready {
}
