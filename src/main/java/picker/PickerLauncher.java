package picker;

/** The launcher the main scaffold hands the video workspace page (DalveBexTabContent); no member is called. */
public class PickerLauncher {
}
