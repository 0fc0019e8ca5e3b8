/*
 * Binds the house's basic information card: title, serial number with entry time, labels,
 * price-change icon, price, layout, area, key count, administrative address and a masked exact
 * address. The constructor looks up every view once. setBasicInfor supplies a HouseBasicInfor, and
 * initView writes it to the views and wires three rows to the click listener. The exact address is
 * kept separately: it stays masked until showHouseAddress stores it, and later initView calls keep
 * showing it.
 */
package com.prinolia.basemode.widget.house.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.utils.label.LabelHelper;
import com.prinolia.basemode.utils.label.LabelType;
import com.prinolia.basemode.widget.LabelLayout;

import java.util.List;

/**
 * 基本信息的holder
 */
public class HouseDetailBaseInforHolder extends HouseDetailBaseHolder<List<ViewImageBean>> {

    private TextView tvTitle;//标题
    private TextView tvId;//编号以及录入时间
    private LabelLayout llTitle;//标签
    private TextView tv_house_type;//户型
    private TextView tv_area;//面积
    private TextView tvPrice;//价格
    private TextView tvPriceType;//价格的类型
    private ViewGroup ll_key;//点击钥匙
    private TextView tv_key;//钥匙的数目
    private ImageView img_key_go;//钥匙的跳转
    private ViewGroup ll_administrative_address;//点击行政地址
    private TextView tv_administrative_address;//行政地址
    private View img_administrative_go;//点击行政地址的跳转
    private ViewGroup ll_house_detail_address;//小区地址
    private TextView tv_house_detail_address;//小区的精确地址
    private ViewGroup ll_rent_infor;//出租信息ll
    private TextView tv_rent_infor;//出租信息

    private ViewGroup rl_eyes;//点击查看小区的精确地址
    private ImageView img_eyes;//点击查看小区的精确地址

    /**
     * Null until showHouseAddress is called. While it is empty, initView shows the eye icon and a
     * row of asterisks instead.
     */
    private String address;//房源的精确地址
    private ImageView imgPriceChange;//价格变化

    /**
     * Can be set before or after binding. Each click handler reads this field at tap time and
     * skips the call when it is null.
     */
    public void setCilckListener(HouseDetaiControl.IHouseDetailCilckListener cilckListener) {
        this.cilckListener = cilckListener;
    }

    HouseDetaiControl.IHouseDetailCilckListener cilckListener;
    LabelHelper helper;

