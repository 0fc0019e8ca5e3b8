/*
 * Shows a read-only record loaded by the id passed in the intent. initView goes through initAct,
 * which computes per-column cell sizes. It then calls initUI, which binds the list, builds the
 * image adapter, inflates a header and requests the record with Api.getRegisterId. The callback
 * fills the header text, wires phone rows that dial numbers, and loads the attached files into a
 * two-column grid. imageUrls is kept in step with the adapter so that tapping a cell can open
 * ImageViewerActivity with every URL and the tapped position.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.ImageViewerActivity;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.entity.RegisterId;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ReportedCheckActivity extends MBaseActivity {

    /**
     * Read from Param.ID in initData and sent as the request key in initUI.
     */
    String id;
    @BindView(R.id.rv)
    WrapRecyclerView wrv;
    private TextView tvLouPan;
    private TextView tvKeHu;
    private TextView tvDaiKanRiQi;
    private TextView tvShenHeRen;
    private TextView tvShenHeShiJian;
    private LinearLayout ll;
    private TextView tvCustomer1;
    private TextView tvPhone1;
    private LinearLayout llCustomer1;
    private TextView tvCustomer2;
    private TextView tvPhone2;
    private LinearLayout llCustomer2;

    private int interval8px;
    private int interval32px;
    private BaseRecyclerAdapter adapter;
    /**
     * One shared LayoutParams per column; every cell in that column reuses the same instance.
     */
    private RelativeLayout.LayoutParams rllpR;
    private RelativeLayout.LayoutParams rllpL;
    /**
     * Each cell is halfWidth wide and 0.7 times that tall; for example, a 1080-pixel-wide window
     * gives 540 by 378.
     */
    private int halfWidth;
    /**
     * Filled from the same file list the adapter shows, so an index in the grid maps to the same
     * URL here.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private LinearLayout llPhone;
    /**
     * Rebuilt on each tap of the phone row from the comma-separated cells string.
     */
    private ArrayList<String> phoneArr = new ArrayList<>();

    @Override
    public int getLayoutById() {
        return R.layout.activity_reported_check;
    }

    @Override
    public void initData() {
        id = intent.getStringExtra(Param.ID);
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {

    }

    void initAct() {
        interval8px = (int) getResources().getDimension(R.dimen.interval_of_8px);
        interval32px = (int) getResources().getDimension(R.dimen.interval_of_32px);
        halfWidth = BaseUtils.getWindowSize(mContext).x / 2;

        // The left column gets the 30px-dimen margin on its outer (left) side and the 15px one
        // inside. The right column mirrors this, so the outer edges are wider than the centre gap.
        rllpR = new RelativeLayout.LayoutParams(halfWidth, (int) (halfWidth * 0.7f));
        rllpR.rightMargin = getResources().getDimensionPixelSize(R.dimen.interval_of_30px);
        rllpR.leftMargin = getResources().getDimensionPixelSize(R.dimen.interval_of_15px);
        rllpR.bottomMargin = getResources().getDimensionPixelSize(R.dimen.interval_of_15px);
        rllpR.topMargin = getResources().getDimensionPixelSize(R.dimen.interval_of_15px);
        rllpL = new RelativeLayout.LayoutParams(halfWidth, (int) (halfWidth * 0.7f));
        rllpL.leftMargin = getResources().getDimensionPixelSize(R.dimen.interval_of_30px);
        rllpL.rightMargin = getResources().getDimensionPixelSize(R.dimen.interval_of_15px);
        rllpL.bottomMargin = getResources().getDimensionPixelSize(R.dimen.interval_of_15px);
        rllpL.topMargin = getResources().getDimensionPixelSize(R.dimen.interval_of_15px);

        initUI();
    }

    private void initUI() {
        // Must run before wrv is used below, since the binding class assigns wrv.
        ButterKnife.bind(this);

        setWhiteToolbar("查看带看单");
        showTitleBottonLine();
        setAdapter();

        // Two spans, matching the even/odd column choice in the adapter.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        wrv.setLayoutManager(manager);
        wrv.setAdapter(adapter);
        // Inflated with no parent and attached as a list header, so the header text views live
        // inside the list.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_reported_check_head, null);
        tvLouPan = view.findViewById(R.id.tvLouPan);
        tvKeHu = view.findViewById(R.id.tvKeHu);
        tvDaiKanRiQi = view.findViewById(R.id.tvDaiKanRiQi);
        tvShenHeRen = view.findViewById(R.id.tvShenHeRen);
        tvShenHeShiJian = view.findViewById(R.id.tvShenHeShiJian);
        llCustomer1 = view.findViewById(R.id.llCustomer1);
        llCustomer2 = view.findViewById(R.id.llCustomer2);
        tvCustomer1 = view.findViewById(R.id.tvCustomer1);
        tvCustomer2 = view.findViewById(R.id.tvCustomer2);
        tvPhone1 = view.findViewById(R.id.tvPhone1);
        tvPhone2 = view.findViewById(R.id.tvPhone2);
        llPhone = view.findViewById(R.id.llPhone);
        ll=view.findViewById(R.id.ll);
        wrv.addHeaderView(view);

        // Asynchronous. A null response leaves the header as inflated, because ll is made visible
        // only in this callback.
        Api.getRegisterId(this, id, new HttpUtil.IHttpCallBack<RegisterId>() {
            @Override
            public void callBack(final RegisterId registerId) {
                if (registerId == null) return;
                ll.setVisibility(View.VISIBLE);
                tvLouPan.setText(registerId.getEstateName());

                // Name and phone are shown on one line, separated by a space.
                tvKeHu.setText(registerId.getCustomerName() + " " + registerId.getCustomerPhone());
                tvDaiKanRiQi.setText(registerId.getShowTime());
                tvShenHeRen.setText(registerId.getApproverName());
                tvShenHeShiJian.setText(registerId.getApproveTime());
                llPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The cells string is read at tap time from the captured response.
                        String cells = registerId.getCustomerCells();
                        // Cleared first so repeated taps do not pile up duplicate numbers.
                        phoneArr.clear();
                        if (cells != null) {
                            String einfos[] = cells.split(",");
                            for (String s : einfos) {
                                phoneArr.add(s);
                            }
                        }
                        // Two or more numbers, e.g. "a,b", open a sheet to pick which one to dial.
                        // One number, or a null cells string, dials getCustomerPhone directly
                        // instead.
                        if (phoneArr.size() > 1) {
                            new ActionSheetDialog(mContext)
                                    .builder()
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(true)
                                    .addSheetList(R.layout.item_dialog, R.color.color_of_00a0e9, phoneArr,
                                            new ActionSheetDialog.ItemCallbacks() {
                                                @Override
                                                public void onItemClick(int which, String item) {
                                                    BaseUtils.callPhone(mContext, item);
                                                }
                                            }).show();
                        } else {
                            BaseUtils.callPhone(mContext, registerId.getCustomerPhone());
                        }

                    }
                });
                List<RegisterId.FileListBean> fileListBeans = registerId.getFileList();
                // Only a non-empty list replaces the grid. A null or empty list leaves the adapter
                // and imageUrls as they were.
                if (fileListBeans != null && fileListBeans.size() > 0) {
                    imageUrls.clear();
                    adapter.replaceList(fileListBeans);
                    for (RegisterId.FileListBean fileListBean : registerId.getFileList()) {
                        imageUrls.add(fileListBean.getFileUrl());
                    }
                }
                // At most two entries are shown. The first row appears when there is at least one.
                // The second row appears only when the size is exactly two, so a list of three
                // leaves it hidden.
                final List<RegisterId.ShowCustomerDtosBean> showCustomerDtosBeen = registerId.getShowCustomerDtos();
                if (showCustomerDtosBeen != null) {
                    if (showCustomerDtosBeen.size() >= 1) {
                        llCustomer1.setVisibility(View.VISIBLE);
                        tvCustomer1.setText(showCustomerDtosBeen.get(0).getShowName());
                        tvPhone1.setText(showCustomerDtosBeen.get(0).getShowPhone());
                        llCustomer1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // The list is captured as final, so the phone is read from it when
                                // the row is tapped.
                                BaseUtils.callPhone(mContext, showCustomerDtosBeen.get(0).getShowPhone());
                            }
                        });
                    }
                    if (showCustomerDtosBeen.size() == 2) {
                        llCustomer2.setVisibility(View.VISIBLE);
                        tvCustomer2.setText(showCustomerDtosBeen.get(1).getShowName());
                        tvPhone2.setText(showCustomerDtosBeen.get(1).getShowPhone());
                        llCustomer2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                BaseUtils.callPhone(mContext, showCustomerDtosBeen.get(1).getShowPhone());
                            }
                        });
                    }
                }


            }
        });
    }

    private void setAdapter() {
        adapter = new BaseRecyclerAdapter<RegisterId.FileListBean>(this) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // Even positions use the left-column params and odd positions the right ones,
                // alternating with the two grid spans.
                if (position % 2 == 0) {
                    holder.get(R.id.rl).setLayoutParams(rllpL);
                } else {
                    holder.get(R.id.rl).setLayoutParams(rllpR);
                }
                // def_pic_list serves both as the placeholder and as the error image.
                ImageLoader.loadImageErr(mContext, mList.get(position).getFileUrl(),
                        R.mipmap.def_pic_list, R.mipmap.def_pic_list, ((ImageView) holder.get(R.id.iv)));
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_reported_check;
            }
        };
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Does nothing until images have arrived from the request.
                if (imageUrls != null && imageUrls.size() > 0) {
                    Intent intent = new Intent();
                    // The title is the raw position over the count, so tapping the first of three
                    // images gives "0/3". "pos" carries the same zero-based index.
                    intent.putExtra(Param.TITLE, position + "/" + imageUrls.size());
                    intent.putExtra("imageUrls", imageUrls);
                    intent.putExtra("pos", position);
                    StartActUtils.startAct(mContext, ImageViewerActivity.class, intent);
                }

            }
        });
    }
}
