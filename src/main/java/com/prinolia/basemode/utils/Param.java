/*
 * Holds values shared across the app: string keys and codes, int request and state codes, bit
 * values, colour lists and base addresses. Most fields are public static and not final, so any
 * code can reassign them at run time and every later reader sees the new value. A few fields, such
 * as isMaintainer, baseUrlWeb, isMergeKe and isUseSharing, have no fixed meaning and instead hold
 * run-time state. Several string values repeat across unrelated fields, so a value alone doesn't
 * show which field it came from.
 */
package com.prinolia.basemode.utils;

public class Param {
    /**
     * A static final String set to a literal is inlined into callers at compile time, so changing
     * one of these needs the callers rebuilt; non-final fields are read at run time instead.
     */
    public static final String STEPTIME="STEPTIME";
    public static final String STEPSTARTCOUNT="STEPSTARTCOUNT";
    /**
     * Not final: this field and most below can be reassigned by any code, and the change is then
     * visible process-wide.
     */
    public static String ZULIN_NET = "ZuLinNet";
    public static String MAIMAI_NET = "MaiMaiNet";
    public static String PERMISSION_DETAIL = "permissionsDetail";
    public static String PERMISSION_USER = "permissionsUser";
    public static final String ERR = "err";
    public static final String CLOCK_LIST = "clock_list";
    public static final String DELEGATIONID = "DELEGATIONID";
    public static String TRANPARAMS = "TRANPARAMS";
    public static String TO_CHOOSE_VISIT = "to_choose_visit";
    public static String TO_MAIN_BUSINESS_HOUSE = "to_main_business_house";
    public static String MainBusinessHouseActivity = "MainBusinessHouseActivity";
    public static String NEW_TYPE = "newType";
    /**
     * These codes are strings, so compare them with equals; as text, "10" sorts before "9" and
     * "8", unlike their numeric order.
     */
    public static String TE_SHU = "9";
    public static String YOU_XIAO = "8";
    public static String OPEN = "OPEN";
    public static String PAN = "PAN";
    /**
     * "1" and "2" also appear in FOLLOW_MAIMAI, FOLLOW_ZULIN and POINT, so matching on the value
     * can't tell these fields apart.
     */
    public static String SI_PAN = "1";
    public static String GONG_PAN = "2";
    public static String HE_XIAO = "hx";
    public static String XUI_GAI = "xg";
    /**
     * Java accepts Unicode identifiers, so fields with Chinese names like this one are referenced
     * by exactly this spelling; the value is a four-digit code held as a string.
     */
    public static String 删除房源委托 = "1014";
    public static String SOURCE_RENT = "source_rent";
    public static String YU_DING = "10";
    public static String IS_ACCURATESEARCHACT_INTO = "isAccurateSearchActInto";
    public static String CLASS = "class";
    public static String CLASS_FANG_YUAN = "fangYuan";
    public static String CLASS_KE_YUAN = "keYuan";
    public static String CLASS_SHOPS = "shops";
    public static String KEYWORD = "est";
    public static String CITY_ID_NULOGIN = "cityIdLogin";
    public static String CITY_NAME_NULOGIN = "cityNameLogin";
    public static String SHOW_SEARCH = "showSearch";
    public static String SHOW_SEARCH_EDIT = "showSearchEdit";
    public static String TYPE_TAB = "typeTab";
    public static String MAINTAINER = "maintainer2";
    /**
     * Holds state rather than a key and is false until some code sets it.
     */
    public static boolean isMaintainer;
    /**
     * Also mutable ints; -1 and 1111 are distinct, so both can be compared with == against an int
     * code.
     */
    public static int RESPONSE_CODE_FAILED = -1;
    public static int unauthorized = 1111;
    public static String KY_ADD = "KY_ADD";
    public static String KY_KEY = "KY_KEY";
    public static String FY_ADD = "FY_ADD";
    public static String FY_ESTATE = "FY_ESTATE";
    public static String TYPE_MAIMAI_ZULIN = "typeMaiMaiZuLin";
    public static String TYPE_MAIMAI_ZULIN_NET = "typeMaiMaiZuLinNet";
    public static String CITY_ID_NEW = "cityIdNew";
    public static String CITY_NAME_NEW = "cityNameNew";
    public static final String ACTION_NETWORK_HOUSE = "NetworkHouseList";
    public static final String ACTION_FOLLOW_NETWORK = "FollowNetworkHouse";
    public static String NET_HOUSE_LIST = "NetworkHouseListActivity";
    public static String SHOW_DIALOG_HINT = "showDialogHint";
    public static String SHOW_DIALOG_HINT_GP = "showDialogHintGP";
    public static String SHOW_ADD = "showAdd";
    public static String SHOW_ADD_GP = "showAdd_gp";
    /**
     * These are not separate bits: 5 equals 4 | 1, so test them with == rather than with a mask.
     */
    public static int DIALOG_SCORE_FST = 1;
    public static int DIALOG_SCORE = 2;
    public static int DIALOG_ACTIVITY = 4;
    public static int DIALOG_RECOMMEND_ACTIVITY = 5;
    /**
     * A mutable int that starts at 0, so it carries shared state rather than a fixed code.
     */
    public static int WORK_CURRENT_TAB = 0;
    public static String NEW_FOLLOW = "new_follow";
    public static String DB_KEY = "DB_key";
    public static String KEY_JSON = "keyJson";
    public static String LOADREFRUSH = "LOADREFRUSH";
    public static String LOADMORE = "LOADMORE";
    public static String BASE_URL_WEB = "baseUrlWeb";
    /**
     * Unlike BASE_URL_WEB, which always holds the same fixed text, this field holds a value and is
     * null until assigned.
     */
    public static String baseUrlWeb;
    /**
     * Six request codes from 2001 to 2006 with no repeats, so a single result handler can tell
     * them apart.
     */
    public static int ACT_ADD_SEARCH = 2001;
    public static int ACT_CHOOSE_VISIT = 2002;
    public static int ACT_SEARCH_WHITE_FANG_KE_LIST = 2003;
    public static int ACT_OUT = 2004;
    public static int ACT_DETAIL_FANG = 2005;
    public static int ACT_DETAIL_KE = 2006;
    public static String ACTVITY_TIME = "actTime";
    public static String ACTVITY_SHOW = "actShow";
    public static String UMENG_TOKEN_SAVE = "UMENG_TOKEN_SAVE";
    public static String UMENG_TOKEN = "UMENG_TOKEN";
    public static String CITY_VER = "";
    public static String COUNTRIES_VER = "";
    public static String CITY_TYPE = "cityType";
    public static String ID_SAVE = "idSave";
    /**
     * Both fields hold the same string "2" but remain separate, so changing one leaves the other
     * unchanged.
     */
    public static String DEVICE_TYPE = "2";
    public static String LOGIN_TYPE = "2";
    public static String VERSION = "VERSION";
    public static String STATUS = "status";
    public static String URL = "url";
    public static String APPCONFIG = "APPCONFIG";
    public static String PUBLICCONFIG = "PUBLICCONFIG";
    public static String ISHOME = "ISHOME";
    public static String ESTATE = "estate";
    public static String ESTATE_ANON = "estate-anon";
    public static String ESTATE_NAME = "estateName";
    public static String AVATAR = "Avatar";
    public static final String ZI_DING_YI_JIA_GE = "zi_ding_yi_jia_ge";
    public static final String IS_NEW_FOLLOW = "is_new_follow";
    public static String HOUSECONFIG = "HOUSECONFIG";
    public static String HOUSEDELEGATION = "HOUSEDELEGATION";
    public static String KEDELEGATION = "KEDELEGATION";

