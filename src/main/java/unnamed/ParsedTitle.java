/*
 * Immutable value holding a parsed title, its sort title, region and tag lists and two flags. It
 * provides field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Parsed form of a title.
 */
public final class ParsedTitle {
    public final String title;
    public final String sortTitle;
    public final ArrayList regions;
    public final List tags;
    public final boolean isRevisionOrVariant;
    public final boolean isUnofficial;

    public ParsedTitle(String title, String sortTitle, ArrayList regions, List tags, boolean isRevisionOrVariant, boolean isUnofficial) {
        this.title = title;
        this.sortTitle = sortTitle;
        this.regions = regions;
        this.tags = tags;
        this.isRevisionOrVariant = isRevisionOrVariant;
        this.isUnofficial = isUnofficial;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParsedTitle) {
                ParsedTitle other = (ParsedTitle) o;
                // Every field takes part in equality; the region and tag lists are compared with
                // their own equals.
                if (title.equals(other.title) && sortTitle.equals(other.sortTitle) && regions.equals(other.regions) && tags.equals(other.tags)
                        && isRevisionOrVariant == other.isRevisionOrVariant && isUnofficial == other.isUnofficial) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds title, sortTitle, regions, tags and isRevisionOrVariant into a running
        // value with factor 31 through the helpers. isUnofficial's hash is added last without a
        // multiply.
        int hash = HashUtils.hashString(title.hashCode() * 31, 31, sortTitle);
        int withRegions = (regions.hashCode() + hash) * 31;
        int withFlag = CommonUtils.hashBoolean(HashUtils.hashObject(tags, withRegions, 31), 31, isRevisionOrVariant);
        return Boolean.hashCode(isUnofficial) + withFlag;
    }

    @Override
    public final String toString() {
        return CommonUtils.startBuilder("Parsed(title=", title, ", sortTitle=", sortTitle, ", regions=").append(regions).append(", tags=").append(tags)
                .append(", isRevisionOrVariant=").append(isRevisionOrVariant).append(", isUnofficial=").append(isUnofficial).append(")").toString();
    }
}
