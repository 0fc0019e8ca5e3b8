// Stand-in for the app's backend: the data dictionary (字典) the app downloads at start and reads
// through KeysDB (JSON arrays of {"value","name"} under Chinese names). One line per dictionary:
// "name|value:label,value:label" or, for ranges, "name|min-max,..." where value and label are the
// range text itself (the app formats "100-200" with its unit, like its own custom ranges).
// Other areas validate and label with the same data through DictData.label / DictData.keys.
package com.braretix.fangyou.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DictData {
    private DictData() {
    }

    private static final String[] LINES = {
            "物业类型|1:住宅,2:别墅,3:商铺,4:写字楼,5:厂房,6:车位,7:公寓",
            "房型|1:一室,2:二室,3:三室,4:四室,5:五室及以上",
            "户型|1:一室,2:二室,3:三室,4:四室,5:五室及以上",
            "客源户型|1:一室,2:二室,3:三室,4:四室,5:五室及以上",
            "租赁户型|1:一室,2:二室,3:三室,4:四室,5:五室及以上",
            "售价|-100,100-200,200-300,300-500,500-800,800-1000,1000-",
            "客源售价|-100,100-200,200-300,300-500,500-800,800-1000,1000-",
            "租价|-2000,2000-3000,3000-5000,5000-8000,8000-12000,12000-",
            "租赁租价|-2000,2000-3000,3000-5000,5000-8000,8000-12000,12000-",
            "面积|-50,50-70,70-90,90-120,120-150,150-200,200-",
            "客源面积|-50,50-70,70-90,90-120,120-150,150-200,200-",
            "租价单位|1:元/月,2:元/㎡/天,3:元/㎡/月,4:元/年",
            "盘别|1:私盘,2:公盘",
            "房源等级|1:A,2:B,3:C,4:D",
            "客源等级|1:A,2:B,3:C,4:D",
            "客源客户等级|1:A,2:B,3:C,4:D",
            "等级|1:A,2:B,3:C,4:D",
            "委托方式|1:一般委托,2:独家委托,3:签约委托",
            "委托来源|1:来电,2:来访,3:网络,4:转介绍,5:老客户,6:其他",
            "朝向|1:东,2:南,3:西,4:北,5:南北,6:东西,7:东南,8:西南,9:东北,10:西北",
            "房屋朝向|1:东,2:南,3:西,4:北,5:南北,6:东西,7:东南,8:西南,9:东北,10:西北",
            "装修情况|1:毛坯,2:简装,3:精装,4:豪装",
            "客源装修情况|1:毛坯,2:简装,3:精装,4:豪装",
            "装修要求|1:毛坯,2:简装,3:精装,4:豪装",
            "楼层|1:低楼层,2:中楼层,3:高楼层",
            "层数|1:低楼层,2:中楼层,3:高楼层",
            "产权类型|1:商品房,2:公房,3:经济适用房,4:动迁房,5:其他",
            "产权年限|1:40年,2:50年,3:70年",
            "房本年限|1:不满两年,2:满两年,3:满五年",
            "所有权证明|1:房产证,2:购房合同,3:其他",
            "房屋现状|1:自住,2:出租,3:空置",
            "房屋结构|1:平层,2:复式,3:跃层,4:错层",
            "建筑形态|1:板楼,2:塔楼,3:板塔结合",
            "建筑形态（客源）|1:板楼,2:塔楼,3:板塔结合",
            "钥匙状态|1:有钥匙,2:无钥匙,3:钥匙在业主处",
            "看房时间|1:随时看房,2:提前预约,3:工作日,4:周末",
            "看房时间（客源）|1:随时看房,2:提前预约,3:工作日,4:周末",
            "客源看房时间|1:随时看房,2:提前预约,3:工作日,4:周末",
            "租赁方式|1:整租,2:合租",
            "租赁方式（客源）|1:整租,2:合租",
            "租期|1:一年以内,2:一年,3:两年,4:三年及以上",
            "押金要求|1:押一付一,2:押一付三,3:押二付一,4:面议",
            "付款要求（租赁）|1:月付,2:季付,3:半年付,4:年付",
            "付款要求（买卖）|1:一次性,2:商业贷款,3:公积金贷款,4:组合贷款",
            "付款方式（客源租赁）|1:月付,2:季付,3:半年付,4:年付",
            "付款方式（客源买卖）|1:一次性,2:商业贷款,3:公积金贷款,4:组合贷款",
            // 核销 (closing a client or house) reasons by side and deal kind; a closed one takes the value as
            // its status (an open one has status 8)
            "客源买卖\u04b0核销状态|1:已在他司购房,2:暂不购房,3:信息有误,4:我司成交",
            "客源租赁\u04b0核销状态|1:已在他司租房,2:暂不租房,3:信息有误,4:我司成交",
            "房源买卖\u04b0核销状态|1:他司成交,2:业主自售,3:信息有误,4:我司成交,5:暂缓出售",
            "房源租赁\u04b0核销状态|1:他司出租,2:业主自租,3:信息有误,4:我司出租,5:暂缓出租",
            "期望租客类型|1:不限,2:家庭,3:白领,4:学生",
            "空调类型|1:中央空调,2:分体空调,3:无",
            "供暖类型|1:集中供暖,2:自供暖,3:无",
            "用水类型|1:民用水,2:商用水",
            "用电类型|1:民用电,2:商用电",
            "写字楼级别|1:甲级,2:乙级,3:丙级",
            "写字楼类型|1:纯写字楼,2:商住楼,3:商业综合体",
            "商铺类型|1:住宅底商,2:商业街商铺,3:购物中心,4:写字楼配套",
            "厂房类型|1:标准厂房,2:独栋厂房,3:仓库",
            "车位类型|1:地上车位,2:地下车位,3:机械车位",
            "行业|1:餐饮,2:零售,3:服务,4:办公,5:其他",
            "位置|1:临街,2:非临街",
            "地段|1:核心商圈,2:次核心商圈,3:一般",
            "需求急迫度|1:一般,2:较急,3:非常急",
            "客源需求急迫度|1:一般,2:较急,3:非常急",
            "客源标签|1:急需,2:全款,3:学区,4:地铁",
            "租赁标签|1:拎包入住,2:近地铁,3:随时看房",
            "新房源委托标签|1:满五唯一,2:学区房,3:近地铁,4:急售",
            "业主标签|1:急售,2:诚心卖,3:可议价",
            "业主角色|1:业主,2:业主亲属,3:代理人",
            "客源性质|1:私客,2:公客",
            "客源物业类型|1:住宅,2:别墅,3:商铺,4:写字楼,5:厂房,6:车位,7:公寓",
            "租赁物业类型|1:住宅,2:别墅,3:商铺,4:写字楼,5:公寓",
            "客源配套|1:地铁,2:学校,3:医院,4:商场,5:公园",
            "购房目的|1:自住,2:投资,3:学区,4:改善",
            "性别|1:男,2:女",
            "学历|1:高中,2:大专,3:本科,4:硕士,5:博士",
            "政治面貌|1:群众,2:共青团员,3:中共党员",
            "客源性别|1:男,2:女",
            "婚姻状况|1:未婚,2:已婚,3:离异",
            "客源婚姻状态|1:未婚,2:已婚,3:离异",
            "国籍|1:中国,2:其他",
            "客源国籍|1:中国,2:其他",
            "户籍|1:本市,2:外地",
            "客源户籍|1:本市,2:外地",
            "年龄段|1:25岁以下,2:25-35岁,3:35-45岁,4:45岁以上",
            "职业|1:企业职员,2:公务员,3:个体经营,4:自由职业,5:其他",
            "审核状态|1:待审核,2:已通过,3:未通过",
            "商机状态|1:跟进中,2:已成交,3:已失效",
            "纠错原因|1:已售,2:已租,3:价格不实,4:信息错误,5:其他",
            "范围|1:本人,2:本店,3:本公司",
            "排序|1:默认排序,2:总价从低到高,3:总价从高到低,4:面积从小到大,5:面积从大到小",
            "房源筛选类型|1:有钥匙,2:有实勘,3:有视频,4:独家",
            "房源筛选类型（租赁）|1:有钥匙,2:有实勘,3:有视频,4:独家",
            "地铁|1:1号线,2:2号线,9:9号线,10:10号线",
            // public-house follow-ups: first-level tags, then each tag's second level under its name
            "跟进一级标签|1:在售/信息正确,2:信息有误,3:已售,4:暂不出售",
            "在售/信息正确|1:价格可谈,2:价格不变,3:钥匙可借,4:钥匙物业,5:随时可看,6:有租客,7:带车位卖,8:满五唯一,9:家电全送,10:置换急售,11:无抵押,12:有抵押,13:自行解押",
            "信息有误|15:空号,16:停机,17:非业主,18:电话有误",
            "已售|19:本公司成交,20:他司成交",
            "暂不出售|21:业主自住,22:已出租",
            // public-house deal verification (核销): a house's new state, a client's reason
            "委托状态|1:有效,2:已售,3:业主自售,4:信息有误,5:暂不出售,6:其他,7:已出租,8:业主自租,9:暂不出租",
            "客源核销原因|1:已购房,2:暂不购房,3:信息有误,4:其他",
            // gold-eye (金眼睛) filters read these plain names from the same dictionary
            "houseType|1:一室,2:二室,3:三室,4:四室,5:五室及以上",
            "price|-100,100-200,200-300,300-500,500-800,800-1000,1000-",
            "area|-50,50-70,70-90,90-120,120-150,150-200,200-",
            "order|1:默认排序,2:总价从低到高,3:总价从高到低,4:面积从小到大,5:面积从大到小"};

    private static final Map<String, JsonArray> DICTS = new LinkedHashMap<>();

    static {
        for (String line : LINES) {
            int bar = line.indexOf('|');
            JsonArray arr = new JsonArray();
            for (String item : line.substring(bar + 1).split(",")) {
                int c = item.indexOf(':');
                JsonObject o = new JsonObject();
                o.addProperty("value", c >= 0 ? item.substring(0, c) : item);
                o.addProperty("name", c >= 0 ? item.substring(c + 1) : item);
                arr.add(o);
            }
            DICTS.put(line.substring(0, bar), arr);
        }
    }

    /** All dictionaries: name -> [{value,name}] (a fresh copy). */
    public static JsonObject all() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonArray> e : DICTS.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    /** One dictionary's entries (empty when unknown). */
    public static JsonArray keys(String dict) {
        JsonArray a = DICTS.get(dict);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    /** Label for a value, or null when the value is not in the dictionary. */
    public static String label(String dict, String value) {
        JsonArray a = DICTS.get(dict);
        if (a == null || value == null) return null;
        for (int i = 0; i < a.size(); i++) {
            JsonObject o = a.get(i).getAsJsonObject();
            if (o.get("value").getAsString().equals(value.trim())) return o.get("name").getAsString();
        }
        return null;
    }
}
