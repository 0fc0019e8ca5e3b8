/*
 * View callbacks for list pages, the next page number, and the three kinds of empty result.
 */
package com.prinolia.basemode.mvp.mode;

import com.prinolia.basemode.entity.BuyBean;

import java.util.List;

public interface IFangList {
  void listRefreash(List<BuyBean> beans);

  void listMore(List<BuyBean> beans);

  void dataEmpty();

  void changeKeyword();

  void chooseDataEmpty();

  void setCurrentPage(int page);
}
