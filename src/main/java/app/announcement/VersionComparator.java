/*
 * Orders VersionInfo objects by comparing their integer parts index by index, counting a part as 0
 * where owner.hasIndexAt reports none.
 */
package app.announcement;

import java.util.Comparator;
import java.util.List;

public class VersionComparator implements Comparator<VersionInfo> {

    public final ForceLogoutHelper owner;

    public VersionComparator(ForceLogoutHelper forceLogoutHelper) {
        this.owner = forceLogoutHelper;
    }

    @Override
    public int compare(VersionInfo vi1, VersionInfo vi2) {

        int res = 0;

        List<Integer> parts1 = vi1.parts;
        List<Integer> parts2 = vi2.parts;

        int count = parts1.size() > parts2.size() ? parts1.size() : parts2.size();
        int p1;
        int p2;
        for (int i = 0; i < count; i++) {
            p1 = this.owner.hasIndexAt(parts1, i) ? parts1.get(i) : 0;
            p2 = this.owner.hasIndexAt(parts2, i) ? parts2.get(i) : 0;

            if (p1 != p2) {
                // The result is p2 - p1 at the first differing part, so higher versions sort
                // first. For example, [1,2] against [1,10] gives 10 - 2 = 8, which places [1,10]
                // ahead.
                res = p2 - p1;
                break;
            }
        }

        return res;
    }
}