    public static String FOLLOW_MAIMAI = "1";
    public static String FOLLOW_ZULIN = "2";
    public static String KEPERMISSION = "KEPERMISSION";
    public static String SCHEME = "scheme";
    public static String NEW = "newHouse";
    public static String NEW_HOME = "newHome";
    public static String YIQING = "https://svc.realty.example/epidemicSite/query";

    public static String ZULIN = "ZuLin";
    public static String MAIMAI = "MaiMai";
    public static String TYPE_APP = "app";
    public static String ROLE_TYPE = "RoleType";
    public static String NICK_NAME = "NickName";
    public static String 查看业主 = "1120";
    public static String UNIQUE_ID = "UniqueID";
    public static final String TRACEID = "TRACEID";
    public static String PARCELABLE = "Parcelable";
    public static String STORE_NAME = "sharingStoreName";
    public static String FROM_ACT = "fromAct";
    /**
     * Addresses come in pairs, one with a _WEB suffix and one without; URL_IN and URL_IN_WEB share
     * a host and differ only in port.
     */
    public static String URL_IN_WEB = "http://10.122.136.5:51001";
    public static String URL_IN = "http://10.122.136.5:58080";
    public static String URL_TEST_WEB = "https://test-m.realty.example";
    public static String URL_TEST = "https://test-svc.realty.example";
    public static String URL_OUT_ADV = "https://pre-svc.realty.example";
    public static String URL_OUT_ADV_WEB = "https://pre-m.realty.example";


