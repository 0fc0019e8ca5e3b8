/*
 * Static helpers that turn option codes into display text for house form items and build the
 * option lists for them. Yes/no and has/none pairs are fixed two-entry lists keyed "1" and "2".
 * Topic options come from DatabaseUtils, while area and matching options are parsed from JSON
 * cached in SharedPreferences. Every select helper fills a HouseItemInforBean: it attaches the
 * options with setSelects, then sets the matched name as its center text.
 */
package com.prinolia.basemode.utils.househelper;

import android.text.TextUtils;

import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.MatchingBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppPassengerArraysUtils {

	public static List<ZiKeys> creatYesOrNo() {
		List<ZiKeys> list = new ArrayList();
		list.add(new ZiKeys("1", "是"));
		list.add(new ZiKeys("2", "否"));
		return list;
	}

	public static List<ZiKeys> creatHasOrNo() {
		List<ZiKeys> list = new ArrayList();
		list.add(new ZiKeys("1", "有"));
		list.add(new ZiKeys("2", "无"));
		return list;
	}

	/**
	 * Null or empty input gives null; "1" gives 有, and any other non-empty value, such as "2" or
	 * "9", gives 无.
	 */
	public static String getHasOrNoNameByValue(String value) {
		if (TextUtils.isEmpty(value)) {
			return null;
		}
		if (value.equals("1")) {
			return "有";
		} else {
			return "无";
		}
	}

	/**
	 * Inverse of the above: 有 gives "1" and any other non-empty name gives "2".
	 */
	public static String getHasOrNoValueByName(String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		if (name.equals("有")) {
			return "1";
		} else {
			return "2";
		}
	}

	/**
	 * Null or empty gives null; "1" gives 是 and any other non-empty value gives 否.
	 */
	public static String getYesOrNoNameByValue(String value) {
		if (TextUtils.isEmpty(value)) {
			return null;
		}
		if (value.equals("1")) {
			return "是";
		} else {
			return "否";
		}
	}

	/**
	 * 是 gives "1" and any other non-empty name gives "2".
	 */
	public static String getYesOrNoValueByName(String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		}
		if (name.equals("是")) {
			return "1";
		} else {
			return "2";
		}
	}


	/**
	 * Options are attached even when value is null. If several options share the value, the last
	 * match becomes the text; no match leaves the text unchanged.
	 */
	public static void singleSelect(String topicId, String value, HouseItemInforBean housCreaterBean, DataBaseType baseType) {
		List<ZiKeys> selects = DatabaseUtils.getInstance(baseType).getZiKeys(topicId);
		housCreaterBean.setSelects(selects);
		if (value != null) {
			for (ZiKeys data : selects) {
				if (data.value.equals(value)) {
					housCreaterBean.setTextCenter(data.name);
				}
			}
		}
	}

	/**
	 * Names are joined in the order of values, not of the options. Values "3","7" with options 3→A
	 * and 7→B give "A" + Param.SPLIT + "B"; a null or empty values list still attaches the options
	 * but sets no text.
	 */
	public static void multipleSelect(String topicId, List<String> values, HouseItemInforBean housCreaterBean, DataBaseType dataBaseType) {
		List<ZiKeys> selects = DatabaseUtils.getInstance(dataBaseType).getZiKeys(topicId);
		housCreaterBean.setSelects(selects);
		//设置值
		if (!BaseUtils.isCollectionsEmpty(values)) {
			StringBuilder stringBuffer = new StringBuilder();
			for (int i = 0; i < values.size(); i++) {
				String value = values.get(i);
				for (ZiKeys ziKeys : selects) {
					if (ziKeys.value.equals(value)) {
						stringBuffer.append(ziKeys.name);
						if (i < values.size() - 1) {
							stringBuffer.append(Param.SPLIT);
						}
					}
				}
			}
			housCreaterBean.setTextCenter(stringBuffer.toString());
		}

	}

	/**
	 * Same joining as above but with caller-supplied options, which are not attached to the bean;
	 * nothing happens if either list is empty.
	 */
	public static void multipleSelect(List<ZiKeys> selcs, List<String> values, HouseItemInforBean housCreaterBean) {
		//设置值
		if (!BaseUtils.isCollectionsEmpty(values) && !BaseUtils.isCollectionsEmpty(selcs)) {
			StringBuilder stringBuffer = new StringBuilder();
			for (int i = 0; i < values.size(); i++) {
				String value = values.get(i);
				for (ZiKeys ziKeys : selcs) {
					if (ziKeys.value.equals(value)) {
						stringBuffer.append(ziKeys.name);
						if (i < values.size() - 1) {
							stringBuffer.append(Param.SPLIT);
						}
					}
				}
			}
			housCreaterBean.setTextCenter(stringBuffer.toString());
		}
	}

	public static void singleYesOrNo(String value, HouseItemInforBean housCreaterBean) {
		List<ZiKeys> selects = AppPassengerArraysUtils.creatYesOrNo();
		housCreaterBean.setSelects(selects);
		if (value != null) {
			for (ZiKeys data : selects) {
				if (data.value.equals(value)) {
					housCreaterBean.setTextCenter(data.name);
				}
			}
		}
	}

	public static void singleHasOrNo(String value, HouseItemInforBean housCreaterBean) {
		List<ZiKeys> selects = AppPassengerArraysUtils.creatHasOrNo();
		housCreaterBean.setSelects(selects);
		if (value != null) {
			for (ZiKeys data : selects) {
				if (data.value.equals(value)) {
					housCreaterBean.setTextCenter(data.name);
				}
			}
		}
	}

	/**
	 * Returns the areas of the first cached result whose id equals disTrict, as id/name pairs; an
	 * empty list comes back if nothing parses, no result matches or it has no areas.
	 */
	public static List<ZiKeys> getPlateByDistrict(String disTrict, String cityKey) {
		String citys = SharedPreferencesUtil.getString(cityKey);
		AreaBean housCreaterBean = null;
		try {
			housCreaterBean = new Gson().fromJson(citys, AreaBean.class);
		} catch (JsonSyntaxException e) {
			// Malformed JSON is removed from preferences, so this call returns an empty list.
			SharedPreferencesUtil.removeByKey(cityKey);
			e.printStackTrace();
		}
		List<ZiKeys> plates = new ArrayList<>();
		if (housCreaterBean != null && housCreaterBean.getResult() != null) {
			for (AreaBean.ResultBean cityBean : housCreaterBean.getResult()) {
				if (cityBean.getId().equals(disTrict)) {
					List<AreaBean.ResultBean.AreasBean> areasBeans = cityBean.getAreas();
					if (areasBeans != null) {
						for (AreaBean.ResultBean.AreasBean plate : areasBeans) {
							plates.add(new ZiKeys(plate.getId(), plate.getName()));
						}
					}
					break;
				}
			}
		}
		return plates;
	}

	/**
	 * Remarks 住宅, 商住, 别墅 and any unlisted remark all use the "house" key; the others map to
	 * office, factory or warehouse.
	 */
	public static List<ZiKeys> getMatching(String remark) {
		String key = "house";
		if ("住宅".equals(remark) || "商住".equals(remark) || "别墅".equals(remark)) {
			key = "house";
		} else if ("写字楼".equals(remark)) {
			key = "office";
		} else if ("厂房".equals(remark)) {
			key = "factory";
		} else if ("仓库".equals(remark)) {
			key = "warehouse";
		}
		List<ZiKeys> stringList = new ArrayList<>();
		String matching = SharedPreferencesUtil.getString(Param.MATCH);
		try {
			Type type = new TypeToken<Map<String, List<MatchingBean>>>() {
			}.getType();
			// The cached value is a map from category key to its matching entries. Any exception
			// here, such as malformed JSON, is printed and the list collected so far is returned.
			Map<String, List<MatchingBean>> stringListMap = new Gson().fromJson(matching, type);
			List<MatchingBean> matchingBeans = stringListMap.get(key);
			if (!BaseUtils.isCollectionsEmpty(matchingBeans)) {
				for (MatchingBean matchingBean : matchingBeans) {
					// Concatenation turns the value into a string whatever its type, so a value of
					// 3 becomes "3".
					stringList.add(new ZiKeys(matchingBean.getValue() + "", matchingBean.getName()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stringList;
	}
}
