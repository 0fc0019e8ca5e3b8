/*
 * Loads a customer demand for editing and submits changes to it. initData saves the demand id and
 * transaction type in the mode. It then fetches the passenger detail and the area info together
 * and, once both have arrived, converts the detail, pulls out contact and image data, saves it all
 * in the mode and shows it. queryContactInfor depends on the contact permission and contact data
 * that initData saved. modifyPassenger passes the view's data to the mode and reports the result.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.net.Uri;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.househelper.mode.PublicPassengerInforBean;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.control.PublicHousePassengerModifyControl;
import com.braretix.fangyou.agent.publichouse.entity.PHPassengerGuestDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerContactInforBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerDemandDTOBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHousePassengerInquiryDTOBean;
import com.braretix.fangyou.agent.publichouse.model.PublicHousePassengerModifyMode;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseResult;
import com.braretix.fangyou.agent.publichouse.utils.PublicHousePassengerValueUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PublicHousePassengerModifyPresenter implements PublicHousePassengerModifyControl.IPublicHousePassengerModifyPresenter {

    PublicHousePassengerModifyControl.IPublicHousePassengerModifyView view;
    PublicHousePassengerModifyControl.IPublicHousePassengerModifyMode mode;

    public PublicHousePassengerModifyPresenter(PublicHousePassengerModifyControl.IPublicHousePassengerModifyView view) {
        this.view = view;
        mode = new PublicHousePassengerModifyMode();
    }

    @Override
    public void initData(String demandid, int transaction, BaseControl.TaskListener listener) {
        mode.saveTranInfor(demandid, transaction);

        //获取客源信息和配置信息
        Observable.zip(mode.querPassengerInfor(), mode.queryAreaInfor(), new BiFunction<PHPassengerGuestDetailBean, AreaBean, PHPassengerGuestDetailBean>() {
            @Override
            public PHPassengerGuestDetailBean apply(PHPassengerGuestDetailBean detailBean, AreaBean areaBean) throws Exception {
                //转换数据

                PublicPassengerInforBean passengerInfor = PublicHousePassengerValueUtils.Ke2App(detailBean);



                PublicHousePassengerInquiryDTOBean inquiryDTO = detailBean.getInquiryDTO();

                String demno = null;
                String inquiryId = null;

                PublicHousePassengerContactInforBean contactInforBean = new PublicHousePassengerContactInforBean();
                List<ImageInforBean> imgList = null;
                if (inquiryDTO != null) {
                    inquiryId = inquiryDTO.id;
                    contactInforBean.setName(inquiryDTO.name);
                    contactInforBean.setPhone(inquiryDTO.phone);
                    contactInforBean.setRemark(inquiryDTO.remark);

                    List<String> imgIds = inquiryDTO.imgList;
                    List<String> imgUrls = inquiryDTO.imgUrlList;
                    // Ids and urls are paired by index, so images are built only when both lists
                    // are non-empty and the same size. For example, 2 ids and 3 urls produce no
                    // images at all.
                    if (!BaseUtils.isCollectionsEmpty(imgIds) && !BaseUtils.isCollectionsEmpty(imgUrls) && imgIds.size() == imgUrls.size()) {
                        imgList = new ArrayList<>();
                        for (int i = 0; i < imgUrls.size(); i++) {
                            ImageInforBean imageInforBean = new ImageInforBean();
                            imageInforBean.setId(imgIds.get(i));
                            imageInforBean.setPathUrl(imgUrls.get(i));
                            imageInforBean.setUri(Uri.parse(imgUrls.get(i)));
                            imgList.add(imageInforBean);

                        }
                    }
                }

                PublicHousePassengerDemandDTOBean demandBuyDTO = detailBean.getDemandBuyDTO();

                if (demandBuyDTO != null) {
                    demno = demandBuyDTO.demandNo;
                    // The demand's belongerId is saved as the role the mode checks later.
                    mode.saveRole(demandBuyDTO.belongerId);
                }


                // The mode keeps passengerInfor itself, while the view receives the object
                // returned by passengerInfor.clone().
                mode.savePassengerInfor(contactInforBean, demno, passengerInfor, imgList, detailBean.getInquiryPermissionsDTO(), inquiryId);
                //展示 复制
                PublicPassengerInforBean clone = passengerInfor.clone();

                view.showInfor(clone, detailBean.getInquiryPermissionsDTO(), imgList, contactInforBean);
                // The returned detail only feeds the NetObserver below; all display work has
                // already been done inside this function.
                return detailBean;
            }
        }).subscribe(new NetObserver<PHPassengerGuestDetailBean>(listener));
    }

    @Override
    public void queryContactInfor(BaseControl.TaskListener listener) {
        //添加日志

        //判断是否有联系人权限

        if (mode.isHasContactPermission()) {
            // The contact is shown only after the log request succeeds. If the log request fails,
            // no contact is displayed.
            mode.writeContactLog().subscribe(new NetObserver<ResponseBody>(listener) {
                @Override
                public void onNext(ResponseBody responseBody) {
                    super.onNext(responseBody);
                    view.showContact(mode.queryContactInfor());

                }
            });
        } else {
            view.showErrorInfor("无查看联系人权限");
        }


    }

    @Override
    public void modifyPassenger(String demandid, String inquiryId, String transaction, String groupId, PublicPassengerInforBean passengerInfor, List<ImageInforBean> imageInforBeans, BaseControl.TaskListener listener) {
        // The ids, transaction, group and edited data come straight from the caller; success hands
        // the server result to the view.
        mode.modifyPassenger(demandid, inquiryId, transaction, groupId, passengerInfor, imageInforBeans).subscribe(new NetObserver<PublicHouseResult>(listener) {
            @Override
            public void onNext(PublicHouseResult publicHouseResult) {
                super.onNext(publicHouseResult);
                view.finishWithSuccess(publicHouseResult);
            }
        });
    }

}
