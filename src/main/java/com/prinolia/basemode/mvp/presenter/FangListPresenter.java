/*
 * Presenter between a list view (IFangList) and its filters, search results, banner ads and
 * search-source popup. setMoreBodyBean turns the selected "more" filter options into fields on a
 * MaiMaiBugBodyBean. setData then takes a result page and routes it to setListData, which advances
 * the page, or to setEmpty, which picks one of three empty-result callbacks. setAd loads banners
 * into a ViewPager and auto-advances them with timer; the disposable field is shared by timer,
 * pauseTimer and the page-change listener. setSys wires a popup that switches accounts and keeps
 * the request's Disposable in disposableSys.
 */
package com.prinolia.basemode.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinolia.basemode.R;
import com.prinolia.basemode.adapter.BannerPagerAdapter;
import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.entity.AccountSwitchBean;
import com.prinolia.basemode.entity.Banner;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.entity.PullDownMoreBean;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.mvp.mode.IFangList;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.H5InterceptUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.ShowSysPop;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.CompatCollapsingToolbarLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * The filter lists below are scratch state of setMoreBodyBean. They are recreated on each call, so
 * they reflect only the latest call.
 */
@SuppressWarnings("UnusedReturnValue")
public class FangListPresenter {
  /**
   * Built in the constructor from the same Context; only setBodyBean uses it.
   */
  private SiftPresenter siftPresenter;
  /**
   * disposable holds the pending banner auto-advance. Each timer call replaces it; pauseTimer and
   * page selection dispose it.
   */
  private Disposable disposable, disScrollStop;
  private IFangList iFangList;
  private Context cxt;
  private BaseControl.TaskListener taskListener;
  /**
   * Set from the account-switch request, so the caller can dispose it through getDisposableSys.
   */
  private Disposable disposableSys;
  /**
   * When true, setEmpty reports plain dataEmpty for any non-empty filter JSON instead of
   * suggesting a keyword change.
   */
  private boolean isAccurate = false; // 是否精确搜索

  /**
   * Created on the first click in setSys and reused afterwards; closePop dismisses it.
   */
  private ShowSysPop showSysPop;

  /**
   * Filled by setMoreBodyBean. Fields that take a single value get only the first entry;
   * multi-select fields get the whole list.
   */
  ArrayList<String> showFed;
  ArrayList<String> range;
  ArrayList<String> share;
  ArrayList<String> floor;
  ArrayList<String> order;
  ArrayList<String> level;
  ArrayList<String> buildingArea;
  ArrayList<String> propertyManagementType;
  ArrayList<String> type;
  ArrayList<String> leaseType;
  ArrayList<String> delegationType;
  ArrayList<String> isSelf;
  ArrayList<String> propertyType;
  ArrayList<String> tag;
  ArrayList<String> belongerStatus;
  ArrayList<String> belongerType;

  public FangListPresenter(IFangList iFangList, Context cxt, BaseControl.TaskListener taskListener) {
    this.siftPresenter = new SiftPresenter(cxt);
    this.iFangList = iFangList;
    this.cxt = cxt;
    this.taskListener = taskListener;
  }

  public void setAccurate(boolean accurate) {
    this.isAccurate = accurate;
  }

  /**
   * A null list is ignored. A refresh goes to listRefreash, and a following page goes to listMore.
   */
  public void setListData(List<BuyBean> beans, boolean isRefreash) {
    if (beans == null) return;
    if (isRefreash) {
      iFangList.listRefreash(beans);
    } else {
      iFangList.listMore(beans);
    }
  }

  // 当请求无结果时，给出无结果的提示
  public void setEmpty(MaiMaiBugBodyBean body, boolean loadmore) {
    // 无数据
    body.setKeyword(null);
    // The JSON is built after the keyword is cleared; its entry count decides which empty message
    // is shown.
    JsonObject fangYuanJson = BCUtils.getFangYuanJson(body, loadmore);
    // No entries at all means the request had no filters, so the list is simply empty.
    if (fangYuanJson.size() == 0) {
      iFangList.dataEmpty();
    } else {
      // In accurate mode, any filtered empty result is plain empty and skips the keyword
      // suggestions.
      if (isAccurate) {
        iFangList.dataEmpty();
        return;
      }
      // A keyword change is suggested for three cases: two entries with both keyword and name set,
      // one entry with keyword set, or one entry with estate name set. For example, size 1 with an
      // empty keyword and a set estate name gives changeKeyword. Size 3 gives chooseDataEmpty
      // whatever the values.
      if (fangYuanJson.size() == 2 && !TextUtils.isEmpty(body.getKeyWord()) && !TextUtils.isEmpty(body.getName())) {
        iFangList.changeKeyword();
      } else if (fangYuanJson.size() ==1 && !TextUtils.isEmpty(body.getKeyWord())) {
        iFangList.changeKeyword();
      }else if (fangYuanJson.size() ==1 && !TextUtils.isEmpty(body.getEstateName())) {
        iFangList.changeKeyword();
      } else {
        // 条件下无结果，编辑条件
        iFangList.chooseDataEmpty();
      }
    }
  }

