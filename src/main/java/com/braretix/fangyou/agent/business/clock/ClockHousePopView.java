/*
 * Shows a full-screen bottom popup that lists house delegations, each row showing name, layout,
 * price and picture. Each row reads either its shared-listing data or its own property data,
 * chosen by whether sharingId is above 0, and a tap opens the matching detail screen. The
 * constructor inflates the layout, wires the views and builds the adapter. showPopView then fills
 * the list, sets the title and displays the popup.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.OutDetailBean;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailAct;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.List;

public class ClockHousePopView extends PopupWindow implements View.OnClickListener {

    private View view;
    private Context mContext;
    View  backBtn;
    TextView tvTitle;
    RecyclerView rv;
    LinearLayout layoutContent;

    private BaseRecyclerPlusAdapter<OutDetailBean.DelegationsBean> adapter;

    public ClockHousePopView(Context context) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_clock_house_pop, null);
        initView();
        initAdapter();

    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseRecyclerPlusAdapter<OutDetailBean.DelegationsBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_house_clock_out_big;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int index) {
                View convertView = holder.getConvertView();
                OutDetailBean.DelegationsBean bean =mList.get(index);
                // A null bean leaves the row unbound.
                if(bean==null){
                    return;
                }
                ImageView imgHouse = convertView.findViewById(R.id.img_house);
                TextView tvName = convertView.findViewById(R.id.tv_name);
                TextView tvAddress = convertView.findViewById(R.id.tv_address);
                TextView tvPrice = convertView.findViewById(R.id.tv_price);
                StringBuilder textMsg = new StringBuilder();
                // A positive sharingId selects getSharingDelegationData as the source for the
                // fields below; otherwise getData().getProperty() is used. If the chosen source is
                // null, the row is left unbound.
                boolean haveSharingId = bean.getSharingId() > 0;
                if (haveSharingId&&bean.getSharingDelegationData() == null){
                    return;
                }
                if (!haveSharingId&&bean.getData() == null){
                    return;
                }

                textMsg.append(haveSharingId?
                        bean.getSharingDelegationData().getEstateName():
                        bean.getData().getProperty().getEstateName());
                tvName.setText(textMsg.toString());

                textMsg.setLength(0);
                // Builds the layout line; for example, 3 rooms, 2 halls and an area of 89 give
                // "3室2厅  89㎡".
                textMsg.append(haveSharingId?
                        bean.getSharingDelegationData().getRoomCount():
                        bean.getData().getProperty().getRoomCount())
                        .append("室")
                        .append(haveSharingId?
                                bean.getSharingDelegationData().getHallCount():
                                bean.getData().getProperty().getHallCount())
                        .append("厅")
                        .append("  ")
                        .append(haveSharingId?
                                bean.getSharingDelegationData().getBuildingArea():
                                bean.getData().getProperty().getBuildingArea())
                        .append("㎡");
                tvAddress.setText(textMsg.toString());
                textMsg.setLength(0);

                // Only non-shared rows can count as sales here, since isSale needs getData
                // non-null and a typeName of "sell".
                boolean isSale = bean.getData() != null && !TextUtils.isEmpty(bean.getData().getTypeName()) && bean.getData().getTypeName().equals("sell");
                String area = haveSharingId ? bean.getSharingDelegationData().getStrPriceTotal() : bean.getData().getPriceTotal();
                String unit;
                // Non-shared rentals take their unit from KeysDB under "租价单位" by priceType, and
                // show priceUnit when that unit contains "元/㎡", otherwise priceTotal. Sales and
                // shared rows use "万" with the total price, passed through BCUtils.getStrDef0.
                if(!haveSharingId && !isSale){
                    unit = KeysDB.getKeysValue("租价单位", (bean.getData().getPriceType()), 0);
                    area = BCUtils.getStrDef0(unit.contains("元/㎡")? bean.getData().getPriceUnit(): bean.getData().getPriceTotal());
                }else{
                    unit = "万";
                    area = BCUtils.getStrDef0(area);
                }
                textMsg.append(area);
                // The unit is appended only when the price text lacks "万", so "120" becomes "120万"
                // while "120万" is kept as it is.
                if(!area.contains("万")){
                    textMsg.append(unit);
                }
                tvPrice.setText(textMsg.toString());
                textMsg.setLength(0);
                String  url ="";
                // Shared rows use their single image, and other rows use the first view image.
                // With none, url stays empty and R.mipmap.def_pic_list is passed as the default
                // resource.
                if(haveSharingId){
                    url = bean.getSharingDelegationData().getImage();
                }else{
                    if (bean.getData().getViewImage() != null && !bean.getData().getViewImage().isEmpty()) {
                        url = bean.getData().getViewImage().get(0).getUrl();
                    }
                }
                ImageLoader.loadImage(mContext, url, R.mipmap.def_pic_list, imgHouse);

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // haveSharingId and isSale are captured from this bind, so the listener
                        // follows the data bound to the row at that time.
                        if(!haveSharingId){
                            int saleRentType;
                            // Non-shared rows store the buy or rent mode in SharedPreferences
                            // before jumping, and combine that sale or rent flag with STATEAPP and
                            // HOUSE into the detail state by bitwise OR.
                            if (isSale) {
                                saleRentType = Param.TYPEBUY;
                                SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN, Param.MAIMAI);
                            } else{
                                saleRentType = Param.TYPERENT;
                                SharedPreferencesUtil.putString(Param.TYPE_MAIMAI_ZULIN,Param.ZULIN);
                            }
                            PassengerJumpParams params = new PassengerJumpParams();
                            params.setId(bean.getDelegationId());
                            params.setState(saleRentType | Param.STATEAPP | Param.HOUSE);
                            params.setTitle("详情");
                            BCUtils.jumpTOHouseDetail(mContext,params);
                        }else{
                            // Shared rows open PHDetailAct with business type 4 and the delegation
                            // id.
                            StartActUtils.startAct(mContext, PHDetailAct.class, StartActUtils.getIntent().putExtra(Param.BUSINESSTYPE,4).putExtra(Param.ID,bean.getDelegationId()));
                        }
                    }
                });

            }
        };
        rv.setAdapter(adapter);

    }

    private void initView() {
         backBtn = view.findViewById(R.id.img_close);
         tvTitle = view.findViewById(R.id.tv_title);
         rv = view.findViewById(R.id.rv);
         layoutContent = view.findViewById(R.id.layout_content);

        backBtn.setOnClickListener(this);

        // Outside touches do not dismiss the popup, but a click that reaches the inflated root
        // view does, as does the close button.
        setOutsideTouchable(false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismissPop();
            }
        });

        setContentView(view);
        setFocusable(true);
        // Fills the whole window in both directions and enters and leaves with the bottom popup
        // animation style.
        setHeight(WindowManager.LayoutParams.FILL_PARENT);
        setWidth(WindowManager.LayoutParams.FILL_PARENT);
        setAnimationStyle(R.style.bottom_popup_animation);



    }

    /**
     * Relies on the setup done in the constructor. The list is replaced as a whole, and the popup
     * is anchored to the bottom of the parent's window with no offset.
     */
    public void showPopView(View parent,List<OutDetailBean.DelegationsBean> dateList, String title){
        tvTitle.setText(title);
        adapter.replaceList(dateList);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }



    private void dismissPop() {
        dismiss();
    }

    /**
     * Registered only on the close button, R.id.img_close.
     */
    @Override
    public void onClick(View v) {
        dismissPop();
    }
}
