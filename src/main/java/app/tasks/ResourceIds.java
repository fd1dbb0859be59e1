/*
 * Holds four integer resource identifiers as mutable static fields, one for each resource name.
 */
package app.tasks;

public abstract class ResourceIds {
    public static int enable_system_alarm_service_default = 2130837504;
    public static int enable_system_foreground_service_default = 2130837505;
    public static int enable_system_job_service_default = 2130837506;
    public static int workmanager_test_configuration = 2130837507;
}
