/*
 * Drives a shared house-listing detail screen. It sends requests through a PhDetailMode instance
 * and HttpPublicHouseFactory, turns the replies into calls on an IPHDetailView, and posts sticky
 * events that other parts of the screen pick up. queryDetailInfo is the main load: it zips the
 * batched detail request with the global config request, stores the config, routes each batched
 * reply by its key, then asks the view to build the remaining parts and loads the wanted info. The
 * mode holds the state shared across calls (detail bean, config, follow flag, employee numbers).
 * Methods such as clickYeZhu, callPhoneGuiShuRen, jump2Follow and queryVirtual read that state, so
 * their full behaviour depends on the detail load having stored it first.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.SharingOwnerBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ResUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.viewpager.BannerTagView;
import com.braretix.fangyou.agent.publichouse.control.IPHDetailView;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PHCallRecordsBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseFollowAddTranParams;
import com.braretix.fangyou.agent.publichouse.entity.SharingDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingLookListBean;
import com.braretix.fangyou.agent.publichouse.entity.WantedBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.PhDetailMode;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFollowHouseDetailBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.braretix.fangyou.agent.publichouse.ui.holder.PublicHouseFollowHouseHolder;
import com.braretix.fangyou.agent.publichouse.utils.PHEvent;
import com.braretix.fangyou.agent.publichouse.utils.PHUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedHashTreeMap;
import com.google.gson.reflect.TypeToken;
import com.melbetor.library.util.CollectionUtils;
import com.melbetor.library.util.event.BusFactory;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PHDetailPresenter {

    /**
     * Every reply ends in a call on this view, so the view must outlive any request still in
     * flight.
     */
    private IPHDetailView view;
    /**
     * Created once per presenter, so the cached detail, config and follow state belong to this one
     * screen.
     */
    private PhDetailMode mode;

    public PHDetailPresenter(IPHDetailView view) {
        this.view = view;
        this.mode = new PhDetailMode();
    }

    /**
     * Passes the params string through to the mode unchanged; no parsing happens here.
     */
    public void saveInfo(String params) {
        mode.saveInfo(params);
    }

    /**
     * 查询弹窗提醒
     */
    public void queryAlert() {
        // A null listener is passed, so no task listener is tied to this request.
        mode.queryAlert().subscribe(new NetObserver<JsonObject>(null) {
            @Override
            public void onNext(JsonObject data) {
                super.onNext(data);
                boolean show = false;
                // Any nonzero ncovTag shows the alert and 0 hides it, e.g. 2 leads to
                // showAlert(true).
                int type = data.get("ncovTag").getAsInt();
                if (type != 0) {
                    show = true;
                }
                view.showAlert(show);
            }
        });
    }

    /**
     * Loads the trace list for the showValid filter, decides whether the verification alert is
     * shown, and shares the page through a sticky event.
     */
    public void querySharingTraceList(int showValid, BaseControl.TaskListener listener) {
        mode.querySharingTraceList(showValid)
                .subscribe(new NetObserver<PageBean<PublicHouseFollowHouseDetailBean>>(listener) {
                    @Override
                    public void onNext(PageBean<PublicHouseFollowHouseDetailBean> listPageBean) {
                        super.onNext(listPageBean);
                        // When the page, its pagination or its result is null, the method returns
                        // before touching the alert or posting the event, so subscribers keep
                        // whatever they had before.
                        if (listPageBean == null || listPageBean.getPagination() == null || listPageBean.getResult() == null)
                            return;
                        int total = listPageBean.getPagination().getTotal();
                        List<PublicHouseFollowHouseDetailBean> datas = listPageBean.getResult();
                        // Config and detail are read from the mode, so they only have values after
                        // queryDetailInfo has stored them.
                        PublicHouseConfigInfor infor = mode.getConfigInfo();
                        SharingDetailBean detailBean = mode.getDetailBean();
                        // The alert needs all four checks to pass: the first entry is on top
                        // (getTop() == 1), its roomState is not 1, the detail is loaded, and
                        // ownerRight is 1. If any check fails, the alert is explicitly hidden.
                        if (!BaseUtils.isCollectionsEmpty(datas) &&
                                datas.get(0).getTop() == 1
                                && datas.get(0).getRoomState() != 1
                                && detailBean != null && detailBean.getOwnerRight() == 1) {
                            // The hour count comes from the config's validationFollowHour and
                            // falls back to "48" when the config is missing or the value is empty.
                            // For example, a config value of "24" puts 24 in the message.
                            String showMessage = String.format("该房源被跟进为%s\n系统将在%s小时后自动核销该房源",
                                    PublicHouseFollowHouseHolder.getTagInofr(datas.get(0)),
                                    infor != null && !TextUtils.isEmpty(infor.getValidationFollowHour()) ? infor.getValidationFollowHour() : "48");
                            view.showHeAlert(true, showMessage);
                        } else {
                            view.showHeAlert(false, null);
                        }
                        // Posted whether or not the alert is shown, carrying the page, its total
                        // and the showValid filter it was fetched with.
                        BusFactory.getBus().postSticky(new PHEvent.SharingTraceListEvent(listPageBean, total, showValid, true));
                    }
                });
    }

    /**
     * Reads the whole body as UTF-8 text, parses it as a JSON object and hands its integer status
     * field to the view.
     */
    public void checkEvaluationReport(String instanceCode) {
        HttpPublicHouseFactory.checkEvaluationResport(instanceCode).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody body) throws Exception {
                String response = body.source().readUtf8();
                JSONObject object = new JSONObject(response);
                view.checkEvaluationReport(object.getInt("status"));
            }
        });
    }

    public void queryDetailInfo(BaseControl.TaskListener taskListener) {
        // zip emits only once both the batched detail reply and the global config have arrived,
        // pairing the two into one value.
        Observable.zip(mode.queryDetailInfo(), mode.queryGlobalConfig(), new BiFunction<ResponseBody, PublicHouseConfigInfor,
                        ResponseBody>() {
                    @Override
                    public ResponseBody apply(ResponseBody responseBody, PublicHouseConfigInfor publicHouseConfigInfor) throws Exception {
                        // The config is stored inside the zip function, before onNext runs, so
                        // dealDetailInfo and the view's initUi can already read it through
                        // mode.getConfigInfo().
                        mode.saveConfig(publicHouseConfigInfor);
                        return responseBody;
                    }
                }).subscribe(new NetObserver<ResponseBody>(taskListener) {
                    @Override
                    public void onNext(ResponseBody body) {
                        super.onNext(body);
                        JSONArray array;
                        try {
                            String response = body.source().readUtf8();
                            array = new JSONArray(response);
                        } catch (Exception e) {
                            return;
                        }
                        // each entry holds the response of one batched request, keyed by its path
                        for (int i = 0; i < array.length(); i++) {
                            String key;
                            String rsp;
                            int status;
                            try {
                                JSONObject obj = array.getJSONObject(i);
                                key = obj.getString("key");
                                rsp = obj.getString("response");
                                status = obj.getInt("status");
                            } catch (Exception e) {
                                return;
                            }
                            // Entries with an empty response are skipped, but the loop moves on to
                            // the next entry.
                            if (!TextUtils.isEmpty(rsp)) {
                                Gson gson = new Gson();
                                // Keys must match exactly, including the query string on the
                                // employee-number path. Unknown keys are ignored.
                                switch (key) {
                                    case "/sharing/property/delegation/sell/":
                                        dealDetailInfo(status, rsp);
                                        break;
                                    case "/sharing/favourite/isFavourite/":
                                        try {
                                            ToStringBean isFavourite = gson.fromJson(rsp, ToStringBean.class);
                                            // The house counts as followed only when isFavourite
                                            // is exactly "true". A null bean or any other text
                                            // counts as not followed.
                                            mode.switchFollow(isFavourite != null && TextUtils.equals("true", isFavourite.getIsFavourite()));
                                            // Passes false as the second argument, whereas the
                                            // user toggle in followCallback passes true.
                                            view.followCallback(mode.isFollow(), false);
                                        } catch (JsonSyntaxException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case "/sharing/property/key/":
                                        try {
                                            HPDetailKeyBean bean = gson.fromJson(rsp, HPDetailKeyBean.class);
                                            // An empty HPDetailKeyBean is posted when parsing
                                            // yields null or throws, so subscribers still receive
                                            // a key event for this entry.
                                            EventBus.getDefault().postSticky(bean != null ? bean
                                                    : new HPDetailKeyBean());
                                        } catch (Exception e) {
                                            EventBus.getDefault().postSticky(new HPDetailKeyBean());
                                            e.printStackTrace();
                                        }

                                        break;
                                    case "/merchant/hiddencall/employeeNumber/list?type=2&bussinessType=1&sortType=1":
                                        try {
                                            // A TypeToken is used because a class literal cannot
                                            // carry the List element type, which Gson needs to
                                            // build EmployeeNumberBean items.
                                            Type type = new TypeToken<List<EmployeeNumberBean>>() {
                                            }.getType();
                                            mode.saveEmployeeNumberBeans(gson.fromJson(rsp, type));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // Runs after every entry has been handled, including when the detail came
                        // back as 403 or failed to parse.
                        view.initOther(taskListener);
                        // Wanted info is requested only after the batched load completes, so the
                        // two never race in the view.
                        mode.queryWanted().subscribe(new NetObserver<WantedBean>(null) {
                            @Override
                            public void onNext(WantedBean wantedBean) {
                                super.onNext(wantedBean);
                                view.setWantedUI(wantedBean);
                            }
                        });
                    }
                });
    }

    /**
     * Handles the detail entry. A 403 with a readable message shows that message and stops. Any
     * other status, or a 403 whose body is not JSON or has no message field, falls through to
     * parsing the response as a SharingDetailBean.
     */
    private void dealDetailInfo(int status, String response) {
        try {
            if (status == 403) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String message = obj.getString("message");
                    view.showHouseError(message);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A JsonSyntaxException here is caught below and shown as the generic data error.
            SharingDetailBean bean = new Gson().fromJson(response, SharingDetailBean.class);
            // The result is saved before the null check, so a null parse also replaces any
            // previously stored detail.
            mode.saveDetailInfo(bean);
            if (null != bean) {
                // UI is built in order: main content, then the more-menu visibility, then the
                // button state, then the price and count request.
                view.initUi(mode.getId(), bean, mode.getConfigInfo(), mode.isShowPhone());
                view.initMore(mode.hideMoreMenu());
                // A traceRight of 0 is passed as true to initButton; any other value is passed as
                // false.
                view.initButton(bean.getTraceRight() == 0);
                getSharingSellEstateInfo();
            } else {
                view.showErrorAlert(ResUtils.getString(com.prinolia.basemode.R.string.ex_data));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            view.showErrorAlert(ResUtils.getString(com.prinolia.basemode.R.string.ex_data));
        }
    }

    private void getSharingSellEstateInfo() {
        // Fetches price and count for the listing and publishes them as a sticky event rather than
        // calling the view directly.
        mode.getSharingSellEstateInfo().subscribe(new NetObserver<ToStringBean>(null) {
            @Override
            public void onNext(ToStringBean data) {
                super.onNext(data);
                if (data == null) {
                    return;
                }
                // The count is turned into text by string concatenation, e.g. 5 becomes "5".
                BusFactory.getBus().postSticky(new PHEvent.DetailPriceCountUIEvent(data.getPrice(), data.getCount() + ""));
            }
        });
    }

    /**
     * Groups of banner images keyed by their group label, filled in the order video, real view,
     * floor plan.
     */
    private LinkedHashTreeMap<String, List<ViewImageBean>> images = new LinkedHashTreeMap<>();
    /**
     * Flat list of every banner image, built in the same group order as images. The banner click
     * position is used as an index into this list.
     */
    private ArrayList<ViewImageBean> allImages = new ArrayList<>();

    public void initPagerPic(final Context cxt, SharingDetailBean bean, BannerTagView bannerTagView) {
        // Returns without clearing the lists when there is no banner to fill.
        if (null == bannerTagView) {
            return;
        }
        // Both collections are cleared so that calling this again for a new detail does not pile
        // up old images.
        images.clear();
        allImages.clear();

        List<ViewImageBean> videoImageList = bean.getVideoImageList();
        if (!CollectionUtils.isEmpty(videoImageList)) {
            for (ViewImageBean urlBean : videoImageList) {
                // Video items are marked with imgType 1 and a group tag. Real-view images keep
                // whatever tag they already have.
                urlBean.setImgType(1);
                urlBean.setTag("视频");
            }
            allImages.addAll(videoImageList);
            images.put("视频", videoImageList);
        }

        List<ViewImageBean> viewImageList = bean.getViewImageList();
        if (!CollectionUtils.isEmpty(viewImageList)) {
            allImages.addAll(viewImageList);
            images.put("实景", viewImageList);
        }

        List<ViewImageBean> floorImageList = bean.getFloorImageList();
        if (!CollectionUtils.isEmpty(floorImageList)) {
            allImages.addAll(floorImageList);
            // Floor images are tagged after they are added to allImages. These are the same
            // objects, so the flat list still shows the tag.
            for (ViewImageBean parcelableUrlBean : floorImageList) {
                parcelableUrlBean.setTag("户型图");
            }
            images.put("户型", floorImageList);
        }
        bannerTagView.setItemOwnerClickListener(new BannerTagView.BannerItemClickListener() {
            @Override
            public void onBannerItemClick(int pos, Object urlBeans) {
                // Opens the preview over the full flat list at the clicked position, so the user
                // can swipe across all groups.
                BCUtils.jump2VideoPreview(cxt, allImages,
                        true, pos);
            }
        });
        bannerTagView.setImageInfo(images);
    }

    public void toCheckHouseListAct(String estateUnitId) {
        view.toCheckHouseListAct(estateUnitId);
    }

    /**
     * Calls the owner taken from the roles. The caller number is the first employee number marked
     * isAppDefault == 1, or an empty string when there is none. For example, with numbers [default
     * 0, default 1 with "X"], "X" is used.
     */
    public void callPhoneGuiShuRen(RoleBean bean, int type) {
        SharingDetailBean detailBean = mode.getDetailBean();
        // The pool flag is true only when the detail is loaded and its tags contain "平台池".
        boolean isPool = detailBean != null && detailBean.getTags() != null
                && detailBean.getTags().contains("平台池");
        String phone = "";
        List<EmployeeNumberBean> employeeNumberBeans = mode.getEmployeeNumberBeans();
        if (!BaseUtils.isCollectionsEmpty(employeeNumberBeans)) { //有固话
            for (EmployeeNumberBean employeeNumberBean : employeeNumberBeans) {
                if (employeeNumberBean.getIsAppDefault() == 1) {
                    phone = employeeNumberBean.getPhoneNumber();
                    view.callPhoneGuiShuRen(bean, phone,
                            type, detailBean != null && detailBean.getBelongerNumber() == 1,
                            isPool);
                    return;
                }
            }
        }
        // Reached when the list is empty or no entry is marked as app default, so the view
        // receives an empty phone.
        view.callPhoneGuiShuRen(bean, phone, type,
                detailBean != null && detailBean.getBelongerNumber() == 1,
                isPool);
    }

    /**
     * Chooses delete or add from the cached follow flag. The flag flips only in onNext, so a
     * request that fails leaves both the flag and the view as they were.
     */
    public void followCallback(BaseControl.TaskListener taskListener) {
        if (mode.isFollow()) {
            HttpPublicHouseFactory.favouriteDel(mode.getId()).subscribe(new NetObserver<ToStringBean>(taskListener) {
                @Override
                public void onNext(ToStringBean data) {
                    super.onNext(data);
                    mode.switchFollow(false);
                    view.followCallback(false, true);
                }
            });
        } else {
            HttpPublicHouseFactory.favouriteAdd(mode.getId()).subscribe(new NetObserver<ToStringBean>(taskListener) {
                @Override
                public void onNext(ToStringBean data) {
                    super.onNext(data);
                    mode.switchFollow(true);
                    view.followCallback(true, true);
                }
            });
        }
    }

    public void popLuRuGenJin() {
        view.popLuRuGenJin();
    }

    public void showMenu() {
        view.showMenu(mode.getMenus());
    }

    public void jump2DaiKan() {
        // Does nothing until the detail has been loaded.
        if (mode.getDetailBean() != null) {
            view.jump2DaiKan(mode.getId(), mode.getDetailBean().getSharingId());
        }
    }

    public void jump2Follow() {
        // Also waits for the detail, although the parameters come from mode.getFollowParams().
        if (mode.getDetailBean() != null) {
            view.jump2Follow(mode.getFollowParams());
        }
    }

    public void clickShare() {
        view.showShareDialog(mode.getShareInfo());
    }

    public SharingDetailBean getDetail() {
        return mode.getDetailBean();
    }

    public boolean isCanShowHeAlert() {
        return PHUtils.getHeXiaoAlert(mode.getDetailBean());
    }

    /**
     * Chooses how to reach the owner. For listings tagged "直联盘": inactive 1 shows the address
     * alert; otherwise the owner is contacted when showPhone is set; with neither, nothing
     * happens. Other listings contact the owner when showPhone is set. Otherwise a maintainer
     * calls the current owner with type 1, and anyone else calls the old owner (pool listings) or
     * the current owner with type 0.
     */
    public void clickYeZhu(BaseControl.TaskListener taskListener) {
        SharingDetailBean bean = mode.getDetailBean();
        if (bean == null) return;
        int inactiveType = bean.getInactive();
        if (bean.getTags() != null && bean.getTags().contains("直联盘")) {
            if (mode.isShowPhone() && inactiveType != 1) {
                conactOwner(taskListener);
            } else if (inactiveType == 1) {
                view.showAddressAlert(true);
            }
            return;
        }
        if (mode.isShowPhone()) {
            conactOwner(taskListener);
            return;
        }
        BelongersBean belongers = bean.getBelongers();
        // Without belongers no call is made and nothing is shown.
        if (null != belongers) {
            if (PHUtils.isMaintainer()) {
                callPhoneGuiShuRen(belongers.getOwner(), 1);
            } else {
                boolean isPool = bean.getTags() != null && bean.getTags().contains("平台池");
                callPhoneGuiShuRen(isPool ? belongers.getOldOwner() : belongers.getOwner(), 0);
            }
        }

    }

    /**
     * Loads the owners' phone info, turns each entry into an OwnersBean with its role names, and
     * shows them together with the default employee number.
     */
    private void conactOwner(final BaseControl.TaskListener listener) {
        mode.queryOwnerPhoneInfor().subscribe(new NetObserver<SharingOwnerBean>(listener) {
            @Override
            public void onNext(SharingOwnerBean data) {
                super.onNext(data);
                List<SharingOwnerBean.OwnersBean> owners = data.getOwners();
                // When there are no owners, a no-phone error is shown instead of the dialog.
                if (BaseUtils.isCollectionsEmpty(owners)) {
                    view.showErrorAlert(ResUtils.getString(com.prinolia.basemode.R.string.no_phone));
                } else {
                    String phone = "";
                    List<EmployeeNumberBean> employeeNumberBeans = mode.getEmployeeNumberBeans();
                    // Same default-number pick as callPhoneGuiShuRen, but here the loop breaks and
                    // falls through to build the dialog.
                    if (!BaseUtils.isCollectionsEmpty(employeeNumberBeans)) { //有固话
                        for (EmployeeNumberBean employeeNumberBean : employeeNumberBeans) {
                            if (employeeNumberBean.getIsAppDefault() == 1) {
                                phone = employeeNumberBean.getPhoneNumber();
                                break;
                            }
                        }
                    }
                    List<OwnersBean> list = new ArrayList<>();
                    for (SharingOwnerBean.OwnersBean ownersBean : owners) {
                        OwnersBean bean = new OwnersBean();
                        bean.setMobilePhone(ownersBean.getPhone());
                        bean.setName(ownersBean.getName());
                        bean.setId(ownersBean.getId());
                        List<String> role = new ArrayList<>();
                        List<String> roles = ownersBean.getRoles();
                        if (!BaseUtils.isCollectionsEmpty(roles)) {
                            for (String r : roles) {
                                // Each role value is looked up by name under the "业主角色" category
                                // in the public-house database. The names keep the same order as
                                // the roles, one name per role.
                                role.add(DatabaseUtils.getInstance(DataBaseType.PUBLICHOUSE)
                                        .getNameByValue("业主角色", r));
                            }
                        }
                        bean.setRole(role);
                        list.add(bean);
                    }
                    view.showHouseOwnerPhoneDialog(phone, list);
                }
            }
        });
    }

    /**
     * Requests a virtual number for the given phone and role. Code 1 places the call; -10002,
     * -10003 and -10000 show fixed service-status messages; any other code shows the server's
     * message.
     */
    public void queryVirtual(String phone, String roleId, BaseControl.TaskListener taskListener) {
        mode.queryVirtual(phone, roleId)
                .subscribe(new NetObserver<PublicHouseQueryVirtualPhoneBean>(taskListener) {
                    @Override
                    public void onNext(PublicHouseQueryVirtualPhoneBean data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            // With showPhone set, the call also opens the follow flow. Parameters:
                            // this listing's id, back navigation disabled, pool when tagged "平台池"
                            // or "公司池", and an alert when ownerRight is 1 or the listing is in a
                            // pool.
                            if (mode.isShowPhone()) {
                                SharingDetailBean bean = mode.getDetailBean();
                                boolean isPool = bean.getTags() != null && (bean.getTags().contains("平台池")
                                        || bean.getTags().contains("公司池"));
                                PublicHouseFollowAddTranParams params = new PublicHouseFollowAddTranParams();
                                params.setId(mode.getId());
                                params.setCanBack(false);
                                params.setPool(isPool);
                                params.setShowAlert(bean.getOwnerRight() == 1 || isPool);
                                view.callAndFollow(params, data.getPhone());
                            } else {
                                view.call(data.getPhone());
                            }
                        } else if (data.getCode() == -10002) {
                            view.showErrorAlert("您未购买隐号通话服务，请去PC个人中心购买");
                        } else if (data.getCode() == -10003) {
                            view.showErrorAlert("隐号通话服务已过期，请去PC个人中心续费");
                        } else if (data.getCode() == -10000) {
                            view.showErrorAlert("隐号通话服务已停用，请去PC个人中心充值");
                        } else {
                            view.showErrorAlert(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Passes the total look count and the first result's look date to the view, defaulting to 0
     * and "" when the page is missing. The raw data and the cached detail are passed as well, even
     * when the data is null.
     */
    public void querySharingLookList(final BaseControl.TaskListener listener) {
        mode.querySharingLookList().subscribe(new NetObserver<SharingLookListBean>(listener) {
            @Override
            public void onNext(SharingLookListBean data) {
                super.onNext(data);
                int lookTimes = 0;
                String getListDetaiTime = "";
                if (data != null && data.getPagination() != null && data.getResult() != null) {
                    lookTimes = data.getPagination().getTotal();
                    if (data.getResult().size() > 0) {
                        getListDetaiTime = data.getResult().get(0).getLookDate();
                    }
                }
                view.isXuiGaiRefreshList(getListDetaiTime, lookTimes, data, mode.getDetailBean());
            }
        });
    }

    public void queryOwnerVirtualPhone(String targetPhoneId, int targetPhoneIdType,
                                       String sharingId, BaseControl.TaskListener listener) {
        // Uses the cached listing id with the target phone id, its type and the sharing id. The
        // reply codes are handled as in queryVirtual, but success always places a plain call with
        // no follow step.
        HttpPublicHouseFactory.queryOwnerVirtualPhone(mode.getId(), targetPhoneId, targetPhoneIdType, sharingId)
                .subscribe(new NetObserver<PublicHouseQueryVirtualPhoneBean>(listener) {
                    @Override
                    public void onNext(PublicHouseQueryVirtualPhoneBean data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            view.call(data.getPhone());
                        } else if (data.getCode() == -10002) {
                            view.showErrorAlert("您未购买隐号通话服务，请去PC个人中心购买");
                        } else if (data.getCode() == -10003) {
                            view.showErrorAlert("隐号通话服务已过期，请去PC个人中心续费");
                        } else if (data.getCode() == -10000) {
                            view.showErrorAlert("隐号通话服务已停用，请去PC个人中心充值");
                        } else {
                            view.showErrorAlert(data.getMessage());
                        }
                    }
                });
    }

    public void queryCallRecords() {
        // Fetches only page 1 at Param.PAGE_SIZE. The view is updated only when at least one
        // record comes back, and the total is passed as text.
        HttpPublicHouseFactory.getCallRecords(mode.getId(), 1, Param.PAGE_SIZE)
                .subscribe(new NetObserver<PHCallRecordsBean>(null) {
                    @Override
                    public void onNext(PHCallRecordsBean data) {
                        super.onNext(data);
                        if (data != null && data.getPagination() != null
                                && data.getResult() != null && data.getResult().size() > 0) {
                            view.initCallRecord(data.getResult(), mode.getId(), String.valueOf(data.getPagination().getTotal()));
                        }
                    }
                });
    }

    public void dealDeletedHouse() {
        view.dealDeletedHouse(mode.getId());
    }

    public void switchEmployeeNumber(ArrayList<EmployeeNumberBean> employeeNumbers) {
        // Replaces the stored employee numbers, so later default-number picks in
        // callPhoneGuiShuRen and conactOwner use the new list.
        mode.saveEmployeeNumberBeans(employeeNumbers);
    }
}
