/*
 * Shows the listings that share an address with one given listing, and opens the right detail
 * screen when a row is tapped. initData reads the listing ID, the business type and the fromRent
 * flag from the launching intent. initView sets the toolbar title and builds the adapter with its
 * click routing, and initListener sends the request. The request body carries the ID as a
 * one-element ids array and goes to one of two endpoints chosen by fromRent. Each result row is
 * converted to a BuyBean, and the finished list is swapped into the adapter, so the adapter has to
 * exist before a response arrives.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.CheckBox;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseCall;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 同一地址的
 */
public class PHAlikeAddressAct extends MBaseActivity {

    @BindView(R2.id.base_top_back_button)
    AppCompatImageView baseTopBackButton;
    @BindView(R2.id.backBtn)
    LinearLayout backBtn;
    @BindView(R2.id.toolbar_txt_left)
    TextView toolbarTxtLeft;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_title_hint)
    TextView toolbarTitleHint;
    @BindView(R2.id.toolbar_txt_right)
    TextView toolbarTxtRight;
    @BindView(R2.id.base_top_right)
    TextView baseTopRight;
    @BindView(R2.id.ivRightTop2)
    AppCompatImageView ivRightTop2;
    @BindView(R2.id.llRightTop2)
    LinearLayout llRightTop2;
    @BindView(R2.id.ivRightTop)
    AppCompatImageView ivRightTop;
    @BindView(R2.id.llRightTop)
    LinearLayout llRightTop;
    @BindView(R2.id.base_top_share_button)
    TextView baseTopShareButton;
    @BindView(R2.id.checkbox)
    CheckBox checkbox;
    @BindView(R2.id.lineHeader)
    View lineHeader;
    @BindView(R2.id.base_top_title_view)
    RelativeLayout baseTopTitleView;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv)
    RecyclerView rv;

    /**
     * Raw-typed adapter, so the click code casts its rows back to BuyBean; it is created in
     * initAdapter and filled only by the request's success handler.
     */
    private BaseRecyclerPlusAdapter adapter;
    /**
     * Listing ID taken from the intent; it is sent as the only element of the ids array in the
     * request body.
     */
    private String id_2 = "";
    /**
     * Business type from the intent: a value equal to Param.MAIMAI is treated as a sale listing,
     * and any other value is handled as a rental.
     */
    private String type = "";
    /**
     * Set to true in initData before the adapter is built, then passed to the item UI helper both
     * at construction and on every bind.
     */
    private boolean isGp;
    private FangItemUiHelper uiUtils;
    /**
     * Selects listOfAddressNEW instead of listOfAddress for the request.
     */
    private boolean fromRent;


    @Override
    public int getLayoutById() {
        return R.layout.activity_alike_address;
    }

    @Override
    public void initData() {
        isGp = true;
        id_2 = intent.getStringExtra(Param.ID);
        type = intent.getStringExtra(Param.TYPE);
        // Only an extra of exactly 1 counts: an absent extra defaults to 0, and 0 or 2 both give
        // false.
        fromRent = intent.getIntExtra("fromRent", 0) == 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so it runs after super.onCreate; until
        // this call the annotated fields are still null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("同一地址房源");
        // initAdapter reads type and isGp, which initData sets.
        initAdapter();
    }

    @Override
    public void initListener() {
        super.initListener();
        getListOfAddress(true);
    }

    private void initAdapter() {

        // Computed once and captured by the click listener, so row routing follows the type read
        // at setup.
        final boolean isSell = type.equals(Param.MAIMAI);
        uiUtils = new FangItemUiHelper(mContext, isGp, isSell);
        adapter = new BaseRecyclerPlusAdapter<BuyBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_fang_yuan;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                boolean isSellFrag = type.equals(Param.MAIMAI);
                uiUtils.setFangMixItem(holder.getConvertView(), mList.get(position), isGp, isSellFrag, false);
                // The last row hides its divider: with three rows, only position 2 gets GONE.
                if (mList.size() - 1 == position) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
            }
        };
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The only branch that uses this value is the one where isSell is true, so what
                // reaches the detail screen is always Param.TYPEBUY | 2.
                int businessType = isSell ? Param.TYPEBUY : Param.TYPERENT;
                // Rows are the BuyBean objects built in onSuccess; a null entry returns without
                // navigating.
                BuyBean item = (BuyBean) adapter.getList().get(position);

                if (item == null) {
                    return;
                }
                if (isSell) {
                    ArouterUtils.getInstance()
                            .build("/publichouse/ui/activity/PHDetail")
                            .withString(Param.ID, item.getId())
                            .withInt(Param.BUSINESSTYPE, businessType | 2)
                            .navigation(mContext);
                } else {

                    // Rental routing checks rentShareType before typeEntrust, so a row with both
                    // set to 1 opens the new rent detail. This branch passes getId(), while the
                    // two routes below pass getId10().
                    if (item.getRentShareType() == 1) {
                        Intent intent = new Intent(mContext, PHDetailHouseRentActNew.class);
                        intent.putExtra(Param.ID, item.getId());
                        startActivity(intent);
                        return;
                    }


                    // typeEntrust is copied from the result's type field in onSuccess.
                    if (item.getTypeEntrust() == 1) {
                        ArouterUtils.getInstance().build("/publichouse/activity_public_house_detail_charter")
                                .withString(Param.ID, item.getId10())
                                .navigation(mContext);
                    } else {
                        StartActUtils.startAct(mContext, PHDetailHouseRentAct.class,
                                StartActUtils.getIntent().putExtra(Param.ID, item.getId10()));
                    }

                }

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

    }

    private void getListOfAddress(boolean isShow) {
        JsonObject jo = new JsonObject();
        // The body is {"ids": [id_2]}; for an ID "abc" it becomes {"ids":["abc"]}.
        JsonArray ja = new JsonArray();
        ja.add(id_2);
        jo.add("ids", ja);

        (fromRent ? HttpPublicHouseCall.getApiService().listOfAddressNEW(BaseUtils.getBody(jo)) : HttpPublicHouseCall.getApiService().listOfAddress(BaseUtils.getBody(jo)))
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver<SharingSellListBean>(mContext, isShow, false) {
                    // Only the base handling runs here, and the adapter keeps whatever it showed
                    // before.
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);

                    }

                    @Override
                    public void onSuccess(SharingSellListBean model) {
                        // A null response, a null result or an empty result all leave the current
                        // list untouched instead of clearing it.
                        if (model == null) return;

                        List<SharingSellListBean.ResultBean> list = model.getResult();

                        if (list != null && list.size() > 0) {

                            // Built fresh so the adapter receives one complete list in a single
                            // replace.
                            List<BuyBean> newList = new ArrayList<>();
                            int l = list.size();

                            for (int i = 0; i < l; i++) {
                                SharingSellListBean.ResultBean ap = list.get(i);

                                //没有价格文字时,用总价拼接成月租价格
                                String strDescription = ap.getStrPriceTotal();
                                // Fallback price text: an empty strPriceTotal with priceTotal
                                // "3500" gives "3500元/月"; if priceTotal is empty too, the
                                // description stays as returned.
                                if (TextUtils.isEmpty(strDescription) && !TextUtils.isEmpty(ap.getPriceTotal())) {
                                    strDescription = ap.getPriceTotal() + "元/月";
                                }

                                // Numeric fields become strings by concatenation with "", so a
                                // room count of 3 is passed as "3". The arguments are positional
                                // and include three empty strings.
                                BuyBean bb = BCUtils.uiToPHui(
                                        ap.getImage(),
                                        ap.getEstateName(),
                                        ap.getRoomCount() + "",
                                        ap.getHallCount() + "",
                                        ap.getBuildingArea(),
                                        ap.getFloor() + "",
                                        ap.getFloorTotal() + "",
                                        ap.getTags(),
                                        ap.getLookCount() + "",
                                        ap.getLastLookDate(),
                                        ap.getStrPriceUnit(),
                                        strDescription,
                                        ap.getStatus() + "",
                                        ap.getId(),
                                        ap.getPriceChange(),//房价涨跌
                                        "",
                                        "",
                                        "",
                                        ap.getUsableArea(),//使用面积
                                        ap.getTagTop(),
                                        ap.getId10(),
                                        ap.getFloorStr()

                                );
                                // These fields are set after construction; rentShareType and
                                // typeEntrust drive the click routing above.
                                bb.setRentShareType(ap.getRentShareType());
                                bb.setCreateDate(ap.getCreateTime());
                                bb.setTypeEntrust(ap.getType());

                                bb.setHasVideo(ap.getHasVideo());
                                bb.setIsSelf(ap.getIsSelf());
                                newList.add(bb);
                            }
                            // Replaces the whole list rather than appending, so a repeated request
                            // does not duplicate rows.
                            adapter.replaceList(newList);
                        }

                    }
                });


    }


}
