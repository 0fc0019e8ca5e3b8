/*
 * Backs a company page that shows the company's details and two paged record lists: deal records
 * when type is 0 and violation records for any other type. The page number, cached list and "no
 * more" flag are kept separately for each list, and every list method acts on the one that
 * saveType last selected. getListInfo serves the cached list or fetches its first page through
 * queryListInfo. queryListInfo appends each page to the cache once its observable emits, and
 * getDate copies the current list into one shared result list.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseCompanyPageControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyInfoBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseCompanyListBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseCompanyPageMode implements PublicHouseCompanyPageControl.IPublicHouseCompanyPageMode {

    /**
     * currentPage counts deal pages and violationPage counts violation pages. queryListInfo(true)
     * resets the counter of the current type to 1.
     */
    private int currentPage = 1;
    private int violationPage = 1;
    private String merchantId; // 企业-id

    private List<PublicHouseCompanyListBean> dealLists; // 交易记录
    private List<PublicHouseCompanyListBean> violationLists; // 违规记录
    private PublicHouseCompanyInfoBean companyInfoBean;

    /**
     * One list instance is reused by every getDate call, so a caller holding it sees it cleared
     * and refilled on the next call.
     */
    private List<PublicHouseCompanyListBean> result = new ArrayList<>();

    private int type; // 记录类型 0: 交易记录 1: 违规记录

    /**
     * These flags become true once a page of the matching list comes back shorter than
     * Param.PAGE_SIZE. A fresh query resets only the flag of the current type.
     */
    private boolean showDealNoMore;
    private boolean showViolationNoMore;

    public PublicHouseCompanyPageMode() {
        // Defaults to the signed-in user's merchant id, or an empty string when no user info is
        // available; saveTranInfo can replace it later.
        merchantId = BaseUtils.getMyInfo() == null ? "" : BaseUtils.getMyInfo().getMerchantId();
    }

    @Override
    public void saveTranInfo(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void saveType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public Observable<PublicHouseCompanyInfoBean> queryCompanyInfo() {
        // The result is cached in companyInfoBean only when the returned observable emits, so
        // getCompanyInfo stays null until a subscriber has received it.
        return HttpPublicHouseFactory.queryCompanyInfo(merchantId)
                .doOnNext(new Consumer<PublicHouseCompanyInfoBean>() {
                    @Override
                    public void accept(PublicHouseCompanyInfoBean mBean) throws Exception {
                        companyInfoBean = mBean;
                    }
                });
    }

    @Override
    public Observable<List<PublicHouseCompanyListBean>> getListInfo() {
        List<PublicHouseCompanyListBean> list = type == 0 ? dealLists : violationLists;

        // A fetch happens only while the cache is still null. Once a list exists it is served as
        // it is, even if a reset has left it empty.
        if (list == null) {
            // The doOnNext in queryListInfo has already stored the page in the cache, so this map
            // only hands the page back. A null result becomes an empty list.
            return queryListInfo(true).map(new Function<PageBean<PublicHouseCompanyListBean>, List<PublicHouseCompanyListBean>>() {
                @Override
                public List<PublicHouseCompanyListBean> apply(PageBean<PublicHouseCompanyListBean> mBean) throws Exception {
                    if (mBean.getResult() == null) return new ArrayList<>();
                    return mBean.getResult();
                }
            });
        }

        return Observable.just(list);
    }

    @Override
    public Observable<PageBean<PublicHouseCompanyListBean>> queryListInfo(boolean isNew) {
        if (isNew) {
            if (type == 0) {
                currentPage = 1;
            } else {
                violationPage = 1;
            }
            List<PublicHouseCompanyListBean> list = type == 0 ? dealLists : violationLists;
            // The list is cleared but not set to null, so the object reached through getDate and
            // getListInfo stays the same.
            if (list != null) list.clear();

            // 重置 showNoMore
            if (type == 0) {
                showDealNoMore = false;
            } else {
                showViolationNoMore = false;
            }
        }

        // The postfix increment reads the page number and advances it when this method is called,
        // not when a response arrives. For example, a fresh deal query sends page 1 and leaves
        // currentPage at 2 for the next call.
        return type == 0 ?
                HttpPublicHouseFactory.queryCompanyDealList(merchantId, currentPage++)
                        .doOnNext(new Consumer<PageBean<PublicHouseCompanyListBean>>() {
                            @Override
                            public void accept(PageBean<PublicHouseCompanyListBean> mBean) throws Exception {
                                if (dealLists == null) dealLists = new ArrayList<>();
                                if (mBean.getResult() != null) {
                                    dealLists.addAll(mBean.getResult());
                                    // A page with a null result adds nothing and leaves the flag
                                    // unchanged; only a non-null page shorter than Param.PAGE_SIZE
                                    // marks the end.
                                    if (mBean.getResult().size() < Param.PAGE_SIZE) showDealNoMore = true;
                                }
                            }
                        })
                : HttpPublicHouseFactory.queryCompanyViolationList(merchantId, violationPage++)
                .doOnNext(new Consumer<PageBean<PublicHouseCompanyListBean>>() {
                    @Override
                    public void accept(PageBean<PublicHouseCompanyListBean> mBean) throws Exception {
                        if (violationLists == null) violationLists = new ArrayList<>();
                        if (mBean.getResult() != null) {
                            violationLists.addAll(mBean.getResult());
                            if (mBean.getResult().size() < Param.PAGE_SIZE) showViolationNoMore = true;
                        }
                    }
                });
    }

    @Override
    public List<PublicHouseCompanyListBean> getDate() {
        // Copies rather than returns the cache, so edits to the returned list do not change
        // dealLists or violationLists. A null or empty cache yields an empty list.
        result.clear();
        List<PublicHouseCompanyListBean> list = type == 0 ? dealLists : violationLists;
        if (!BaseUtils.isCollectionsEmpty(list)) {
            result.addAll(list);
        }
        return result;
    }

    @Override
    public boolean getShowNoMore() {
        return type == 0 ? showDealNoMore : showViolationNoMore;
    }

    @Override
    public PublicHouseCompanyInfoBean getCompanyInfo() {
        return companyInfoBean;
    }
}
