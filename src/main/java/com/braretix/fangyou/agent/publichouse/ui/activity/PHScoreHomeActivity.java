/*
 * Shows a two-column, paged product grid under a header with the user's point balance and expiry.
 * onCreate binds the views and reads the title. initAct then builds the toolbar and the list, and
 * fires the product-list and point requests. Each non-empty list response is appended to
 * contentlist and advances page. The point response caches point and expire under Param.JB and
 * Param.EXPIRE and refreshes the header; those cached values are shown again in onRestart and
 * written again in finish. Scrolling the app bar cross-fades the toolbar against rlHead2.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.ModuleBaseCheckStateActivity;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.AppBarStateChangeListener;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.MRefreshLayout;
import com.prinolia.basemode.widget.wraprecyclerview.WrapRecyclerView;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.PHProductListBean;
import com.braretix.fangyou.agent.publichouse.entity.PublicHosueStoreDetailBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicMyCoinBean;
import com.braretix.fangyou.agent.publichouse.ui.adapter.PHStoreListAdapter;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHScoreHomeHeadView;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHScoreSignDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PHScoreHomeActivity extends ModuleBaseCheckStateActivity {
    @BindView(R2.id.rv)
    WrapRecyclerView mRecyclerView ;
    private PHStoreListAdapter adapter ;
    @BindView(R2.id.appBar)
    AppBarLayout app_bar ;
    @BindView(R2.id.rl)
    RelativeLayout rl ;
    @BindView(R2.id.re_layout)
    RelativeLayout reLayout ;
    @BindView(R2.id.rlHead)
    RelativeLayout rlHead ;
    @BindView(R2.id.rlHead2)
    RelativeLayout rlHead2 ;
    PHScoreHomeHeadView                 headView             ;
    @BindView(R2.id.llBack)
    LinearLayout            llBack;
    @BindView(R2.id.llRule)
    LinearLayout llRule;
    private TextView   tvMore         ;
    /**
     * Next page to request. It starts at 1 and is incremented only after a non-empty page arrives,
     * so the value 1 also marks "nothing loaded yet" for the empty-state check.
     */
    private int        page    = 1    ;
    /**
     * All loaded items in arrival order; adapter positions minus the header map into this list.
     */
    List
            <PublicHosueStoreDetailBean> contentlist = new ArrayList<>() ;
    MRefreshLayout refreshLayout ;
    String title ;
    /**
     * Fades the toolbar and rlHead2 in opposite directions: with i at 0.25 the toolbar gets alpha
     * 0.75 and rlHead2 gets 0.25.
     */
    private AppBarStateChangeListener barStateChangeListener = new AppBarStateChangeListener() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state , float i) {
            toolbar.setAlpha(1 - i);
            rlHead2.setAlpha(i) ;
        }
    };
    /**
     * Stay null until getUserScoreInfo succeeds; point is passed to the detail screen and both are
     * written to the cache in finish.
     */
    private String point;
    private String expire ;
    /**
     * Set once in onCreate; passed to every BaseObserver here and decides what getRootView
     * returns.
     */
    private boolean isGp;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_ph_score_home ) ;
        ButterKnife.bind(this) ;
        // Read before initAct because setRedToolbar uses it.
        title = getIntent().getStringExtra( Param.TITLE ) ;
        isGp = BaseUtils.isGongPanSystem() ;
        initAct() ;
        initListener() ;
    }

    @Override
    public void initListener() {
        llBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                VdsAgent.onClick( this , v ) ;
                finish() ;
            }
        } );
    }

    /**
     * initList must run before getlist, because the list callbacks use adapter, refreshLayout and
     * headView.
     */
    void initAct() {
        setRedToolbar( title ) ;
        toolbarTxtRight.setVisibility(View.VISIBLE) ;
        toolbarTxtRight.setText( "规则" ) ;
        toolbarTxtRight.setOnClickListener( ruleClick ) ;
        llRule.setOnClickListener( ruleClick ) ;
        setToolbarDrawableColor(toolbar, getResources().getDrawable(R.drawable.bg_red_gradient));
        initList();
        app_bar.addOnOffsetChangedListener( barStateChangeListener ) ;
        getlist() ;
        getUserScoreInfo() ;
    }
    private void initList() {
        adapter = new PHStoreListAdapter(this) ;
        adapter.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView
                                             <?> adapterView , View view , int position , long id ) {
                VdsAgent.onItemClick( this , adapterView , view , position , id ) ;
                // The header occupies position 0. With 4 items, the footer sits at position 5,
                // which becomes 4 here and is rejected by the size check.
                position = position -1 ;/*绕开headView*/
                if (position >= contentlist.size()) {
                    return ;
                }
                PublicHosueStoreDetailBean bean = contentlist.get( position ) ;
                PHStoreDetailActivity.toDetailActivity( mContext , bean , point ) ;
            }
        } );
        // Two cells per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(adapter);
        headView = new PHScoreHomeHeadView( this , rlHead ) ;
        // Shows the cached values, or "0", until the network result arrives.
        headView.refreshData(SharedPreferencesUtil.getString( Param.JB , "0" ) , SharedPreferencesUtil.getString( Param.EXPIRE ,"0") );
        mRecyclerView.addHeaderView( headView );
        View view2 = LayoutInflater.from(this).inflate( R.layout.item_ph_score_home_foot , mRecyclerView , false) ;
        tvMore = view2.findViewById( R.id.tv_more ) ;
        tvMore.setText( "" );
        mRecyclerView.addFooterView( view2 );
        refreshLayout = findViewById( R.id.refreshLayout ) ;
        // Pull-to-refresh is off; only load-more is enabled, and it fetches the current page.
        refreshLayout.setEnableRefresh( false );
        refreshLayout.setEnableLoadMore( true );
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout1 ) {
                getlist() ;
            }
        });
    }

    /**
     * Shared by the toolbar's right text and llRule; opens the rule page through the router with
     * webType "2".
     */
    private View.OnClickListener ruleClick = new View.OnClickListener() {
        @Override
        public void onClick( View v ) {
            VdsAgent.onClick( this , v ) ;
            ArouterUtils.getInstance().build("/publichouse/rule_webview").withString( "webType","2" ).navigation(mContext) ;
        }
    } ;
    /**
     * On failure, shows the network error inside rl. On success, hides the error layout, then
     * caches and displays point and expire. A null bean leaves the previous values in place.
     */
    public void getUserScoreInfo(){
        HttpPublicHouseFactory.getPhMyCion( ).subscribe(new BaseObserver
                < PublicMyCoinBean>(this,false,isGp) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure( code , msg );
                showNetError( code , rl );
            }

            @Override
            public void onSuccess(PublicMyCoinBean bean) {
                layoutEx.hideEx() ;
                if (bean == null ) {
                    return ;
                }
                point = bean.getPoint() ;
                expire = bean.getExpire() ;
                SharedPreferencesUtil.putString(Param.JB, point) ;
                SharedPreferencesUtil.putString( Param.EXPIRE , expire) ;

                // The cache is written even when the header is absent, so onRestart can still read
                // the new values.
                if (headView == null) {
                    return ;
                }
                headView.refreshData(bean.getPoint() , bean.getExpire() );
            }
        });

    }
    /**
     * Requests product type 3 for the current page with Param.PAGE_SIZE items.
     */
    public void getlist(){
        HttpPublicHouseFactory.scorePrductsList( 3 , page , Param.PAGE_SIZE  )
                .compose(RxUtils.schedulersTransformer)
                .subscribe(new BaseObserver
                        < PHProductListBean >(this,false,isGp) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure( code, msg );
                        showNetError( code , rl );
                    }

                    @Override
                    public void onSuccess( PHProductListBean bean ) {
                        layoutEx.hideEx() ;
                        BaseUtils.setEnableLoadMore(refreshLayout);
                        if (bean == null || bean.getResult() == null) {
                            return ;
                        }
                        List
                                <PublicHosueStoreDetailBean> listtemp = bean.getResult();
                        // An empty first page shows the empty view and stops further load-more.
                        if (listtemp.size() == 0 && page == 1) {
                            showEmpty() ;
                            refreshLayout.loadmoreFinished( true ) ;
                            return;
                        }
                        if( listtemp.size() > 0  ){
                            contentlist.addAll( listtemp );
                            adapter.replaceList( contentlist );
                            // A short page is the last one. For example, if PAGE_SIZE were 10 and
                            // 7 items came back, paging stops, though page still advances.
                            if (listtemp.size() < Param.PAGE_SIZE ) {
                                refreshLayout.loadmoreFinished( true );
                            }
                            page++ ;
                        } else {
                            refreshLayout.loadmoreFinished( true );
                        }
                    }
                });
    }

    /**
     * 接收签到弹框结果，刷新积分信息
     */
    @Override
    protected void onActivityResult( int requestCode , int resultCode , Intent data ) {
        super.onActivityResult( requestCode , resultCode , data );
        // Only the sign-in result code triggers a reload of the points; requestCode is not
        // checked.
        if (resultCode == PHScoreSignDialog.SIGNIN_SUCCEED_CODE) {
            if (headView == null) {
                return ;
            }
            getUserScoreInfo() ;
        }
    }

    @Override
    public void finish() {
        // Writes the in-memory point and expire back to the cache before closing.
        SharedPreferencesUtil.putString( Param.JB, point );
        SharedPreferencesUtil.putString( Param.EXPIRE, expire );
        super.finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the cached values, so anything stored under these keys while the activity was
        // stopped is shown in the header.
        headView.refreshData(SharedPreferencesUtil.getString( Param.JB , "0" ) , SharedPreferencesUtil.getString( Param.EXPIRE ,"0") );
    }

    private void showEmpty() {
        // Shows the empty view inside rl with an icon, a text and three pixel dimensions.
        showEmpty( rl , R.mipmap.icon_zwsp , R.string.commodity_null , getResources().getDimensionPixelOffset(R.dimen.interval_of_292px) , getResources().getDimensionPixelOffset(R.dimen.interval_of_184px) , getResources().getDimensionPixelOffset(R.dimen.interval_of_140px) ) ;
    }


    @Override
    protected void onErrorClick() {
        super.onErrorClick();
        getlist();
        getUserScoreInfo();
    }
    @Override
    public ViewGroup getRootView(){
        // Returns null when isGp is set; otherwise returns reLayout.
        return isGp ? null : reLayout ;
    }
}
