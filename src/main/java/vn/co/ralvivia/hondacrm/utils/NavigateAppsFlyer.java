/*
 * Holds app-wide mutable static values: programId starts at -1, deepLinkValue at key_null, both
 * flags false.
 */
package vn.co.ralvivia.hondacrm.utils;

public class NavigateAppsFlyer {
    public static int programId = -1; // neu >0: AppsFlyer gui
    public static String deepLinkValue = "key_null";
    public static boolean isShowList, isGoRegister;
}
