/*
 * Shop screen with a collapsing app bar, two horizontal house lists and a flow of area labels.
 * initView sets the toolbar, fills both lists from one list of three fixed strings and adds the
 * labels. initListener ties the app bar's scroll offset to the colors of the toolbar, title and
 * back icon through changeColor. Taps on the list headers open other screens by route path,
 * passing type "1" or "2".
 */
package com.braretix.fangyou.agent.business.myshop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ColorImageView;
import com.prinolia.basemode.widget.FlowLayout;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.myshop.adapter.NewShopHouseListAdapter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class NewShopActivity extends MBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_backBtn)
    ColorImageView imgBackBtn;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_look_time)
    TextView tvLookTime;
    @BindView(R.id.layout_img_mine)
    LinearLayout layoutImgMine;
    @BindView(R.id.lilayout_top_head)
    RelativeLayout relayoutTop;
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    NewShopHouseListAdapter adapterEsf;
    NewShopHouseListAdapter adapterZf;
    /**
     * Raw list handed to both adapters, so the two lists start with the same three entries.
     */
    private List listEsf;
    @BindView(R.id.rv_esf)
    RecyclerView rvEsf;
    @BindView(R.id.li_layout_share)
    LinearLayout liLayoutShare;
    @BindView(R.id.tv_push_esf)
    TextView tvPushEsf;
    @BindView(R.id.tv_push_esf_num)
    TextView tvPushEsfNum;
    @BindView(R.id.li_layout_esf)
    LinearLayout liLayoutEsf;
    @BindView(R.id.rlList)
    LinearLayout rlList;
    @BindView(R.id.tv_esf)
    TextView tvEsf;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.li_layout_esf_gl)
    LinearLayout liLayoutEsfGl;
    @BindView(R.id.tv_zf)
    TextView tvZf;
    @BindView(R.id.rv_zf)
    RecyclerView rvZf;
    @BindView(R.id.tv_push_zf)
    TextView tvPushZf;
    @BindView(R.id.tv_push_zf_num)
    TextView tvPushZfNum;
    @BindView(R.id.li_layout_zf)
    LinearLayout liLayoutZf;
    @BindView(R.id.li_layout_zf_gl)
    LinearLayout liLayoutZfGl;

    /**
     * Collapsible height of the header, recomputed on every offset change so that a change in the
     * header's size is picked up.
     */
    float topHeight;
    /**
     * Four names is fewer than five, so flowlayout receives five views: four area labels and one
     * extra label of type 2.
     */
    private String[] mNames = new String[]{"静安区", "宝山区", "共和新路", "广中路788"
    };

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("我的店铺");
        initAdapter();
        initAreaLable();
    }

    @Override
    public void initListener() {
        super.initListener();
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // ratio is the scrolled fraction of the collapsible header; with a 600 px header
                // and a 150 px toolbar, topHeight is 450 and an offset of -225 gives 0.5. When the
                // header is not visible, the fully collapsed colors are forced by passing 1.
                if (relayoutTop.getVisibility() == View.VISIBLE) {
                    //利用图片偏移量变换返回按钮颜色
                    topHeight = relayoutTop.getHeight() - toolbar.getHeight();
                    // The offset is 0 when expanded and negative while collapsing, hence the sign
                    // flip. If topHeight is 0, an offset of 0 yields NaN, which fails every range
                    // test in changeColor and leaves the colors unchanged; any other offset yields
                    // an infinity that gets clamped.
                    float ratio = -(verticalOffset * 1.0f) / topHeight;

                    changeColor(ratio);
                } else {
                    changeColor(1f);
                }

            }
        });

    }

    private void initAdapter() {

        adapterEsf = new NewShopHouseListAdapter(mContext);
        rvEsf.setAdapter(adapterEsf);
        rvEsf.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEsf.setLayoutManager(linearLayoutManager);


        listEsf = new ArrayList();
        listEsf.add("1");
        listEsf.add("2");
        listEsf.add("3");
        adapterEsf.addListAtEnd(listEsf);

        adapterZf = new NewShopHouseListAdapter(mContext);
        rvZf.setNestedScrollingEnabled(false);
        rvZf.setAdapter(adapterZf);
        LinearLayoutManager linearLayoutManagerZf = new LinearLayoutManager(mContext);
        linearLayoutManagerZf.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvZf.setLayoutManager(linearLayoutManagerZf);

        adapterZf.addListAtEnd(listEsf);

    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_new_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    /**
     * Both house list headers open NewShopAllHouseActivity, with type "1" for the esf list and "2"
     * for the zf list, and both management headers open the same NewShopDragActivity route.
     */
    @OnClick({R.id.layout_img_mine, R.id.li_layout_share, R.id.li_layout_esf, R.id.li_layout_esf_gl, R.id.li_layout_zf, R.id.li_layout_zf_gl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_layout_esf:
                ArouterUtils.getInstance().build("/app/NewShopAllHouseActivity").withString(Param.TYPE, "1").navigation();
                break;
            case R.id.li_layout_esf_gl:
                ArouterUtils.getInstance().build("/app/NewShopDragActivity").navigation();
                break;
            case R.id.li_layout_zf:
                ArouterUtils.getInstance().build("/app/NewShopAllHouseActivity").withString(Param.TYPE, "2").navigation();
                break;
            case R.id.li_layout_zf_gl:
                ArouterUtils.getInstance().build("/app/NewShopDragActivity").navigation();
                break;
        }
    }

    /**
     * The clamped ratio falls into one of three bands. Each band is rescaled to run from 0 to 1
     * and handed to BaseUtils.evaluateColor with that band's start and end colors. A ratio between
     * 0.1 and 0.5 matches no band and leaves the last colors in place.
     */
    private void changeColor(float ratio) {
        if (ratio < 0) {
            ratio = 0;
        } else if (ratio > 1) {
            ratio = 1;
        }
        if (ratio >= 0.0 && ratio <= 0.1) {

            // 0 is a fully transparent ARGB color, so near full expansion the toolbar and title
            // vanish over the header while the back icon stays white.
            tvTitle.setTextColor(0);
            toolbar.setBackgroundColor(0);
            imgBackBtn.setCurrentColor(Color.WHITE);

        } else if (ratio >= 0.5 && ratio <= 0.7) {
            // Back icon band: 0.6 gives (0.6 - 0.5) / 0.2 = 0.5, halfway between white and
            // transparent.
            ratio = (float) ((ratio - 0.5) / 0.2);
            int currentColor = BaseUtils.evaluateColor(ratio, Color.WHITE, 0);
            imgBackBtn.setCurrentColor(currentColor);
        } else if (ratio > 0.7 && ratio <= 1.0f) {
            // Toolbar band: 0.85 gives (0.85 - 0.7) / 0.3 = 0.5. The toolbar moves from
            // transparent to white while the title and back icon move from transparent to the
            // 333333 color.
            ratio = (float) ((ratio - 0.7) / 0.3);
            int currentColor = BaseUtils.evaluateColor(ratio, 0, Color.WHITE);
            int textColor = BaseUtils.evaluateColor(ratio, 0, getResources().getColor(R.color.color_of_333333));
            toolbar.setBackgroundColor(currentColor);
            tvTitle.setTextColor(textColor);
            imgBackBtn.setCurrentColor(textColor);
        }
    }

    //添加区域标签
    private void initAreaLable() {

        // One margin set shared by every label: 10 dp to the right and above, none on the left or
        // below.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.leftMargin = 0;
        marginLayoutParams.rightMargin = DimenUtils.dip2px(mContext, 10);
        marginLayoutParams.topMargin = DimenUtils.dip2px(mContext, 10);
        marginLayoutParams.bottomMargin = 0;

        for (int i = 0; i < mNames.length; i++) {
            // Area labels are built with type 1; the trailing extra label uses type 2 and is given
            // no text.
            final NewShopLabelViewHolder viewHolder = new NewShopLabelViewHolder(mContext, 1);
            viewHolder.setTextArea(mNames[i]);

            flowlayout.addView(viewHolder.getRootView(), marginLayoutParams);
        }
        //当数据小于5个的时候，追加一个类型为2的标签
        if (mNames.length < 5) {
            NewShopLabelViewHolder viewHolder = new NewShopLabelViewHolder(mContext, 2);
            flowlayout.addView(viewHolder.getRootView(), marginLayoutParams);
        }


    }
}
