/*
 * Prepares and submits a key record for adding or modifying. saveInfor turns existing key info
 * into an upload bean and an image list when type is 1, stores them in the mode and shows the
 * form. The key store list is fetched for a picker, and the chosen store goes back to the mode.
 * upKeyInfor first hands the mode's bean to the view and then submits it, finishing the view with
 * the result on success.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.net.Uri;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseKeyAddModifyControl;
import com.braretix.fangyou.agent.publichouse.entity.HPDetailKeyBean;
import com.braretix.fangyou.agent.publichouse.entity.PHKeyAddUploadBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseKeyAddModifyMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseKeyAddModifyPresenter implements PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyPresenter {

    PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyView view;
    PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyMode mode;

    public PublicHouseKeyAddModifyPresenter(PublicHouseKeyAddModifyControl.IPublicHouseKeyAddModifyView view) {
        this.view = view;
        // Unlike the other presenters' modes, this mode is given the view.
        this.mode = new PublicHouseKeyAddModifyMode(view);
    }

    @Override
    public void saveInfor(String id, int type, HPDetailKeyBean info) {
        // When type is not 1 or info is null, an empty bean and an empty image list are stored, so
        // the view shows a blank form.
        PHKeyAddUploadBean keyInfor = new PHKeyAddUploadBean();
        List<ImageInforBean> imageInforBeans = new ArrayList<>();

        if (type == 1 && info != null) {
            HPDetailKeyBean.KeyBean key = info.getKey();
            List<HPDetailKeyBean.ImageListBean> imageList = info.getImageList();

            // The delegation id is set only in this type-1 path.
            keyInfor.setDelegationId(id);

            if (key != null) {
                // Count and store are turned into text by string concatenation before being stored
                // in the bean.
                keyInfor.setCount("" + key.getCount());
                keyInfor.setDateLimit(key.getDateLimit());
                keyInfor.setDateFrom(key.getDateFrom());
                keyInfor.setDateTo(key.getDateTo());
                keyInfor.setStore("" + key.getStore());
                keyInfor.setKeyNo(key.getKeyNo());
                keyInfor.setStatus(key.getStatus());
            }

            if (!BaseUtils.isCollectionsEmpty(imageList)) {
                for (HPDetailKeyBean.ImageListBean imageListBean : imageList) {
                    ImageInforBean imageInforBean = new ImageInforBean();
                    // Each image URL serves as both the path and the parsed Uri, and the server id
                    // is kept so existing images stay identifiable.
                    imageInforBean.setPathUrl(imageListBean.getUrl());
                    imageInforBean.setUri(Uri.parse(imageListBean.getUrl()));
                    imageInforBean.setId(imageListBean.getId());
                    imageInforBeans.add(imageInforBean);
                }
            }
        }

        mode.saveInfor(id, type, keyInfor, imageInforBeans);

        view.showView(type, info, imageInforBeans);
    }

    @Override
    public void queryKeyStores(BaseControl.TaskListener mTaskListener) {
        mode.queryKeyStorts().subscribe(new NetObserver<List<ZiKeys>>(mTaskListener) {
            @Override
            public void onNext(List<ZiKeys> ziKeys) {
                super.onNext(ziKeys);
                view.showKeyStoresDiaog(ziKeys);
            }
        });
    }

    @Override
    public void changeKeyStores(int position, ZiKeys storeBean) {
        mode.changeKeyStores(position, storeBean);
    }

    @Override
    public void upKeyInfor(BaseControl.TaskListener mTaskListener) {
        // The view receives the mode's key bean before the request is built from it.
        view.upKeyParams(mode.getKeyInfor());
        mode.upKeyInfor().subscribe(new NetObserver<PublicHouseResult>(mTaskListener) {
            @Override
            public void onNext(PublicHouseResult result) {
                super.onNext(result);
                // Only a successful response finishes the view; errors are left to NetObserver.
                view.finishWithSucces(result);
            }
        });
    }
}
