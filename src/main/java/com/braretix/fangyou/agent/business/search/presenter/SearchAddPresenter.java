/*
 * Drives an estate search screen whose mode comes from the isDaoRu and scheme flags, with isDaoRu
 * winning and neither flag meaning the ordinary mode. It fills one list adapter from saved history
 * or from a city-scoped fuzzy estate search, mapping search results into ListHistoryBean rows. A
 * row click saves the estate to history, then either hands the row to the view or adds it as a
 * main business house. The import path sends a sticky LoadNetSour event and opens the add-house
 * screen. The scheme path gathers .jpg image URLs from the sell or rent bean, uploads them, posts
 * sticky events and opens the same screen. setParam and setBean must run before the methods that
 * read their values.
 */
package com.braretix.fangyou.agent.business.search.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.SearchHisListBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.house.mode.bean.AppJDJImportInforBean;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.search.ISearchAddView;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.entity.JDMFRentBean;
import com.braretix.fangyou.agent.entity.JDMFSellBean;
import com.braretix.fangyou.agent.entity.PicUploadBean;
import com.braretix.fangyou.agent.entity.PicsBean;
import com.braretix.fangyou.agent.entity.PicsJDMFBean;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SearchAddPresenter {

    private ISearchAddView searchView;
    private Context cxt;
    private String toAct;
    /**
     * The flags are checked in this order everywhere: isDaoRu first, then scheme, else the
     * ordinary mode. This holds in setFromToUI, getData, getDataSearch and the row click.
     */
    private boolean isDaoRu;
    private boolean scheme;

    /**
     * Set by setParam but replaced by initAdapter. Whichever ran last owns the list that history
     * and search results are written into.
     */
    private BaseRecyclerAdapter adapter;
    private String typeTab;
    private String type;
    /**
     * estateid and estateName hold the last clicked row. jumpToAdd reads them, so they are still
     * null if no row has been clicked.
     */
    private String estateid;
    private String estateName;

    public SearchAddPresenter(ISearchAddView searchView, Context cxt) {
        this.searchView = searchView;
        this.cxt = cxt;
    }

    /**
     * Must run before getData and any row click, because typeTab and type are dereferenced there
     * without null checks.
     */
    public void setParam(String toAct, boolean isDaoRu, boolean scheme, BaseRecyclerAdapter adapter, String typeTab, String type) {
        this.toAct = toAct;
        this.isDaoRu = isDaoRu;
        this.scheme = scheme;
        this.adapter = adapter;
        this.typeTab = typeTab;
        this.type = type;
    }

    public void setAct(String toAct) {
        this.toAct = toAct;
    }

    /**
     * With both flags true, the import mode (isNet) is shown.
     */
    public void setFromToUI() {
        if (isDaoRu) {
            searchView.isNet();
        } else {
            if (scheme) {
                searchView.isJDMF();
            } else {
                searchView.isOther();
            }
        }
    }

    public void addTextChangedListener(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit. An empty field calls etNull, and each non-empty edit calls
                // etData again.
                if (et.getText().toString().length() == 0) {
                    searchView.etNull();
                } else {
                    searchView.etData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The main-business-house path ignores isShowProgress and runs in every mode. Otherwise the import and
     * scheme modes load no history at all.
     */
    public void getData(boolean isShowProgress, EditText et) {
        if (toAct != null && toAct.equals(Param.TO_MAIN_BUSINESS_HOUSE)) {
            HttpCall.getApiService()
                    .merchantEstatesHistory()
                    .compose(RxUtils.schedulersTransformer)
                    .subscribe(new BaseObserver<List<ListHistoryBean>>(cxt, true) {
                        @Override
                        public void onSuccess(List<ListHistoryBean> listHistoryBeanList) {
                            // The keyboard is scheduled before the null check, so it opens even
                            // when the response is null.
                            showKeybordS(et);
                            if (listHistoryBeanList == null)
                                return;

                            if (listHistoryBeanList != null) {
                                adapter.replaceList(listHistoryBeanList);
                            }
                        }
                    });
        } else {
            if (isDaoRu) {
                return;
            }

            if (scheme) {
                return;
            }

            // History category: typeTab "tabFangYuan" maps to FY_ADD and any other value to
            // KY_ADD. type MAIMAI maps to S, anything else to R. For example, "tabKeYuan" with a
            // non-MAIMAI type requests KY_ADD and R.
            Api.history(cxt,
                    isShowProgress,
                    typeTab.equals("tabFangYuan") ? Param.FY_ADD : Param.KY_ADD,
                    type.equals(Param.MAIMAI) ? Param.S : Param.R,
                    new HttpUtil.IHttpCallBack<SearchHisListBean>() {
                        @Override
                        public void callBack(SearchHisListBean searchHisListBean) {
                            showKeybordS(et);

                            if (searchHisListBean == null) {
                                return;
                            }
                            // Only a non-null result list replaces the rows. A null one leaves the
                            // previous rows shown.
                            List<ListHistoryBean> historyBeanList = searchHisListBean.getResult();
                            if (historyBeanList != null) {
                                adapter.replaceList(historyBeanList);
                            }
                        }
                    });
        }
    }

    private void showKeybordS(final EditText et) {
        // Opens the soft keyboard for et 400 ms after the history response. accept runs on
        // whatever thread RxUtils.schedulersTransformer chooses.
        Observable.timer(400, TimeUnit.MILLISECONDS)
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        KeybordS.showSoftInputFromWindow(et, cxt);
                    }
                });
    }

 /**
  * Lets an exact name match trigger the automatic import or scheme add only once per presenter.
  * Later searches just refresh the list.
  */
 private boolean isFst = true;
    //小区模糊搜索
    public void getDataSearch(String keyword, final String name, boolean isShowLoading) {
        // The search is scoped to the city id read from shared preferences.
        BaseHttpFactory.merchantEstates(cxt, SharedPreferencesUtil.getString(Param.CITY_ID), keyword, isShowLoading, new BaseHttpFactory.IHttpCallBack<MerchantEstates>() {

            @Override
            public void callBack(MerchantEstates searchHisListSearchBean) {
                // The view is notified before the null check, so it also receives null responses.
                searchView.merchantEstatesSuccess(searchHisListSearchBean);
                if (searchHisListSearchBean == null) {
                    return;
                }
                List<MerchantEstates.ResultBean> historyBeanList = searchHisListSearchBean.getResult();
                List<ListHistoryBean> histories = new ArrayList<>();
                // Each result is copied field by field into a ListHistoryBean, so search results
                // and history share one row type in the adapter.
                if (historyBeanList != null && historyBeanList.size() > 0) {
                    boolean isEqual = false;
                    String id = "";
                    ListHistoryBean historyBeans = null;
                    for (MerchantEstates.ResultBean resultBean : searchHisListSearchBean.getResult()) {
                        ListHistoryBean historyBean = new ListHistoryBean();
                        historyBean.setAddress(resultBean.getAddress());
                        historyBean.setContent(resultBean.getContent());
                        historyBean.setEstateName(resultBean.getEstateName());
                        historyBean.setEstateId(resultBean.getEstateId());
                        historyBean.setAreaId(resultBean.getAreaId());
                        historyBean.setAreaName(resultBean.getAreaName());
                        historyBean.setDistrictId(resultBean.getDistrictId());
                        historyBean.setDistrictName(resultBean.getDistrictName());
                        historyBean.setEstateCertificateAddress(resultBean.getEstateCertificateAddress());
                        historyBean.setEstateExecutionAddress(resultBean.getEstateExecutionAddress());
                        histories.add(historyBean);

                        // If several results carry exactly this name, the last one wins, because
                        // id and historyBeans are overwritten on each match. TextUtils.equals
                        // treats two nulls as equal.
                        if (TextUtils.equals(name, resultBean.getEstateName())) {//楼盘名完全一致
                            id = resultBean.getEstateId();
                            isEqual = true;
                            historyBeans = historyBean;
                        }
                    }

                   // Example: on the first search, if name equals a result's estate name, import
                   // mode calls daoRuAdd with that estate's id. Scheme mode stores jdmfId and
                   // jdmfName for uploadPic and calls jDMFAdd. The ordinary mode does nothing
                   // extra, but isFst is still used up.
                   if (isEqual && isFst) {
                        isFst = false;
                        if (isDaoRu) {
                            searchView.daoRuAdd(id, name,historyBeans);
                        } else if (scheme) {
                            jdmfId = id;
                            jdmfName = name;
                            searchView.jDMFAdd(historyBeans);
                        }
                    }
                    // The list is replaced even after an automatic add, so the matches stay
                    // visible.
                    adapter.replaceList(histories);
                } else {//没有结果
                    // A null or empty result list calls merchantEstatesNull and leaves the adapter
                    // untouched.
                    searchView.merchantEstatesNull();
                }
            }
        });
    }

    public void initAdapter(MRecyclerView recyclerView) {
        // Overwrites the field, so getData, getDataSearch and the click listener all use this
        // adapter from now on.
        adapter = new BaseRecyclerAdapter<ListHistoryBean>(cxt) {

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_add_search;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // A new ViewHolder is created on every bind, which repeats the ButterKnife lookups
                // on the row's convert view.
                ViewHolder viewHolder = new ViewHolder(holder.getConvertView());

                String name = mList.get(position).getEstateName();
                // Rows without an estate name hide the ll container. The text is still set, to
                // null.
                if (name == null) {
                    viewHolder.ll.setVisibility(View.GONE);
                } else {
                    viewHolder.ll.setVisibility(View.VISIBLE);
                }
                viewHolder.tv.setText(name);

                String address = mList.get(position).getAddress();
                // tvSub is hidden first so a reused row never keeps the previous row's address. It
                // is shown again only for a non-empty address.
                viewHolder.tvSub.setVisibility(View.GONE);
                if (address != null && address.length() > 0) {
                    viewHolder.tvSub.setVisibility(View.VISIBLE);
                    viewHolder.tvSub.setText(address);
                }
            }
        };

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A negative position is ignored before the list is indexed. The VdsAgent call
                // above still runs for it.
                if (position < 0) {
                    return;
                }
                // The row's id and name are kept in fields so that jumpToAdd can reuse them later.
                ListHistoryBean bean = (ListHistoryBean) adapter.getList().get(position);
                estateid = bean.getEstateId();
                estateName = bean.getEstateName();


                //1网络请求
                Api.historyMyAddSave(cxt, false, typeTab.equals("tabFangYuan") ? Param.FY_ADD : Param.KY_ADD,
                        type.equals(Param.MAIMAI) ? Param.S : Param.R, estateid);

                //2事件发射
                searchView.isClick();
                // After the history save and isClick, the keyboard closes and the mode decides the
                // action. With no toAct, the row goes to daoRuAdd, to jDMFAdd (after storing
                // jdmfId and jdmfName) or to otherAdd. For the main business house, merchantAdd
                // runs and the view finishes in its callback. Any other toAct does nothing more.
                KeybordS.closeKeybord(view, cxt);
                if (toAct == null) {//赋值给 添加Bean
                    if (isDaoRu) {
                        searchView.daoRuAdd(estateid, estateName,bean);
                    } else if (scheme) {
                        jdmfId = estateid;
                        jdmfName = estateName;
                        searchView.jDMFAdd(bean);
                    } else {
                        searchView.otherAdd(bean);
                    }
                } else if (toAct.equals(Param.TO_MAIN_BUSINESS_HOUSE)) {
                    Api.merchantAdd(cxt, estateid, new HttpUtil.IHttpCallBack<Void>() {
                        @Override
                        public void callBack(Void nullation) {
                            searchView.mainBusinessHouseFinish();
                        }
                    });
                }
            }
        });
        // The view receives the adapter only after the click listener is attached.
        searchView.getAdapter(adapter);
    }

    /**
     * tv, tvSub and ll must exist in layout_item_add_search, or binding in the constructor throws.
     */
    static class ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Created fresh for each import that has images. Only the uploaded "other" pictures are copied
     * into it before it is posted sticky.
     */
    private PicsJDMFBean picsJDMFBean;

    /**
     * p must not be null, because its images are read first. With images, the URLs are uploaded
     * and toNetAdd runs after both success and failure, so a failed upload never blocks
     * navigation. Without images, toNetAdd runs at once.
     */
    public void toDaoRuAdd(final String id, final String name, final PropertiesBean.ResultBean p,
                           final boolean isCancel, final ListHistoryBean listHistoryBean) {

        List<String> urls = p.getImages();
        if (urls != null && urls.size() > 0) {
            picsJDMFBean = new PicsJDMFBean();
            Api.uploadImageUrlNet(cxt, urls, new HttpUtil.IHttpCallBack<PicsJDMFBean>() {
                @Override
                public void failure() {
                    super.failure();
                    toNetAdd(id, name, p, isCancel, listHistoryBean);
                }

                @Override
                public void callBack(PicsJDMFBean _picsJDMFBean) {
                    // The sticky picture event is posted only when the upload returned at least
                    // one picture.
                    if (_picsJDMFBean != null && _picsJDMFBean.getPicOtherBeans() != null &&
                            _picsJDMFBean.getPicOtherBeans().size() > 0) {
                        picsJDMFBean.setPicOtherBeans(_picsJDMFBean.getPicOtherBeans());
                        EventBus.getDefault().postSticky(picsJDMFBean);
                    }
                    toNetAdd(id, name, p, isCancel, listHistoryBean);
                }
            });
        } else {
            toNetAdd(id, name, p, isCancel, listHistoryBean);
        }
    }

    /**
     * Copies the room, hall and toilet counts, area, price, floors, year, orientation, decoration,
     * property right date and remark from p into a LoadNetSour event. It also adds a single owner
     * built from the owner's phone and name.
     */
    private void toNetAdd(String id, String name, PropertiesBean.ResultBean p, boolean isCancel, ListHistoryBean listHistoryBean) {
        SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
        Event.LoadNetSour loadNetSour = new Event.LoadNetSour();
        loadNetSour.setHallCount(p.getHallCount());
        loadNetSour.setRoomCount(p.getRoomCount());
        loadNetSour.setToiletCount(p.getToiletCount());
        loadNetSour.setSquare(p.getSquare());
        loadNetSour.setTotalPrice(p.getTotalPrice());
        loadNetSour.settFloorTotal(p.getTfloorTotal());
        loadNetSour.setCompleteYear(p.getCompleteYear());
        loadNetSour.setOrientation(p.getOrientation());
        loadNetSour.setDecorate(p.getDecorate());
        loadNetSour.setPropertyRightDate(p.getPropertyRightDate());
        loadNetSour.setRemark(p.getRemark());

        List<OwnersBean> houseOwners = new ArrayList<>();
        OwnersBean ownersBean = new OwnersBean();
        ownersBean.setMobilePhone(p.getOwnerTel());
        ownersBean.setName(p.getOwnerName());
        houseOwners.add(ownersBean);

        loadNetSour.setOwnersBeans(houseOwners);
        // Posted sticky before navigation, so the add screen can read it when it starts.
        BusFactory.getBus().postSticky(loadNetSour);

        String tabType = SharedPreferencesUtil.getString(Param.TYPE_TAB);
        // On the listing tab, listHistoryBean is posted sticky only when isCancel is true. The
        // estate id and name travel as route extras, and request code 1 lets the calling activity
        // match the result.
        if (TextUtils.equals(tabType, "tabFangYuan")) {
            SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
            if (isCancel) {
                EventBus.getDefault().postSticky(listHistoryBean);
            }
            ArouterUtils.getInstance()
                    .build("/app/activity_add_house")
                    .withString(Param.ID, id)
                    .withString(Param.NAME, name)
                    .withInt(Param.BUSINESSTYPE, BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT)
                    .navigation((Activity) cxt, 1);

        } else if (TextUtils.equals(tabType, "tabKeYuan")) {
            // The customer-tab route carries only the business type and no estate.
            SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");//tabKeYuan
            ArouterUtils.getInstance()
                    .build("/app/activity_passenger_add")
                    .withInt(Param.BUSINESSTYPE, BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT)
                    .navigation((Activity) cxt, 1);
        }
    }

    /**
     * Routes like the end of toNetAdd, but the id and name come from the last clicked row and no
     * LoadNetSour event is posted. A tab value other than the two handled ones navigates nowhere.
     */
    public void jumpToAdd(boolean isCancel, ListHistoryBean listHistoryBean) {

        String tabType = SharedPreferencesUtil.getString(Param.TYPE_TAB);
        if (TextUtils.equals(tabType, "tabFangYuan")) {
            SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabFangYuan");
            if (isCancel) {
                EventBus.getDefault().postSticky(listHistoryBean);
            }
            ArouterUtils.getInstance()
                    .build("/app/activity_add_house")
                    .withInt(Param.BUSINESSTYPE, BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT)
                    .withString(Param.ID, estateid)
                    .withString(Param.NAME, estateName)
                    .navigation((Activity) cxt, 1);

        } else if (TextUtils.equals(tabType, "tabKeYuan")) {
            SharedPreferencesUtil.putString(Param.TYPE_TAB, "tabKeYuan");//tabKeYuan
            ArouterUtils.getInstance()
                    .build("/app/activity_passenger_add")
                    .withInt(Param.BUSINESSTYPE, BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT)
                    .navigation((Activity) cxt, 1);
        }
    }

    /****************************************************京东****************************************************/

    private JDMFSellBean jdmfSellBean;
    private JDMFRentBean jdmfRentBean;
    private String jdmfId;
    private String jdmfName;

    /**
     * Must run before getSellPics, getRentPics or jumpToAddJDMF, all of which dereference these
     * beans. jumpToAddJDMF chooses between them with BCUtils.isMaiMai().
     */
    public void setBean(JDMFSellBean jdmfSellBean, JDMFRentBean jdmfRentBean) {
        this.jdmfSellBean = jdmfSellBean;
        this.jdmfRentBean = jdmfRentBean;
        //供获取到url 给upLoadPic()
    }

    /**
     * Type codes attached to each collected picture. Both codes are also passed to
     * uploadImageUrlJDMF.
     */
    private final String picOther = "1";//图片 类别//外景图:室内图=1
    private final String picHuXing = "2";//户型图 类别

    /**
     * Shared buffer. getSellPics and getRentPics clear it first, so it holds only the latest
     * collection, and uploadPic receives this same list.
     */
    private ArrayList<PicsBean> pics = new ArrayList<>();

    /**
     * 数据拼出为要上传的data
     *
     * @param isCancel
     */
    public void getSellPics(ListHistoryBean listHistoryBean, boolean isCancel) {
        // Collection order: cover, single floor plan, floor plan images, indoor, outdoor. Example:
        // a cover .jpg, two indoor .jpg and a .png floor plan give three pictures, all typed "1".
        pics.clear();

        // jdmfSellBean and its data must be non-null. Only the individual image groups are
        // null-checked.
        JDMFSellBean.DataBean.CoverImageBean coverImageBean = jdmfSellBean.getData().getCover_image();
        if (coverImageBean != null) {
            addJpgPic(coverImageBean.getUrl(), picOther);
        }

        JDMFSellBean.DataBean.HuxingBean hx1 = jdmfSellBean.getData().getHuxing();
        if (hx1 != null) {
            addJpgPic(hx1.getUrl(), picHuXing);
        }

        List<JDMFSellBean.DataBean.HuxingImagesBean> hx2 = jdmfSellBean.getData().getHuxing_images();
        if (hx2 != null) {
            for (int i = 0, size = hx2.size(); i < size; i++) {
                addJpgPic(hx2.get(i).getUrl(), picHuXing);
            }
        }

        List<JDMFSellBean.DataBean.IndoorImagesBean> hx3 = jdmfSellBean.getData().getIndoor_images();
        if (hx3 != null) {
            for (int i = 0, size = hx3.size(); i < size; i++) {
                addJpgPic(hx3.get(i).getUrl(), picOther);
            }
        }

        List<JDMFSellBean.DataBean.OutdoorImagesBean> hx4 = jdmfSellBean.getData().getOutdoor_images();
        if (hx4 != null) {
            for (int i = 0, size = hx4.size(); i < size; i++) {
                addJpgPic(hx4.get(i).getUrl(), picOther);
            }
        }

        uploadPic(pics, listHistoryBean, isCancel);//把 listHistoryBean UI传下去
    }

    /**
     * 数据拼出为要上传的data
     *
     * @param isCancel
     */
    public void getRentPics(ListHistoryBean listHistoryBean, boolean isCancel) {
        // Mirrors getSellPics on the rent bean, with the same order and type codes, and feeds the
        // same shared pics list.
        pics.clear();

        JDMFRentBean.DataBean.CoverImageBean coverImageBean = jdmfRentBean.getData().getCover_image();
        if (coverImageBean != null) {
            addJpgPic(coverImageBean.getUrl(), picOther);
        }

        JDMFRentBean.DataBean.HuxingBean hx1 = jdmfRentBean.getData().getHuxing();
        if (hx1 != null) {
            addJpgPic(hx1.getUrl(), picHuXing);
        }

        List<JDMFRentBean.DataBean.HuxingImagesBean> hx2 = jdmfRentBean.getData().getHuxing_images();
        if (hx2 != null) {
            for (int i = 0, size = hx2.size(); i < size; i++) {
                addJpgPic(hx2.get(i).getUrl(), picHuXing);
            }
        }

        List<JDMFRentBean.DataBean.IndoorImagesBean> hx3 = jdmfRentBean.getData().getIndoor_images();
        if (hx3 != null) {
            for (int i = 0, size = hx3.size(); i < size; i++) {
                addJpgPic(hx3.get(i).getUrl(), picOther);
            }
        }

        List<JDMFRentBean.DataBean.OutdoorImagesBean> hx4 = jdmfRentBean.getData().getOutdoor_images();
        if (hx4 != null) {
            for (int i = 0, size = hx4.size(); i < size; i++) {
                addJpgPic(hx4.get(i).getUrl(), picOther);
            }
        }

        uploadPic(pics, listHistoryBean, isCancel);
    }

    /**
     * 只收集 .jpg 图片

     * @param url
     * @param picType
     */
    private void addJpgPic(String url, String picType) {
        // Null or empty URLs are skipped.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // This is a substring test: a URL with .jpg anywhere, even in a query, is kept. .jpeg,
        // .png and upper-case .JPG are dropped.
        if (url.contains(".jpg")) {
            PicsBean picsBean = new PicsBean();
            picsBean.setUrl(url);
            picsBean.setType(picType);
            pics.add(picsBean);//1图片 2户型图
        }
    }

    /**
     * With no pictures it navigates at once with empty picture lists, so an import without any
     * .jpg still reaches the add screen. If the upload fails, navigation still happens with empty
     * picture lists.
     */
    public void uploadPic(final List<PicsBean> pics, final ListHistoryBean listHistoryBean, final boolean isCancel) {

        if (pics == null || pics.size() <= 0) {
            PicsJDMFBean emptyPics = new PicsJDMFBean();
            emptyPics.setPicOtherBeans(new ArrayList<>());
            emptyPics.setPicHuXingBeans(new ArrayList<>());
            jumpToAddJDMF(listHistoryBean, emptyPics, jdmfId, jdmfName, isCancel);
            return;
        }

        //上传URl 并 收到URl
        Api.uploadImageUrlJDMF(cxt, pics, picOther, picHuXing, new HttpUtil.IHttpCallBack<PicsJDMFBean>() {
            @Override
            public void failure() {
                super.failure();

                PicsJDMFBean picsJDMFBean = new PicsJDMFBean();
                ArrayList<PicUploadBean> picHuXingBeans = new ArrayList<>();//只是户型图
                picsJDMFBean.setPicOtherBeans(new ArrayList<>());
                picsJDMFBean.setPicHuXingBeans(picHuXingBeans);

                jumpToAddJDMF(listHistoryBean, picsJDMFBean, jdmfId, jdmfName, isCancel);
            }

            @Override
            public void callBack(PicsJDMFBean picsJDMFBean) {
                // The returned bean is passed on as received and posted sticky by jumpToAddJDMF.
                jumpToAddJDMF(listHistoryBean, picsJDMFBean, jdmfId, jdmfName, isCancel);
            }
        });
    }

    public void jumpToAddJDMF(ListHistoryBean listHistoryBean, PicsJDMFBean picsJDMFBean,
                              String jdmfId, String jdmfName, boolean isCancel) {
        // BCUtils.isMaiMai() picks the sell data when true and the rent data otherwise, so the
        // matching bean from setBean must be present.
        AppJDJImportInforBean appJDJImportInforBean = BCUtils.isMaiMai() ?
                jdmfSellBean.getData().getBase_info() :
                jdmfRentBean.getData().getBase_info();

        // All sticky events are posted, and CUtils.setHouseSource runs, before navigation, so the
        // add-house screen can pick them up when it starts.
        EventBus.getDefault().postSticky(picsJDMFBean);
        EventBus.getDefault().postSticky(appJDJImportInforBean);
        EventBus.getDefault().postSticky(listHistoryBean);

        CUtils.setHouseSource();
        if (isCancel) {
            EventBus.getDefault().postSticky(listHistoryBean);
        }

        // jdmfId and jdmfName arrive as arguments. uploadPic passes the fields, which are set by a
        // row click or by an exact search match.
        ArouterUtils.getInstance()
                .build("/app/activity_add_house")
                .withString(Param.ID, jdmfId)
                .withInt(Param.BUSINESSTYPE, BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT)
                .withString(Param.NAME, jdmfName)
                .navigation((Activity) cxt, 1);
    }
}