  //主页条件
  public MaiMaiBugBodyBean setBodyBean(MaiMaiBugBodyBean bean, int type, String keyword, String keywordSelect) {
    // Main-screen conditions are built by SiftPresenter; this only delegates.
    return siftPresenter.getValueHouseSource(bean, type, keyword, keywordSelect);
  }

  // 更多条件
  public MaiMaiBugBodyBean setMoreBodyBean(MaiMaiBugBodyBean body,
                                           ArrayList<PullDownMoreBean> bodies,
                                           boolean isEps) {
    // Every field this method can write is reset first, so options deselected since the last call
    // don't remain in body.
    body.setBelongerStatus(null);
    body.setShare(null);
    body.setFloor(null);
    body.setOrder(null);
    body.setLevel(null);
    body.setBuildingArea(null);
    body.setPropertyManagementType(null);
    body.setType(null);
    body.setLeaseType(null);
    body.setTag(null);
    body.setDelegationType(null);
    body.setIsSelf(null);
    body.setPropertyType(null);
    body.setRange(null);
    body.setShowFed(null);
    body.setPcOrderSortord(null);
    body.setPcOrderFiled(null);
    // Fresh lists on each call, so nothing collected by an earlier call is carried over.
    showFed = new ArrayList<>();
    range = new ArrayList<>();
    delegationType = new ArrayList<>();
    isSelf = new ArrayList<>();
    propertyType = new ArrayList<>();
    tag = new ArrayList<>();
    belongerStatus = new ArrayList<>();
    belongerType = new ArrayList<>();

    share = new ArrayList<>();
    floor = new ArrayList<>();
    order = new ArrayList<>();
    level = new ArrayList<>();
    buildingArea = new ArrayList<>();
    propertyManagementType = new ArrayList<>();
    type = new ArrayList<>();
    leaseType = new ArrayList<>();
    int n = bodies.size();
    int m;
    for (int i = 0; i < n; i++) {
      PullDownMoreBean moreBean = bodies.get(i);
      String title = moreBean.getTitle();
      ArrayList<String> names = moreBean.getNames();
      ArrayList<String> values = moreBean.getValues();
      ArrayList<String> ids = moreBean.getIds();
      String zdy = moreBean.getZdy();
      // Groups without values are skipped. Each value is a selection flag aligned by index with
      // names and ids.
      if (BaseUtils.isCollectionsEmpty(values)) continue;
      m = values.size();
      for (int j = 0; j < m; j++) {
        String value = values.get(j);
        // An option is skipped when its flag isn't "1" and the group has no custom zdy entry. When
        // zdy is non-empty, every index passes this check.
        if (!TextUtils.equals(value, "1") && TextUtils.isEmpty(zdy)) continue;
        // isEps selects one of two title-to-field mappings. The same title can feed different
        // fields; for example, 盘别 fills delegationType here and share in the other branch.
        if (isEps) {
          if (TextUtils.equals(title, "归属人") || TextUtils.equals(title, "录入人")) {
            // Id "1" maps to "1"; any other id maps to "0".
            isSelf.add(TextUtils.equals(ids.get(j), "1") ? "1" : "0");
          } else if (TextUtils.equals(title, "其他公盘")) {
            // Ids are used as filter values here, and only the first one collected is sent.
            showFed.add(ids.get(j));
          }else if (TextUtils.equals(title, "范围")) {
            // Range uses the display names rather than the ids.
            range.add(names.get(j));
          } else if (TextUtils.equals(title, "归属人") || TextUtils.equals(title, "录入人")) {
            isSelf.add(TextUtils.equals(ids.get(j), "1") ? "1" : "0");
          } else if (TextUtils.equals(title, "盘别")) {
            delegationType.add(ids.get(j));
          } else if (TextUtils.equals(title, "面积(㎡)(可多选)")) {
            // Because a non-empty zdy lets every index through, this runs at j=0 and break ends
            // the group. A custom area therefore replaces all preset selections; for example,
            // values [1,0,1] with zdy set add only zdy.
            if (!TextUtils.isEmpty(zdy)) {
              buildingArea.add(zdy);
              break;
            } else {
              buildingArea.add(names.get(j));
            }
          } else if (TextUtils.equals(title, "物业类型(可多选)")) {
            propertyType.add(ids.get(j));
          } else if (TextUtils.equals(title, "楼层")) {
            // Same rule as the area: a custom floor at j=0 ends the group. Floor is sent as one
            // value in any case.
            if (!TextUtils.isEmpty(zdy)) {
              floor.add(zdy);
              break;
            } else {
              floor.add(ids.get(j));
            }
          }else if (TextUtils.equals(title, "标签(可多选)")) {
            // Tags use display names, unlike most groups, which use ids.
            tag.add(names.get(j));
          } else if (TextUtils.equals(title, "排序")) {
            order.add(ids.get(j));
          }
        } else {
          // In the non-isEps mapping, the owner and entry-person options set belongerStatus: id
          // "1" gives "1", and any other id gives "0".
          if (TextUtils.equals(title, "归属人") || TextUtils.equals(title, "录入人")) {
            belongerStatus.add(TextUtils.equals(ids.get(j), "1") ? "1" : "0");
          } else if (TextUtils.equals(title, "盘别")) {
            share.add(ids.get(j));
          } else if (TextUtils.equals(title, "房源等级(可多选)")) {
            level.add(ids.get(j));
          } else if (TextUtils.equals(title, "面积(㎡)(可多选)")) {
            if (!TextUtils.isEmpty(zdy)) {
              buildingArea.add(zdy);
              break;
            } else {
              buildingArea.add(names.get(j));
            }
          } else if (TextUtils.equals(title, "物业类型(可多选)")) {
            // Property types use ids here but go to propertyManagementType instead of
            // propertyType.
            propertyManagementType.add(ids.get(j));
          } else if (TextUtils.equals(title, "楼层")) {
            if (!TextUtils.isEmpty(zdy)) {
              floor.add(zdy);
              break;
            } else {
              floor.add(ids.get(j));
            }
          } else if (TextUtils.equals(title, "标签(可多选)")) {
            // Tag names go to type in this mapping, not to tag.
            type.add(names.get(j));
          } else if (TextUtils.equals(title, "排序")) {
            // A DESC id sets the sort field to employeeName with a descending order directly on
            // body, bypassing order. Other ids are collected into order.
            if(ids.get(j).equals("DESC")){
              body.setPcOrderFiled("employeeName");
              body.setPcOrderSortord("DESC");
            }else{
              order.add(ids.get(j));
            }
          } else if (TextUtils.equals(title, "出租方式")) {
            leaseType.add(ids.get(j));
          }
        }
      }
    }
    // Single-value fields take the first entry and list fields take the whole list. An empty list
    // leaves its field null from the reset above.
    if (showFed.size() > 0) {
      body.setShowFed(showFed.get(0));
    }
    if (range.size() > 0) {
      body.setRange(range);
    }
    if (belongerStatus.size() > 0) {
      body.setBelongerStatus(belongerStatus.get(0));
    }
    m = belongerType.size();

    if (share.size() > 0) {
      body.setShare(share.get(0));
    }
    if (level.size() > 0) {
      body.setLevel(level);
    }
    if (buildingArea.size() > 0) {
      body.setBuildingArea(buildingArea);
    }
    if (propertyManagementType.size() > 0) {
      body.setPropertyManagementType(propertyManagementType);
    }
    if (floor.size() > 0) {
      body.setFloor(floor.get(0));
    }
    if (type.size() > 0) {
      body.setType(type);
    }
    if (order.size() > 0) {
      body.setOrder(order.get(0));
    }
    if (leaseType.size() > 0) {
      body.setLeaseType(leaseType.get(0));
    }
    if (delegationType.size() > 0) {
      body.setDelegationType(delegationType);
    }
    if (isSelf.size() > 0) {
      body.setIsSelf(isSelf.get(0));
    }
    if (propertyType.size() > 0) {
      body.setPropertyType(propertyType);
    }
    if(tag.size() > 0){
      body.setTag(tag);
    }
    return body;
  }

