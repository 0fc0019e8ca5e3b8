/*
 * Builds a screen where agents evaluate the employees tied to one house. initData reads the "ID"
 * extra, builds the list adapter and then calls getAgentHome, which asks
 * HttpPublicHouseFactory.getEvaluteHome for an EvaluateBean. The bean fills the house header and
 * supplies the adapter's rows. A row's status decides what its button shows and which
 * EvaluatePopView method a tap opens. EvaluatePopView reports back through resetItem, which
 * rebinds one row.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.EmployeesEvaBean;
import com.braretix.fangyou.agent.publichouse.entity.EvaluateBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.ui.widget.EvaluatePopView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;

/**
 * 评价界面
 */
public class PHEvaluateActivity extends MBaseActivity implements EvaluatePopView.ICallBack {

    @BindView(R.id.img_house)
    ImageView imgHouse;
    @BindView(R.id.layout_video)
    View layoutVideo;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_house_info)
    TextView tvHouseInfo;
    @BindView(R.id.tv_house_look)
    TextView tvHouseLook;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created once in initAdapter. onNext refills it through replaceList, and resetItem refreshes
     * a single position.
     */
    BaseRecyclerPlusAdapter<EmployeesEvaBean> adapter;
    /**
     * Created in initData with this activity as its ICallBack, so pop results arrive in resetItem.
     * Every row's click listener shares it.
     */
    EvaluatePopView popView;
    /**
     * The "ID" intent extra, handed to getEvaluteHome. It is null when the caller did not put the
     * extra.
     */
    private String id;

    @Override
    public int getLayoutById() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initView() {
        super.initView();
        setWhiteToolbar("评价Ta");

    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("ID");
        popView = new EvaluatePopView(mContext, this);

        // The adapter must exist before the request starts, because onNext writes into the adapter
        // field.
        initAdapter();
        getAgentHome();
    }


    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseRecyclerPlusAdapter<EmployeesEvaBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_layout_evaluate;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, final int position) {

                // position is final so the click listener can pass the bind-time position to
                // showEvalute. The pop view later returns that position through resetItem.
                final EmployeesEvaBean evaBean = mList.get(position);

                View itemView = holder.getConvertView();

                TextView tvEvaluate = itemView.findViewById(R.id.tv_evaluate);
                ImageView imgHead = itemView.findViewById(R.id.img_head);
                TextView tvName = itemView.findViewById(R.id.tv_name);
                TextView tvRole = itemView.findViewById(R.id.tv_role);
                TextView tvStore = itemView.findViewById(R.id.tv_store);

                ImageLoader.loadImage(mContext, evaBean.getAvatar(), R.mipmap.def_pic_head, imgHead);
                tvName.setText(evaBean.getName());
                // Any non-zero status counts as already evaluated: the button switches to the red
                // outline and reads "看评价". Status 0 restores the layout's own style.
                if (tvEvaluate.getTag(R.id.tv_evaluate) == null) {
                    tvEvaluate.setTag(R.id.tv_evaluate, new Object[]{tvEvaluate.getTextColors(), tvEvaluate.getBackground(), tvEvaluate.getText()});
                }
                if (evaBean.getStatus() != 0) {//已评价
                    tvEvaluate.setTextColor(mContext.getResources().getColor(R.color.color_of_ec4b39));
                    tvEvaluate.setBackground(mContext.getResources().getDrawable(R.drawable.oval_8_stroke_ec4b39));
                    tvEvaluate.setText("看评价");
                } else {
                    // The saved array holds, in order, the ColorStateList, the Drawable and the
                    // CharSequence, matching how it was built above.
                    Object[] defStyle = (Object[]) tvEvaluate.getTag(R.id.tv_evaluate);
                    tvEvaluate.setTextColor((ColorStateList) defStyle[0]);
                    tvEvaluate.setBackground((Drawable) defStyle[1]);
                    tvEvaluate.setText((CharSequence) defStyle[2]);
                }

                // Each role is followed by Param.SPLIT. When roles is null or empty, this block is
                // skipped.
                if (evaBean.getRoles() != null && evaBean.getRoles().length > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (String role : evaBean.getRoles()) {
                        builder.append(role);
                        builder.append(Param.SPLIT);
                    }

                    // Removes the final character of the joined text. For example, roles ["A",
                    // "B"] with a one-character separator "," give "A,B," and then "A,B".
                    builder.deleteCharAt(builder.length() - 1);
                    tvRole.setText(builder.toString());
                }

                tvStore.setText(evaBean.getStoreName());

                // Status is read from the item at click time. Non-zero opens the already-evaluated
                // view; zero opens the evaluate form with this row's position.
                tvEvaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (evaBean.getStatus() != 0) {//已评价
                            popView.showAlready(v, evaBean);

                        } else {

                            popView.showEvalute(v, position, evaBean);
                        }
                    }
                });


                // Opens the agent home route, passing the row's employee id under the "ID" key.
                imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ArouterUtils.getInstance()
                                .build("/publichouse/agenthome")
                                .withString("ID", evaBean.getEmployeeId())
                                .navigation(mContext);
                    }
                });


            }
        };
        rv.setAdapter(adapter);

    }

    private void getAgentHome() {
        // The NetObserver is given this activity. onNext and onError call their super versions
        // before doing their own work.
        HttpPublicHouseFactory.getEvaluteHome(id)
                .subscribe(new NetObserver<EvaluateBean>(this) {
                    @Override
                    public void onNext(EvaluateBean bean) {
                        super.onNext(bean);
                        if (bean != null) {
                            ImageLoader.loadImage(mContext, bean.getImage(), R.mipmap.def_pic_list, imgHouse);
                            // Only a hasVideo value of 1 shows the video layout. Any other value
                            // removes it with GONE.
                            layoutVideo.setVisibility(bean.getHasVideo() == 1 ? View.VISIBLE : View.GONE);
                            tvHouse.setText(bean.getEstateName());
                            tvPrice.setText(bean.getStrPriceTotal());
                            // Example: 3 rooms, 2 halls, area "89", floor 5 of 18 give "3室2厅   89㎡
                            // 5/18". An empty or null area drops the area part, giving "3室2厅
                            // 5/18".
                            StringBuilder builder = new StringBuilder();
                            builder.append(bean.getRoomCount() + "室");
                            builder.append(bean.getHallCount() + "厅");
                            if (!TextUtils.isEmpty(bean.getBuildingArea())) {
                                builder.append("   " + bean.getBuildingArea() + "㎡");
                            }
                            builder.append("   " + bean.getFloor() + "/");
                            builder.append(bean.getFloorTotal());

                            tvHouseInfo.setText(builder.toString());


                            // Reuses the builder for the second line. setLength(0) clears the
                            // house-info text first.
                            builder.setLength(0);
                            // Type 1 gives "该房源在<date>被带看". Any other type gives "被成交".
                            builder.append("该房源在").append(bean.getCommentDate()).append(bean.getType() == 1 ? "被带看" : "被成交");
                            tvHouseLook.setText(builder.toString());


                            // A null employee list leaves the adapter's current rows untouched.
                            if (bean.getCommentEmployees() != null) {
                                adapter.replaceList(bean.getCommentEmployees());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, shows a centered toast whose text is a single space.
                        ToastUtil.showCenterToast(" ");
                    }
                });
    }

    /**
     * The bean argument is not used. The row is rebound from the adapter's own list, so its button
     * only changes if that list item's status was already updated in place.
     */
    @Override
    public void resetItem(int pos, EmployeesEvaBean employessEvaVosBean) {
        adapter.notifyItemChanged(pos);
    }
}
