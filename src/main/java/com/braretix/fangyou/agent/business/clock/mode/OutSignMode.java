/*
 * Holds the out-sign form: the chosen out type, the rent-or-buy state, and separate house and
 * passenger selections for rent and for buy. The upload is built from whichever pair matches the
 * current state. The rent bit of rentState routes every getter and saver, so a list saved in buy
 * mode is not seen after switching to rent. upData fills the single shared OutSingBean and returns
 * the outClock request for it.
 */
package com.braretix.fangyou.agent.business.clock.mode;

import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.PassengerListBean;
import com.prinolia.basemode.entity.PropertyBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.control.OutSignControl;
import com.braretix.fangyou.agent.business.clock.mode.bean.OutSingBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OutSignMode implements OutSignControl.IOutSignMode {
    /**
     * Each selection exists twice, once for rent and once for buy. Both stay null until saved, and
     * switching state keeps the other side's choice.
     */
    private ArrayList<BuyBean> houseBuys, houseRents;
    private ArrayList<PassengerListBean> passengerBuys, passengerRents;
    /**
     * function stays -1 until a type is chosen.
     */
    private int function = -1, rentState;
    private OutSingBean bean;
    private List<String> functions = new ArrayList<>();

    public OutSignMode() {
        this.bean = new OutSingBean();
    }

    @Override
    public void saveFunction(int position) {
        this.function = position;
        bean.setOutRegistType(functions.get(position));
    }

    @Override
    public int getFunction() {
        return function;
    }

    @Override
    public ArrayList<String> getFunctions() {
        // The list is filled once from the out_sign string array resource, and later calls return
        // that same list. The cast holds because the field is created as an ArrayList.
        if (functions.isEmpty()) {
            String[] outs = FyAgentApp.getInstance().getResources().getStringArray(R.array.out_sign);
            functions.addAll(Arrays.asList(outs));
        }
        return (ArrayList<String>) functions;
    }

    @Override
    public OutSingBean getData() {
        return bean;
    }

    @Override
    public Observable<OutSingBean> upData() {
        // Each selected house becomes a delegation built from its id and delegation number. Its
        // sharing id is kept only when the type has every bit of STATEPUBLIC; otherwise "0" is
        // sent. A null or empty selection leaves delegations null rather than an empty list.
        List<BuyBean> buyBeans = getFangYuan();
        List<OutSingBean.DelegationsBean> delegations = null;
        if (!BaseUtils.isCollectionsEmpty(buyBeans)) {
            delegations = new ArrayList<>();
            OutSingBean.DelegationsBean delegationsBean;
            for (BuyBean buyBean : buyBeans) {
                delegationsBean = new OutSingBean.DelegationsBean(buyBean.getId(), buyBean.getDelegationNo());
                delegations.add(delegationsBean);
                if ((buyBean.getType() & Param.STATEPUBLIC) == Param.STATEPUBLIC) {
                    delegationsBean.setSharingId(buyBean.getSharingId());
                } else {
                    delegationsBean.setSharingId("0");
                }
            }
        }
        this.bean.setDelegations(delegations);

        ArrayList<PassengerListBean> passengerBeans = getKeYuan();
        List<OutSingBean.DemandsBean> demandsBeans = null;
        if (!BaseUtils.isCollectionsEmpty(passengerBeans)) {
            demandsBeans = new ArrayList<>();
            OutSingBean.DemandsBean demandsBean;
            for (PassengerListBean passengerBean : passengerBeans) {
                // Passengers become demands built from id and inquiry number, with the same
                // null-when-empty rule.
                demandsBean = new OutSingBean.DemandsBean(passengerBean.getId(), passengerBean.getInquiryNo());
                demandsBeans.add(demandsBean);
            }
        }
        this.bean.setDemands(demandsBeans);
        // The bean is reused across calls, so each upload overwrites the previous delegations and
        // demands.
        return HttpFactory.outClock(bean);
    }

    @Override
    public ArrayList<BuyBean> getFangYuan() {
        return isRent() ? houseRents : houseBuys;
    }

    @Override
    public ArrayList<PassengerListBean> getKeYuan() {
        return isRent() ? passengerRents : passengerBuys;
    }

    @Override
    public void saveRentOrBuy(int rentState) {
        this.rentState = rentState;
    }

    @Override
    public int getRentOrBuyState() {
        return rentState;
    }

    private boolean isRent() {
        return (rentState & Param.TYPERENT) == Param.TYPERENT;
    }

    @Override
    public void savePassengerInfo(ArrayList<PassengerListBean> bean) {
        // The list goes into the rent or buy slot according to the state at call time.
        if (isRent()) {
            passengerRents = bean;
        } else {
            passengerBuys = bean;
        }
    }

    @Override
    public void saveHouseInfo(ArrayList<BuyBean> bean) {
        if (isRent()) {
            houseRents = bean;
        } else {
            houseBuys = bean;
        }
    }

    @Override
    public String showPassengerInfo() {
        // The summary is the first name, followed by 等, the count and 位 when there are more. For
        // example, three passengers with first name A give A等3位, one gives A, and none gives an
        // empty string.
        List<PassengerListBean> info = getKeYuan();
        StringBuilder hint = new StringBuilder();
        if (!BaseUtils.isCollectionsEmpty(info)) {
            hint.append(info.get(0).getName());
            if (info.size() > 1) {
                hint.append("等");
                hint.append(info.size());
                hint.append("位");
            }
        }
        return hint.toString();
    }

    @Override
    public String showHouseInfo() {
        List<BuyBean> info = getFangYuan();
        StringBuilder hint = new StringBuilder();
        PropertyBean property;
        if (!BaseUtils.isCollectionsEmpty(info)) {
            property = info.get(0).getProperty();
            // A first house with no property adds no name, so two such houses give 等2套.
            hint.append(property == null ? "" : property.getEstateName());
            if (info.size() > 1) {
                hint.append("等");
                hint.append(info.size());
                hint.append("套");
            }
        }
        return hint.toString();
    }
}
