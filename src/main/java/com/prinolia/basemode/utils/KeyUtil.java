/*
 * Holds four shared static maps from integer codes to display text; they start empty, and any code
 * may change them.
 */
package com.prinolia.basemode.utils;

import java.util.HashMap;

public class KeyUtil {


	public static HashMap<Integer,String> mapOrientation=new HashMap<>();//朝向
	public static HashMap<Integer,String> mapPropertyType=new HashMap<>();//使用性质
	public static HashMap<Integer,String> mapPriceUnit=new HashMap<>();//价格单位
	public static HashMap<Integer,String> mapDecorate=new HashMap<>();//装修

}
