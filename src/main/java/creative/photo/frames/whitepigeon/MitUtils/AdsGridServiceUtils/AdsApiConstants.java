/*
 * Holds the shared strings for the ad service. They are the fetch path appended to the service
 * base URL, the form field names and ad type values that the request classes post, and the content
 * type that every request declares.
 */
package creative.photo.frames.whitepigeon.MitUtils.AdsGridServiceUtils;

public class AdsApiConstants {
    public static final String GET_AD_PATH = "getad.php";

    public static final String KEY_PACKAGE_NAME = "packagename";
    public static final String KEY_AD_TYPE = "adtype";
    public static final String AD_TYPE_1 = "1";
    public static final String AD_TYPE_2 = "2";
    public static final String AD_TYPE_5 = "5";
    public static final String AD_TYPE_3 = "3";
    public static final String KEY_FROM_PACKAGE_NAME = "frompackagename";
    public static final String KEY_CLICKED_PACKAGE_NAME = "clickedpackagename";
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=UTF-8";
}
