/*
 * Lets the user find an estate by name, showing the search history while the box is empty and
 * matching estates otherwise, then passes the picked estate on to the next add screen. Each edit
 * updates the title right away, but queries go through a Handler that fires only 500 ms after the
 * last edit. The presenter hands over the list once through initData and afterwards only signals
 * changes through showAdapter. Picking a row or tapping the apply button opens another screen with
 * request code 1, and a result of RESULT_OK or Param.FINISH_SUCCESS from it closes this one. The
 * "pan_add" extra chooses the toolbar title and is passed on to the add-house screen.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseAddSearchControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseAddTranInfroBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseSearchBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.presenter.PublicHouseAddSearchPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.widget.freerecycleview.RecycleControl;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PublicHouseAddSearchActivity extends ModuleBaseActivity implements PublicHouseAddSearchControl.IPublicHouseAddSearchView, RecycleControl.OnItemClickListener<PublicHouseSearchBean>, View.OnClickListener {


    EditText et;
    TextView tvSearchTitle;
    PublicHouseAddSearchControl.IPublicHouseAddSearchPresenter presenter;
    RecyclerView rv;
    RelativeLayout rlList;
    LinearLayout llHide;
    TextView tvAddEstateApply;

    private XAdapter<PublicHouseSearchBean> adapter;

    /**
     * Only requests started while this is true show the base loading indicator; the first success
     * clears it, so later searches run without it.
     */
    private boolean showLoad = true;

    /**
     * Runs on the main thread once typing pauses and reads the text at that moment rather than
     * when the edit happened, so clearing the box after typing still ends in the history view.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // An empty box brings back the history list and hides the no-result hint, which an
            // earlier search may have left showing.
            if (et.getText().toString().length() == 0) {
                hide();
                presenter.queryHistory(PublicHouseAddSearchActivity.this);
                tvSearchTitle.setText(getResources().getText(R.string.his_search));
                rlList.setVisibility(View.VISIBLE);
                llHide.setVisibility(View.GONE);
            } else {
                presenter.queryEast(et.getText().toString(), PublicHouseAddSearchActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_public_house_add_search);

        // The presenter has to exist before initDate, which calls presenter.initData.
        presenter = new PublicHouseAddSearchPresenter(this);

        initView();
        initDate();
        initListener();
    }


    @Override
    public void initView() {
        super.initView();

        rv = findViewById(R.id.rv);
        et = findViewById(R.id.et);
        tvSearchTitle = findViewById(R.id.tvSearchTitle);
        rlList = findViewById(R.id.rlList);
        llHide = findViewById(R.id.ll_hint);
        tvAddEstateApply = findViewById(R.id.tv_add_estate_apply);
    }

    @Override
    public void initDate() {
        super.initDate();

        // A "pan_add" value of 1 picks the rent title; any other value, including a missing extra
        // (default 0), picks the second-hand title.
        if (getIntent().getIntExtra("pan_add", 0) == 1) {
            setWhiteToolbar("新增公盘租房");
        } else {
            setWhiteToolbar("新增二手房");
        }

        presenter.initData(this);
    }

    @Override
    public void initListener() {
        super.initListener();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The keyboard is closed before finishing so it does not stay open over the
                // previous screen.
                KeybordS.closeKeybord(v, mContext);
                finish();
            }
        });

        // The UI callback only rewrites the title to match the text, while the data callback feeds
        // the delayed query path below.
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(new EditChangedUtil.EditChangedBack() {
            @Override
            public void backUI() {
                if (et == null) {
                    return;
                }
                if (!TextUtils.isEmpty(et.getText().toString())) {
                    tvSearchTitle.setText(getResources().getText(R.string.search) + "\"" + et.getText().toString() + "\"");
                } else {
                    tvSearchTitle.setText(getResources().getText(R.string.his_search));
                }
            }

            @Override
            public void backData() {
                if (et == null) {
                    return;
                }
                // debounce: query only after typing pauses
                handler.removeMessages(0);
                // With edits at 0, 200 and 400 ms, each new edit cancels the pending message, so a
                // single query runs at 900 ms.
                handler.sendEmptyMessageDelayed(0, 500);

            }
        }));

        tvAddEstateApply.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending query so handleMessage does not reach the views and presenter after the
        // activity is destroyed.
        handler.removeMessages(0);
    }

    /**
     * showAdapter passes no list to the adapter and only notifies it, so later results appear only
     * if they are put into the list given here.
     */
    @Override
    public void initData(List<PublicHouseSearchBean> data) {

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);

        adapter = new XAdapter<PublicHouseSearchBean>(this, data) {
            @Override
            public BaseHolder<PublicHouseSearchBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<PublicHouseSearchBean>(PublicHouseAddSearchActivity.this.mContext, parent, R.layout.layout_item_add_search) {
                    @Override
                    public void initView(View view, int position, final PublicHouseSearchBean resultBean) {
                        super.initView(view, position, resultBean);
                        TextView tv = view.findViewById(R.id.tv);
                        TextView tvSub = view.findViewById(R.id.tvSub);
                        LinearLayout ll = view.findViewById(R.id.ll);
                        // A null address hides the subtitle; a non-null one is shown through
                        // BCUtils.getStr.
                        if (resultBean.getEstateExecutionAddress() != null) {
                            tvSub.setVisibility(View.VISIBLE);
                            tvSub.setText(BCUtils.getStr(resultBean.getEstateExecutionAddress()));
                        } else {
                            tvSub.setVisibility(View.GONE);
                        }
                        tv.setText(resultBean.getEstateName());
                        // The click is bound to the row container and sent to onItemClick with
                        // this row's position and bean.
                        ll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                PublicHouseAddSearchActivity.this.onItemClick(position, resultBean);
                            }
                        });

                    }
                };
            }
        };

        rv.setAdapter(adapter);
    }

    @Override
    public void showAdapter(int type, List<PublicHouseSearchBean> data) {
        // Type 1 is a search result, and an empty result swaps the list for the hint. Any other
        // type is treated as history and resets the title.
        if (type == 1) {
            if (BaseUtils.isCollectionsEmpty(data)) {
                rlList.setVisibility(View.GONE);
                llHide.setVisibility(View.VISIBLE);
            } else {
                rlList.setVisibility(View.VISIBLE);
                llHide.setVisibility(View.GONE);
            }
        } else {
            tvSearchTitle.setText(getResources().getText(R.string.his_search));
            rlList.setVisibility(View.VISIBLE);
            llHide.setVisibility(View.GONE);
        }

        // The adapter is created in initData, so this callback relies on initData having run
        // first.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void taskStart(Disposable disposable) {
        // The previous request is disposed before the new one is kept, so a slower, older search
        // cannot deliver results after a newer one has started.
        if (this.disposable != null) this.disposable.dispose();
        if (showLoad)
            super.taskStart(disposable);
        this.disposable = disposable;
    }

    @Override
    public void taskSuccessed() {
        super.taskSuccessed();
        showLoad = false;
    }

    @Override
    public void onItemClick(int position, PublicHouseSearchBean entity) {

        // Records the pick with a bare subscribe(), so the navigation below does not wait for this
        // request.
        HttpPublicHouseFactory.getSearchAddSave(entity.getEstateId(), entity.getEstateName())
                .subscribe();

        // The add-house screen gets the estate id and name, the full bean and the same "pan_add"
        // value, and is started for a result under request code 1.
        PublicHouseAddTranInfroBean params = new PublicHouseAddTranInfroBean();
        params.setType(0);
        params.setHouseID(entity.getEstateId());
        params.setEastName(entity.getEstateName());
        ArouterUtils.getInstance().build("/publichouse/activity_public_house_add_house")
                .withSerializable(Param.TRANPARAMS, params)
                .withParcelable(Param.ESTATE, entity)
                .withInt("pan_add", getIntent().getIntExtra("pan_add", 0))
                .navigation((Activity) mContext, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Either success code from request 1 closes this screen as well; other results go to the
        // superclass.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        } else if (requestCode == 1 && resultCode == Param.FINISH_SUCCESS) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_add_estate_apply) {
            // The trimmed search text prefills the estate name on the apply form.
            PublicHosueCreatApplyParams.EstateData data = new PublicHosueCreatApplyParams.EstateData();
            data.setEstateName(et.getText().toString().trim());

            ArouterUtils.getInstance()
                    .build("/publichouse/activity_public_house_add_apply")
                    .withInt(Param.TYPE, 0)
                    .withInt("isGonpan", 1)  // 公盘类型
                    .withParcelable(Param.TRANPARAMS, data)
                    .navigation((Activity) mContext, 1);
        }
    }
}
