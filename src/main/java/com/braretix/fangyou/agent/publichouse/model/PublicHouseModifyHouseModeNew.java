/*
 * Holds one house under edit and wraps the HTTP factory calls its edit screen needs, using the NEW
 * address, owner and submit endpoints. saveHouseDetailInfor and savePropertyId must run first,
 * because queryAddress and queryContact read the saved bean and property id. The address comes
 * from the server when a property id is set, and otherwise from the saved estate name. Owners can
 * be cached with saveContacts, and modifHouseNew submits the edited bean.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.prinolia.basemode.entity.SharingOwnerBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseModifyHouseControlNew;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseQueryAddressBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseModifyHouseBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseQueryIsGuideBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

public class PublicHouseModifyHouseModeNew implements PublicHouseModifyHouseControlNew.IModifyHouseModeNew {
    /**
     * Set by saveHouseDetailInfor; queryContact reads its id, and queryAddress falls back to its
     * estate name.
     */
    private PublicHouseModifyHouseBean bean;
    private String propertyId;
    private List<SharingOwnerBean.OwnersBean> ownersBeans;

    @Override
    public void saveHouseDetailInfor(PublicHouseModifyHouseBean bean) {
        this.bean = bean;
    }

    @Override
    public PublicHouseModifyHouseBean getHouseDetailInfor() {
        return bean;
    }

    /**
     * 有房源id时查询地址，否则使用小区名
     */
    @Override
    public Observable<String> queryAddress() {
        // Only a saved, non-null property id triggers a request; otherwise the value comes from
        // the bean without any network call.
        if (propertyId != null) {
            return HttpPublicHouseFactory.getPHAddressNEW(propertyId).map(new Function<PublicHouseQueryAddressBean, String>() {
                @Override
                public String apply(PublicHouseQueryAddressBean publicHouseQueryAddressBean) throws Exception {
                    // A null address becomes "", because a null returned from an RxJava 2 map
                    // fails the stream.
                    return publicHouseQueryAddressBean.getAddress() == null ? "" : publicHouseQueryAddressBean.getAddress();
                }
            });
        }
        // A saved bean with estate name X emits X; a missing bean or name emits "".
        return Observable.just(bean != null && bean.getEstateName() != null ? bean.getEstateName() : "");
    }

    @Override
    public void savePropertyId(String propertyI) {
        this.propertyId = propertyI;
    }

    @Override
    public Observable<List<SharingOwnerBean.OwnersBean>> queryContact() {
        // Needs saveHouseDetailInfor first, because the owner query uses the saved bean's id.
        return HttpPublicHouseFactory.queryOwnerPhoneInforNEW(bean.getId()).map(new Function<SharingOwnerBean, List<SharingOwnerBean.OwnersBean>>() {
            @Override
            public List<SharingOwnerBean.OwnersBean> apply(SharingOwnerBean sharingOwnerBean) throws Exception {
                return sharingOwnerBean.getOwners();
            }
        });
    }

    @Override
    public void saveContacts(List<SharingOwnerBean.OwnersBean> ownersBeans) {
        // Keeps the list reference; getContactInfor returns the same object.
        this.ownersBeans = ownersBeans;
    }

    @Override
    public List<SharingOwnerBean.OwnersBean> getContactInfor() {
        return ownersBeans;
    }

    @Override
    public Observable<PublicHouseResult> modifHouseNew(PublicHouseModifyHouseBean upBean) {
        return HttpPublicHouseFactory.modifHouseNEW(upBean);
    }

    @Override
    public Observable<ResponseBody> queryRequiredFields() {
        return HttpPublicHouseFactory.queryRequiredFields();
    }


    @Override
    public Observable<PublicHouseConfigInfor> queryGlobalConfig() {
        // The config query is always made with the flag true.
        return HttpPublicHouseFactory.queryGlobalConfig(true);
    }

    @Override
    public Observable<Boolean> queryGuide(String id) {
        return HttpPublicHouseFactory.queryIsGuide(id).map(new Function<PublicHouseQueryIsGuideBean, Boolean>() {
            @Override
            public Boolean apply(PublicHouseQueryIsGuideBean entity) throws Exception {
                // Reduces the guide response to its isIsLooker flag.
                return entity.isIsLooker();
            }
        });
    }
}
