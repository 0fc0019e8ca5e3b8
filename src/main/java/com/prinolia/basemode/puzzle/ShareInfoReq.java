/*
 * Carries one house's share parameters: its identity and price, area and room text, agent details,
 * picture counts and mode flags. ShareHousePopView reads isReport, isGp and shifougongyou to
 * choose the request, checks area, imgFlo and imgView before opening the report screen, and passes
 * the whole object on as a Serializable.
 */
package com.prinolia.basemode.puzzle;

import java.io.Serializable;
import java.util.List;

public class ShareInfoReq implements Serializable {
    public String propertyId;
    public String houseName = "";
    public String price;
    public String area = "";
    public String room = "";
    public String agentName = "";
    public String agentPhone = "";
    public String agentAvatar = "";
    public String priceType = "";
    /**
     * The report needs imgView to be at least 1 and imgFlo to be non-zero. With the defaults of
     * zero, the report is blocked.
     */
    public int imgView = 0;
    public int imgFlo;
    /**
     * Its size decides which puzzle entries are shown. If it is null, those entries are left
     * unchanged and agent details are not filled in.
     */
    public List<String> houseImgs;
    public String shifougongyou = "";
    public boolean isRent;
    public boolean isGp;
    public boolean isReport;
    public String shifouweiyi;
    public String curPriceType = "";
    public String kanfangshijian;
    public String fangbennianxian;
    public String zhuangxiu;
    public String daikuanqingkuan;
    public String diyazhuagntai;


}
