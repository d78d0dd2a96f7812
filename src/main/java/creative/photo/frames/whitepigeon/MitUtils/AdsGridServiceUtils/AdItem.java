/*
 * Holds one promoted app's name, icon string and package name, plus a process-wide static list
 * that the ad dialogs overwrite with the list they are filling.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {


    /**
     * setItems stores the caller's list object itself, not a copy, so items added to that list
     * later show up here too.
     */
    public static ArrayList<AdItem > items=new ArrayList<AdItem>();


    /**
     * All three start as empty strings, so a getter returns null only if its setter was given
     * null.
     */
    String appName = "", appIcon = "", packageName = "";

    public static ArrayList<AdItem> getItems() {
        return items;
    }

    public static void setItems(ArrayList<AdItem> newItems) {
        items = newItems;
    }


    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppIcon() {
        return this.appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
