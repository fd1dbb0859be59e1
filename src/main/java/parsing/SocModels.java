package parsing;

/**
 * The Snapdragon SoC model readers QnnImageSupport uses when it picks a bundle's QNN runtime for
 * the device: parseSocNumber is the chipset code's Hexagon (HTP) architecture version
 * (app.model.files.AppUtils2.hexagonVersionFor: "SM8650" gives 75), null for an unknown chipset.
 */
public final class SocModels {
    private SocModels() {
    }

    public static Integer parseSocNumber(String chipsetCode) {
        return app.model.files.AppUtils2.hexagonVersionFor(chipsetCode);
    }
}