    public static String URL_MERGE = "https://release-svc.realty.example";
    public static String URL_MERGE_WEB = "https://release-m.realty.example";
    public static String URL_OUT = "https://svc.realty.example";
    public static String URL_OUT_WEB = "https://m.realty.example";
    /**
     * Both start null, and anything that reads them before assignment gets null.
     */
    public static String URL_RWXQ;
    public static String URL_JSJ;
    /**
     * This is a path, not a full address: it starts with a slash and needs a base address in front
     * of it.
     */
    public static String URL_SCORE = "/shop/rule.html";
    /**
     * Another test and real pair, kept apart from the URL_* pairs above.
     */
    public static String TEST_FYXYURL = "http://10.80.5.4:8087";
    public static String REAL_FYXYURL = "https://edu.realty.example";
    public static String BASE_URL = "baseUrl";
    public static String CHANGE_PASSWORD = "forceChangePassword";
    public static String NAME = "name";
    public static String USERID = "userId";
    public static String IS_FST_LOGIN = "isFstLogin";
    public static String IS_SET_PASSWPRD = "isSetPass";
    public static String IS_FIRST_LAUNCH = "isFirstLaunch";
    public static String IS_SHOW_SEARCH_TITLE = "isShowSearchTitle";
    public static String IS_SHOW_RIGHT_TOP_BTN = "isShowRightTopBtn";
    public static String PASSWORD_PHONE_TEST = "password_phone_test";
    public static String PASSWORD_PHONE_IN = "password_phone_in";
    public static String PASSWORD_PHONE_OUT = "password_phone_out";
    public static String APP_ID_XUN_FEI = "YOUR_XUNFEI_APP_ID";
    public static String APP_TOKEN = "Authorization";
    public static String PASSWORD = "password";
    public static String LOAD = "LOAD";
    public static String MY_INFO = "myInfo";
    public static String VERIFIED = "verified";
    public static String EMPLOYEEID = "employeeId";
    /**
     * Together with CHOICE_DATA 1001, GETREMARK 1002 and ADD_SUCCESS 1006, these fill 1001 to 1006
     * with no repeats, and they don't overlap the 2001 to 2006 range of the ACT_* codes.
     */
    public static int FINISH_LIST = 1003;
    public static int GETREMARK = 1002;
    public static int FINISH_REMARK = 1004;
    public static int FINISH_SUCCESS = 1005;
    public static String SHARE_CITY_ID = "SHARE_CITY_ID";
    /**
     * A version number held as a string; turn it into an int with Integer.parseInt before
     * comparing numerically.
     */
    public static String VERSION_API = "1";


