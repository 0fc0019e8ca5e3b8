/*
 * Connects a shop screen, reached through IShopView, to the Api and HttpFactory network calls, and
 * keeps two parallel branches keyed by Param.MAIMAI and Param.ZULIN. Most methods take a type
 * string, then either start a request or build a listener, and send the outcome to the M- or
 * Z-suffixed view callback for that branch, often through getType. Tab clicks, add clicks and add
 * results store the active branch in SharedPreferences under Param.TYPE_MAIMAI_ZULIN. The house
 * and price filter callbacks turn picker selections into string lists, where null means no filter.
 */
package com.braretix.fangyou.agent.business.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.MoreSelectBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.database.Keys;
import com.prinolia.basemode.utils.image.cache.CacheManager;
import com.prinolia.basemode.widget.ImagePicker.SImagePicker;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.PullDownTabView;
import com.prinolia.basemode.widget.TabSildeBar;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.model.IShopView;
import com.braretix.fangyou.agent.business.myshop.adapter.ShopAdapter;
import com.braretix.fangyou.agent.entity.CommunityMeBean;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.ShopListBean;
import com.braretix.fangyou.agent.entity.ShopsMeBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopPresenter {
    /**
     * Receives every result and UI action this presenter produces; it is set once in the
     * constructor and used by all callbacks, including asynchronous ones.
     */
    private IShopView iShopView;
    private FyAgentApp app;

    public ShopPresenter(IShopView iShopView) {
        this.iShopView = iShopView;
        app = app;
    }


    /**
     * 点击删除按钮
     *
     * @param typeClick 点击列表类型
     * @param position  点击数据项索引
     * @param adapterM  买卖适配器
     * @param adapterZ  租赁适配器
     */
    public void clickDelBtn(Context context, String typeClick, int position, ShopAdapter adapterM, ShopAdapter adapterZ) {
        // The id starts empty, so a typeClick that is neither MAIMAI nor ZULIN falls through to
        // the early return and sends no request.
        String id = "";
        if (typeClick.equals(Param.MAIMAI)) {
            id = ((BuyBean) adapterM.getList().get(position)).getId();
        } else if (typeClick.equals(Param.ZULIN)) {
            id = ((BuyBean) adapterZ.getList().get(position)).getId();
        }
        // Rows without an id are never sent to shopDel, so nothing is deleted from the server or
        // the adapter.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The success handler removes the row at the position captured when the click happened, so
        // the adapter must not be reordered while the request is in flight.
        Api.shopDel(id, new BaseObserver<Void>(context, true) {
            @Override
            public void onSuccess(Void model) {
                if (typeClick.equals(Param.MAIMAI)) {
                    adapterM.removeData(position);
                    // Once the last row is gone, the view is told to show its empty state, nullM
                    // for this branch and nullZ for the other.
                    if (adapterM.getItemCount() == 0) {
                        iShopView.nullM();
                    }
                } else if (typeClick.equals(Param.ZULIN)) {
                    adapterZ.removeData(position);
                    if (adapterZ.getItemCount() == 0) {
                        iShopView.nullZ();
                    }
                }
            }
        });
    }

    public void chooseImage(Activity act, int type) {
        // The two branches differ only in whether the camera entry is shown: type 0 hides it and
        // type 1 shows it, and any other type opens nothing. Both crop to avatar.png in the inner
        // image cache and use request code 100.
        if (type == 0) {
            SImagePicker
                    .from(act)
                    .pickMode(2)
                    .showCamera(false)
                    .cropFilePath(CacheManager.getInstance().getImageInnerCache(act).getAbsolutePath("avatar.png"))
                    .forResult(100);
        } else if (type == 1) {
            SImagePicker
                    .from(act)
                    .pickMode(2)
                    .showCamera(true)
                    .cropFilePath(CacheManager.getInstance().getImageInnerCache(act).getAbsolutePath("avatar.png"))
                    .forResult(100);
        }
    }

    /**
     * 获取我的店铺数据
     */
    public void getShopsMeData(Activity act, boolean loading) {
        Api.shopsMe(act, loading, new HttpUtil.IHttpCallBack<ShopsMeBean>() {
            @Override
            public void callBack(ShopsMeBean result) {
                // A null result is dropped silently, so the view keeps whatever data it already
                // had.
                if (result == null) {
                    return;
                }
                iShopView.initData(result);
            }
        });
    }

    /**
     * 获取小区数据
     */
    public void getCommunityMeData(Activity act, String type, boolean loading) {
        // The placeholder entry is built before the request and inserted later at index 0, so each
        // list the view receives starts with it.
        CommunityMeBean communityMeBean = new CommunityMeBean();
        communityMeBean.setName("全部");

        Api.communityMe(act, loading, type, new HttpUtil.IHttpCallBack<List<CommunityMeBean>>() {
            @Override
            public void callBack(List<CommunityMeBean> result) {
                if (result == null) {
                    return;
                }
                // This needs the returned list to accept insertion. For example, a server list [A,
                // B] becomes [全部, A, B], so server item i sits at picker index i + 1.
                result.add(0, communityMeBean);
                if (type.equals(Param.MAIMAI)) {
                    iShopView.initXiaoQuMData(result);
                } else if (type.equals(Param.ZULIN)) {
                    iShopView.initXiaoQuZData(result);
                }
            }
        });
    }

    public AppBarLayout.OnOffsetChangedListener addOnOffsetChangedListener(ShopAdapter adapterM, ShopAdapter adapterZ) {
        return new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Any app bar scroll offset change closes the open swipe menus on both adapters,
                // and a null adapter is skipped.
                if (adapterM != null) {
                    adapterM.closeMenu();
                }
                if (adapterZ != null) {
                    adapterZ.closeMenu();
                }
            }
        };
    }

    public View.OnClickListener clickShare(Activity act, String url) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported to VdsAgent before any handling.
                VdsAgent.onClick(this, view);
                // The url is captured when the listener is built. A listener built with null
                // requests a share URL on every click and stores it through setShareUrl before
                // opening the dialog, while a non-null url opens the dialog straight away.
                if (url == null) {
                    Api.shopsShare(act, new HttpUtil.IHttpCallBack<PFangYuan>() {
                        @Override
                        public void callBack(PFangYuan result) {
                            if (result == null) {
                                return;
                            }
                            iShopView.setShareUrl(result.getUrl());
                            iShopView.shareDialog();
                        }
                    });
                } else {
                    iShopView.shareDialog();
                }
            }
        };
    }


    public void xiaoQuBack(String type, PullDownTabView tabView, int position) {
        getType(type, new BackType() {
            @Override
            public void maiMai() {
                iShopView.backXiaoQuM(position);
            }

            @Override
            public void zuLin() {
                iShopView.backXiaoQuZ(position);
            }
        });
    }


    /**
     * 户型筛选回调
     *
     * @param type    买卖/租赁标识
     * @param tabView 下拉筛选
     * @param houses  户型key-value
     * @param values  户型key-name
     * @param flags   选择标识
     */

    public void houseBack(String type, PullDownTabView tabView, List<Keys> houses, List<String> values, List<Boolean> flags) {
        // count tracks how many real options are checked, and position ends as the index of the
        // last checked one.
        int count = 0;    //计数
        ArrayList<String> selects = new ArrayList<>();

        int position = 0; //选中指定索引

        // Index 0 of flags is the catch-all entry, so the loop starts at 1 and reads houses[i -
        // 1]. For example, flags [false, true, false, true] give count 2, position 3 and selects
        // [houses[0], houses[2]].
        for (int i = 1; i < flags.size(); i++) {
            if (flags.get(i)) {
                count++;
                position = i;
                // The NEW type collects each option's value, and every other type collects its
                // display name.
                if (TextUtils.equals(type, Param.NEW)) {
                    //取key值
                    selects.add(houses.get(i - 1).getValue());
                } else {
                    selects.add(houses.get(i - 1).getName());
                }
            }
        }

        // If the catch-all flag is set or nothing is checked, the list is replaced by null. flags
        // must therefore hold at least one element.
        if (flags.get(0) || count == 0) {
            selects = null;
        }

        if (TextUtils.equals(type, Param.MAIMAI)) {
            iShopView.backHouseM(position, selects);
        } else if (TextUtils.equals(type, Param.ZULIN)) {
            iShopView.backHouseZ(position, selects);
        }
    }


    /**
     * 价格筛选回调
     *
     * @param type         买卖/租赁标识
     * @param tabView      下拉筛选
     * @param priceKeys    价格key-value列表
     * @param rentKeys     租赁
     * @param selectedList 价格key-name
     */
    public void priceBack(String type, PullDownTabView tabView, List<Keys> priceKeys, List<Keys> rentKeys, List<MoreSelectBean> selectedList) {
        String priceType = "";
        // Every type except ZULIN is treated as a sale price and uses priceKeys. ZULIN uses
        // rentKeys.
        if (TextUtils.equals(type, Param.ZULIN)) {
            priceType = "租价";
        } else {
            priceType = "售价";
        }

        ArrayList<String> selects = new ArrayList<>();

        if (selectedList.size() == 0) {
            selects = null;
        } else {

            // Only the first selection is checked for the 不限 entry, and when it matches, the whole
            // filter becomes null. Its value must not be null, or equals throws.
            if (selectedList.get(0).getValue().equals("不限")) {
                selects = null;
            } else {
                for (int i = 0; i < selectedList.size(); i++) {
                    MoreSelectBean bean = selectedList.get(i);
                    String priceIndex = bean.getPos();
                    // A null pos marks a value typed in by the user, which is passed through
                    // unchanged.
                    if (priceIndex == null) {
                        selects.add(bean.getValue()); //用户输入
                    } else {
                        if (TextUtils.equals(priceType, "售价")) {
                            // pos is a 1-based numeric string. For example, pos "2" adds
                            // priceKeys.get(1).getName(), and a non-numeric pos throws
                            // NumberFormatException.
                            selects.add(priceKeys.get(Integer.valueOf(priceIndex) - 1).getName());
                        } else {
                            selects.add(rentKeys.get(Integer.valueOf(priceIndex) - 1).getName());
                        }
                    }
                }
            }
        }


        if (TextUtils.equals(type, Param.MAIMAI)) {
            iShopView.backPriceM(selects);
        } else if (TextUtils.equals(type, Param.ZULIN)) {
            iShopView.backPriceZ(selects);
        }
    }


    /**
     * 买卖刷新分页加载
     *
     * @param act     上下文
     * @param refresh true 刷新，false 加载
     * @param loading true 加载
     * @param bean    参数
     * @param index   页数
     */

    public void getListDataM(Activity act, boolean refresh, boolean loading, ShopListBean bean, int index) {

        // The caller's bean is changed in place, so after this call it carries type "1" until
        // someone sets it again.
        bean.setType("1");
        Api.shopsList(act, index, bean, loading, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {

            @Override
            public void failure(int errorNo) {
                // Failures pass errorNo together with refresh, so the view can tell a failed
                // refresh from a failed page load.
                super.failure(errorNo);
                iShopView.backMaiMaiDataFailure(errorNo, refresh);
            }

            @Override
            public void callBack(DelegationsSearchBean result) {
                if (result == null) {
                    return;
                }
                iShopView.backMaiMaiData(result, refresh);
            }
        });
    }

    /**
     * 租赁刷新分页加载
     *
     * @param act     上下文
     * @param refresh true 刷新，false 加载
     * @param loading true 加载
     * @param bean    参数
     * @param index   页数
     */

    public void getListDataZ(Activity act, boolean refresh, boolean loading, ShopListBean bean, int index) {

        // This uses the same request as getListDataM with type "2", and it also changes the shared
        // bean in place.
        bean.setType("2");
        Api.shopsList(act, index, bean, loading, new HttpUtil.IHttpCallBack<DelegationsSearchBean>() {

            @Override
            public void failure(int errorNo) {
                super.failure(errorNo);
                iShopView.backZuLinDataFailure(errorNo, refresh);
            }

            @Override
            public void callBack(DelegationsSearchBean result) {
                // A null success result produces no view callback at all.
                if (result == null) {
                    return;
                }
                iShopView.backZuLinData(result, refresh);
            }
        });
    }


    public TabSildeBar.OnItemClickListener clickTab() {
        return new TabSildeBar.OnItemClickListener() {
            @Override
            public void onItemClick(final TabSildeBar bar, TabSildeBar.BaseTabBarItem item, int position) {
                // Only positions 0 and 1 are handled. The branch is saved before the view is
                // notified, so anything the view reads from preferences already sees the new
                // value.
                switch (position) {
                    case 0:
                        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
                        iShopView.clickTabMaiMai();
                        break;
                    case 1:
                        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
                        iShopView.clickTabZuLin();
                        break;
                }
            }
        };
    }

    /**
     * 点击添加按钮
     *
     * @param act  预留页面信息
     * @param type 买卖/租赁标识
     */

    public void clickAdd(Activity act, String type) {
        // TextUtils.equals is null-safe, so a null or unknown type does nothing.
        if (TextUtils.equals(Param.MAIMAI, type)) {
            SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
            iShopView.clickAddMaiMai();
        } else if (TextUtils.equals(Param.ZULIN, type)) {
            SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
            iShopView.clickAddZuLin();
        }
    }

    /**
     * 广播刷新
     *
     * @param act  上下文
     * @param type 买卖/租赁标识
     */

    public void shopRefresh(Activity act, String type) {
        // The view is notified first, then the community list for the same branch is reloaded
        // without a loading indicator. A null type throws here.
        if (type.equals(Param.MAIMAI)) {
            iShopView.broadcastMaiMai();
        } else if (type.equals(Param.ZULIN)) {
            iShopView.broadcastZuLin();
        }
        getCommunityMeData(act, type, false);
    }

    /**
     * 点击空页面标记
     *
     * @param type 买卖/租赁标识
     */
    public View.OnClickListener clickNull(String type) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to VdsAgent, then routed to the empty-page handler for the
                // branch captured when the listener was built.
                VdsAgent.onClick(this, v);
                if (TextUtils.equals(type, Param.MAIMAI)) {
                    iShopView.clickNullMaiMai();
                } else if (TextUtils.equals(type, Param.ZULIN)) {
                    iShopView.clickNullZuLin();
                }
            }
        };
    }

    /**
     * 返回结果
     *
     * @param act         上下文
     * @param requestCode 请求码
     * @param data        返回数据
     * @param type        买卖/租赁标识
     */
    public void onActivityResult(Activity act, int requestCode, Intent data, String type) {
        // The request code is checked against FINISH_SUCCESS, ADD_SUCCESS and Activity.RESULT_OK
        // in that order, and the first match wins.
        if (requestCode == Param.FINISH_SUCCESS) {
            iShopView.resultInfoFix();

        } else if (requestCode == Param.ADD_SUCCESS) {
            // After an add, the branch is saved, its community list is reloaded, and then the
            // branch-specific add result is sent to the view.
            SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, type);
            getCommunityMeData(act, type, false);
            getType(type, new BackType() {
                @Override
                public void maiMai() {
                    iShopView.resultAddM();
                }

                @Override
                public void zuLin() {
                    iShopView.resultAddZ();
                }
            });
        } else if (Activity.RESULT_OK == requestCode) {
            // data must not be null on this path. Only the first selected image is uploaded, and
            // its resulting URL goes to resultHeadImageFix.
            ArrayList<Uri> images = data.getParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION);
            if (!BaseUtils.isCollectionsEmpty(images)) {
                HttpFactory.upImageHead(act, images.get(0))
                        .subscribe(new BaseObserver<String>(act) {

                            @Override
                            public void onSuccess(String url) {
                                //更新图片链接
                                iShopView.resultHeadImageFix(url);
                            }
                        });
            }
        }
    }

    /**
     * 加载完成/失败
     *
     * @param type          买卖/租赁标识
     * @param finished      是否加载完成标识
     * @param refLayoutM    买卖刷新
     * @param refLayoutZ    租赁刷新
     */
    public void loadmoreFinished(String type, boolean finished, MRefreshLayout refLayoutM, MRefreshLayout refLayoutZ) {
        // The finished flag goes only to the refresh layout of the matching branch, and the other
        // layout is left alone.
        getType(type, new BackType() {
            @Override
            public void maiMai() {
                refLayoutM.loadmoreFinished(finished);
            }

            @Override
            public void zuLin() {
                refLayoutZ.loadmoreFinished(finished);
            }
        });
    }


    /**
     * 获取类型标识
     *
     * @param type     买卖/租赁标识
     * @param callback 回调函数
     */
    public void getType(String type, BackType callback) {
        // This is the shared dispatcher: MAIMAI runs maiMai, ZULIN runs zuLin, and null or any
        // other type runs neither, because TextUtils.equals accepts null.
        if (TextUtils.equals(type, Param.MAIMAI)) {
            callback.maiMai();
        } else if (TextUtils.equals(type, Param.ZULIN)) {
            callback.zuLin();
        }
    }


    /** 返回 **/

    public void back(Activity act, String type, PullDownTabView mshop_pull_tab_house_m, PullDownTabView mshop_pull_tab_house_z, View view) {
        // While the branch's pull-down tab is open, back only hides the given view instead of
        // closing the activity. An unknown type does nothing.
        if (type.equals(Param.MAIMAI)) {
            if (mshop_pull_tab_house_m.isOpen()) {
                view.setVisibility(View.GONE);
            } else {
                act.finish();
            }
        } else if (type.equals(Param.ZULIN)) {
            if (mshop_pull_tab_house_z.isOpen()) {
                view.setVisibility(View.GONE);
            } else {
                act.finish();
            }
        }
    }

    /**
     * 返回类型回调函数
     */
    public interface BackType {
        /**
         * Each getType caller implements both methods, one per branch, and exactly one of them
         * runs for a recognised type.
         */
        void maiMai();

        void zuLin();
    }
}
