/*
 * Describes a chip by manufacturer, model and a SocFamily value, and exposes the manufacturer a
 * second time as vendor. Equality, hashing and toString use manufacturer, model and family only,
 * which stays consistent because vendor always holds the same string as manufacturer.
 */
package app.metrics;

import ad.n0_2;

import ah.q_2;

import java.util.ArrayList;

import od.p_2;

public final class SocInfo {

    public final String manufacturer;
    public final String model;
    public final SocFamily family;
    /** The manufacturer under the name QnnImageSupport reads ("vendor model"). */
    public final String vendor;

    public SocInfo(String manufacturer, String model, SocFamily family) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.family = family;
        // Copies the manufacturer reference; vendor has no constructor parameter of its own.
        this.vendor = manufacturer;
        // Passes manufacturer and model, in that order, through q_2.J0 and keeps each part for
        // which it returns false.
        Iterable iterable = n0_2.P(new String[]{manufacturer, model});
        ArrayList<String> list = new ArrayList<>();
        for (Object element : iterable) {
            String part = (String) element;
            if (!q_2.J0(part)) {
                list.add(part);
            }
        }
        // Joins the non-blank parts and checks the result; the outcome is not kept.
        q_2.J0(p_2.T0(list, " ", null, null, null, 62));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocInfo)) {
            return false;
        }
        SocInfo socInfo = (SocInfo) obj;
        return ee.l_2.e(this.manufacturer, socInfo.manufacturer) && ee.l_2.e(this.model, socInfo.model) && this.family == socInfo.family;
    }

    @Override
    public final int hashCode() {
        // Dereferences manufacturer, model and family, so all three must be non-null to hash.
        return this.family.hashCode() + (this.manufacturer.hashCode() * 31 + this.model.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SocInfo(manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(")");
        return sb.toString();
    }
}