    public static String CITY_NAME = "cityName";
    public static String TITLE = "title";
    public static String HINT_SHEAR = "hintShare";
    public static String CITY_ID = "cityId";
    public static String PIC = "pic";
    public static String ARR = "arr";
    public static int CHOICE_DATA = 1001;
    public static String SHANGHAI = "310100";

    public static String XF = "新房";
    public static String GP = "公盘";
    public static String ESF = "二手房";
    public static String SHARE = "share";
    public static String WX_SHARE_SUCCESS = "shareok";
    /**
     * A mutable int, so a change made at run time alters the size for every reader that follows.
     */
    public static int PAGE_SIZE = 20;
    public static String openType = "openType";
    public static String msg = "msg";
    public static String NEW_DETAIL = "newDetail";
    public static String FROM_NEW_HOUSE_ACT = "fromNewHouseAct";
    public static String ISSHOWACTPOP = "isShowActPop";
    public static String PHONE = "phone";
    public static String PHONES = "phones";
    public static String GUO_NEI = "guonei";
    public static String GUO_WAI = "guowai";
    public static String CITY_IDS = "cityIds";
    public static String JB = "jb";
    /**
     * Splitting on "/" gives 13 entries, and some labels occur twice, so an index lookup and a
     * text lookup can give different positions.
     */
    public static String lable = "公/私/审核中/公共池/私/特殊/预定/有效/即将逾期/即将共享/公共池/优质客/即将逾期";
    public static String EXPIRE = "expire";
    /**
     * Unlike the four-digit codes around it, this one is negative; Integer.parseInt gives -1000.
     */
    public static String 客源更换公共池 = "-1000";
    public static String 看业主强制写跟进 = "1021";
    public static String 看客户强制写跟进 = "1057";
    public static String 查看私盘业主 = "1017";
    public static String 修改业主 = "1022";
    public static String 修改实勘 = "1030";
    public static String 删除实勘图片 = "1036";
    public static String 修改盘别 = "1008";
    public static String 房源退回公共池 = "1011";
    public static String 改特殊 = "1025";
    public static String 改预订 = "1024";
    public static String 改有效 = "1026";
    public static String 私盘未成交核销 = "1028";
    public static String 房源成交核销 = "1029";
    public static String 公盘未成交核销 = "1027";
    public static String 查看私客 = "1054";
    public static String 修改私客信息 = "1062";
    public static String 修改公共客信息 = "1063";
    public static String 修改私盘信息 = "1006";
    public static String 新增客源 = "1059";
    public static String 删除客源 = "1060";
    public static String 新增房源 = "1012";
    public static String 授权权限 = "1107";
    public static String 房源信息编辑与同步 = "1117";
    public static String SHOW_TITLE_HINT = "showTitleHint";
    public static String SCORE = "score";
    public static String 居间签约 = "2008";
    public static String 客源成交核销 = "1065";
    public static String 私客未成交核销 = "1064";
    public static String 客源退回公共池 = "1067";

    public static String 客源录入跟进 = "1070";
    public static String 录入带看 = "1075";
    public static String S = "S";
    public static String R = "R";

    public static String ALL_OPEN = "allOpen";
    public static String CONTACT_FOLLOW = "contact_follow";

