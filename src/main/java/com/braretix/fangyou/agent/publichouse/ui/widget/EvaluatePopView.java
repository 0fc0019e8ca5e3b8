/*
 * A full-screen popup lets the user rate a person with a zan or cai choice, up to three preset or
 * custom tags and optional text, then submit the rating; it can also show an earlier rating
 * read-only. Callers open it with showEvalute for a new rating or showAlready for a saved one;
 * both store the bean, set curState and call resetAllLayout, which picks the sections to show. The
 * two check boxes set curState and swap the grid's adapter, tag taps fill selecZans or selecCais,
 * and resetBtnEnter enables submit. getApi maps the stored positions back to tag text, posts them,
 * and on success hands the updated bean to ICallBack.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.widget.EditextDialog;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.R2;
import com.braretix.fangyou.agent.publichouse.entity.EmployeesEvaBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The popup is its own ButterKnife target: initView binds the inflated layout, and the generated
 * binding fills the annotated fields below.
 */
public class EvaluatePopView extends PopupWindow {


    @BindView(R2.id.btn_close)
    LinearLayout btnClose;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.view_hint)
    View viewHint;
    @BindView(R2.id.img_zan)
    ImageView imgZan;
    @BindView(R2.id.tv_zan)
    TextView tvZan;
    @BindView(R2.id.layout_zan)
    RelativeLayout layoutZan;
    @BindView(R2.id.img_cai)
    ImageView imgCai;
    @BindView(R2.id.tv_cai)
    TextView tvCai;
    @BindView(R2.id.layout_cai)
    RelativeLayout layoutCai;
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.tv_enter)
    TextView tvEnter;
    @BindView(R2.id.lllayout_player)
    LinearLayout lllayoutPlayer;
    @BindView(R2.id.layout_label)
    LinearLayout layoutLabel;
    @BindView(R2.id.check_zan)
    CheckBox checkZan;
    @BindView(R2.id.check_cai)
    CheckBox checkCai;
    @BindView(R2.id.edt)
    EditText edt;

    /**
     * Receives the stored row position and the updated bean after a successful submit.
     */
    ICallBack callBack;
    @BindView(R2.id.tv_one)
    TextView tvOne;
    @BindView(R2.id.tv_two)
    TextView tvTwo;
    @BindView(R2.id.tv_three)
    TextView tvThree;
    @BindView(R2.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R2.id.layout_already)
    LinearLayout layoutAlready;
    @BindView(R2.id.layout_evaluate)
    LinearLayout layoutEvaluate;
    /**
     * These three views show the saved tags in read-only mode, and a tag's array index picks its
     * view, so at most three tags can be displayed.
     */
    private List<TextView> tagsView;

    private Context mContext;
    private View view;
    private Unbinder unbinder;
    /**
     * showAlready also sets 3 for the read-only view, and resetAllLayout and getApi branch on this
     * value.
     */
    private int curState;//0，未评价，1：点赞，2：踩
    BaseRecyclerPlusAdapter<String> adapterZan, adapterCai;
    /**
     * Selections are adapter positions stored as strings, so picking the first and third zan tags
     * gives ["0","2"]; remove(String) removes by value, not by index.
     */
    List<String> selecZans = new ArrayList<>();
    List<String> selecCais = new ArrayList<>();
    private EmployeesEvaBean evabean;
    /**
     * Row index given to showEvalute and passed back unchanged to callBack.resetItem.
     */
    private int position;

    public EvaluatePopView(Context context, ICallBack callBack) {
        super();
        this.mContext = context;
        this.callBack = callBack;
        // The view is inflated once and reused by every show call, so those calls must reset any
        // state left over from the previous use.
        view = LayoutInflater.from(context).inflate(R.layout.layout_evaluate_popview, null);
        initView();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this, view);
        // The window fills the screen (MATCH_PARENT below), so a tap "outside" the content lands
        // on the root view and is handled by the touch listener instead.
        setOutsideTouchable(false);
        view.setOnTouchListener(new View.OnTouchListener() {
            // 点击内容区域以上的位置时关闭弹窗
            public boolean onTouch(View v, MotionEvent event) {

                // The lift point's y is compared with the content block's top: a lift above it
                // dismisses. Returning true consumes every event that reaches the root, including
                // down and move.
                int viewTop = lllayoutPlayer.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < viewTop) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        setContentView(view);

        // 设置弹出窗体可点击
        setFocusable(true);
        // 设置弹出窗体的宽度,高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.bottom_popup_animation);

        // The two boxes act as a radio pair, and checking one unchecks the other.
        checkZan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking cai first runs its listener, which sets curState to 0. curState =
                    // 1 is assigned after that call, so the final state is 1.
                    checkCai.setChecked(false);
                    imgZan.setImageResource(R.mipmap.zan_press);
                    tvZan.setTextColor(mContext.getResources().getColor(R.color.color_of_ec4b39));
                    curState = 1;
                    // The grid switches to zan tags, and any selecCais entries stay stored while
                    // hidden.
                    rv.setAdapter(adapterZan);

                } else {
                    imgZan.setImageResource(R.mipmap.zan_default);
                    tvZan.setTextColor(mContext.getResources().getColor(R.color.color_of_999999));
                    curState = 0;
                }
                // This runs on both branches: after an uncheck curState is 0 and the tag section
                // is hidden.
                resetAllLayout();
            }
        });

        // Mirrors the zan listener with state 2, the cai icons and adapterCai.
        checkCai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkZan.setChecked(false);
                    imgCai.setImageResource(R.mipmap.cai_press);
                    tvCai.setTextColor(mContext.getResources().getColor(R.color.color_of_6488B0));
                    curState = 2;
                    rv.setAdapter(adapterCai);

                } else {
                    imgCai.setImageResource(R.mipmap.cai_default);
                    tvCai.setTextColor(mContext.getResources().getColor(R.color.color_of_999999));
                    curState = 0;
                }
                resetAllLayout();
            }
        });
        // Submit stays disabled until resetBtnEnter sees a zan or cai choice with at least one
        // tag.
        tvEnter.setEnabled(false);
        tvEnter.setText("提交评价");
        initAdapter();
        tagsView = new ArrayList<>();
        tagsView.add(tvOne);
        tagsView.add(tvTwo);
        tagsView.add(tvThree);
    }


    private void initAdapter() {
        // Four columns lay out the nine zan entries as rows of 4, 4, 1 and the six cai entries as
        // 4, 2.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rv.setLayoutManager(gridLayoutManager);
        adapterZan = new BaseRecyclerPlusAdapter<String>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_evaluate_checkbox;
            }

            // Check state and colour are rebuilt from selecZans on every bind, so a recycled row
            // never keeps another row's state.
            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                View convertView = holder.getConvertView();
                final TextView tv = convertView.findViewById(R.id.tv);
                final CheckBox zanCheck = convertView.findViewById(R.id.check_zan);
                zanCheck.setVisibility(View.VISIBLE);
                if (selecZans.contains(String.valueOf(position))) {
                    zanCheck.setChecked(true);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_of_ec4b39));
                } else {
                    zanCheck.setChecked(false);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_of_999999));
                }
                tv.setText(mList.get(position));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Three cases: a checked tag is deselected; the entry containing "自定义"
                        // opens the label dialog instead of being selected; otherwise the tag is
                        // selected if fewer than three are chosen.
                        if (zanCheck.isChecked()) {
                            zanCheck.setChecked(false);
                            tv.setTextColor(mContext.getResources().getColor(R.color.color_of_999999));
                            selecZans.remove(String.valueOf(position));
                        } else if (mList.get(position).contains("自定义")) {
                            // mList is passed so the dialog edits this adapter's own list.
                            showLableDialog(mList);
                        } else {
                            // With ["0","1","4"] selected, a fourth tap only shows the toast.
                            if (selecZans.size() >= 3) {
                                ToastUtil.showTextToast("最多只能选择3个标签");
                            } else {
                                zanCheck.setChecked(true);
                                tv.setTextColor(mContext.getResources().getColor(R.color.color_of_ec4b39));
                                selecZans.add(String.valueOf(position));
                            }
                        }
                        // Runs after every branch so the submit button follows the new selection
                        // count.
                        resetBtnEnter();
                    }
                });
            }
        };

        // Same logic as adapterZan, using selecCais, the check_cai box and the cai colour.
        adapterCai = new BaseRecyclerPlusAdapter<String>(mContext) {
            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_evaluate_checkbox;
            }

            public void onBindViewHolder(BaseViewHolder holder, final int position) {
                View convertView = holder.getConvertView();
                final TextView tv = convertView.findViewById(R.id.tv);
                final CheckBox caiCheck = convertView.findViewById(R.id.check_cai);
                caiCheck.setVisibility(View.VISIBLE);
                if (selecCais.contains(String.valueOf(position))) {
                    caiCheck.setChecked(true);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_of_6488B0));
                } else {
                    caiCheck.setChecked(false);
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_of_999999));
                }
                tv.setText(mList.get(position));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (caiCheck.isChecked()) {
                            caiCheck.setChecked(false);
                            tv.setTextColor(mContext.getResources().getColor(R.color.color_of_999999));
                            selecCais.remove(String.valueOf(position));
                        } else if (mList.get(position).contains("自定义")) {
                            showLableDialog(mList);
                        } else {
                            if (selecCais.size() >= 3) {
                                ToastUtil.showTextToast("最多只能选择3个标签");
                            } else {
                                caiCheck.setChecked(true);
                                tv.setTextColor(mContext.getResources().getColor(R.color.color_of_6488B0));
                                selecCais.add(String.valueOf(position));
                            }
                        }
                        resetBtnEnter();
                    }
                });
            }
        };
        // The zan tags are shown first, and the check box listeners swap adapters later.
        rv.setAdapter(adapterZan);

        List<String> list1 = new ArrayList<>();
        list1.add("房源猎手");
        list1.add("独家大咖");
        list1.add("摄影牛人");
        list1.add("钥匙管家");
        list1.add("议价高手");

        list1.add("谈判专家");
        list1.add("客满天下");
        list1.add("带看达人");
        // The custom entry must stay last, because showLableDialog replaces the final element.
        list1.add("自定义 +");
        adapterZan.replaceList(list1);


        List<String> list2 = new ArrayList<>();
        list2.add("业务不熟");
        list2.add("态度冷漠");
        list2.add("见面迟到");
        list2.add("说话生硬");
        list2.add("敷衍了事");
        list2.add("自定义 +");
        adapterCai.replaceList(list2);
    }

    /**
     * The generated binding routes clicks on both views here.
     */
    @OnClick({R2.id.btn_close, R2.id.tv_enter})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.tv_enter) {
            // The length rule applies only in zan state and only to non-empty text; empty text, or
            // any text in cai state, goes straight to getApi. For example, 10 characters in zan
            // state shows the toast and sends nothing.
            if (curState == 1 && !TextUtils.isEmpty(edt.getText()) && edt.getText().toString().length() < 15) {
                ToastUtil.showCenterToast("看法至少15个字");
            } else
                getApi();
        }
    }


    /**
     * Maps curState to sections: 0 shows the hint, 3 shows the saved rating, 1 and 2 show the tag
     * picker and refresh the submit button. The text box is visible only in zan state; INVISIBLE
     * keeps its space.
     */
    private void resetAllLayout() {
        if (curState == 0) {
            viewHint.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.VISIBLE);
            layoutLabel.setVisibility(View.GONE);
            layoutAlready.setVisibility(View.GONE);
        } else if (curState == 3) {
            viewHint.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            layoutLabel.setVisibility(View.GONE);
            layoutAlready.setVisibility(View.VISIBLE);

        } else if (curState == 1 || curState == 2) {
            viewHint.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            layoutLabel.setVisibility(View.VISIBLE);
            layoutAlready.setVisibility(View.GONE);
            resetBtnEnter();
        }
        edt.setVisibility(curState == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void resetBtnEnter() {
        // && binds tighter than ||, so this reads as (zan with tags) or (cai with tags).
        if (curState == 1 && selecZans.size() > 0 || curState == 2 && selecCais.size() > 0) {
            tvEnter.setEnabled(true);
        } else {
            tvEnter.setEnabled(false);
        }
    }

    /**
     * A non-empty entry replaces the list's last element with the typed text. Empty input only
     * closes the dialog.
     */
    public void showLableDialog(final List<String> list) {
        final EditextDialog editextDialog = new EditextDialog(mContext);
        editextDialog.builder()
                .setTitle("添加自定义标签")
                .setRightButton("完成", new EditextDialog.OnEntryClickListener() {

                    @Override
                    public void onClick(View view, String content) {
                        if (!TextUtils.isEmpty(content)) {
                            // After a replacement the list no longer holds a "自定义" entry unless
                            // the typed text contains it, so the new tag is then toggled like any
                            // preset one.
                            list.remove(list.size() - 1);
                            list.add(content);
                            // Both adapters are notified because the list may belong to either of
                            // them.
                            adapterZan.notifyDataSetChanged();
                            adapterCai.notifyDataSetChanged();
                        }
                        editextDialog.dismiss();
                    }
                }).show();
    }

    private void getApi() {
        // If curState is neither 1 nor 2, the request goes out with an empty mode and an empty tag
        // array.
        String tags[] = new String[]{};
        String mode = "";
        if (curState == 1) {
            mode = "1";
            if (!BaseUtils.isCollectionsEmpty(selecZans)) {
                tags = new String[selecZans.size()];
                for (int i = 0; i < selecZans.size(); i++) {
                    // Each stored position string is parsed and looked up in the current list, so
                    // a replaced custom entry sends the typed text.
                    tags[i] = adapterZan.getList().get(Integer.valueOf(selecZans.get(i)));
                }

            }
        } else if (curState == 2) {
            mode = "2";
            if (!BaseUtils.isCollectionsEmpty(selecCais)) {
                tags = new String[selecCais.size()];
                for (int i = 0; i < selecCais.size(); i++) {
                    tags[i] = adapterCai.getList().get(Integer.valueOf(selecCais.get(i)));
                }
            }
        }

        String content = edt.getText().toString();
        // Tags and content are written to the bean before the request, so they stay on it
        // whichever way the call ends.
        evabean.setTags(tags);
        evabean.setContent(content);
        HttpPublicHouseFactory.doEvalute(evabean.getId(), mode, content, tags).subscribe(new NetObserver<ResponseBody>(null) {

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                super.onNext(responseBody);
                if (responseBody != null) {
                    // Status becomes 1 or 2, so a later showAlready renders this rating; the
                    // callback gets the position saved by showEvalute.
                    evabean.setStatus(curState);
                    dismiss();
                    MyToast.makeSuccess(mContext, "评价成功").show();
                    callBack.resetItem(position, evabean);
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                super.onError(e);
                // This handler does not dismiss, so the entered choices stay on screen.
                ToastUtil.showCenterToast("评价失败");
            }
        });

    }

    @SuppressLint("SetTextI18n")
    public void showAlready(View parent, EmployeesEvaBean evabean) {
        this.evabean = evabean;
        // Disabled boxes still fire their listeners on setChecked, which change curState and the
        // adapter; curState = 3 below overrides that.
        checkZan.setEnabled(false);
        checkCai.setEnabled(false);
        // A status other than 1 or 2 leaves both sides' visibility as last set.
        if (evabean.getStatus() == 1) {
            checkZan.setChecked(true);
            layoutZan.setVisibility(View.VISIBLE);
            layoutCai.setVisibility(View.GONE);
        } else if (evabean.getStatus() == 2) {
            checkCai.setChecked(true);
            layoutZan.setVisibility(View.GONE);
            layoutCai.setVisibility(View.VISIBLE);
        }

        tvTitle.setText("你对" + evabean.getName() + "的评价");
        // All three are hidden first so tags from a previously shown bean don't linger.
        for (TextView view : tagsView) {
            view.setVisibility(View.GONE);
        }
        if (evabean.getTags() != null && evabean.getTags().length > 0) {
            // A tag array longer than three would index past tagsView.
            for (int i = 0; i < evabean.getTags().length; i++) {
                tagsView.get(i).setVisibility(View.VISIBLE);
                tagsView.get(i).setText(evabean.getTags()[i]);
            }
        }
        if (!TextUtils.isEmpty(evabean.getContent())) {
            layoutEvaluate.setVisibility(View.VISIBLE);
            tvEvaluate.setText(evabean.getContent());
        } else {
            layoutEvaluate.setVisibility(View.GONE);
        }
        // Assigned after the setChecked calls, because their listeners overwrite curState.
        curState = 3;
        resetAllLayout();
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Opens a fresh rating form for the bean, resetting boxes, selections and text left from
     * earlier use.
     */
    public void showEvalute(View parent, int position, EmployeesEvaBean evabean) {
        this.position = position;
        this.evabean = evabean;
        tvTitle.setText("评价" + evabean.getName());
        layoutZan.setVisibility(View.VISIBLE);
        layoutCai.setVisibility(View.VISIBLE);
        checkZan.setEnabled(true);
        checkCai.setEnabled(true);
        // Unchecking fires a listener only if the box was checked; curState is set to 0 explicitly
        // below in either case.
        checkZan.setChecked(false);
        checkCai.setChecked(false);
        selecZans.clear();
        selecCais.clear();
        // Both grids redraw so rows drop their old checked state.
        adapterZan.notifyDataSetChanged();
        adapterCai.notifyDataSetChanged();
        edt.setText("");
        curState = 0;
        resetAllLayout();
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * The caller uses this to refresh the row at position with the bean after a successful submit.
     */
    public interface ICallBack {
        void resetItem(int position, EmployeesEvaBean evabean);
    }
}
