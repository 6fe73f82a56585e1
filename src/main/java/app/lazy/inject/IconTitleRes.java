/*
 * Immutable pair of two int values with value-based equality, hashing and text form, so two
 * instances holding the same numbers count as equal in sets and maps.
 */
package app.lazy.inject;

public final class IconTitleRes {
    public final int iconRes;
    public final int titleRes;

    public IconTitleRes(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IconTitleRes) {
                IconTitleRes iconTitleRes = (IconTitleRes) obj;
                if (this.iconRes == iconTitleRes.iconRes && this.titleRes == iconTitleRes.titleRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines as iconRes * 31 + titleRes, so iconRes 2 and titleRes 5 give 67; large values
        // wrap around on int overflow.
        return Integer.hashCode(this.titleRes) + (Integer.hashCode(this.iconRes) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IconTitleRes(iconRes=");
        sb.append(this.iconRes);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(")");
        return sb.toString();
    }
}