    public HouseDetailBaseInforHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.house_detail_basic_infor);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvId = itemView.findViewById(R.id.tv_id);
        llTitle = itemView.findViewById(R.id.ll_title);
        imgPriceChange = itemView.findViewById(R.id.img_price_change);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvPriceType = itemView.findViewById(R.id.tv_price_type);
        tv_house_type = itemView.findViewById(R.id.tv_house_type);
        tv_area = itemView.findViewById(R.id.tv_area);
        ll_key = itemView.findViewById(R.id.ll_key);
        tv_key = itemView.findViewById(R.id.tv_key);
        img_key_go = itemView.findViewById(R.id.img_key_go);

        ll_administrative_address = itemView.findViewById(R.id.ll_administrative_address);
        tv_administrative_address = itemView.findViewById(R.id.tv_administrative_address);
        img_administrative_go = itemView.findViewById(R.id.img_administrative_go);

        ll_house_detail_address = itemView.findViewById(R.id.ll_house_detail_address);
        tv_house_detail_address = itemView.findViewById(R.id.tv_house_detail_address);
        img_eyes = itemView.findViewById(R.id.img_eyes);

        rl_eyes = itemView.findViewById(R.id.rl_eyes);
        ll_rent_infor = itemView.findViewById(R.id.ll_rent_infor);
        tv_rent_infor = itemView.findViewById(R.id.tv_rent_infor);
        helper = new LabelHelper(context);
    }

    @Override
    public void initView(int pos) {
        super.initView(pos);

        // With no HouseBasicInfor set, binding leaves every view as it was, so setBasicInfor must
        // be called before initView.
        if (basicInfor != null) {
            tvTitle.setText(basicInfor.estateName);

            // For example, serialNumber A and createTime B give "A 录入于B". A null field is printed
            // as the word null.
            tvId.setText(String.format("%s 录入于%s", basicInfor.serialNumber, basicInfor.createTime));
            // Old labels are removed first so that repeated binds don't stack label views.
            llTitle.removeAllViews();
            helper.setLableType(LabelType.PUBLICHOSUE).setLabelNames(basicInfor.labels).inflater(llTitle);

            // Only 1 and -1 show the icon, each with its own image. Zero or any other value hides
            // it.
            if (basicInfor.priceChange == 1) {
                imgPriceChange.setImageResource(R.mipmap.lb_ss_14);
                imgPriceChange.setVisibility(View.VISIBLE);
            } else if (basicInfor.priceChange == -1) {
                imgPriceChange.setImageResource(R.mipmap.lb_xj_14);
                imgPriceChange.setVisibility(View.VISIBLE);
            } else {
                imgPriceChange.setVisibility(View.GONE);
            }

            tvPrice.setText(basicInfor.price);

            // For example, counts 3, 2 and 1 give "3室2厅1卫".
            tv_house_type.setText(String.format("%s室%s厅%s卫", basicInfor.roomCount, basicInfor.hallCount, basicInfor.toiletCount));
            tv_area.setText(basicInfor.buildingArea);
            tv_key.setText(basicInfor.keyInfor);
            img_key_go.setVisibility(basicInfor.keyEnable ? View.VISIBLE : View.GONE);
            ll_key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // keyEnable is checked again at tap time against the current basicInfor, so a
                    // key row whose arrow is hidden does nothing.
                    if (cilckListener != null && basicInfor.keyEnable) {
                        cilckListener.onClickKey();
                    }
                }
            });
            tv_administrative_address.setText(basicInfor.address);
            // The administrative address row is hidden when that address is null or empty.
            ll_administrative_address.setVisibility(TextUtils.isEmpty(basicInfor.address) ? View.GONE : View.VISIBLE);
            // The eye icon and the asterisk mask are shown together, and only while the exact
            // address is empty.
            img_eyes.setVisibility(TextUtils.isEmpty(address) ? View.VISIBLE : View.GONE);
            tv_house_detail_address.setText(TextUtils.isEmpty(address) ? "******" : address);
            ll_administrative_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cilckListener != null) {
                        // Passes the exact address field rather than the administrative address
                        // shown in this row. That field is null until showHouseAddress runs.
                        cilckListener.onClickAddress(address);
                    }
                }
            });
            rl_eyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cilckListener != null) {
                        // This holder reveals nothing itself. The address appears only when
                        // showHouseAddress is called.
                        cilckListener.onClickHouseInfor();
                    }
                }
            });
        }
    }

    HouseBasicInfor basicInfor;

    public void setBasicInfor(HouseBasicInfor basicInfor) {
        this.basicInfor = basicInfor;
    }


    /**
     * Plain data carrier for the card. The room, hall and toilet counts are strings, and this
     * holder never reads remark.
     */
    public static class HouseBasicInfor {
        public String serialNumber;
        public String createTime;
        public String estateName;
        public List<String> labels;
        public int priceChange;
        public String price;
        public String buildingArea;
        public String keyInfor;//钥匙的数目
        public boolean keyEnable;
        public String address;
        public String remark;
        public String roomCount;
        public String hallCount;
        public String toiletCount;
    }

    /**
     * 展示房屋的地址
     */
    public void showHouseAddress(String address) {
        // Stored so that later initView calls keep showing it. Here a null address becomes empty
        // text and the eye icon is hidden in every case, whereas initView would mask an empty
        // value again.
        this.address = address;
        if (tv_house_detail_address != null) {
            tv_house_detail_address.setText(address == null ? "" : address);
            img_eyes.setVisibility(View.GONE);
        }

    }
}
