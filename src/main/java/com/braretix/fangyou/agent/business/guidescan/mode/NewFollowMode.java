/*
 * Builds and sends a follow-up record for either a house or an inquiry. setTranData stores the
 * state bits, the id and the demand id. upData fills the shared bean from them and returns the
 * HTTP observable: addFangFollow for houses, addFollow otherwise. getUpData exposes that same
 * bean.
 */
package com.braretix.fangyou.agent.business.guidescan.mode;

import android.text.TextUtils;

import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.business.guidescan.contral.NewFollowControl;
import com.braretix.fangyou.agent.business.guidescan.mode.bean.NewFollowBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.FKTranInfor;
import com.braretix.fangyou.agent.entity.PointBean;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;

import java.util.List;

public class NewFollowMode implements NewFollowControl.INewFollowMode {

    private String type;

    private String id;

    private int STATE;

    private String demandId;

    @Override
    public void setTranData(int state, String type, String id, String demandId) {
        this.type = type;
        this.id = id;
        this.demandId = demandId;
        this.STATE = state;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Observable<PointBean> upData() {
        // Sell states give type "1", all other states give "2".
        bean.type = TypeUtils.isSell(STATE) ? "1":"2";
        if(TypeUtils.isHouse(STATE)) {
            bean.propertyId = id;
            return HttpFactory.addFangFollow(bean);
        }else {
            // This branch only runs when isHouse is false, so category is always "2" here.
            bean.category = TypeUtils.isHouse(STATE) ? "1" : "2";
            bean.inquiryId = id;
            // An empty demandId only shows a toast; the request is still built and returned.
            if(TextUtils.isEmpty(demandId))
                ToastUtil.showTextToast("demandId参数为空，请重试");
            bean.demandId = demandId;
        }
        return HttpFactory.addFollow(bean);
    }

    /**
     * Created once when the object is constructed and then reused, so every upData call writes
     * into the same instance that getUpData returns.
     */
    private NewFollowBean bean = new NewFollowBean();

    @Override
    public NewFollowBean getUpData() {
        return bean;
    }

    private List<FKTranInfor> fkTranInfor;
    @Override
    public void saveFangYuan(List<FKTranInfor> fkTranInfor) {
        this.fkTranInfor = fkTranInfor;
    }

    @Override
    public List<FKTranInfor> getFangyuan() {
        return fkTranInfor;
    }

    @Override
    public void recover() {

    }

    @Override
    public int getState() {
        return STATE;
    }
}
