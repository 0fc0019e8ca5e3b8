/*
 * Holds the state for a rental listing's detail screen. saveInfo stores the listing id, which
 * every request method below uses. queryHouseDetail fetches the detail but does not keep it; the
 * caller must hand it to saveHouseDetail before isCallHide, getHouseDetail or
 * queryOwnerVirtualPhone can see it. dealPic turns the detail's images into three lists: one of
 * URLs, one of tags, and one of distinct tags.
 */
package com.braretix.fangyou.agent.publichouse.model;

import android.text.TextUtils;

import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseDetailCharterControl;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharaterContainerBean;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailCharterBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueImageInfoBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class PublicHouseDetailCharterMode implements PublicHouseDetailCharterControl.IPublicHouseDetailCharterMode {

    private String id;
    private PHDetailCharterBean detailHouseRentBean;

    /**
     * The three getters below return these same lists, and every dealPic call clears and refills
     * them in place.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> tagsAll = new ArrayList<>();
    private ArrayList<String> tagsShow = new ArrayList<>();

    @Override
    public void saveInfo(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Observable<PHDetailCharterBean> queryHouseDetail() {
        // Only the container's property is passed downstream; nothing is stored in
        // detailHouseRentBean here.
        return HttpPublicHouseFactory.rentCharterDetail(id).map(new Function<PHDetailCharaterContainerBean, PHDetailCharterBean>() {
            @Override
            public PHDetailCharterBean apply(PHDetailCharaterContainerBean mBean) throws Exception {
                return mBean.getProperty();
            }
        });
    }

    @Override
    public void saveHouseDetail(PHDetailCharterBean detailHouseRentBean) {
        this.detailHouseRentBean = detailHouseRentBean;
    }

    @Override
    public void dealPic(PHDetailCharterBean bean) {
        // Clearing first keeps the lists from holding the previous listing's images when a new or
        // null bean is passed; a null bean leaves all three empty.
        imageUrls.clear();
        tagsAll.clear();
        tagsShow.clear();
        ArrayList<ViewImageBean> images = new ArrayList<>();
        if (bean != null) {
            List<PublicHosueImageInfoBean> imgs = bean.getImages();

            if (imgs != null && imgs.size() > 0) {
                for (int i = 0; i < imgs.size(); i++) {
                    ViewImageBean image = new ViewImageBean();
                    PublicHosueImageInfoBean infor = imgs.get(i);
                    image.setId(infor.getId());
                    image.setTag(infor.getTag());
                    image.setUrl(infor.getUrl());
                    images.add(image);
                }
            }

            // Filled in the same loop, so imageUrls and tagsAll stay index-aligned: the tag at
            // index i belongs to the URL at index i.
            if (images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    imageUrls.add(images.get(i).getUrl());
                    _setTags(tagsAll, tagsShow, images.get(i).getTag());
                }
            }
        }
    }

    @Override
    public ArrayList<String> getPicUrl() {
        return imageUrls;
    }

    @Override
    public ArrayList<String> getAllPicTag() {
        return tagsAll;
    }

    @Override
    public ArrayList<String> getShowPicTag() {
        return tagsShow;
    }

    @Override
    public boolean isCallHide() {
        // The real phone counts as shown only when a detail with a belonger is saved and its
        // isShowRealPhone flag is exactly 1; every other case returns true.
        return detailHouseRentBean == null || detailHouseRentBean.getBelongerVO() == null || detailHouseRentBean.getBelongerVO().getIsShowRealPhone() != 1;
    }

    /**
     * Empty or null tags become "无标签". Every tag goes into tagsAll, but tagsShow keeps only first
     * occurrences in order. For example, tags "客厅", "", "客厅" give tagsAll [客厅, 无标签, 客厅] and
     * tagsShow [客厅, 无标签].
     */
    private void _setTags(List<String> tagsAll, List<String> tagsShow, String tag) {
        if (TextUtils.isEmpty(tag)) tag = "无标签";

        tagsAll.add(tag);

        for (int i = 0; i < tagsShow.size(); i++) {
            if (tagsShow.get(i).equals(tag)) return;
        }

        tagsShow.add(tag);
    }

    @Override
    public PHDetailCharterBean getHouseDetail() {
        return detailHouseRentBean;
    }

    @Override
    public Observable<ResponseBody> addVisitInfo(String idShare) {
        return HttpPublicHouseFactory.rentshareAccess(idShare, id);
    }

    @Override
    public Observable<Map<String, Integer>> queryVisit() {
        return HttpPublicHouseFactory.queryPhoneOrVisitsCount(id, 1);
    }

    @Override
    public Observable<ToStringBean> cancelShare() {
        return HttpPublicHouseFactory.rerentCancleShare(id);
    }

    @Override
    public Observable<List<EmployeeNumberBean>> queryOwner() {
        return HttpPublicHouseFactory.queryHidePhones();
    }

    @Override
    public Observable<PublicHouseQueryVirtualPhoneBean> queryOwnerVirtualPhone(String idShare) {
        // These locals shadow the field id: here id is the belonger's id, and idTranbeProp is the
        // saved detail's share id. Both are empty strings when no detail or belonger has been
        // saved.
        String id = "";
        String idTranbeProp = "";
        if (detailHouseRentBean != null && detailHouseRentBean.getBelongerVO() != null) {
            id = detailHouseRentBean.getBelongerVO().getId();
            idTranbeProp = detailHouseRentBean.getIdShare();
        }

        return HttpPublicHouseFactory.queryShareHidePhones(idTranbeProp, id);
    }

}
