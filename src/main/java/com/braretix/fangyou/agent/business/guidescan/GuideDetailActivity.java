/*
 * Shows the detail of one viewing record: a header with the agent, the text, the time and photos,
 * followed by the list of houses that were viewed. initView builds the header and the list
 * adapter, then getData loads the record by id. Its callback fills the header and hands the house
 * delegations to getListsData, which splits them into the user's own houses and shared public
 * houses and requests each group separately. Each reply replaces the adapter's list, and once both
 * groups have arrived sortList merges them back into the record's order. Tapping a house opens one
 * of several detail screens, chosen by the public-house mode and the house's own flag.
 */
package com.braretix.fangyou.agent.business.guidescan;

import android.content.Intent;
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

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.BuyBean;
import com.prinolia.basemode.entity.DelegationsSearchBean;
import com.prinolia.basemode.entity.PassengerJumpParams;
import com.prinolia.basemode.entity.SharingSellListBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DimenUtils;
import com.prinolia.basemode.utils.FangItemUiHelper;
import com.prinolia.basemode.utils.HouseHolder;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.ImageViewrAdapter;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.LookTracesDetail;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentActNew;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GuideDetailActivity extends MBaseActivity {


    @BindView(R.id.rv)
    WrapRecyclerView rv;
    /**
     * Own houses from the delegation request; null until that reply arrives, which keeps sortList
     * from merging early.
     */
    private List<BuyBean> datas;
    /**
     * Shared public houses from the sharing request; also null until its reply arrives, and used
     * the same way as datas.
     */
    private List<BuyBean> datasPh;
    /**
     * Merge buffer for sortList; reset in getListsData and replaced by the ordered list once the
     * merge has run.
     */
    private List<BuyBean> listsData;
    /**
     * Delegation ids in the order the record lists them; sortList uses this order for the merged
     * list.
     */
    ArrayList<String> sortLists;
    private BaseRecyclerPlusAdapter<BuyBean> adapter;
    private ImageViewrAdapter ImgsAdapter;//多图

    private String id;
    String title;//详情的类型
    private boolean isSell;
    private FangItemUiHelper uiUtils;
    /**
     * Intent extra, 0 when absent; the value 1 selects the NEW sharing request and the rent detail
     * activity for public houses.
     */
    int rentShareType;
    /**
     * Ids of shared houses whose valid flag is 2; rows with these ids show the layout_vali block.
     */
    private Set<String> validflagSet;


    CircleImageView imgHeadMine;
    LinearLayout layoutImgHeadMine;
    TextView tvMyName;
    TextView tvMyCompany;
    TextView tvDetail;
    RecyclerView rvImgs;
    TextView tvTime;
    TextView tvLookNum;
    View lookLayout;
    /**
     * Backs the thumbnail adapter; replaced by the loaded image list in getData.
     */
    private List<LookTracesDetail.LookImageVos> imageBeanList;
    /**
     * Image URLs in the same order as the thumbnails, handed to the viewer on a tap.
     */
    private ArrayList<String> imgList;

    @Override
    public void initData() {
        id = getIntent().getStringExtra(Param.ID);
        title = getIntent().getStringExtra(Param.TITLE);
        rentShareType = getIntent().getIntExtra("rentShareType", 0);
    }

    @Override
    public void initView() {
        // Passed to FangItemUiHelper here and again to each row bind.
        isSell = BCUtils.isMaiMai();
        uiUtils = new FangItemUiHelper(this, false, isSell);
        setWhiteToolbar(title);
        // initData runs here so id and rentShareType are set before getData sends its request.
        initData();
        initHeadViewUI();
        initAdapter();
        getData();
    }

    private void initHeadViewUI() {
        View headView = LayoutInflater.from(mContext).inflate(R.layout.layout_guide_detail, null);
        // 头部view
        imgHeadMine = headView.findViewById(R.id.img_head_mine);
        layoutImgHeadMine = headView.findViewById(R.id.layout_img_head_mine);
        tvMyName = headView.findViewById(R.id.tv_my_name);
        tvMyCompany = headView.findViewById(R.id.tv_my_company);
        tvDetail = headView.findViewById(R.id.tv_detail);
        rvImgs = headView.findViewById(R.id.rv_imgs);
        tvTime = headView.findViewById(R.id.tv_time);
        tvLookNum = headView.findViewById(R.id.tv_look_num);
        lookLayout = headView.findViewById(R.id.layout_look_num);
        // The header takes adapter position 0, which is why the click listener subtracts one from
        // the position.
        rv.addHeaderView(headView);
        imageBeanList = new ArrayList<>();
        imgList = new ArrayList<>();

        // Thumbnails are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvImgs.setLayoutManager(gridLayoutManager);
    }

    /**
     * 多图
     */
    private void initImgAdapter() {
        // Built once; later loads reuse it and only notify it of changes.
        if (ImgsAdapter == null) {
            ImgsAdapter = new ImageViewrAdapter(mContext, imageBeanList, new RecycleControl.OnItemClickListener() {

                @Override
                public void onItemClick(int position, Object item) {
                    // The tapped index and the full URL list go to the viewer, so it can open at
                    // that image.
                    lookImgViewer(position, imgList);

                }
            });
            ImgsAdapter.setImageWidth(DimenUtils.dip2px(mContext, 55));
            rvImgs.setAdapter(ImgsAdapter);
        }

    }

    private void initAdapter() {
        adapter = new BaseRecyclerPlusAdapter<BuyBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_list_item_fang_yuan_dk;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                BuyBean bean = mList.get(position);
                uiUtils.setFangMixItem(holder.getConvertView(), bean, bean.getIsGongPan() > 0, isSell, true);
                // The last row hides its divider line.
                if (position == mList.size() - 1) {
                    holder.setVisible(R.id.line, View.GONE);
                } else {
                    holder.setVisible(R.id.line, View.VISIBLE);
                }
                // validflagSet is filled in getListsData before any list request is sent, so it
                // already exists when rows bind.
                holder.get(R.id.layout_vali).setVisibility(validflagSet.contains(bean.getId()) ? View.VISIBLE : View.GONE);
                TextView tvVali = (TextView) holder.get(R.id.tv_vali);
                String lookCount = bean.getLookCount();
                HouseHolder houseHolder = new HouseHolder(holder.getConvertView());
                // Shows the waiting text when lookCount is empty, "0" or the text "null";
                // otherwise it shows the count and the formatted latest look date.
                if (TextUtils.isEmpty(lookCount) || lookCount.equals("0") || lookCount.equals("null")) {
                    houseHolder.tvSub.setText("等待带看");
                } else {
                    String time = BCUtils.getStrTime(bean.getLookDate(), 5, 10);
                    houseHolder.tvSub.setText("带看" + lookCount + "次，最近带看：" + BCUtils.getStrR__(time));
                }
                // The layout_vali block shows the estate name taken from the bean's property.
                tvVali.setText(bean.getProperty().getEstateName());
            }
        };
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // In the public-house system only houses flagged as public open; any other house shows
            // a toast asking the user to switch.
            if (BaseUtils.isGongPanSystem()) {
                // position counts the header row, so the list index is position - 1; for example,
                // the first house has position 1 and index 0.
                if (adapter.getList().get(position - 1).getIsGongPan() < 1) {
                    ToastUtil.showTextToast("请切换至1.0查看房源详情");
                } else {
                    goGpDetails(position);
                }
            } else {
                // Outside that system, public houses open only when Param.isMergeFang is set; own
                // houses go to the standard detail with a buy or rent state chosen by
                // BCUtils.isMaiMai.
                if (adapter.getList().get(position - 1).getIsGongPan() > 0) {//公盘房源
                    if (Param.isMergeFang) {
                        goGpDetails(position);
                    } else {
                        ToastUtil.showTextToast("请切换至公盘查看房源详情");
                    }

                } else {
                    String houseId = adapter.getList().get(position - 1).getId();
                    PassengerJumpParams jumpParams = new PassengerJumpParams();

                    jumpParams.setId(houseId);
                    jumpParams.setState(BCUtils.isMaiMai() ? Param.TYPEBUY : Param.TYPERENT);
                    jumpParams.setTitle("详情");
                    BCUtils.jumpTOHouseDetail(mContext, jumpParams);
                }
            }
        }
    };

    /**
     * 跳转到公盘的房源详情
     */
    private void goGpDetails(int position) {
        String id = adapter.getList().get(position - 1).getId();
        // rentShareType 1 opens the rent detail activity directly; any other value routes to the
        // public detail page, passing STATEPUBLIC or STATEAPP according to the system mode.
        if (rentShareType == 1) {
            Intent intent = new Intent(this, PHDetailHouseRentActNew.class);
            intent.putExtra(Param.ID, id);
            startActivity(intent);
        } else {
            ArouterUtils.getInstance()
                    .build("/publichouse/ui/activity/PHDetail")
                    .withString(Param.ID, id)
                    .withInt(Param.BUSINESSTYPE, BaseUtils.isGongPanSystem() ? Param.STATEPUBLIC : Param.STATEAPP)
                    .navigation(mContext);
        }
    }

    /**
     * 图片预览
     */
    private void lookImgViewer(int position, ArrayList<String> imageUrls) {
        // The title is built from 1 and the total, so 4 images give "1/4", while pos carries the
        // tapped index.
        String title = 1 + "/" + imageUrls.size();
        ArouterUtils.getInstance().build("/app/business/ImageViewerActivity")
                .withString(Param.TITLE, title)
                .withInt("pos", position)
                .withStringArrayList("imageUrls", imageUrls)
                .navigation(mContext);
    }

    private void getData() {
        Api.lookTracesDetail(this, id, new HttpUtil.IHttpCallBack<LookTracesDetail>() {
            @Override
            public void callBack(LookTracesDetail o) {
                // A null response leaves the screen unchanged.
                if (o == null) return;
                LookTracesDetail.EmployeeBean employee = o.getEmployee();
                // Name, department, look time and avatar are set only when employee data is
                // present; the content text is set either way.
                if (employee != null) {
                    //刷新
                    tvMyName.setText(employee.getEmployeeName());
                    tvMyCompany.setText(employee.getDepartmentName());
                    tvTime.setText(o.getLookDate());
                    ImageLoader.loadImage(mContext, employee.getAvatar(), R.mipmap.def_pic_head, imgHeadMine);
                }
                tvDetail.setText(o.getContent());
                // imageBeanList is replaced before initImgAdapter, so an adapter created on this
                // call gets the loaded list; the URL list is rebuilt in the same order for the
                // viewer.
                if (o.getLookImageVos() != null && o.getLookImageVos().size() > 0) {
                    imageBeanList = o.getLookImageVos();
                    imgList.clear();
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        imgList.add(imageBeanList.get(i).getUrl());
                    }
                    rvImgs.setVisibility(View.VISIBLE);
                    initImgAdapter();
                    ImgsAdapter.notifyDataSetChanged();
                }

                // Called even when the record has no delegations; getListsData then only resets
                // its state and sends no request.
                getListsData(o.getPropDelegations());
            }
        });
    }

    //获取列表数据，按是否为公盘分享房源分别请求
    private void getListsData(List<LookTracesDetail.PropDelegationsBean> list) {
        ArrayList<String> noSharingIds = new ArrayList<>();
        ArrayList<String> hasSharingIds = new ArrayList<>();
        // The flag set, the order list and the merge buffer are reset on each load, before the
        // split.
        validflagSet = new HashSet<>();
        sortLists = new ArrayList<>();
        listsData = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LookTracesDetail.PropDelegationsBean bean = list.get(i);
                // Every id is recorded in record order, whichever group it joins.
                sortLists.add(bean.getId());
                // A sharingId that is null or "0" marks the user's own house, and any other value
                // a shared public house. Example: A own, B shared with validFlag 2, and C own give
                // noSharingIds [A, C], hasSharingIds [B] and validflagSet {B}.
                if (bean.getSharingId() == null || bean.getSharingId().equals("0")) {
                    //sharingId为空或者0  说明是用户自己的房源
                    noSharingIds.add(bean.getId());
                } else {
                    //说明用户是公盘的分享房源
                    hasSharingIds.add(bean.getId());
                    if (bean.getValidFlag() == 2) {
                        validflagSet.add(bean.getId());
                    }
                }
            }
            //自己房源的详情
            if (noSharingIds.size() > 0) {
                // Resolves to the ArrayList<String> overload, which requests the delegation
                // details.
                getListsData(noSharingIds);
            }
            //分享房源的详情
            if (hasSharingIds.size() > 0) {
                // Both requests can be in flight at once; whichever replies first is shown alone
                // until the other arrives and sortList merges them.
                getPhListsData(hasSharingIds);
            }
        }
    }

    // 请求列表的网络获取数据
    private void getListsData(ArrayList<String> list) {
        Api.delegation(this, list, new HttpUtil.IHttpCallBack<List<BuyBean>>() {
            @Override
            public void callBack(List<BuyBean> list) {
                // A null list stops here, and so does a non-empty list whose first item is null;
                // an empty list still replaces the rows and shows "(0套)".
                if (list == null) return;
                if (list.size() > 0) {
                    BuyBean buyBean = list.get(0);
                    if (buyBean == null) return;
                }
                datas = new ArrayList<>();
                datas.addAll(list);
                // Shows this group at once; sortList replaces it with the merged list when both
                // groups are in.
                adapter.replaceList(list);

                showLookNum(datas.size());
                sortList();
            }
        });
    }

    private void getPhListsData(ArrayList<String> list) {
        //公盘分享房源的数据
        if (rentShareType == 1) {
            // The two branches differ only in which factory call they make; each result is
            // converted the same way.
            BaseHttpFactory.getGuidePhSellListNEW(mContext, 1, false, list, true, true,
                    new BaseHttpFactory.IHttpCallBack<SharingSellListBean>() {
                        @Override
                        public void callBack(SharingSellListBean o) {
                            if (o == null) return;
                            List<SharingSellListBean.ResultBean> result = o.getResult();
                            if (result != null) {
                                DelegationsSearchBean resultBean = new DelegationsSearchBean();
                                List<BuyBean> resultList = new ArrayList<>();
                                for (int i = 0, size = result.size(); i < size; i++) {
                                    SharingSellListBean.ResultBean owner = result.get(i);
                                    // Each sharing result becomes a BuyBean, so the same row
                                    // layout and the same click logic apply to it.
                                    BuyBean buyBean = BCUtils.uiToPHui(owner.getImage(), owner.getEstateName(),
                                            owner.getRoomCount() + "", owner.getHallCount() + "", owner.getBuildingArea(), owner.getFloor() + "",
                                            owner.getFloorTotal() + "", owner.getTags(), owner.getLookCount() + "", owner.getLastLookDate(),
                                            owner.getStrPriceUnit(), owner.getStrPriceTotal(), owner.getStatus() + "", owner.getId(),
                                            owner.getPriceChange(), "", "", "",
                                            owner.getUsableArea(), owner.getTagTop(), owner.getId10(), owner.getFloorStr());
                                    buyBean.setTagSunpan(owner.getTagSunpan());
                                    // isGongPan 1 sends taps on these rows through the
                                    // public-house branch of the click handler.
                                    buyBean.setIsGongPan(1);
                                    buyBean.setSharingId(owner.getSharingId());
                                    // isSelf is copied only when it is non-empty.
                                    if (!TextUtils.isEmpty(owner.getIsSelf())) {
                                        buyBean.setIsSelf(owner.getIsSelf());
                                    }
                                    buyBean.setHasVideo(owner.getHasVideo());
                                    resultList.add(buyBean);
                                }
                                resultBean.setResult(resultList);

                                datasPh = new ArrayList<>();
                                datasPh.addAll(resultList);
                                adapter.replaceList(resultList);

                                showLookNum(datasPh.size());
                                sortList();
                            }


                        }
                    });
        } else {
            BaseHttpFactory.getGuidePhSellList(mContext, 1, false, list, true, true,
                    new BaseHttpFactory.IHttpCallBack<SharingSellListBean>() {
                        @Override
                        public void callBack(SharingSellListBean o) {
                            if (o == null) return;
                            List<SharingSellListBean.ResultBean> result = o.getResult();
                            if (result != null) {
                                DelegationsSearchBean resultBean = new DelegationsSearchBean();
                                List<BuyBean> resultList = new ArrayList<>();
                                for (int i = 0, size = result.size(); i < size; i++) {
                                    SharingSellListBean.ResultBean owner = result.get(i);
                                    BuyBean buyBean = BCUtils.uiToPHui(owner.getImage(), owner.getEstateName(),
                                            owner.getRoomCount() + "", owner.getHallCount() + "", owner.getBuildingArea(), owner.getFloor() + "",
                                            owner.getFloorTotal() + "", owner.getTags(), owner.getLookCount() + "", owner.getLastLookDate(),
                                            owner.getStrPriceUnit(), owner.getStrPriceTotal(), owner.getStatus() + "", owner.getId(),
                                            owner.getPriceChange(), "", "", "",
                                            owner.getUsableArea(), owner.getTagTop(), owner.getId10(), owner.getFloorStr());
                                    buyBean.setTagSunpan(owner.getTagSunpan());
                                    buyBean.setIsGongPan(1);
                                    buyBean.setSharingId(owner.getSharingId());
                                    if (!TextUtils.isEmpty(owner.getIsSelf())) {
                                        buyBean.setIsSelf(owner.getIsSelf());
                                    }
                                    buyBean.setHasVideo(owner.getHasVideo());
                                    resultList.add(buyBean);
                                }
                                resultBean.setResult(resultList);

                                datasPh = new ArrayList<>();
                                datasPh.addAll(resultList);
                                adapter.replaceList(resultList);
                                showLookNum(datasPh.size());
                                sortList();
                            }


                        }
                    });
        }

    }

    private void showLookNum(int size) {
        // Shows the count as "(N套)", so 3 houses give "(3套)". It is called after each reply, so
        // the figure first reflects one group and then the merged total.
        lookLayout.setVisibility(View.VISIBLE);
        tvLookNum.setText("(" + size + "套)");
    }

    private void sortList() {
        // Runs only once both groups have replied; if the record has only one group, the other
        // stays null and that group's list stays as it was returned.
        if (datas != null && datasPh != null) {
            listsData.addAll(datas);
            listsData.addAll(datasPh);
            List<BuyBean> newList = new ArrayList<>();
            // Orders by sortLists: for each id in record order, every matching bean is appended,
            // and beans whose id is not in sortLists are left out. Example: sortLists [A, B, C],
            // datas [A, C] and datasPh [B] give [A, B, C].
            for (String id : sortLists) {
                for (BuyBean buyBean : listsData) {
                    if (buyBean.getId().equals(id)) {
                        newList.add(buyBean);
                    }
                }
            }
            adapter.replaceList(newList);
            // listsData now holds the ordered list, and its size becomes the shown count.
            listsData = newList;
            showLookNum(listsData.size());
        }

    }

    @Override
    public int getLayoutById() {
        // The content layout must contain the list with id rv, which the header and the adapter
        // attach to.
        return R.layout.activity_guide_detail;
    }

    @Override
    public void initListener() {

    }
}
