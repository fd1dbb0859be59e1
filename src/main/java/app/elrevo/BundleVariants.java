package app.elrevo;

import java.util.List;
import java.util.Map;

/**
 * A third-party ToolPkg translated into an MCA executable-v2 package: the source toolpkg id, the
 * new package id, the manifest text that passed admission, the prefixed scripts by path, the
 * tool names, the host APIs used and the compatibility report. Worked out from
 * PackageTranslator.translate and Translated, which wraps it and delegates equals/hashCode.
 */
public final class BundleVariants {
    public final String sourceToolPkgId;
    public final String packageId;
    public final String manifestText;
    public final Map<String, String> scripts;
    public final List toolNames;
    public final List<String> hostApis;
    public final DialogHost report;

    public BundleVariants(String sourceToolPkgId, String packageId, String manifestText,
                          Map<String, String> scripts, List toolNames, List<String> hostApis, DialogHost report) {
        ee.l_2.i("sourceToolPkgId", sourceToolPkgId);
        ee.l_2.i("packageId", packageId);
        ee.l_2.i("manifestText", manifestText);
        ee.l_2.i("scripts", scripts);
        ee.l_2.i("toolNames", toolNames);
        ee.l_2.i("hostApis", hostApis);
        ee.l_2.i("report", report);
        this.sourceToolPkgId = sourceToolPkgId;
        this.packageId = packageId;
        this.manifestText = manifestText;
        this.scripts = scripts;
        this.toolNames = toolNames;
        this.hostApis = hostApis;
        this.report = report;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundleVariants)) {
            return false;
        }
        BundleVariants other = (BundleVariants) obj;
        return ee.l_2.e(this.sourceToolPkgId, other.sourceToolPkgId) && ee.l_2.e(this.packageId, other.packageId)
                && ee.l_2.e(this.manifestText, other.manifestText) && ee.l_2.e(this.scripts, other.scripts)
                && ee.l_2.e(this.toolNames, other.toolNames) && ee.l_2.e(this.hostApis, other.hostApis)
                && ee.l_2.e(this.report, other.report);
    }

    @Override
    public final int hashCode() {
        int hash = this.sourceToolPkgId.hashCode();
        hash = hash * 31 + this.packageId.hashCode();
        hash = hash * 31 + this.manifestText.hashCode();
        hash = hash * 31 + this.scripts.hashCode();
        hash = hash * 31 + this.toolNames.hashCode();
        hash = hash * 31 + this.hostApis.hashCode();
        return hash * 31 + this.report.hashCode();
    }

    @Override
    public final String toString() {
        // The scripts are summarised by their paths; the text may be large.
        return "ThirdPartyTranslation(sourceToolPkgId=" + this.sourceToolPkgId + ", packageId=" + this.packageId
                + ", scripts=" + this.scripts.keySet() + ", toolNames=" + this.toolNames
                + ", hostApis=" + this.hostApis + ", report=" + this.report + ")";
    }
}
