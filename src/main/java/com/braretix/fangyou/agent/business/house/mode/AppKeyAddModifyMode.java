/*
 * Holds the data for adding or editing a house key and sends it to the server. saveInfor stores
 * the house id, the create/edit mode and the sale/rent flag. queryKeyStorts loads and caches a
 * flattened store list, and changeKeyStores copies a chosen store's value into the shared
 * AppKeyInfo. upKeyInfor then attaches the house id and posts the record, so saveInfor must run
 * first or the id stays null and the flags stay zero.
 */
package com.braretix.fangyou.agent.business.house.mode;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.house.control.AppKeyAddModifyControl;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.AppKeyInfo;
import com.braretix.fangyou.agent.publichouse.entity.SharingStoresBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AppKeyAddModifyMode implements AppKeyAddModifyControl.IAppKeyAddModifyMode {
    private String id;
    private int type;
    private List<ZiKeys> keyStoresInfors = new ArrayList<>();
    AppKeyInfo keyInofr = new AppKeyInfo();
    private List<ImageInforBean> inforBeans;
    private int state;

    @Override
    public void saveInfor(String houseId, int type, AppKeyInfo keysInfor, List<ImageInforBean> pictures, int tag) {
        id = houseId;
        this.type = type;
        // A null argument keeps the existing AppKeyInfo, so later setters and the upload never
        // work on a null object.
        if (keysInfor!=null){
            keyInofr = keysInfor;
        }
        inforBeans= pictures;
        state = tag;
    }

    @Override
    public Observable<List<ZiKeys>> queryKeyStorts() {
        // The field doubles as a cache: the first call fetches and fills it, and later calls emit
        // it unchanged. If the response has no result the list stays empty, so the next call
        // fetches again.
        if (BaseUtils.isCollectionsEmpty(keyStoresInfors)) {
            return HttpFactory.queryKeyStores().map(new Function<SharingStoresBean,List<ZiKeys>>() {
                @Override
                public List<ZiKeys> apply(SharingStoresBean bean) throws Exception {
                    if (bean!=null&&bean.getResult()!=null){
                        List<ZiKeys> allCompany = getAllCompany(bean.getResult());
                        // Results are appended to the field itself, which is also what gets
                        // emitted, so the caller and changeKeyStores see the same list.
                        keyStoresInfors.addAll(allCompany);
                    }
                    return keyStoresInfors;
                }
            });
        }
        return Observable.just(keyStoresInfors);
    }
    //获取所有的店
    private List<ZiKeys>getAllCompany(List<SharingStoresBean.ChildrenBean>list){
        List<ZiKeys> allKeys =new ArrayList<>();
        // Flattens the tree depth-first, adding each node before its children: store A with
        // children B and C, where B has child D, gives A, B, D, C.
        for (SharingStoresBean.ChildrenBean bean : list) {
             ZiKeys ziKeys = new ZiKeys(bean.getId(),bean.getName());
             allKeys.add(ziKeys);
            List<SharingStoresBean.ChildrenBean> children = bean.getChildren();
             if (!BaseUtils.isCollectionsEmpty(children)){
                 List<ZiKeys> allCompany = getAllCompany(children);
                 allKeys.addAll(allCompany);
             }
         }
        return allKeys;
    }

    @Override
    public void changeKeyStores(int positon, ZiKeys ziKeys) {
        if (keyStoresInfors!=null)
        {
            // Positions at or past the end are ignored and leave the store id unchanged.
            if (keyStoresInfors.size()>positon)
            {
                ZiKeys ziKeys1 = keyStoresInfors.get(positon);
                keyInofr.setStoreDepartmentId(ziKeys1.getValue());
            }
        }
    }

    @Override
    public AppKeyInfo getKeyInfor() {
        return keyInofr;
    }

    @Override
    public Observable<Object> upKeyInfor() {
        // The house id goes into either the sale or the rent delegation field, chosen by the flag
        // saved in saveInfor.
        if (TypeUtils.isSell(state)){
            keyInofr.setSellDelegationId(id);
        }else {
            keyInofr.setRentDelegationId(id);
        }
        // Type 0 creates a new key; any other value edits the key under the house id.
        if (type==0)
            return HttpFactory.createKey(keyInofr);
        return HttpFactory.modifyKey(id,keyInofr);
    }

}
