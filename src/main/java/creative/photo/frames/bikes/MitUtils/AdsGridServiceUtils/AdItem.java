/*
 * A plain ad record with a name, a package name and an icon string. Each field starts as an empty
 * string rather than null, and one static list is shared by every caller.
 */
package creative.photo.frames.bikes.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {
    /**
     * Static and mutable: getAds returns this same list object, and setAds replaces the reference
     * for every reader at once.
     */
    public static ArrayList<AdItem> ads = new ArrayList<>();
    String name = "";
    String packageName = "";
    String icon = "";

    public static ArrayList<AdItem> getAds() {
        return ads;
    }

    public static void setAds(ArrayList<AdItem> ads) {
        AdItem.ads = ads;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
