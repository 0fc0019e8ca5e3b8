/*
 * Lets the user pick up to five estates by searching, and hands the picks back when the screen
 * closes. Committed picks live in saveBeen and are listed whenever the search field is empty.
 * Typed text starts a search whose results replace the list, and picks made there are kept only as
 * positions in posArr. Those positions are turned into saveBeen entries when new results arrive
 * (setAdapter) or the field is cleared (setBean), because they lose meaning once resultBeen
 * changes.
 */
package com.prinolia.basemode.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseHouseAct extends MBaseActivity {
    protected MRecyclerView rv;
    protected EditText et;
    protected RelativeLayout rlList;
    protected LinearLayout llDel;
    protected TextView tvHint;
    private BaseRecyclerAdapter adapter;
    /**
     * Positions in resultBeen picked during the current search; they are only valid until
     * resultBeen is replaced or cleared.
     */
    private ArrayList<Integer> posArr = new ArrayList<>();
    private List<MerchantEstates.ResultBean> resultBeen = new ArrayList<>();
    /**
     * Committed picks, seeded from the launching intent and returned in back(); together with
     * posArr it is capped at five entries.
     */
    private ArrayList<MerchantEstates.ResultBean> saveBeen;
    protected String title;

    @Override
    public int getLayoutById() {
        return R.layout.activity_search_add;
    }

    @Override
    public void initView() {
        initAct();
    }

    @Override
    public void initListener() {
        // Non-empty text starts a search and hides tvHint. Empty text leaves search mode, so
        // setBean commits the pending picks and the saved list is shown again.
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(llDel, new EditChangedUtil.EditChangedBack() {
            @Override
            public void backData() {
                String trim = et.getText().toString();
                if (!TextUtils.isEmpty(trim)) {
                    tvHint.setVisibility(View.GONE);
                    getDataSearch(trim);
                } else {
                    setBean();
                }
            }
        }));
    }

    @Override
    public void initData() {

    }

    void initAct() {
        rv = findViewById(R.id.rv);
        et = findViewById(R.id.et);
        rlList = findViewById(R.id.rlList);
        llDel = findViewById(R.id.llDel);
        tvHint = findViewById(R.id.tvHint);
        setWhiteToolbar("选择意向楼盘");

        initAdapter();
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                et.setText("");
            }
        });
        // Picks passed in by the caller are shown at once. Without them an empty list is used, so
        // later add and size calls never meet null.
        saveBeen = getIntent().getParcelableArrayListExtra(Param.PARCELABLE);
        if (saveBeen != null) {
            et.setText("");
            adapter.replaceList(saveBeen);
        } else {
            saveBeen = new ArrayList<>();
        }
        // The toolbar back button goes through onBackPressed, so it also clears an active search
        // before leaving.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }

    /**
     * Commits the picked positions, then empties both search lists so no stale position survives.
     * For example, with posArr [0, 2], resultBeen rows 0 and 2 are appended to saveBeen. tvHint
     * becomes visible only if at least one pick exists.
     */
    protected void setBean() {
        int size = posArr.size();
        for (int i = 0; i < size; i++) {
            saveBeen.add(resultBeen.get(posArr.get(i)));
        }
        if (saveBeen.size() > 0) {
            tvHint.setVisibility(View.VISIBLE);
        }
        if (resultBeen != null) {
            resultBeen.clear();
        }
        if (posArr != null) {
            posArr.clear();
        }
        adapter.replaceList(saveBeen);
    }

    /**
     * Searches estates in the city stored under Param.CITY_ID. The callback also drops null
     * responses.
     */
    void getDataSearch(final String key) {
        BaseHttpFactory.merchantEstates(this, SharedPreferencesUtil.getString(Param.CITY_ID), key, false, new BaseHttpFactory.IHttpCallBack<MerchantEstates>() {
            @Override
            public void callBack(MerchantEstates entity) {
                // Only the response for the text currently in the field is shown.
                if (!key.equals(et.getText().toString())) return;
                if (entity == null) return;
                setAdapter(entity);
            }
        });
    }

    /**
     * Unlike setBean, it leaves tvHint alone and lists the new results rather than saveBeen.
     */
    protected void setAdapter(MerchantEstates entity) {
        hide();
        // Picks in the old results are saved before their positions stop being valid.
        for (Integer pos : posArr) {
            saveBeen.add(resultBeen.get(pos));
        }
        posArr.clear();
        resultBeen = entity.getResult();
        adapter.replaceList(resultBeen);
    }

    private void initAdapter() {
        // The adapter holds saveBeen when the field is empty and resultBeen otherwise, so each row
        // picks its icon and click action from the field's text.
        rv.setAdapter(adapter = new BaseRecyclerAdapter<MerchantEstates.ResultBean>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.layout_item_house_search;
            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                ViewHolder holderM = new ViewHolder(holder.getConvertView());
                String area = mList.get(position).getEstateName();
                if (area == null) {
                    holderM.ll.setVisibility(View.GONE);
                } else {
                    holderM.ll.setVisibility(View.VISIBLE);
                }
                holderM.tv.setText(area);
                // In saved mode every row shows a remove icon. In search mode the chosen icon
                // shows if the position is in posArr or the estateId matches any saved pick, so an
                // estate saved in an earlier search still appears chosen.
                if (TextUtils.isEmpty(et.getText().toString())) {
                    holderM.ivChoose.setBackgroundResource(R.mipmap.login_phone_close_26);
                } else {
                    if (posArr.contains(position)) {
                        holderM.ivChoose.setBackgroundResource(R.mipmap.icon_xz_36);
                    } else {
                        holderM.ivChoose.setBackgroundResource(R.mipmap.icon_wxz_36);
                    }
                    int size1 = saveBeen.size();
                    for (int i = 0; i < size1; i++) {
                        if (TextUtils.equals(saveBeen.get(i).getEstateId(), ((MerchantEstates.ResultBean) adapter.getList().get(position)).getEstateId())) {
                            holderM.ivChoose.setBackgroundResource(R.mipmap.icon_xz_36);
                        }
                    }
                }
                // The bound position is stored on the view as a string and parsed back on click.
                holderM.llChoose.setTag("" + position);
                holderM.llChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        int clickedPosition = Integer.valueOf("" + v.getTag());
                        // With an empty field the tap deletes the row from the adapter's list, and
                        // tvHint is hidden once nothing is left.
                        if (TextUtils.isEmpty(et.getText().toString())) {
                            adapter.remove(clickedPosition);
                            if (adapter.getList().size() == 0) {
                                tvHint.setVisibility(View.GONE);
                            }
                        } else {
                            // A row already in saveBeen (matched by estateId) is unpicked there,
                            // and the early return keeps it out of posArr.
                            int indexF = -1;
                            if (saveBeen.size() > 0) {
                                int size1 = saveBeen.size();
                                for (int i = 0; i < size1; i++) {
                                    if (TextUtils.equals(saveBeen.get(i).getEstateId(), ((MerchantEstates.ResultBean) adapter.getList().get(clickedPosition)).getEstateId())) {
                                        indexF = i;
                                        break;
                                    }
                                }
                                if (indexF != -1) {
                                    saveBeen.remove(indexF);
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                            if (posArr.contains(clickedPosition)) {
                                int size = posArr.size();
                                for (int i = 0; i < size; i++) {
                                    if (posArr.get(i) == clickedPosition) {
                                        indexF = i;
                                        break;
                                    }
                                }
                            }
                            if (indexF != -1) {
                                // remove(int) removes by index, which is why the index is searched
                                // first rather than passing clickedPosition.
                                posArr.remove(indexF);
                            } else {
                                // Pending and saved picks count together. With 3 saved and 2
                                // pending the sum is 5, so another tap shows the toast and adds
                                // nothing.
                                if (posArr.size() + saveBeen.size() == 5) {
                                    FyToast.showNomal(mContext, "最多选择5个楼盘");
                                    return;
                                }
                                posArr.add(clickedPosition);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back with text in the field only clears it. A second back, with the field empty, leaves
        // the screen.
        if (!TextUtils.isEmpty(et.getText().toString())) {
            et.setText("");
        } else {
            back();
        }
    }

    /**
     * saveBeen goes back under Param.PARCELABLE with RESULT_CANCELED as the code, so the caller
     * must read the extra whatever the code is.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(Param.PARCELABLE, saveBeen);
        setResult(Activity.RESULT_CANCELED, intent);
        KeybordS.closeKeybord(et, mContext);
        finish();
    }

    /**
     * Rebuilt from the convert view on every bind; it holds only view references.
     */
    static class ViewHolder {
        TextView tv;
        LinearLayout ll, llChoose;
        ImageView ivChoose;

        public ViewHolder(View view) {
            tv = view.findViewById(R.id.tv);
            ll = view.findViewById(R.id.ll);
            ivChoose = view.findViewById(R.id.ivChoose);
            llChoose = view.findViewById(R.id.llChoose);
        }
    }
}
