package app.ui2;

/**
 * How the recommended models' list draws its cards: detailed or compact. The page starts in DETAIL
 * (ConstantSupplier), a reset returns to it (ModelSectionAction), the saver keeps it by name
 * (ComposeSwitchLambda) and the mode tabs label the two 详细 and 紧凑 by ordinal (ContentLambda2).
 */
public enum DeviceScope implements HubFilter {
    DETAIL,
    COMPACT
}
