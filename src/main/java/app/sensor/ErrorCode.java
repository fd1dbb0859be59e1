package app.sensor;

/** Why a sensor read was refused; the name is what the agent is told. */
public enum ErrorCode {
    PERMISSION_MISSING,
    NOT_GRANTED,
    SENSOR_UNAVAILABLE,
    LOCATION_UNAVAILABLE,
    TORCH_UNAVAILABLE,
    INVALID_REQUEST
}
