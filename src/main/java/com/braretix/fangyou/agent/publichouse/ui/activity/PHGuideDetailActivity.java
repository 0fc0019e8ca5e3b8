/*
 * Shows one guide record with the agent's avatar, name, company, text, date and photo grid, plus a
 * list of the houses tied to that record. initView builds the photo-grid header, attaches the
 * house adapter and then calls getData. getData picks the rent or sale endpoint from the intent
 * and fills the header, the photo adapter and the house list from the first result only. Tapping a
 * photo opens the image viewer with every photo URL. Tapping a house row opens a rent or sale
 * detail page, unless the read-only flag from the intent is set.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHGuideDetailBean;
import com.braretix.fangyou.agent.publichouse.entity.PHImagesBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseCall;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ImageViewrAdapter;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class PHGuideDetailActivity extends MBaseActivity {
    @BindView(R2.id.rv)
    WrapRecyclerView rv;
    /**
     * Adapter for the house rows below the header; it is created in initAdapter and filled only by
     * getData.
     */
    private BaseRecyclerAdapter adapter;
    private FangItemUiHelper uiUtils;
    private String id;
    TextView tvMyName;
    CircleImageView imgHeadMine;
    LinearLayout layoutImgHeadMine;
    TextView tvMyCompany;
    TextView tvDetail;
    RecyclerView rvImgs;
    TextView tvTime;
    TextView tvLookNum;
    View lookLayout;

    /**
     * Created lazily by initImgAdapter the first time a result brings photos, so it stays null
     * when a guide has no images.
     */
    private ImageViewrAdapter adapterImgs;
    /**
     * Photo URLs in the same order as imageBeanList, so a grid position also indexes this list
     * when it is handed to the image viewer.
     */
    private ArrayList<String> imgList;
    private List<PHImagesBean> imageBeanList;
    /**
     * Set from the Param.isForceGj extra; when true, tapping a house row does nothing.
     */
    boolean isOnlySee = false;
    /**
     * True only when the "fromRent" int extra equals 1; it picks both the request endpoint and the
     * detail screen a row opens.
     */
    boolean fromRent;//是否是租房
    String title;

    @Override
    public int getLayoutById() {
        return R.layout.act_ph_guide_detail;
    }


    @Override
    public void initData() {
        id = getIntent().getStringExtra(Param.ID);
        title = intent.getStringExtra(Param.TITLE);
        isOnlySee = intent.getBooleanExtra(Param.isForceGj, false);
        // Any value other than 1, including a missing extra that defaults to 0, leaves fromRent
        // false.
        fromRent = getIntent().getIntExtra("fromRent", 0) == 1;
    }


    @Override
    public void initView() {
        uiUtils = new FangItemUiHelper(mContext, true, true);
        setWhiteToolbar(title);
        // getData reads id and fromRent, so initData has to run before it; the header views must
        // exist before getData writes into them.
        initData();
        initHeadViewUI();
        initAdapter();
        getData();
    }


    private void initHeadViewUI() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_ph_guide_detail, null);
        imgHeadMine = headView.findViewById(R.id.img_head_mine);
        layoutImgHeadMine = headView.findViewById(R.id.layout_img_head_mine);
        tvMyName = headView.findViewById(R.id.tv_my_name);
        tvMyCompany = headView.findViewById(R.id.tv_my_company);
        tvDetail = headView.findViewById(R.id.tv_detail);
        rvImgs = headView.findViewById(R.id.rv_imgs);
        tvTime = headView.findViewById(R.id.tv_time);
        tvLookNum = headView.findViewById(R.id.tv_look_num);
        lookLayout = headView.findViewById(R.id.layout_look_num);
        // The inflated layout becomes the list's header, so the guide details scroll together with
        // the house rows.
        rv.addHeaderView(headView);
        imageBeanList = new ArrayList<>();
        imgList = new ArrayList<>();
        // Five photos per row; the cell width is fixed at 55dp in initImgAdapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(PHGuideDetailActivity.this, 5);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvImgs.setLayoutManager(gridLayoutManager);
    }

    private void initImgAdapter() {
        // The adapter is built only once; later results only refresh it through
        // notifyDataSetChanged in getData.
        if (null == adapterImgs) {
            // The "2" passed here matches the type that getData stamps on every image bean.
            adapterImgs = new ImageViewrAdapter(mContext, imageBeanList, "2", new RecycleControl.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, Object o) {
                    // The tapped position is passed on as the viewer's start index into imgList.
                    lookImgViewer(pos, imgList);
                }
            });
            adapterImgs.setImageWidth(DimenUtils.dip2px(mContext, 55.0F));
            rvImgs.setAdapter(adapterImgs);
        }
    }


    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<BuyBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_fang_yuan;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                uiUtils.setFangItemPh(holder.getConvertView(), mList.get(position), true, false);
                // The divider is hidden on the last row only; for three rows, positions 0 and 1
                // show it and position 2 does not.
                if (position == mList.size() - 1) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
            }
        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(itemClickListener);
    }

    private void getData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lookId", id);
        Observable observable;
        if (fromRent) {
            // Both branches send the same body and the same two numbers; only the endpoint depends
            // on whether this is a rental guide.
            observable = HttpPublicHouseCall.getApiService().lookTracesDetailGNew(BaseUtils.getBody(jsonObject), 1, 100);
        } else {
            observable = HttpPublicHouseCall.getApiService().lookTracesDetailG(BaseUtils.getBody(jsonObject), 1, 100);
        }
        observable.compose(RxUtils.schedulersTransformer).subscribe(new BaseObserver<PHGuideDetailBean>(this, true) {
            @Override
            public void onSuccess(PHGuideDetailBean bean) {
                // A null bean or an empty result returns early, so the header and the list keep
                // their blank starting state.
                if (null == bean) return;
                List<PHGuideDetailBean.ResultBean> result = bean.getResult();
                if (null == result || result.size() == 0) return;
                // Only the first element of the result list is shown.
                PHGuideDetailBean.ResultBean detailBean = result.get(0);
                if (null != detailBean) {
                    ImageLoader.loadImage(mContext, detailBean.getUserAvatar(), R.mipmap.def_pic_head, imgHeadMine);
                    tvMyName.setText(detailBean.getEmployeeName());
                    tvDetail.setText(detailBean.getContent());
                    tvMyCompany.setText(detailBean.getCompany());
                    // Keeps the first ten characters of the look date string.
                    tvTime.setText(detailBean.getLookDate().substring(0, 10));
                }
                if (null != detailBean.getLookImageVos() && detailBean.getLookImageVos().size() > 0) {
                    imageBeanList = detailBean.getLookImageVos();
                    imgList.clear();
                    // Each bean's type is set to "2", and its URL is copied into imgList in the
                    // same order, so the grid and the viewer stay in step.
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        imageBeanList.get(i).setType("2");
                        PHImagesBean imagesBean = imageBeanList.get(i);
                        imgList.add(imagesBean.getUrl());
                    }
                    rvImgs.setVisibility(View.VISIBLE);
                    // initImgAdapter reads imageBeanList, so it must run after the list has been
                    // replaced with this result's images.
                    initImgAdapter();
                    adapterImgs.notifyDataSetChanged();
                }
                List<PHGuideDetailBean.ResultBean.PropDelegationsBean> list = detailBean.getPropDelegations();
                if (null != list && list.size() > 0) {
                    lookLayout.setVisibility(View.VISIBLE);
                    // Shows the number of houses, for example three houses give "(3套)".
                    tvLookNum.setText("(" + list.size() + "套)");
                    List<BuyBean> beanList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        PHGuideDetailBean.ResultBean.PropDelegationsBean delegationsBean = list.get(i);
                        // Flattens each delegation into a BuyBean for the shared list-item UI;
                        // numeric counts are turned into strings by adding "", and empty strings
                        // fill the arguments this screen does not use.
                        BuyBean buyBean = BCUtils.uiToPHui(delegationsBean.getImage(), delegationsBean.getEstateName(), delegationsBean.getRoomCount() + "",
                                delegationsBean.getHallCount() + "", delegationsBean.getBuildingArea(), delegationsBean.getFloor() + "",
                                delegationsBean.getFloorTotal() + "", delegationsBean.getTags(), delegationsBean.getLookCount(),
                                delegationsBean.getLastLookDate(), delegationsBean.getStrPriceUnit(), delegationsBean.getStrPriceTotal(),
                                "", delegationsBean.getId(), delegationsBean.getPriceChange(), "", "", "", "", "", "",
                                delegationsBean.getFloorStr());
                        buyBean.setHasVideo(delegationsBean.getHasVideo());
                        // isSelf is copied only when it is non-empty, so an empty value keeps
                        // whatever BuyBean already holds.
                        if (!TextUtils.isEmpty(delegationsBean.getIsSelf())) {
                            buyBean.setIsSelf(delegationsBean.getIsSelf());
                        }
                        beanList.add(buyBean);
                    }
                    // The whole list is replaced; when the result has no houses, lookLayout stays
                    // hidden and the list stays empty.
                    adapter.replaceList(beanList);
                }
            }
        });
    }

    @Override
    public void initListener() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills rv through PHGuideDetailActivity_ViewBinding using the activity's window.
        ButterKnife.bind(this);
    }


    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            VdsAgent.onItemClick(this, parent, view, pos, id);
            // In read-only mode the tap is still passed to VdsAgent but opens nothing.
            if (isOnlySee) return;
            // One is subtracted to step past the header view added in initHeadViewUI, so the first
            // house row, at position 1, maps to list index 0.
            BuyBean bean = (BuyBean) adapter.getList().get(pos - 1);
            String fangyuanId = bean.getId();

            // Rentals open PHDetailHouseRentActNew with an explicit Intent, while sales go through
            // the router path; both pass the house id under Param.ID.
            if (fromRent) {//租房
                Intent intent = new Intent(PHGuideDetailActivity.this, PHDetailHouseRentActNew.class);
                intent.putExtra(Param.ID, fangyuanId);
                startActivity(intent);
            } else {
                ArouterUtils.getInstance().build("/publichouse/ui/activity/PHDetail").
                        withString(Param.ID, fangyuanId).navigation(mContext);
            }

        }
    };


    private void lookImgViewer(int pos, ArrayList<String> imgs) {
        // The title always starts at "1/" plus the total, for example four photos give "1/4", even
        // when pos points at a later photo.
        String title = "1/" + imgs.size();
        ArouterUtils.getInstance().build("/app/business/ImageViewerActivity")
                .withString(Param.TITLE, title)
                .withInt("pos", pos)
                .withStringArrayList("imageUrls", imgs)
                .navigation(mContext);
    }

}
