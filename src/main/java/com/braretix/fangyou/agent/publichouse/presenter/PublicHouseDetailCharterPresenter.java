/*
 * Drives the house detail screen. initInfo saves the given JSON into the mode and then runs a
 * combined query for a visit count, the house detail and the agent's phone numbers. The combining
 * function stores the detail in the mode and pushes it to the view. It also picks a default phone
 * and builds a single-entry owner list from the detail's belonger, which it passes to an owner
 * dialog. Later calls for calling, pictures, labels and navigation read the detail, id, picture
 * list and call-hide flag kept in the mode, so they rely on that query or on dealPic having run
 * first. Whether a call is placed directly or through a virtual number depends on the mode's
 * isCallHide flag.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.text.TextUtils;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.OwnersBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseDetailCharterControl;
import com.braretix.fangyou.agent.publichouse.entity.BelongerVOBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharterBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseDetailCharterMode;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublicHouseDetailCharterPresenter implements PublicHouseDetailCharterControl.IPublicHouseDetailCharterPresenter {

    PublicHouseDetailCharterControl.IPublicHouseDetailCharterView view;
    PublicHouseDetailCharterControl.IPublicHouseDetailCharterMode mode;

    public PublicHouseDetailCharterPresenter(PublicHouseDetailCharterControl.IPublicHouseDetailCharterView view) {
        this.view = view;
        this.mode = new PublicHouseDetailCharterMode();
    }

    @Override
    public void initInfo(String json, BaseControl.TaskListener mTaskListener) {
        mode.saveInfo(json);
        queryHouseDetail(mTaskListener);
    }

    @Override
    public void queryHouseDetail(BaseControl.TaskListener mTaskListener) {

        // zip waits for one item from each of the three sources before calling the function; if
        // any source errors, the function is skipped and the error reaches the observer's onError.
        Observable.zip(mode.queryVisit(), mode.queryHouseDetail(), mode.queryOwner(), new Function3<Map<String, Integer>, PHDetailCharterBean, List<EmployeeNumberBean>, PHDetailCharterBean>() {

            @Override
            public PHDetailCharterBean apply(Map<String, Integer> map, PHDetailCharterBean phDetailCharterBean, List<EmployeeNumberBean> employeeNumberBeans) throws Exception {

                // The count falls back to 0 when the map is null or has no "count" entry; the null
                // check also keeps the Integer unboxing from throwing.
                int count = 0;
                if (map != null && map.get("count") != null) {
                    count = map.get("count");
                }
                // The detail is stored before anything else reads it, because getHouseDetail
                // below, and later queryOtherHouse and the call methods, read it back from the
                // mode.
                mode.saveHouseDetail(phDetailCharterBean);
                view.initInfo(phDetailCharterBean, count);

                // The phone stays null when the list is empty or when no entry has isAppDefault
                // equal to 1. The first flagged entry wins: flags [0, 1, 1] pick the second entry.
                String phone = null;
                if (!BaseUtils.isCollectionsEmpty(employeeNumberBeans)) {
                    for (EmployeeNumberBean employeeNumberBean : employeeNumberBeans) {
                        if (employeeNumberBean.getIsAppDefault() == 1) {
                            phone = employeeNumberBean.getPhoneNumber();
                            break;
                        }
                    }
                }

                // The list receives at most one entry, built from the belonger with a single fixed
                // role label.
                List<OwnersBean> ownersBeans = new ArrayList<>();

                PHDetailCharterBean houseDetail = mode.getHouseDetail();

                BelongerVOBean belongerVOBean = null;
                if (houseDetail != null && houseDetail.getBelongerVO() != null) {
                    belongerVOBean = houseDetail.getBelongerVO();
                }

                if (belongerVOBean != null) {
                    OwnersBean bean = new OwnersBean();
                    bean.setMobilePhone(belongerVOBean.getPhone());
                    bean.setName(belongerVOBean.getName());
                    bean.setId(belongerVOBean.getId());
                    List<String> list = new ArrayList<>();
                    list.add("房源归属人");
                    bean.setRole(list);
                    ownersBeans.add(bean);
                }

                // ownersBeans is non-empty whenever a belonger exists, so this in effect checks
                // for a belonger with a non-empty id. A belonger whose id is empty gets the error
                // alert rather than the dialog.
                if (belongerVOBean != null && !BaseUtils.isCollectionsEmpty(ownersBeans) && !TextUtils.isEmpty(belongerVOBean.getId())) {
                    view.showOwnerDialog(phone, ownersBeans, belongerVOBean.getId());
                } else {
                    view.showErrorAlert("归属人信息异常，请稍后再试");
                }

                // The detail is returned unchanged so that the observer's onNext, and the task
                // listener behind it, receive it.
                return phDetailCharterBean;
            }
        }).subscribe(new NetObserver<PHDetailCharterBean>(mTaskListener) {
            @Override
            public void onNext(PHDetailCharterBean phDetailCharterBean) {
                super.onNext(phDetailCharterBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void addVisitInfo() {
        // This records a visit of type "1" as fire-and-forget; the null listener means the result
        // is not reported.
        mode.addVisitInfo("1").subscribe(new NetObserver(null));
    }

    @Override
    public void scanVisit() {
        // Uses the id held by the mode, which is set from the saved info.
        view.scanVisit(mode.getId());
    }

    @Override
    public void queryOtherHouse() {
        // Before the detail query has stored a detail, this shows an error alert instead of
        // navigating.
        if (mode.getHouseDetail() != null) {
            view.queryOtherHouse(mode.getHouseDetail().getEstateName());
        } else {
            view.showErrorAlert("数据异常，请返回重试");
        }
    }

    @Override
    public void cancelShare(BaseControl.TaskListener mTaskListener) {
        // Only success closes the view with the house id; failures are left to NetObserver.
        mode.cancelShare().subscribe(new NetObserver<ToStringBean>(mTaskListener) {
            @Override
            public void onNext(ToStringBean toStringBean) {
                super.onNext(toStringBean);
                view.finishWithSuccess(mode.getId());
            }
        });
    }

    @Override
    public void queryOwnerVirtualPhone(String phone, BaseControl.TaskListener mTaskListener) {
        // A visit of type "2" is recorded on every call attempt, before the branch and whichever
        // path is taken.
        mode.addVisitInfo("2").subscribe(new NetObserver(null));
        // With calls hidden, the server is asked for a virtual number for the chosen phone.
        // Otherwise the belonger's own phone is dialled directly.
        if (mode.isCallHide()) {
            mode.queryOwnerVirtualPhone(phone).subscribe(new NetObserver<PublicHouseQueryVirtualPhoneBean>(mTaskListener) {
                @Override
                public void onNext(PublicHouseQueryVirtualPhoneBean phoneBean) {
                    super.onNext(phoneBean);
                    // Code 1 dials the returned number. Three specific negative codes each show
                    // their own fixed message, and any other code shows the server's message.
                    if (phoneBean.getCode() == 1) {
                        view.call(phoneBean.getPhone());
                    } else if (phoneBean.getCode() == -10002) {
                        view.showErrorAlert("您未购买隐号通话服务，请去PC个人中心购买");
                    } else if (phoneBean.getCode() == -10003) {
                        view.showErrorAlert("隐号通话服务已过期，请去PC个人中心续费");
                    } else if (phoneBean.getCode() == -10000) {
                        view.showErrorAlert("隐号通话服务已停用，请去PC个人中心充值");
                    } else  {
                        view.showErrorAlert(phoneBean.getMessage());
                    }

                }
            });

        } else {
            // Any exception here, such as a missing detail or belonger, is printed and no call is
            // placed.
            try {
                view.call(mode.getHouseDetail().getBelongerVO().getPhone());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dealLabel(PHDetailCharterBean data) {
        // Server tags come first, followed by at most one status label.
        ArrayList<String> tags = new ArrayList<>();
        _addTag(tags, data.getTags());

        List<String> statusTag = new ArrayList<>();
        // Only statuses "10", "8" and "9" add a label; any other value adds nothing.
        switch (data.getStatus()) {
            case "10":
                statusTag.add("预订");
                break;
            case "8":
                statusTag.add("有效");
                break;
            case "9":
                statusTag.add("特殊");
                break;
        }
        _addTag(tags, statusTag);

        view.initLabel(tags);
    }

    @Override
    public void dealPic(PHDetailCharterBean data) {
        // The mode builds its picture list from the detail, and the counter text is shown only
        // when that list is non-empty.
        mode.dealPic(data);
        view.initPic(mode.getPicUrl());
        view.showPicTv(!BaseUtils.isCollectionsEmpty(mode.getPicUrl()));
    }

    @Override
    public void onPicPositionChange(int newPosition) {
        ArrayList<String> picList = mode.getPicUrl();
        view.showPicTv(!BaseUtils.isCollectionsEmpty(picList));
        if (!BaseUtils.isCollectionsEmpty(picList)) {
            // The position is zero-based but shown one-based: position 0 with 5 pictures gives
            // "1/5".
            view.changePosition(String.format("%d/%d", new Object[]{newPosition + 1, picList.size()}));
        }
    }

    @Override
    public void clickCall() {
        // With calls hidden, a phone selection dialog is shown instead of dialling.
        if (mode.isCallHide()) {
            view.showPhoneDialog();
        } else {
            try {
                view.call(mode.getHouseDetail().getBelongerVO().getPhone());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void clickPic(int position) {
        // Passes the mode's picture list and tags, as built by dealPic, to the preview screen.
        view.jump2PicPre(position, mode.getPicUrl(), mode.getAllPicTag(), mode.getShowPicTag());
    }


    /**
     * A null or empty add list is skipped, so all is left untouched.
     */
    private void _addTag(List<String> all, List<String> add) {
        if (!BaseUtils.isCollectionsEmpty(add)) {
            all.addAll(add);
        }
    }
}
