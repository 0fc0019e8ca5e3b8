/*
 * Holds the string constants that native code uses to talk with the Flutter side: the channel
 * name, the method names invoked across the channel, and the argument keys for report,
 * client-detail and share payloads. A call or argument matches only when both sides use the
 * identical string value, so the values matter rather than the field names.
 */
package com.braretix.fangyou.agent.business.newhouse.flutter.client;

public class FlutterParam {
    /**
     * The channel name used to build a FlutterChannel. The Dart side must open a channel with
     * exactly this name.
     */
    public static final String channelName = "flutter_native";
    public static final String rout_new_house = "\"";
    public static final String goBackNativePage = "goBackNativePage";

    public static final String reportCustomMethod = "reportCustomMethod";
    public static final String goNativeLogin = "goNativeLogin ";

    public static final String showClientDetail = "showClientDetail";
    public static final String showClientDetailID = "showClientDetailID";

    public static final String reportManagerList = "reportManagerList";

    public static final String reportAddLookMethod = "reportAddLookMethod";
    public static final String reportAddLookId = "reportAddLookId";
    public static final String reportAddLookType = "reportAddLookType";

    public static final String reportDetailForSubmitter = "reportDetailForSubmitter";
    /**
     * The key sent is "reportID", not the field's name.
     */
    public static final String reportDetailForSubmitterID = "reportID";

    public static final String reportCustomName = "reportCustomName";
    public static final String reportCustomID = "reportCustomID";
    public static final String reportCustomPhone = "reportCustomPhone";
    public static final String reportCustomContent = "reportCustomContent";


    /**
     * The argument keys for a share request: picture, subtitle, title, URL and the H5 flag.
     */
    public static final String share_pic = "share_pic";
    public static final String share_subtitle = "share_subtitle";
    public static final String share_title = "share_title";
    public static final String share_url = "share_url";
    public static final String share_shareH5 = "share_shareH5";

}
