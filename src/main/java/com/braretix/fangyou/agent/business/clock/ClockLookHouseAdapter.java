/*
 * Binds OutDetaiListBean.Detail rows to the item_house_clock_out layout, showing the estate name,
 * a room/hall/area line, a price with its unit and a cover image. A click opens the public-house
 * detail screen for a listing with a positive sharing id, and otherwise the regular house detail
 * screen for a sale or a rental. One StringBuilder is reused for every text and cleared with
 * setLength(0) between them.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.OutDetaiListBean;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailAct;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;

public class ClockLookHouseAdapter extends BaseRecyclerPlusAdapter<OutDetaiListBean.Detail> {

    public ClockLookHouseAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View view = holder.getConvertView();
        final OutDetaiListBean.Detail bean = mList.get(position);
        ImageView imgHouse = view.findViewById(R.id.img_house);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvAddress = view.findViewById(R.id.tv_address);
        TextView tvPrice = view.findViewById(R.id.tv_price);

        StringBuilder sb = new StringBuilder();
        // Here the sharing id is numeric, and any value above 0 marks a public listing.
        boolean isGp = bean.getSharingId() > 0; //是否是公盘
        sb.append(bean.getEstateName());
        tvName.setText(sb.toString());

        sb.setLength(0);
        // Produces, for example, "3室2厅  89.5㎡" from room count 3, hall count 2 and area 89.5.
        sb.append(bean.getRoomCount());
        sb.append("室");
        sb.append(bean.getHallCount());
        sb.append("厅");
        sb.append("  ");
        sb.append(bean.getBuildingArea());
        sb.append("㎡");
        tvAddress.setText(sb.toString());

        sb.setLength(0);
        String truePrice = "";
        boolean isSell = false;
        if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("sell")) {
            isSell = true;
        }
        // Own rentals take their unit from the rent-unit key table, looked up by priceType. A unit
        // containing "元/㎡" shows priceUnit; any other unit shows salePrice. The unit is appended
        // unless the price already contains "万".
        if (!isGp && !isSell) {
            String priceUnit = KeysDB.getKeysValue("租价单位", bean.getPriceType(), 0);
            if (priceUnit.contains("元/㎡")) {
                truePrice = bean.getPriceUnit();
            } else {
                truePrice = bean.getSalePrice();
            }
            truePrice = BCUtils.getStrDef0(truePrice);
            sb.append(truePrice);
            if (!truePrice.contains("万")) {
                sb.append(priceUnit);
            }
        } else {
            // Public listings and sales show salePrice in 万: "120" becomes "120万", while "120万" is
            // left as it is.
            String priceUnit = "万";
            truePrice = bean.getSalePrice();
            sb.append(truePrice);
            if (!truePrice.contains(priceUnit)) {
                sb.append(priceUnit);
            }
        }
        tvPrice.setText(sb.toString());
        sb.setLength(0);

        ImageLoader.loadImage(mContext, bean.getCoverImage(), R.mipmap.def_pic_list, imgHouse);
        // isSell is reassigned above, so the listener cannot capture it directly; both flags are
        // copied into locals that the listener can use.
        boolean finalIsGp = isGp;
        boolean finalIsSell = isSell;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (finalIsGp) {
                    StartActUtils.startAct(mContext, PHDetailAct.class, StartActUtils.getIntent()
                            .putExtra(Param.BUSINESSTYPE, 4).putExtra(Param.ID, bean.getDelegationId()));
                } else {
                    int saleRentType;
                    // The sale-or-rent choice is stored in shared preferences as a side effect
                    // before the detail screen opens.
                    if (finalIsSell) {
                        saleRentType = Param.TYPEBUY;
                        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
                    } else {
                        saleRentType = Param.TYPERENT;
                        SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.ZULIN);
                    }
                    PassengerJumpParams houseParams = new PassengerJumpParams();
                    houseParams.setId(bean.getDelegationId());
                    // The state passed on is the bitwise OR of the sale or rent flag with STATEAPP
                    // and HOUSE.
                    houseParams.setState(saleRentType | Param.STATEAPP | Param.HOUSE);
                    houseParams.setTitle("详情");
                    BCUtils.jumpTOHouseDetail(mContext,houseParams);
                }
            }
        });
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_house_clock_out;
    }
}
