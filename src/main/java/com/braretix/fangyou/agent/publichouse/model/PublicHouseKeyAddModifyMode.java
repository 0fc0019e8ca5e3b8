/*
 * Keeps the state of one key record being added or edited for a listing and turns it into network
 * requests. The caller first calls saveInfor with the delegation id, mode type, upload bean and
 * images. queryKeyStorts fetches the store tree once, flattens it and caches it in
 * keyStoresInfors. changeKeyStores copies a picked store's value into the shared upload bean.
 * upKeyInfor then sends that bean to one of four endpoints, chosen by type and by the view's
 * iszuli flag.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseKeyAddModifyControl;
import com.braretix.fangyou.agent.publichouse.entity.PHKeyAddUploadBean;
import com.braretix.fangyou.agent.publichouse.entity.SharingStoresBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseKeyAddModifyMode implements PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyMode {
    private String id;
    private List<ImageInforBean> inforBeans;
    /**
     * Cache of the flattened store list. It starts empty so that the first queryKeyStorts call
     * fetches, and later calls reuse it without a request.
     */
    private List<ZiKeys> keyStoresInfors = new ArrayList<>();
    private int type;
    /**
     * Replaced by saveInfor and then changed in place by changeKeyStores and upKeyInfor;
     * getKeyInfor hands out this same instance, so callers edit what gets uploaded.
     */
    PHKeyAddUploadBean keyInofr = new PHKeyAddUploadBean();//上传的数据
    PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyView view;

    public PublicHouseKeyAddModifyMode(PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyView view) {
        this.view = view;
    }

    @Override
    public void saveInfor(String id, int type, PHKeyAddUploadBean keyInofr, List<ImageInforBean> inforBeans) {
        this.id = id;
        this.type = type;
        this.keyInofr = keyInofr;
        this.inforBeans = inforBeans;
    }

    @Override
    public Observable<List<ZiKeys>> queryKeyStorts() {
        // A fetch whose response or result is null leaves the cache empty, so the next call asks
        // the server again.
        if (BaseUtils.isCollectionsEmpty(keyStoresInfors)) {
            return HttpPublicHouseFactory.queryKeyStores().map(new Function<SharingStoresBean, List<ZiKeys>>() {
                @Override
                public List<ZiKeys> apply(SharingStoresBean sharingStoresBean) throws Exception {
                    if (sharingStoresBean != null && sharingStoresBean.getResult() != null) {
                        // Appends to the cache and returns the cache list itself, so every
                        // subscriber shares one list object.
                        keyStoresInfors.addAll(getAllCompany(sharingStoresBean.getResult()));
                    }
                    return keyStoresInfors;
                }
            });
        }
        return Observable.just(keyStoresInfors);
    }

    /**
     * 递归的，获取所有的公司
     */
    private List<ZiKeys> getAllCompany(List<SharingStoresBean.ChildrenBean> infors) {
        // Depth-first, each node before its children: a company A with stores B and C gives [A, B,
        // C], and B's own children sit between B and C.
        List<ZiKeys> companyInfor = new ArrayList<>();
        for (SharingStoresBean.ChildrenBean item : infors) {
            companyInfor.add(new ZiKeys(item.getId(), item.getName()));
            if (!BaseUtils.isCollectionsEmpty(item.getChildren())) {
                companyInfor.addAll(getAllCompany(item.getChildren()));
            }
        }
        return companyInfor;
    }

    @Override
    public void changeKeyStores(int selectStorePosition, ZiKeys ziKeys) {
        // The position indexes the flattened list; a position at or beyond its size is ignored and
        // the current store value stays.
        if (keyStoresInfors != null && keyStoresInfors.size() > selectStorePosition) {
            keyInofr.setStore(keyStoresInfors.get(selectStorePosition).getValue());
        }
    }

    @Override
    public PHKeyAddUploadBean getKeyInfor() {
        return keyInofr;
    }

    @Override
    public Observable<PublicHouseResult> upKeyInfor() {
        // The delegation id is written at send time, so the bean always carries the id from the
        // last saveInfor call.
        keyInofr.setDelegationId(id);
        // Type 0 creates a key and any other value modifies one; within each branch iszuli picks
        // the NEW endpoint.
        if (type == 0) {
            if(view.iszuli()) {
                return HttpPublicHouseFactory.createKeyNEW(keyInofr);
            }else {
                return HttpPublicHouseFactory.createKey(keyInofr);
            }
        } else {
            if(view.iszuli()) {
                return HttpPublicHouseFactory.modifyKeyNEW(keyInofr);
            }else {
                return HttpPublicHouseFactory.modifyKey(keyInofr);
            }
        }
    }
}
