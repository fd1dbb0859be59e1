package power;

/**
 * The power mode a user picks for local inference. Declaration order is fixed: LocalAiRuntimeController.applyPowerMode
 * maps ordinals 0 to 3 to the Quick, Standard, Deep and PowerSave tunings.
 */
public enum PowerMode {
    QUICK,
    STANDARD,
    DEEP,
    POWER_SAVE
}
