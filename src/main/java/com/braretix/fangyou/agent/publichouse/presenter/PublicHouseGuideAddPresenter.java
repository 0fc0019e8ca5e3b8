/*
 * Backs the add-guide screen. saveInfor records a type and an id in the mode, choiceList opens the
 * house picker only for type 1, and upSelectInfor stores the picked houses and shows a short
 * summary. addGuide submits the content and images, and on success the view finishes with the raw
 * response body.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseGuideAddControl;
import com.braretix.fangyou.agent.publichouse.model.PublicHouseGuideAddMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PublicHouseGuideAddPresenter implements PublicHouseGuideAddControl.IPublicHouseGuideAddPresenter {

    PublicHouseGuideAddControl.IPublicHouseGuideAddView view;
    PublicHouseGuideAddControl.IPublicHouseGuideAddMode mode;

    public PublicHouseGuideAddPresenter(PublicHouseGuideAddControl.IPublicHouseGuideAddView view) {
        this.view = view;
        this.mode = new PublicHouseGuideAddMode();
    }

    @Override
    public void saveInfor(int type, String id) {
        mode.saveInfor(type, id);
    }

    @Override
    public void addGuide(String content, List<ImageInforBean> imageInforBeans, BaseControl.TaskListener mTaskListener) {
        mode.addGuide(content, imageInforBeans).subscribe(new NetObserver<ResponseBody>(mTaskListener) {
            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
                view.finishWithSuccess(responseBody);
            }
        });
    }

    @Override
    public void choiceList() {
        // Any type other than 1 does nothing here.
        if (mode.getType() == 1) {
            view.jumpHosueList(mode.getSelectInfor());
        }
    }

    @Override
    public void upSelectInfor(ArrayList<BuyBean> list) {
        mode.upSelectInfor(list);

        StringBuilder builder = new StringBuilder();

        // The summary is the first house's estate name, plus a count suffix when more than one
        // house is picked; with 3 houses, the suffix contains 3. A null or empty list gives an
        // empty summary.
        if (!BaseUtils.isCollectionsEmpty(list)) {
            BuyBean buyBean = list.get(0);
            builder.append(buyBean.getProperty().getEstateName());

            if (list.size() > 1) {
                builder.append("等");
                builder.append(list.size());
                builder.append("套");
            }
        }

        view.showSelectInfor(builder.toString());
    }
}