    public static String POSITION = "POSITION";
    public static String COUNT = "count";
    public static String TIME_OUT = "time_out";
    public static String ID = "id";
    public static String KEY = "key";
    public static String UP_IMG = "up_img";
    public static String EXIT = "exit";
    public static String TYPE = "type";
    public static String POINT = "1";
    public static String SIGN_TIME = "signTime";
    public static String SIGN_SHOW = "signShow";
    public static String SHARE_POINT = "sharePoint";
    public static String SOURCE = "source";
    public static String ISSHOWCENG="ISSHOWCENG";
    public static String ISEVALUATION="ISEVALUATION";
    /**
     * These action strings are final, so they are inlined into callers like the other final
     * literals.
     */
    public static final String ACTION_FANG_YUAN_FRAGMENT = "FangYuanFragment";
    public static final String ACTION_KE_YUAN_FRAGMENT = "KeYuanFragment";
    public static final String ACTION_FOLLOW_FANG_KE = "FollowFangKe";
    public static final String ACTION_HOME_REFRESH_DATA = "homeRefreshData";
    public static String NOTIFYSOUND = "NOTIFYSOUND";
    public static String COMPANY = "companyName";
    /**
     * Three consecutive ints from 0 to 2, one value per state, compared with ==.
     */
    public static final int SHANG_BAN = 0;
    public static final int WAI_CHU = 1;
    public static final int XIA_BAN = 2;
    /**
     * HOUSE 8, PASSENGER 16, TYPEBUY 32 and TYPERENT 64 are separate powers of two; for example
     * HOUSE | TYPEBUY is 40, and 40 & TYPERENT is 0.
     */
    public static final int PASSENGER = 16;
    public static final int HOUSE = 8;
    public static String ADD = "add";
    public static String BUY = "buy";
    public static String SELL = "sell";
    public static String RENT = "rent";
    public static int ADD_SUCCESS = 1006;
    public static String SHARING_NAME = "sharingName";
    public static String SHARING_ROLE = "sharingRole";
    public static String FEDERALTYPE = "federaltype";
    public static String URL_TYPE = "URL_TYPE";

    /**
     * Both arrays hold five #RRGGBB strings that Color.parseColor accepts; they are the same
     * length, so an index valid in one (0 to 4) is valid in the other.
     */
    public static String[] TEXT_COLOR_IDS = {"#9478D7", "#8C87E0", "#818FCC", "#83B0E7", "#64D5E9"};
    public static String[] BG_IDS = {"#F5F0FE", "#F3F1FE", "#F2F5FE", "#EEF5FE", "#E5F8FD"};

    public static String ISFORCEAUTHEN = "ISFORCE";
    public static final int TYPEBUY = 32;
    public static final int TYPERENT = 64;
    /**
     * Separate bits 1, 2 and 4; for example STATEAPP | STATEMERGE is 5, and 5 & STATEPUBLIC is 0.
     */
    public static final int STATEAPP = 1;
    public static final int STATEPUBLIC = 2;
    public static final int STATEMERGE = 4;
    public static String CITY_NEW_HOUSE = "cityNewHouse";
    /**
     * Net and local variants come in pairs for both the DICT_DB and DICT_PH_DB names.
     */
    public static String DICT_DB_NET = "DICT_DB_NET";
    public static String DICT_DB_LOCAL = "DICT_DB_LOCAL";
    public static String DICT_PH_DB_NET = "DICT_PH_DB_NET";
    public static String DICT_PH_DB_LOCAL = "DICT_PH_DB_LOCAL";
    public static String CITY_NEW_HOUSE_ID = "cityNewHouseId";
    public static String UNLOGIN="UNLogin";
    public static String showLoginSysChooseDialog = "showLoginSysChooseDialog";
    public static String JDMFKEY = "JDMFKEY";
    public static String PROPERTYID = "propertyID";
    public static String INQUIRYID = "inquiryId";
    public static String cellName = "cellName";
    public static String buildingName = "buildingName";
    public static String roomName = "roomName";
    public static String MATCH = "MATCH";

    public static String chuangyan = "https://w3.realty.example/client/hxt.json";
    public static String cyurl = "http://img.homecard.example/media/sp/discovery2.html";
    /**
     * 5 × 1024 × 1024 = 5242880 bytes, held as a mutable long.
     */
    public static long IMAGESIZE = 5242880;//5MB
    public static String GUIDE_CONTENT = "guideContent";
    public static String ADDRESSALERTTIME = "addressAlertTime";

    public static String isExistBanner = "isExistBanner";
    public static String dataBanner = "dataBanner";
    public static String isLaunch = "isLaunch";
    public static String isOpFinish = "isOpFinish";
    public static String channel = "17202";


