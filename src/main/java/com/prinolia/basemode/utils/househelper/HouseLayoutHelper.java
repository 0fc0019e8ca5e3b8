/*
 * Uses the shared base layout helper for HouseInforBean data, adding nothing of its own.
 */
package com.prinolia.basemode.utils.househelper;

import com.prinolia.basemode.utils.househelper.mode.HouseInforBean;

public class HouseLayoutHelper extends BaseLayoutHelper<HouseInforBean> {

}