  /**
   * Returns early when the result or its list is null, leaving layoutEx and the view untouched.
   */
  public void setData(DelegationsSearchBean object, boolean isRefreash,
                      MaiMaiBugBodyBean body, LayoutEx layoutEx, int currentPage,
                      MRefreshLayout refreshLayout, boolean isEmpty) {
    if (object == null || object.getResult() == null) {
      return;
    }
    layoutEx.hideEx();
    // layoutEx.hideEx has run by now for every non-null result, whichever outcome follows.
    int n = object.getResult().size();
    if (n > 0) {
      // A non-empty page tells the view the next page to ask for; for example, currentPage 2 sets
      // 3.
      iFangList.setCurrentPage((currentPage + 1));

      setListData(object.getResult(), isRefreash);
    } else {
      // An empty first page means there is no data at all. isEmpty is passed as setEmpty's
      // loadmore flag.
      if (currentPage == 1) {// 无数据
        setEmpty(body, isEmpty);
      } else {
        // An empty later page marks load-more as finished. Exceptions from the refresh layout are
        // printed and swallowed.
        if (refreshLayout != null) {
          try {
            refreshLayout.loadmoreFinished(true);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  // 关闭公海弹窗
  public void closePop() {
    if (showSysPop != null) showSysPop.dismiss();
  }

  public Disposable getDisposableSys() {
    return disposableSys;
  }

  // 本人/通用搜索
  public void setSys(final LinearLayout llSys, TextView tvSys, ImageView iv,
                     final ModuleBaseFragment tbf, ShowSysPop.ShowSysPopBack showSysPopBack) {
    // The row is always shown. The popup listener is set only when ALL_OPEN is stored as true;
    // otherwise the arrow icon is hidden and clicks do nothing.
    llSys.setVisibility(View.VISIBLE);
    if (SharedPreferencesUtil.getBoolean(Param.ALL_OPEN, false)) {
      llSys.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  VdsAgent.onClick(this, v);
                  // The popup is created and its callback bound once; later clicks reuse it.
                  if (showSysPop == null) {
                    showSysPop = new ShowSysPop();
                    showSysPop.setShowSysPopBack(showSysPopBack);
                  }
                  // The arrow points up while the popup is shown.
                  iv.setBackgroundResource(R.mipmap.icon_wh_arrow_20_black_top);
                  showSysPop.show(
                          tvSys,
                          1,
                          new BCUtils.PopCallbacks() {
                            @Override
                            public void onItemClick(int position, String text) {
                              // Only the first item starts an account switch, with argument 1.
                              // Other positions do nothing here.
                              if (position == 0) {
                                BaseHttpFactory.accountSwitch(llSys.getContext(),
                                        1, new BaseHttpFactory.IHttpCallBack<AccountSwitchBean>() {
                                          @Override
                                          public void disposable(Disposable d) {
                                            super.disposable(d);
                                            // Kept so the caller can dispose the request through
                                            // getDisposableSys.
                                            disposableSys = d;
                                          }

                                          @Override
                                          public void callBack(AccountSwitchBean accountSwitchBean) {
                                            // On success this posts SwitchChoose, shows loading,
                                            // stores ESF as the app type and dismisses the popup,
                                            // then posts FinishAct last.
                                            EventBus.getDefault().post(new BaseEvent.SwitchChoose());
                                            tbf.showLoad();
                                            SharedPreferencesUtil.putString(Param.TYPE_APP, Param.ESF);
                                            showSysPop.dismiss();
                                            EventBus.getDefault().post(new BaseEvent.FinishAct());
                                          }
                                        });
                              }
                            }
                          });
                  // 重新选择了搜索源，发通知
                  EventBus.getDefault().post(new BaseEvent.HomePop(true, Param.GP));
                }
              });
    } else {
      // No listener is set in this branch, so the row stays visible but inert.
      iv.setVisibility(View.GONE);
    }
  }

  // 广告
  public void setAd(final Context cxt,
                    final ViewPager viewPager,
                    final LinearLayout llAdPoint,
                    CompatCollapsingToolbarLayout collapsingToolbarLayout) {
    // A null or empty banner list returns before the collapsing layout is shown.
    BaseHttpFactory.getPHBanner(cxt, new BaseHttpFactory.IHttpCallBack<List<Banner>>() {
      @Override
      public void callBack(final List<Banner> bannerBeans) {
        if (bannerBeans == null) return;
        int num = bannerBeans.size();
        if (num == 0) return;
        collapsingToolbarLayout.setVisibility(View.VISIBLE);
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(cxt,
                bannerBeans, new BannerPagerAdapter.OnViewPagerItemClickListener() {
          @Override
          public void onItemClick(int position) {
            // Guards against a stale position before indexing the list.
            if (bannerBeans == null || bannerBeans.size() <= position)
              return;
            Banner bannerBean = bannerBeans.get(position);
            if (bannerBean == null) return;
            String url = bannerBean.getOutLink();
            // H5InterceptUtils gets the URL first. If it doesn't consume it, alert URLs go to
            // jump2Alert, and others post an H5Bean sticky before opening the web activity.
            if (!TextUtils.isEmpty(url)) {
              if (!H5InterceptUtils.interceptUrl(url, cxt)) {
                if (BCUtils.isAlert(url)) {
                  BCUtils.jump2Alert(url);
                } else {
                  BaseEvent.H5Bean h5Bean = new BaseEvent.H5Bean();
                  h5Bean.url = url;
                  h5Bean.title = bannerBean.getTitle();
                  BusFactory.getBus().postSticky(h5Bean);
                  ArouterUtils.getInstance().build("/app/activity_x5_web")
                          .navigation(cxt);
                }
              }
            }
          }
        });
        viewPager.setAdapter(bannerPagerAdapter);
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                  @Override
                  public void onPageScrolled(
                          int i, float v, int i1) {}

                  @Override
                  public void onPageSelected(final int position) {
                    // Each selection cancels the pending advance and schedules a new six-second
                    // one, so manual swipes also restart the countdown.
                    if (disposable != null) disposable.dispose();
                    timer(viewPager);
                    if (llAdPoint == null) return;
                    // 原点显示
                    final int count = llAdPoint.getChildCount();
                    // Highlights dot position % count and dims the rest; for example, position 7
                    // with 3 dots highlights dot 1. With 0 children, range emits nothing, so the
                    // modulo never divides by zero.
                    Observable.range(0, count)
                            .subscribe(
                                    new Consumer<Integer>() {
                                      @Override
                                      public void accept(Integer integer)
                                              throws Exception {
                                        View view =
                                                llAdPoint
                                                        .getChildAt(integer)
                                                        .findViewById(
                                                                R.id
                                                                        .point);
                                        if (integer == position % count) {
                                          view.setAlpha(1.0F);
                                        } else {
                                          view.setAlpha(0.5f);
                                        }
                                      }
                                    });
                  }

                  @Override
                  public void onPageScrollStateChanged(
                          int i) {}
                });
        // Starts the first countdown once the adapter and listener are set.
        timer(viewPager);
        // Dots are added only for more than one banner, with the first one highlighted. With one
        // banner, llAdPoint gets no children and page changes leave it alone.
        if (bannerBeans.size() > 1) {
          // 显示广告原点
          Observable.range(0, num)
                  .subscribe(
                          new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer)
                                    throws Exception {
                              View pointView =
                                      LayoutInflater.from(cxt)
                                              .inflate(R.layout.layout_ad_point, null);
                              View point =
                                      pointView.findViewById(R.id.point);
                              if (integer == 0) {
                                point.setAlpha(1.0F);
                              } else {
                                point.setAlpha(0.5f);
                              }
                              llAdPoint.addView(pointView);
                            }
                          });
        }
      }
    });
  }

  // 计时
  public void timer(final ViewPager viewPager) {
    // Schedules a single advance six seconds later and overwrites disposable without disposing the
    // previous one. Callers dispose it first, as onPageSelected does.
    if (viewPager == null) return;
    disposable =
        Observable.timer(6, TimeUnit.SECONDS)
            .compose(RxUtils.schedulersTransformer)
            .subscribe(
                new Consumer<Long>() {
                  @Override
                  public void accept(Long aLong) throws Exception {
                    // When the page changes, onPageSelected schedules the next tick, so one timer
                    // call keeps the rotation going.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                  }
                });
  }

  /**
   * Stops the pending advance. Rotation resumes only on another timer call or page selection.
   */
  public void pauseTimer() {
    if (disposable == null) return;
    disposable.dispose();
  }

  /**
   * Hides the reward image while the list scrolls and fades it back in over 400 ms when scrolling
   * stops.
   */
  public void setBackListener(MRecyclerView mine, final ImageView reward) {
    mine.setBackListener(
        new MRecyclerView.BackListener() {
          @Override
          public void scrollStart() {
            // Cancels any pending scroll-stop work before hiding the image.
            if (disScrollStop != null) disScrollStop.dispose();
            if (reward.isShown()) reward.setVisibility(View.GONE);
          }

          @Override
          public void scrollStop() {
            // Fades in only when the image isn't shown, so repeated stops don't restart the
            // animation. Alpha is set to 0 first so the fade starts from invisible.
            if (!reward.isShown()) {
              reward.setAlpha(0f);
              reward.setVisibility(View.VISIBLE);
              reward.animate()
                  .alpha(1f)
                  .setDuration(400L)
                  .start();
            }
          }
        });
  }
}
