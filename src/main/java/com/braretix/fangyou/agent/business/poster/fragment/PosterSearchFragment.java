/*
 * Lets the user pick a property listing for a poster. Each edit of the search field queries page 1
 * of the listing API by name. Only the reply that still matches the current text replaces the
 * list. Tapping a row posts the chosen item as a sticky event and goes back, so the previous
 * screen receives it when it registers with EventBus. The fragment itself is the row click
 * listener given to the adapter.
 */
package com.braretix.fangyou.agent.business.poster.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.base.BaseProjectFragment;
import com.braretix.fangyou.agent.business.http.Api;
import com.braretix.fangyou.agent.business.newlp.adapter.NewLpListAdapter;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpSearchBean;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.utils.HttpUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterSearchFragment extends BaseProjectFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the adapter setup and the keyboard helpers
     * use it while the view exists.
     */
    private Context mContext;
    /** 按钮模块 **/
    @BindView(R.id.btn_poster_model_edit_return)
    LinearLayout btnEditReturn;

    //预览 按钮
    @BindView(R.id.btn_poster_model_edit_preview)
    LinearLayout btnEditPreview;
    @BindView(R.id.tv_poster_model_edit_hint)
    TextView tvEdithint;
    @BindView(R.id.poster_modle_search_rv)
    MRecyclerView mRecyclerView;
    @BindView(R.id.poster_modle_search_edit)
    EditText edEditSearch;

    @BindView(R.id.li_layout_poster_model_title_search)
    LinearLayout layoutTitle;
    /**
     * Outlives the view: initAdapter creates it only once and reattaches it to each newly bound
     * RecyclerView.
     */
    private com.braretix.fangyou.agent.business.newlp.adapter.NewLpListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_poster_model_edit_search, container, false);
        mContext = getActivity();
        // The returned Unbinder is not kept, so these bindings stay in place after the view is
        // destroyed.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvEdithint.setText("选择制作楼盘");//楼盘
        // INVISIBLE keeps the button's space in the title bar while hiding it, unlike GONE.
        btnEditPreview.setVisibility(View.INVISIBLE);
        initUI();
        initAdapter();
    }

    private void initAdapter() {
        if (adapter == null) {
            LayoutInflater lf = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing this routes row clicks to onClick below.
            adapter = new com.braretix.fangyou.agent.business.newlp.adapter.NewLpListAdapter(lf, this);
        }
        mRecyclerView.setAdapter(adapter);
    }

    private void initUI() {
        edEditSearch.setHint(getResources().getString(R.string.poster_modle_search_edit_hint));
        KeybordS.showSoftInputFromWindow(edEditSearch, mContext);
        //实时搜索
        edEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                final String search = edEditSearch.getText().toString();
                // Clearing the field sends no request and leaves the last results on screen.
                if (search.length() == 0) return;
                MaiMaiBugBodyBean bodyBean = new MaiMaiBugBodyBean();
                bodyBean.setName(search);
                // Always page 1, with only the name set on the request body.
                Api.getNewLpData(edEditSearch.getContext(), 1, bodyBean, false, new HttpUtil.IHttpCallBack<NewLpSearchBean>() {
                    @Override
                    public void failure(int code) {
                        super.failure(code);
                    }

                    @Override
                    public void callBack(NewLpSearchBean model) {
                        // Replies may arrive out of order. For example, typing "ab" sends a
                        // request for "a" and then one for "ab"; if the "a" reply lands after the
                        // text is "ab", it is dropped, so the list always matches the field.
                        if (!search.equals(edEditSearch.getText().toString())) return;
                        adapter.swapData(model.getResult());
                    }
                });
            }
        });
        //搜索事件
        edEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A soft-keyboard action delivered with a null event never reaches the inner
                // check, so the keyboard is closed only for key-down events. Returning false lets
                // the default editor action still run.
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        KeybordS.closeKeybord(edEditSearch, mContext);
                    }
                }
                return false;
            }
        });
    }


    @OnClick(R.id.btn_poster_model_edit_return)
    void cilicBtnEditReturn() {
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext = null;
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Looks up the tapped row's adapter position through its ViewHolder, so v must be a direct
        // child of mRecyclerView.
        NewLpSearchBean.ResultBean signleItem = adapter.getItem(mRecyclerView.getChildViewHolder(v).getAdapterPosition());
        // Sticky, so the item stays on the bus until the previous screen registers on resume and
        // receives it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(signleItem);
        getActivity().onBackPressed();//返回
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so events are not delivered while the
        // fragment is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PosterModelBean bean) {

    }
}
