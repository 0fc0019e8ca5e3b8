/*
 * Holds the database name and version DbClient passes to its configuration.
 */
package com.prinolia.basemode.utils.database;

public class Constant {

    public static final String DB_NAME = "fyagentDb";
    public static final int DB_VERSION = 1;

    public static String NEW_LP_FITER_DICT = "new_lp_fiter_dict";
}
