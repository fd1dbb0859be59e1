package app.agent4

/*
 * The Kotlin names under which AgentTaskController's tool-package panel reads and copies the Java
 * panel states (worked out from AgentTaskController.refresh, refreshToolPackages,
 * loadToolPackagePreview, refreshExecutablePackages and runExecutableAction): isStarted is the
 * panel's visible flag, isLoading/isLoadingPackages its loading flag, isLoadingPreview previewing,
 * packages its items, previewError its error and executables the executable-packages state; there
 * packages are the items, isAvailable the supported flag, message the notice and pendingAction the
 * busy package id.
 */

val AgentToolPackagesUiState.isStarted: Boolean get() = visible
val AgentToolPackagesUiState.isLoading: Boolean get() = loading
val AgentToolPackagesUiState.isLoadingPackages: Boolean get() = loading
val AgentToolPackagesUiState.isLoadingPreview: Boolean get() = previewing
val AgentToolPackagesUiState.packages: List<*> get() = items
val AgentToolPackagesUiState.previewError: AgentToolPackageErrorUi? get() = error
val AgentToolPackagesUiState.executables: AgentExecutablePackagesUiState get() = executable

fun AgentToolPackagesUiState.copy(
    isStarted: Boolean = visible,
    isLoading: Boolean = loading,
    isLoadingPackages: Boolean = isLoading,
    isLoadingPreview: Boolean = previewing,
    packages: List<*> = items,
    preview: AgentToolPackagePreview? = this.preview,
    error: AgentToolPackageErrorUi? = this.error,
    previewError: AgentToolPackageErrorUi? = error,
    notice: String? = this.notice,
    executables: AgentExecutablePackagesUiState = executable,
): AgentToolPackagesUiState = AgentToolPackagesUiState(
    isStarted, isLoadingPackages, isLoadingPreview, packages, preview, previewError, notice, executables,
)

val AgentExecutablePackagesUiState.packages: List<*> get() = items
val AgentExecutablePackagesUiState.isAvailable: Boolean get() = supported
val AgentExecutablePackagesUiState.message: String? get() = notice
val AgentExecutablePackagesUiState.pendingAction: String? get() = busyPackageId

fun AgentExecutablePackagesUiState.copy(
    packages: List<*> = items,
    isAvailable: Boolean = supported,
    error: AgentToolPackageErrorUi? = this.error,
    message: String? = notice,
    pendingAction: String? = busyPackageId,
): AgentExecutablePackagesUiState = AgentExecutablePackagesUiState(
    packages, loading, installing, pendingAction, isAvailable, error, message, confirmation,
)

/* The same copies under the Java field names (AgentTaskController.executeToolAction writes them so). */

fun AgentToolPackagesUiState.copy(
    visible: Boolean = this.visible,
    loading: Boolean = this.loading,
    previewing: Boolean = this.previewing,
    items: List<*> = this.items,
    preview: AgentToolPackagePreview? = this.preview,
    error: AgentToolPackageErrorUi? = this.error,
    notice: String? = this.notice,
    executable: AgentExecutablePackagesUiState = this.executable,
): AgentToolPackagesUiState = AgentToolPackagesUiState(visible, loading, previewing, items, preview, error, notice, executable)

fun AgentExecutablePackagesUiState.copy(
    items: List<*> = this.items,
    loading: Boolean = this.loading,
    installing: Boolean = this.installing,
    busyPackageId: String? = this.busyPackageId,
    supported: Boolean = this.supported,
    error: AgentToolPackageErrorUi? = this.error,
    notice: String? = this.notice,
    confirmation: AgentExecutablePackageConfirmation? = this.confirmation,
): AgentExecutablePackagesUiState =
    AgentExecutablePackagesUiState(items, loading, installing, busyPackageId, supported, error, notice, confirmation)
