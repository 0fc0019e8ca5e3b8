/*
 * Lets the user edit a shop's list of areas and its self-introduction, then save both to the
 * server. initAct takes a ShopsMeBean from the intent and parses its comma-separated plate string
 * into the shared list, which the XAdapter shows as rows between a header and a footer. The footer
 * holds the add button and the remark box; picking an area in the linkage dialog returns through
 * onClick into addItem, and each row's delete button calls remove. Saving joins the ids in the
 * list into a new ShopsMeBean, sends it with the remark, and on success updates the cached profile
 * and finishes with a result.
 */
package com.braretix.fangyou.agent.business.personcenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.BaseWhiteProjectActivity;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.MeInfoBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.MyToast;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.ShopBean;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.ShopsMeBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.widget.Mdialog.SheetLinkUtils;
import com.braretix.fangyou.agent.widget.Mdialog.SheetLinkageDialog;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopInforActivity extends BaseWhiteProjectActivity implements SheetLinkageDialog.OnSheetLinkageItemClickListener<AreaBean.ResultBean, AreaBean.ResultBean.AreasBean> {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_save)
    Button btSave;
    private XAdapter<ShopBean> adapter;
    List<ShopBean> list;
    private PeakHolder footHolder;
    private ShopsMeBean meBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_infor);
        initAct();
    }

    void initAct() {
        ButterKnife.bind(this);
        setToolbar(getString(R.string.shop_center));
        // The list is created before the parameter check, so it is never null once this method has
        // run.
        list = new ArrayList();
        PFangYuan parcelable = CUtils.getParcelable(getIntent(), new PFangYuan());
        // With no parcelable or no ShopsMeBean, the activity shows an error and finishes without
        // building the adapter.
        if (parcelable == null || parcelable.getShopsMeBean() == null) {
            paramError();
            return;
        }
        meBean = parcelable.getShopsMeBean();
        String plate = meBean.getPlate();
        if (!TextUtils.isEmpty(plate)) {
            // Each comma-separated entry must split into exactly three colon-separated parts, or
            // it is skipped; for example "12:X:Y" becomes ShopBean("12","Y","X"), the same
            // argument order onClick uses for (id, left name, right name).
            String[] split = plate.split(",");
            for (String s : split) {
                String[] temp = s.split(":");
                if (temp.length == 3) {
                    list.add(new ShopBean(temp[0], temp[2], temp[1]));
                }
            }
        }
        initAdapter();
    }

    private void paramError() {
        ToastUtil.showTextToast(R.string.para_error);
        finish();
    }


    @OnClick(R.id.bt_save)
    void clickView(View view) {
        // Builds the request from the current rows rather than from meBean, so rows added or
        // deleted on screen are what gets saved.
        ShopsMeBean shopsMeBean = new ShopsMeBean();
        StringBuffer buffer = new StringBuffer();

        if (list != null) {
            for (ShopBean shopBean : list) {
                buffer.append(shopBean.id);
                buffer.append(",");
            }
            // Drops the trailing comma, so ids 3 and 7 give "3,7", while an empty list sends an
            // empty plate string.
            if (buffer.length() > 0) {
                buffer.delete(buffer.length() - 1, buffer.length());
            }
        }
        shopsMeBean.setId(meBean.getId());
        shopsMeBean.setPlate(buffer.toString());
        // The remark is read from the footer row's EditText, so the footer must have been created
        // by initAdapter.
        EditText remark = footHolder.getItemView().findViewById(R.id.et_remark);
        shopsMeBean.setSelfIntroduction(remark.getText().toString().trim());
        HttpFactory.subShopInfor(shopsMeBean).subscribe(new NetObserver<ShopsMeBean>(this) {
            @Override
            public void onNext(ShopsMeBean bean) {
                super.onNext(bean);
                // On success the cached profile's self-introduction is set from the remark box's
                // text at that moment and written back as JSON, keeping local data in line with
                // what was saved.
                MeInfoBean information = BaseUtils.getMyInfo();
                information.setSelfIntroduction(remark.getText().toString().trim());
                BaseUtils.saveMyInfo(new Gson().toJson(information));
                MyToast.makeText(mContext).show();
                CUtils.finishiWithResult((Activity) mContext);
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new XAdapter<ShopBean>(mContext, list) {
            @Override
            public BaseHolder<ShopBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<ShopBean>(ShopInforActivity.this.mContext, parent, R.layout.item_shop) {
                    @Override
                    public void initView(View itemView, int position, ShopBean data) {
                        super.initView(itemView, position, data);
                        ((TextView) itemView.findViewById(R.id.tv_title)).setText(data.plate);
                        ((TextView) itemView.findViewById(R.id.tv_detail)).setText(data.area);
                        itemView.findViewById(R.id.bt_deleted).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // Removes the bound object from the shared list, then notifies
                                // using its current index in the list.
                                ShopInforActivity.this.remove(data);
                            }
                        });
                    }
                };
            }
        };
        // The header is added before the footer and the adapter is attached only after both, so
        // rows sit between them.
        adapter.addHeard(new PeakHolder(mContext, rv, R.layout.item_shop_head));
        footHolder = new PeakHolder(mContext, rv, R.layout.item_shop_remark) {
            @Override
            public void initView(int position) {
                super.initView(position);
                View addView = getItemView().findViewById(R.id.bt_add);
                addView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Both lists stay null when nothing is chosen yet; otherwise they are
                        // parallel lists of the current rows' area and plate names, passed so the
                        // dialog can mark them.
                        List<String> area = null;
                        List<String> plate = null;
                        if (list != null && !list.isEmpty()) {
                            area = new ArrayList<>();
                            plate = new ArrayList<>();
                            for (ShopBean shopBean : list) {
                                area.add(shopBean.area);
                                plate.add(shopBean.plate);
                            }
                        }
                        new SheetLinkUtils(ShopInforActivity.this.mContext).setSelect(area, plate).setListener(ShopInforActivity.this).setTitle(ShopInforActivity.this.getString(R.string.shop_choice_area)).show(ShopInforActivity.this);
                    }
                });
                // Fills the remark box from the saved self-introduction whenever the footer is
                // bound and one exists.
                if (meBean != null && !TextUtils.isEmpty(meBean.getSelfIntroduction())) {
                    EditText remark = footHolder.getItemView().findViewById(R.id.et_remark);
                    remark.setText(meBean.getSelfIntroduction());
                }
                // the list holds at most five areas
                if (list.size() >= 5) {
                    addView.setVisibility(View.GONE);
                } else {
                    addView.setVisibility(View.VISIBLE);
                }
            }
        };
        adapter.addFoot(footHolder);
        rv.setAdapter(adapter);
    }

    @Override
    public void onClick(int leftPos, AreaBean.ResultBean leftBean, int rightPos, AreaBean.ResultBean.AreasBean rightBean, View view) {
        // The new row takes its id and right-side name from the chosen right entry and its other
        // name from the left entry, matching the order used when parsing the plate string.
        addItem(new ShopBean(rightBean.getId(), leftBean.getName(), rightBean.getName()));
    }

    @Override
    public void onCancleClick() {

    }

    /**
     * The new row is appended, so its list position is the last index.
     */
    public void addItem(ShopBean item) {
        list.add(item);
        adapter.notifyItemAdd(list.size() - 1);
    }

    public void remove(ShopBean item) {
        // The index is taken before removal because removing shifts later items; if the item is
        // not in the list, indexOf gives -1 and the list is left unchanged.
        int index = list.indexOf(item);
        list.remove(item);
        adapter.notifyItemDeleted(index);
    }

}
