/*
 * Connects the add/modify key view to an AppKeyAddModifyMode created in the constructor. saveInfor
 * loads the key data into the mode and shows it. queryKeyStores fetches store choices for a
 * dialog, changeKeyStores records the chosen one in the mode, and upKeyInfor sends the key info
 * and finishes the view on success.
 */
package com.braretix.fangyou.agent.business.house.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.house.control.AppKeyAddModifyControl;
import com.braretix.fangyou.agent.business.house.mode.AppKeyAddModifyMode;
import com.braretix.fangyou.agent.entity.AppKeyInfo;

import java.util.ArrayList;
import java.util.List;

public class AppKeyAddModifyPresenter implements AppKeyAddModifyControl.IAppKeyAddModifyPresenter {


    AppKeyAddModifyControl.IAppKeyAddModifyView view;
    AppKeyAddModifyControl.IAppKeyAddModifyMode mode;

    public AppKeyAddModifyPresenter( AppKeyAddModifyControl.IAppKeyAddModifyView view){
        this.view=view;
        mode=new AppKeyAddModifyMode();
    }


    @Override
    public void saveInfor(String id, int state, AppKeyInfo info, int tabSelectPostion) {
        // A new empty list is passed to the mode and then to the view as the same instance, so
        // whatever the mode adds to it appears in showView.
        ArrayList<ImageInforBean> imageInforBeans=new ArrayList<>();
        mode.saveInfor(id,state,info,imageInforBeans,tabSelectPostion);
        view.showView(state,info,imageInforBeans);
    }

    @Override
    public void queryKeyStores(BaseControl.TaskListener taskListener) {
        mode.queryKeyStorts().subscribe(new NetObserver<List<ZiKeys>>(taskListener){
            @Override
            public void onNext(List<ZiKeys> ziKeys) {
                super.onNext(ziKeys);
                view.showKeyStoresDiaog(ziKeys);
            }
        });
    }

    @Override
    public void changeKeyStores(int position, ZiKeys ziKeys) {
        mode.changeKeyStores(position,ziKeys);
    }

    @Override
    public void upKeyInfor(BaseControl.TaskListener taskListener) {
        // The view gets the mode's key info before the upload observable is subscribed.
        view.upKeyParams(mode.getKeyInfor());
        mode.upKeyInfor().subscribe(new NetObserver<Object>(taskListener){

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // The raw response object is handed to the view unchanged.
                view.finishWithSucces(o);
            }
        });
    }

}
