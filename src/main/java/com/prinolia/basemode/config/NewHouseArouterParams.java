/*
 * Holds route path constants whose values all begin with "/newhouse/". As static final String
 * literals, they are compiled into every class that reads them.
 */
package com.prinolia.basemode.config;

public class NewHouseArouterParams {
    public final static String fragment_reprot_list = "/newhouse/fragment_reprot_list";
    public final static String activity_my_center = "/newhouse/activity_my_center";
    public final static String activity_reprot_list = "/newhouse/activity_reprot_list";
    public final static String activity_reprot_search = "/newhouse/activity_reprot_search";
    public final static String activity_reprot_center = "/newhouse/activity_reprot_center";
    /**
     * This value is all lower case ("/newhouse/addandchangestaff"), while staffDetail keeps mixed
     * case. fragment_reprot_center maps to "/newhouse/reprotcenter", which does not match its
     * name.
     */
    public final static String addAndChangeStaff = "/newhouse/addandchangestaff";
    public final static String staffDetail = "/newhouse/staffDetail";
    public final static String fragment_reprot_center = "/newhouse/reprotcenter";
    public final static String activity_nhhouses_news = "/newhouse/activity_nhhouses_news";
}