    /**
     * Run-time flags that start false and are set at run time by any code that assigns them.
     */
    public static boolean isMergeKe = false;
    public static boolean isMergeFang = false;
    public static String ENABLEINQUIRYMERGE = "enableInquiryMerge";
    public static String ENABLEPROPERTYMERGE = "enablePropertyMerge";
    public static String ENABLESHARINGESTATE = "enableSharingEstate";
    public static String ENABLE_SELL = "enableSell";
    public static String IS_HOUSE_SHARE = "isHouseShare";
    /**
     * The string "4" isn't equal to the int STATEMERGE 4; comparing them needs a conversion first.
     */
    public static String SECRETARY = "4";
    public static String SHOWRULE = "showRule";
    public static String NewBrokerageCompany = "NewBrokerageCompany";
    public static String PH_COMPLAIN_TYPE = "TYPE";
    /**
     * Five consecutive ints from 0 to 4, one per screen type, passed under the PH_COMPLAIN_TYPE
     * key name.
     */
    public static int PH_HOUSE_COMPLAIN = 0;
    public static int PH_FOLLOW_COMPLAIN = 1;
    public static int PH_DO_APPEAL = 2;
    public static int PH_COMPAIN_DETAILS = 3;
    public static int PH_APPEAL_DETAILS = 4;
    public static String SELECTION = "selection";
    public static String SYSTEMTIMEALERT = "SYSTEMTIMEALERT";
    public static String CoverFloor = "floorImage";
    public static String CoverViewImage = "viewImage";
    public static String CoverVideo = "videoImage";

    public static String SUCCESS_TIME = "successTime";
    public static String success_hint_add = "success_hint_add";
    public static String success_hint_follow = "success_hint_follow";


    /**
     * Holds an {id} placeholder that callers must replace, for example with replace("{id}", id),
     * before the address can be used.
     */
    public static String JDMFUrl = "https://card.homecard.example/api/v1/house/{id}/info/";
    public static String JDMFUrlRent = "https://card.homecard.example/api/v1/renting-house/{id}/info/";


    public static String JDMFQUERY = "https://card.homecard.example/api/v1/house/fy-pub/confirm/";
    public static String JDMFDATABASE = "https://w3.realty.example/client/meifang_to_realty.json";
    public static String SCAN_CODE = "fangyou";
    public static String MULTI_ANON = "multi-requests-white-list";
    public static String MULTI = "multi-requests";

    /**
     * Starts false and, like the other public static flags, can be changed by any code.
     */
    public static boolean isUseSharing=false;
    public static String isForceGj="FORCE_GJ";
    public static String BUSINESSTYPE="business";
    public static String enableSharingRent="enableSharingRent";
    /**
     * A full-width enumeration comma, not an ASCII comma: splitting "a、b" on it gives two parts,
     * while "a,b" stays whole.
     */
    public static String SPLIT="、";
    public static String SUMMER_BUSINESS_TOKEN = "summer_daily_business";
    public static String SUMMER_FIRST_TOKEN = "summer_daily_first";

    //地图应用包名
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";
    public static final String GAODE_PKG = "com.autonavi.minimap";
    public static final String TX_PKG = "com.tencent.map";

    /**
     * Values mix camelCase and snake_case, so compare against these constants rather than retyping
     * the text.
     */
    public static final String TAB_HOME = "tabHome";
    public static final String TAB_FANG_YUAN = "tabFangYuan";
    public static final String TAB_KE_YUAN = "tabKeYuan";
    public static final String TAB_GUEST = "tabGuest";
    public static final String TAB_ADD = "tabAdd";
    public static final String TAB_MESSAGE = "tabMessage";
    public static final String TAB_MY = "tabMy";
    public static final String TAB_RENT = "tabRent";
    public static final String TAB_GP = "tab_gp";
    public static final String TAB_GS = "tab_gs";
    public static final String TAB_MERGE_S = "tab_merge_s";
    public static final String TAB_MERGE_R = "tab_merge_r";


}
