/*
 * Activity where the user finds an estate by name in order to add a house listing. It is the view
 * for SearchAddPresenter. It reads intent extras and stored preferences and hands them to the
 * presenter. The presenter gets this activity as its view, so it can reach back through the
 * ISearchAddView overrides to prefill the search, run searches and start the add flows. Setup runs
 * in order: initData reads the inputs, then initView and initAct build the presenter, wire the
 * list and the text watcher, and load the first list. The screen closes on back, on a returned
 * result, or on tagged EventBus events.
 */
package com.braretix.fangyou.agent.business.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ListHistoryBean;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.LayoutEx;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.main.MainActivity;
import com.braretix.fangyou.agent.business.search.presenter.SearchAddPresenter;
import com.braretix.fangyou.agent.entity.JDMFRentBean;
import com.braretix.fangyou.agent.entity.JDMFSellBean;
import com.braretix.fangyou.agent.entity.PFangYuan;
import com.braretix.fangyou.agent.entity.PropertiesBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueCreatApplyParams;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAddActivity extends MBaseActivity implements ISearchAddView{
    @BindView(R.id.rv)
    MRecyclerView rv;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    /**
     * Filled only in isNet and later passed to toDaoRuAdd, so it stays null when the screen is
     * opened along another path.
     */
    private PropertiesBean.ResultBean proResultBean;

    private SearchAddPresenter searchAddPresenter;
    String title;
    private String toAct;
    /**
     * Assigned only through getAdapter. It is still null when initAct passes it to setParam,
     * unless getAdapter has already run.
     */
    public BaseRecyclerAdapter adapter;
    /**
     * True only while a name prefilled from the extras or from fetched data waits for its first
     * search. etData passes it once and then clears it.
     */
    private boolean isShow = false;
    private String name;
    private PFangYuan pFangYuan;
    boolean isDaoRu;
    private JDMFSellBean jdmfSellBean;
    private JDMFRentBean jdmfRentBean;
    private String typeTab;
    private String type;
    /**
     * Read from the intent. back() uses it to decide whether to relaunch MainActivity after this
     * screen closes.
     */
    private boolean scheme;
    private boolean isClick = false;
    private boolean useSharingEstate;
    private boolean isMainBusAct;

    @Override
    public int getLayoutById() {
        // The mode is set before the layout is returned, so the keyboard stays hidden while the
        // screen opens. onResume then opens it on the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);//进入界面时始终隐藏键盘
        return R.layout.activity_search_add;
    }

    @Override
    public void initData() {
        title = getIntent().getStringExtra("title");
        String isMainBusAct_ =   getIntent().getStringExtra("isMainBusAct");
        // Only this exact string sets the flag. A missing or different value leaves it false,
        // which changes the empty-state view and its click action.
        if (!TextUtils.isEmpty(isMainBusAct_) && isMainBusAct_.equals("MainBusinessHouseActivity")) {
            isMainBusAct = true;
        }
        // Both values are read once from SharedPreferences and reach the presenter only through
        // setParam in initAct.
        type= SharedPreferencesUtil.getString(Param.TYPE_MAIMAI_ZULIN);
        typeTab=SharedPreferencesUtil.getString(Param.TYPE_TAB);
        isDaoRu = getIntent().getBooleanExtra("isDaoRu", false);
        scheme = getIntent().getBooleanExtra(Param.SCHEME,false);
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {
        // The keyboard is closed before back() so it does not stay open over the next screen.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeybordS.closeKeybord(v,mContext);
                back();
            }
        });
    }

    /**
     * The order matters. useSharingEstate is read before any callback can use it, setParam runs
     * before the adapter is built, and the text watcher is attached before the first getData(true,
     * ...) load.
     */
    void initAct() {
        useSharingEstate = BaseUtils.isUseSharingEstate();
        GIOUtils.setPageName(this,title);
        setWhiteToolbar(title);
        searchAddPresenter = new SearchAddPresenter(this,this);
        searchAddPresenter.setParam(toAct,isDaoRu,scheme,adapter,typeTab,type);
        searchAddPresenter.initAdapter(rv);
        searchAddPresenter.setFromToUI();//判断从哪个界面过来，标题及热门小区
        searchAddPresenter.addTextChangedListener(et);
        searchAddPresenter.getData(true,et);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the keyboard only when it is not already showing, so resuming does not toggle it
        // off.
        if(!KeybordS.isSoftShowing(this)){
            KeybordS.openKeybord(et,this);
        }
    }

    @Override
    public void isClick() {
        isClick = true;
    }

    @Override
    public void setTitle(String newTitle) {
        setWhiteToolbar(newTitle);
    }

    /**
     * 传递搜素关键字
     */
    @Override
    public void isNet() {
        // Reads the same PARCELABLE extra that isOther reads as a PFangYuan. Here it is expected
        // to be a PropertiesBean.ResultBean and to be present.
        proResultBean = getIntent().getParcelableExtra(Param.PARCELABLE);
        name = proResultBean.getEstateName();
        if (!TextUtils.isEmpty(name)) {
            isShow = true;
            // The text is set after a 300 ms delay through RxUtils.schedulersTransformer. Setting
            // it passes through the watcher attached in initAct. The cursor goes to the end: a
            // name of 5 characters gets selection 5.
            Observable.timer(300, TimeUnit.MILLISECONDS).compose(RxUtils.schedulersTransformer).subscribe(new io.reactivex.functions.Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    et.setText(name);
                    et.setSelection(name.length());
                }
            });
        }
    }

    @Override
    public void isJDMF() {
        // The first callback handles sell data and the second handles rent data. Whichever one
        // answers sets name and its own bean, then calls setJDMFData.
        Api.toJDMFHouse(this, this, new HttpUtil.IHttpCallBack<JDMFSellBean>() {
                    @Override
                    public void callBack(JDMFSellBean callBack) {
                        name = callBack.getData().getBase_info().community_name;
                        jdmfSellBean = callBack;
                        setJDMFData();
                    }
                },
                new HttpUtil.IHttpCallBack<JDMFRentBean>() {
                    @Override
                    public void callBack(JDMFRentBean callBack) {
                        name = callBack.getData().getBase_info().community_name;
                        jdmfRentBean = callBack;
                        setJDMFData();
                    }
                });
    }

    /**
     * Both beans are handed to the presenter even if one is still null. Nothing is prefilled when
     * the fetched community name is empty.
     */
    private void setJDMFData() {
        if (!TextUtils.isEmpty(name)) {
            isShow = true;
            searchAddPresenter.setBean(jdmfSellBean,jdmfRentBean);
            Observable.timer(300, TimeUnit.MILLISECONDS).compose(RxUtils.schedulersTransformer).subscribe(new io.reactivex.functions.Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    et.setText(name);
                    et.setSelection(name.length());
                }
            });
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void isOther() {
        // A failure while reading the extra is caught and printed, so the screen stays open with
        // toAct unchanged.
        try {
            pFangYuan = getIntent().getParcelableExtra(Param.PARCELABLE);
            if ( pFangYuan!= null) {
                toAct =  pFangYuan.getToAct();
                searchAddPresenter.setAct(toAct);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void etNull() {
        // Empty search text hides the current state and reloads the default list with the flag
        // false, unlike the initial load with true.
        hide();
        searchAddPresenter.getData(false,et);
    }

    @Override
    public void etData() {
        // Sends the current text together with the prefilled name. The flag is cleared afterwards
        // so later edits search normally.
        searchAddPresenter.getDataSearch(et.getText().toString(),name,isShow);
        isShow = false;
    }

    @Override
    public void merchantEstatesSuccess(MerchantEstates data) {
        closeLoadingDialog();
        // With null data the loading dialog is closed but the list state is left as it was.
        if (data == null) {
            return;
        }
        hide();
    }

    @Override
    public void daoRuAdd(String api,String type,ListHistoryBean dao) {//导入添加
        searchAddPresenter.toDaoRuAdd(api,type,proResultBean,useSharingEstate,dao);
    }

    @Override
    public void jDMFAdd(ListHistoryBean dao) {//居到秒房添加
       // BCUtils.isMaiMai chooses between fetching sell pictures and rent pictures for the chosen
       // item.
       if (BCUtils.isMaiMai()){
           //出售
           searchAddPresenter.getSellPics(dao,useSharingEstate);
       }else{
           //出租
           searchAddPresenter.getRentPics(dao,useSharingEstate);
       }
    }

    @Override
    public void otherAdd(ListHistoryBean dao) {
        //其他添加
        searchAddPresenter.jumpToAdd(useSharingEstate,dao);
    }

    @Override
    public void merchantEstatesNull() {
        // When estate sharing is on and the screen was not opened from MainBusinessHouseActivity,
        // the empty state shows the apply prompt with no image (-1). Otherwise it shows the
        // no-result image and a change-keyword hint.
        if (useSharingEstate && !isMainBusAct) {
            showEmpty(-1, R.string.apply_add_house);
        } else {
            showEmpty(R.mipmap.null_house_search, R.string.change_key);
        }
    }

    @Override
    public void mainBusinessHouseFinish() {
        // The intent that started this screen is returned as the result with code
        // Param.ACT_ADD_SEARCH.
        setResult(Param.ACT_ADD_SEARCH,getIntent());
        finish();
    }

    @Override
    public void getAdapter(BaseRecyclerAdapter baseRecyclerAdapter) {
        adapter = baseRecyclerAdapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListEvent(BaseEvent.RefreshHouseListEvent event) {
        // Only refresh events tagged 27 close this screen. Other tags are ignored.
        if (event != null && event.getTag() == 27) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActEvent(BaseEvent.FinishActEvent event) {
        // Only finish events tagged 999 close this screen.
        if (event != null && event.getTag() == 999) {
            finish();
        }
    }

    private void showEmpty(int emptyIde, int emptyTextId) {
        showEmpty(rlList, emptyIde, R.string.no_list_fang, emptyTextId, new LayoutEx.OnClickListener() {
            @Override
            public void onClick() {
                // Uses the same condition as merchantEstatesNull. It either opens the apply route
                // with the trimmed search text and request code 1, or it clears the box, reopens
                // the keyboard and reloads the default list.
                if (useSharingEstate && !isMainBusAct) {
                    PublicHosueCreatApplyParams.EstateData tranParams = new PublicHosueCreatApplyParams.EstateData();
                    tranParams.setEstateName(et.getText().toString().trim());
                    ArouterUtils.getInstance()
                            .build("/publichouse/activity_public_house_add_apply")
                            .withInt(Param.TYPE, 0)
                            .withInt("isGonpan", 0)
                            .withParcelable(Param.TRANPARAMS, tranParams)
                            .navigation((Activity) mContext, 1);
                } else {
                    KeybordS.openKeybord(et, mContext);
                    et.setText("");
                    searchAddPresenter.getData(true,et);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. back() then adds the optional
        // relaunch of MainActivity.
        super.onBackPressed();
        back();
    }

    private void back() {
        finish();
        // MainActivity is relaunched only when the screen was opened with the scheme flag and
        // ActivityManager holds no MainActivity. It starts after 100 ms with
        // FLAG_ACTIVITY_NEW_TASK, because this activity is already finishing.
        if (scheme && !ActivityManager.getInstance().existAct(MainActivity.class)) {
            Observable.timer(100, TimeUnit.MILLISECONDS).subscribe(new io.reactivex.functions.Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    Intent intente = new Intent();
                    intente.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    StartActUtils.startAct(SearchAddActivity.this, MainActivity.class, intente);
                }
            });

        }
    }

}
