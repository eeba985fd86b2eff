/*
 * Data holder for a version: numeric parts compared by VersionComparator, plus a name and a
 * description.
 */
package app.announcement;

import java.util.List;

public class VersionInfo {

    public String description;
    public List<Integer> parts;
    public String name;

}
