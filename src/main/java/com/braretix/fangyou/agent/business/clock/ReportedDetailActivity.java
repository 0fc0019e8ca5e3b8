/*
 * Shows one client report's detail. It reads the report id from the launch intent and has a
 * ReportedDetailPresenter load the report. initAdapter then draws the result as a list: a header
 * with progress, estate, customer, expiry and contact buttons, one row per log entry, and a footer
 * with company, store and broker. Two number pickers built in onCreate back the header's SMS and
 * call buttons. The finish bar shows only for certain status texts, a FINISH_SUCCESS result
 * triggers a reload, and a sticky event marks a message read over HTTP.
 */
package com.braretix.fangyou.agent.business.clock;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.IndexSeekBar;
import com.prinolia.basemode.widget.mdialog.ListDialog;
import com.prinolia.basemode.widget.mdialog.MAlertDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.control.ReportedDetailControl;
import com.braretix.fangyou.agent.business.clock.mode.bean.ReoprtDetailBean;
import com.braretix.fangyou.agent.business.clock.presenter.ReportedDetailPresenter;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.Event;
import com.braretix.fangyou.agent.utils.PermissionUtils;
import com.braretix.fangyou.agent.widget.Mdialog.SelectDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportedDetailActivity extends ModuleBaseActivity implements ReportedDetailControl.IReportedDetailView {
    /**
     * Report id taken from the intent extra. It stays null when the extra is missing or empty, and
     * it is reused for reloads and for opening the check screen.
     */
    String reportedID;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bt_finish)
    Button btFinish;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    private ReportedDetailControl.IReportedDetailPresenter presenter;
    /**
     * Picker listing the customer's numbers for calling; its list is filled in initAdapter.
     */
    private SelectDialog<String> phonedialog;
    /**
     * Holds the same number list as phonedialog, but choosing a number starts the SMS permission
     * flow instead.
     */
    private SelectDialog<String> smsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reported_detail);
        ButterKnife.bind(this);
        // Both dialogs must exist before initAdapter runs, since it calls setDatas on them;
        // creating them ahead of initAct keeps that order.
        phonedialog = new SelectDialog<>(mContext);
        phonedialog.setShowTitle(false);
        phonedialog.setRightListener(new ListDialog.onEntryListener<String>() {
            @Override
            public void entryListener(List<String> entries, int position) {
                // The picker closes first; a null or empty list stops here with nothing else
                // shown.
                phonedialog.dimiss();
                if (entries == null || entries.size() <= 0)
                    return;
                // Asks for confirmation before dialing. The message is the first entry of the list
                // the picker returns, and the right button labelled "呼叫" passes that same entry to
                // PermissionUtils.applyPhone, while the left button only closes.
                final MAlertDialog mAlertDialog = new MAlertDialog(mContext).builder()
                        .setMsg(entries.get(0));

                mAlertDialog.setBtLeftButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                mAlertDialog.dimiss();
                            }
                        }).setRightButton("呼叫", R.color.color_of_00a0e9, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                mAlertDialog.dimiss();
                                PermissionUtils.applyPhone(mContext, entries.get(0));
                            }
                        })
                        .show();
            }
        });

        smsDialog = new SelectDialog<>(mContext);
        smsDialog.setShowTitle(false);
        smsDialog.setRightListener(new ListDialog.onEntryListener<String>() {
            @Override
            public void entryListener(List<String> entries, int position) {
                smsDialog.dimiss();
                if (entries == null || entries.size() <= 0)
                    return;

                // Unlike the call picker there is no confirmation step; the first returned entry
                // goes straight to the SMS permission helper.
                PermissionUtils.applySms(mContext, entries.get(0));
            }
        });

        initAct();
    }

    void initAct() {
        // An empty extra leaves reportedID untouched rather than setting it to an empty string.
        String temp = getIntent().getStringExtra(Param.TRANPARAMS);
        if (!TextUtils.isEmpty(temp))
            reportedID = temp;
        setWhiteToolbar(getString(R.string.reported_detail));
        // The finish bar stays hidden until initAdapter has seen the loaded status.
        llFinish.setVisibility(View.GONE);
        presenter = new ReportedDetailPresenter(this);
        // Loading starts here and is repeated from onActivityResult; results come back through the
        // IReportedDetailView methods below.
        presenter.initDate(reportedID, this);
    }


    /**
     * A new adapter is built on each initAdapter call, so a reload replaces the rows, the header
     * and the footer together.
     */
    private XAdapter<ReoprtDetailBean.SiteRegisterLogListBean> adapter;

    /**
     * Rebuilds the whole screen from one loaded detail: number lists first, then finish-bar
     * visibility, then a fresh adapter set on rv.
     */
    @Override
    public void initAdapter(ReoprtDetailBean datas) {
        List<String> phoneList = new ArrayList<>();
        // getCustomerCells is a comma-separated string, so "a,b" becomes two picker entries; a
        // null or empty value leaves both pickers empty.
        String phones = datas.getCustomerCells();
        if (!TextUtils.isEmpty(phones)) {
            phoneList.addAll(Arrays.asList(phones.split(",")));
        }

        phonedialog.setDatas(phoneList);
        smsDialog.setDatas(phoneList);

        // Only the status texts "报备有效" and "带看无效" reveal the finish bar. Any other text, including
        // null, hides it, so a reload with a new status can hide it again.
        if ("报备有效".equals(datas.getRegisterStatusDesc()) || "带看无效".equals(datas.getRegisterStatusDesc())) {
            llFinish.setVisibility(View.VISIBLE);
        } else {
            llFinish.setVisibility(View.GONE);
        }

        LinearLayoutManager l = new LinearLayoutManager(this);
        l.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(l);
        // A missing log list is replaced by an empty one, so the adapter always gets a list and
        // the screen then shows only header and footer.
        if (datas.getSiteRegisterLogList() == null) {
            datas.setSiteRegisterLogList(new ArrayList<ReoprtDetailBean.SiteRegisterLogListBean>());
        }
        // Each log entry becomes one item_reported_detail row, bound by the anonymous holder
        // below.
        adapter = new XAdapter<ReoprtDetailBean.SiteRegisterLogListBean>(mContext, datas.getSiteRegisterLogList()) {
            @Override
            public BaseHolder<ReoprtDetailBean.SiteRegisterLogListBean> initHolder(ViewGroup parent, int viewType) {
                BaseHolder<ReoprtDetailBean.SiteRegisterLogListBean> defaultHolder = new BaseHolder<ReoprtDetailBean.SiteRegisterLogListBean>(ReportedDetailActivity.this.mContext, parent, R.layout.item_reported_detail) {
                    @Override
                    public void initView(View convertView, final int position, final ReoprtDetailBean.SiteRegisterLogListBean data) {
                        super.initView(convertView, position, data);
                        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                        TextView tvTime = (TextView) convertView.findViewById(R.id.tv_time);
                        TextView tvOption = (TextView) convertView.findViewById(R.id.tv_option);
                        TextView tvOpinion = (TextView) convertView.findViewById(R.id.tv_opinion);
                        View point = convertView.findViewById(R.id.point);
                        Button btDX = (Button) convertView.findViewById(R.id.bt);
                        // Rows can be reused for another entry, so the button is hidden and its
                        // listener cleared first, then restored only when getIsShow is 1.
                        btDX.setVisibility(View.GONE);
                        btDX.setOnClickListener(null);
                        if (data.getIsShow() == 1) {
                            btDX.setText("查看带看单");
                            btDX.setVisibility(View.VISIBLE);
                            btDX.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    // checkDeal opens the check screen for the whole report, keyed
                                    // by reportedID rather than by this entry.
                                    checkDeal(data, datas);
                                }
                            });
                        }
                        int pointRes;
                        int textColor;
                        // The row at position 0 gets the red dot and red text, and every other row
                        // is grey, which sets the first entry apart.
                        if (position == 0) {
                            pointRes = R.drawable.bg_circular_fill_ea4c40;
                            textColor = mContext.getResources().getColor(R.color.color_of_ea4c40);
                        } else {
                            pointRes = R.drawable.bg_circular_fill_dddddd;
                            textColor = mContext.getResources().getColor(R.color.color_of_999999);
                        }
                        point.setBackgroundResource(pointRes);
                        tvTitle.setTextColor(textColor);
                        tvTime.setTextColor(textColor);
                        tvOption.setTextColor(textColor);
                        tvOpinion.setTextColor(textColor);
                        tvTime.setText(data.getCreateDateStr());
                        tvTitle.setText(data.getDescription());
                        // One buffer serves both the opinion line and the operator line, so it is
                        // emptied after the opinion text is set.
                        StringBuffer stringBuffer = new StringBuffer();
                        if (!TextUtils.isEmpty(data.getOpinion())) {
                            stringBuffer.append("审核意见：");
                            stringBuffer.append(data.getOpinion());
                            tvOpinion.setVisibility(View.VISIBLE);
                            tvOpinion.setText(stringBuffer.toString());
                            stringBuffer.delete(0, stringBuffer.length());
                        } else {
                            tvOpinion.setVisibility(View.GONE);
                        }
                        // The operator line hides only when both name and staff number are empty.
                        // Otherwise it joins whichever are present with "\r", so a name and a
                        // number give "操作人:\rNAME\r工号:\rNUM".
                        if (TextUtils.isEmpty(data.getOperatorName()) && TextUtils.isEmpty(data.getOperatorNumber())) {
                            tvOption.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(data.getOperatorName())) {
                                stringBuffer.append("操作人:");
                                stringBuffer.append("\r");
                                stringBuffer.append(data.getOperatorName());
                            }
                            if (!TextUtils.isEmpty(data.getOperatorNumber())) {
                                stringBuffer.append("\r");
                                stringBuffer.append("工号:");
                                stringBuffer.append("\r");
                                stringBuffer.append(data.getOperatorNumber());
                            }
                            tvOption.setText(stringBuffer.toString());
                            tvOption.setVisibility(View.VISIBLE);
                        }

                    }
                };
                return defaultHolder;
            }
        };
        // The header shows status progress, the estate image and name, the customer name, the
        // expiry time and three contact actions.
        adapter.addHeard(
                new PeakHolder(mContext, rv, R.layout.item_reported_detail_heard) {
                    @Override
                    public void initView(final int position) {
                        super.initView(position);
                        final IndexSeekBar seek = (IndexSeekBar) itemView.findViewById(R.id.seek);
                        seek.setLableText(datas.getRegisterStatusDesc());
                        // Stages count from 1 while progress counts from 0, so stage 3 sets
                        // progress 2.
                        seek.setProgress(datas.getCurrentStage() - 1);
                        ImageView img = (ImageView) itemView.findViewById(R.id.img);
                        img.setClickable(true);
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                            }
                        });
                        TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
                        LinearLayout llMsm = (LinearLayout) itemView.findViewById(R.id.ll_msm);
                        LinearLayout llCall = (LinearLayout) itemView.findViewById(R.id.ll_call);
                        LinearLayout llJingli = (LinearLayout) itemView.findViewById(R.id.ll_jingli);

                        ImageLoader.loadImage(ReportedDetailActivity.this.mContext, datas.getEstateImgUrl(),
                                R.mipmap.def_pic_list, img);
                        tvTitle.setText(datas.getEstateName());
                        tvName.setText(datas.getCustomerName());

                        TextView tvProTime = (TextView) itemView.findViewById(R.id.tv_pro_time);
                        // The expiry text falls back to getShowExpireTimeStr; the label is hidden
                        // only when both values are null.
                        String time = datas.getExpireTimeStr();
                        if (time == null) {
                            time = datas.getShowExpireTimeStr();
                        }
                        if (time != null) {
                            tvProTime.setText(time);
                            // An expire flag of 0 paints the label grey; any other value paints it
                            // red.
                            if (datas.getExpireFlag() == 0) {
                                tvProTime.setBackgroundColor(getResources().getColor(R.color.color_of_A2A2A2));
                            } else {
                                tvProTime.setBackgroundColor(getResources().getColor(R.color.color_of_F45055));
                            }
                            tvProTime.setVisibility(View.VISIBLE);
                        } else {
                            tvProTime.setVisibility(View.GONE);
                        }

                        llMsm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // Each picker is anchored to the tapped layout, and its number
                                // list was set at the top of initAdapter.
                                smsDialog.show(llMsm);
                            }
                        });
                        llCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                phonedialog.show(llCall);
                            }
                        });
                        llJingli.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // The manager button asks for phone permission and then reads the
                                // manager's number; an empty number shows a phone_error toast
                                // instead of dialing.
                                PermissionUtils.applyPhone(ReportedDetailActivity.this.mContext, new PermissionUtils.OnApplyPermissionListener() {
                                    @Override
                                    public void onSuccess() {

                                        final String number = datas.getProjectManagerCellNumber();
                                        if (!TextUtils.isEmpty(number)) {
                                            PermissionUtils.applyPhone(ReportedDetailActivity.this.mContext, new PermissionUtils.OnApplyPermissionListener() {
                                                @Override
                                                public void onSuccess() {
                                                    try {
                                                        // The number goes to the system as a tel: URI with
                                                        // ACTION_VIEW; if no activity can handle it, the
                                                        // exception is only printed.
                                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + number));
                                                        startActivity(intent);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } else {
                                            ToastUtil.showTextToast(getString(R.string.phone_error));
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
        );
        // The footer lists the reporting company and store, each blank when null, followed by the
        // broker's name and number.
        adapter.addFoot(
                new PeakHolder(mContext, rv, R.layout.item_reported_detail_foot) {
                    @Override
                    public void initView(int position) {
                        super.initView(position);
                        TextView tvGongsi = (TextView) itemView.findViewById(R.id.tv_gongsi);
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("公司：");
                        stringBuffer.append(datas.getRegisterEmpCompanyName() == null ? "" : datas.getRegisterEmpCompanyName());
                        tvGongsi.setText(stringBuffer.toString());
                        stringBuffer.delete(0, stringBuffer.length());

                        TextView tvMendian = (TextView) itemView.findViewById(R.id.tv_mendian);
                        stringBuffer.append("门店：");
                        stringBuffer.append(datas.getRegisterEmpStoreName() == null ? "" : datas.getRegisterEmpStoreName());
                        tvMendian.setText(stringBuffer.toString());
                        stringBuffer.delete(0, stringBuffer.length());

                        TextView tvService = (TextView) itemView.findViewById(R.id.tv_service);
                        stringBuffer.append("经纪人：");
                        stringBuffer.append(datas.getBrokerName());
                        // A full-width space separates the broker's name from the number.
                        stringBuffer.append("　");
                        stringBuffer.append(datas.getBrokerCellNum());
                        tvService.setText(stringBuffer.toString());
                    }
                }
        );
        rv.setAdapter(adapter);
    }

    /**
     * Opens ReportedCheckActivity with reportedID passed under Param.ID.
     */
    private void checkDeal(ReoprtDetailBean.SiteRegisterLogListBean data, ReoprtDetailBean detail) {
        StartActUtils.startAct(ReportedDetailActivity.this, ReportedCheckActivity.class, StartActUtils.getIntent().putExtra(Param.ID, reportedID));
    }

    /**
     * A load failure shows para_error and closes the screen.
     */
    @Override
    public void showError() {
        ToastUtil.showTextToast(getString(R.string.para_error));
        finish();
    }

    /**
     * The finish button leaves the next step to the presenter.
     */
    @OnClick(R.id.bt_finish)
    void clickView() {
        presenter.startFollow();
    }

    @Override
    public void startFollow(ReoprtDetailBean bean) {

    }

    /**
     * Only a FINISH_SUCCESS result reloads the detail through the presenter; any other result
     * leaves the screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Param.FINISH_SUCCESS) {
            presenter.initDate(reportedID, this);
        }
    }

    /**
     * Reports to ModuleBaseActivity that this screen uses the event bus, which onMessageEvent
     * below relies on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Because it is sticky, a NewLpReadEvent posted before this screen subscribed is still
     * delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final Event.NewLpReadEvent event) {
        // Events without an id are ignored. The sticky event is removed only in the read request's
        // onNext, so if the request fails the event remains and is delivered again to later sticky
        // subscribers.
        if (event != null && !TextUtils.isEmpty(event.id))
            HttpFactory.readCompanyMessages(event.id).subscribe(new NetObserver<String>(null) {
                @Override
                public void onNext(String tBaseResponse) {
                    super.onNext(tBaseResponse);
                    BusFactory.getBus().removeStickyEvent(event);
                }
            });
    }
}
