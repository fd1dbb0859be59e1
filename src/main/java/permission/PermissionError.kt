package permission

/**
 * Why a device route refused for lack of permission (AgentTaskController.permissionErrorResponse
 * sends the name as the error code): the app setting is off, the system permission is missing, or
 * the user refused the confirmation.
 */
enum class PermissionError {
    NOT_GRANTED,
    PERMISSION_MISSING,
    CONFIRMATION_DENIED,
}
