/*
 * Full-screen picture browser where the user pages through images, assigns preset or custom
 * labels, deletes a picture or sets it as cover. The activity acts as a passive view for
 * LableChangerPresenter. It forwards label taps, page changes and button clicks to the presenter,
 * which calls back ILableChangesView methods such as initPic, initLables, upTitle and
 * changeTextLabel to update the screen. Results leave this screen only as BaseEvent.PicLableEvent
 * posts on the BusFactory bus, each carrying the picture position and the type read from the
 * intent. ButterKnife must bind before the presenter is created, since presenter.initView calls
 * back into methods that use the bound views.
 */
package com.braretix.fangyou.agent.business.addhouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.BaseWhiteProjectActivity;
import com.prinolia.basemode.entity.ImageBean;
import com.prinolia.basemode.entity.ImageDatas;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.EditextDialog;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.adapter.LabelAdapter;
import com.braretix.fangyou.agent.business.addhouse.adapter.LablePagerAdapter;
import com.braretix.fangyou.agent.business.addhouse.control.LableChangesControl;
import com.braretix.fangyou.agent.business.addhouse.holder.LableHolder;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.LabelBean;
import com.braretix.fangyou.agent.business.addhouse.presenter.LableChangerPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.RecycleControl;

import java.util.List;

public class LableChangerActivity extends BaseWhiteProjectActivity implements LableChangesControl.ILableChangesView, RecycleControl.OnItemClickListener<LabelBean>, ViewPager.OnPageChangeListener, LableHolder.CusLableDeletedListener, View.OnClickListener {

    /**
     * 类型
     */
    private int type;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.rv_lable)
    RecyclerView recyclerView;
    @BindView(R.id.bt_add_lable)
    TextView btAddLable;
    @BindView(R.id.bt_deleted)
    TextView btDeleted;
    @BindView(R.id.bt_cover)
    TextView bt_cover;
    private LablePagerAdapter pagerAdapter;
    private LableChangesControl.ILableChangesPresenter presenter;
    /**
     * Stays null until initLables runs, which is why several callbacks check it before use.
     */
    private LabelAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lable_changer);
        // Defaults to 0 when absent, and is copied into every PicLableEvent so receivers can tell
        // which picture set changed.
        type = getIntent().getIntExtra(Param.TRANPARAMS, 0);
        initAct();
    }

    void initAct() {
        ButterKnife.bind(this);
        // Placeholder title until the presenter calls upTitle with the real count.
        setToolbar("0/0");
        if (toolbarTitle != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_of_88000000));
            toolbarTitle.setTextColor(getResources().getColor(R.color.color_of_ffffff));
        }
        setToolbarLeftIcon(0);
        setToolbarRightText(getString(R.string.close));
        // The back icon and the right-side close text both just call onBackPressed.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onBackPressed();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        viewPager.addOnPageChangeListener(this);
        presenter = new LableChangerPresenter(this);
        ImageDatas datas = getIntent().getParcelableExtra(Param.PARCELABLE);
        // Passing the ImageDatas here is what triggers the presenter's initPic and initLables
        // callbacks.
        presenter.initView(datas, this);
        btAddLable.setOnClickListener(this);

        bt_cover.setOnClickListener(this);
        btDeleted.setOnClickListener(this);
    }


    @Override
    public void onItemClick(int position, LabelBean bean) {
        presenter.dealLable(position, bean);
    }

    @Override
    public void upLables() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void upTitle(String total) {
        toolbarTitle.setText(total);
    }

    @Override
    public void showLableDialog() {
        // Empty text is ignored, but the dialog is dismissed in every case.
        final EditextDialog editextDialog = new EditextDialog(this);
        editextDialog.builder().setTitle("添加自定义标签").setRightButton("完成", new EditextDialog.OnEntryClickListener() {
            @Override
            public void onClick(View v, String text) {
                if (!TextUtils.isEmpty(text))
                    presenter.addCusLable(text);
                editextDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void deletedPic(int item) {
        pagerAdapter.notifyDataSetChanged();
        // The trailing true marks this event as a deletion of the picture at item.
        BusFactory.getBus().post(new BaseEvent.PicLableEvent(item, type, true));
    }


    @Override
    public void changeTextLabel(boolean addLable, boolean canChange, String text, String cusText) {
        // If text is empty, the button falls back to the house_lable_add string.
        btAddLable.setVisibility(addLable ? View.VISIBLE : View.GONE);
        btAddLable.setText(TextUtils.isEmpty(text) ? getString(R.string.house_lable_add) : text);
        // When the adapter is not yet created, the method returns early, so the background and
        // enabled state are only applied after initLables.
        if (adapter != null) {
            adapter.setCanChange(canChange);
            adapter.notifyDataSetChanged();
        } else return;
        if (canChange)
            btAddLable.setBackgroundResource(R.drawable.oval_6_fff);
        else btAddLable.setBackgroundResource(0);
        btAddLable.setEnabled(canChange);

    }

    @Override
    public void showAllLables(boolean isShow) {
        recyclerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void changeLable(int position, String selLable, boolean isCover) {
        // Reports the chosen label for the picture at position, and whether it was chosen as
        // cover, to bus subscribers.
        BaseEvent.PicLableEvent lableEvent = new BaseEvent.PicLableEvent(position, type, selLable);
        lableEvent.cover = isCover;
        BusFactory.getBus().post(lableEvent);
    }

    @Override
    public void showDeleted(boolean canDeleted) {
        btDeleted.setVisibility(canDeleted ? View.VISIBLE : View.GONE);
    }

    @Override

    public void showDeletedDialog() {
        new ActionSheetDialog(mContext).builder()
                .setTitle(getString(R.string.dialog_deleted))
                .setTitleBackground(getResources().getColor(R.color.color_of_ffffff))
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getString(R.string.deleted), R.color.color_of_ea4c40,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                presenter.deletedPic();
                            }
                        }).show();
    }

    @Override
    public void showCanNotDeleted() {
        showAleartDialog("", getString(R.string.no_permiss));
    }

    /**
     * Examples: isCover true gives "当前封面" at 0.3 alpha with no background. canSet false and
     * isCover false gives "设为封面" at 0.3 alpha. canSet true and isCover false gives full alpha with
     * the rounded background. coverunable decides whether the button shows at all.
     */
    @Override
    public void showCover(boolean isCover, boolean coverunable, boolean canSet) {
        bt_cover.setText(isCover ? "当前封面" : "设为封面");
        bt_cover.setAlpha((!canSet || isCover) ? 0.3f : 1);
        bt_cover.setBackgroundResource((canSet && !isCover) ? R.drawable.oval_6_fff : 0);
        bt_cover.setVisibility(coverunable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initLables(List<LabelBean> titleList, boolean canChange) {
        // Five columns, with the second-to-last label spanning two. With 8 items, position 6 takes
        // 2 spans. The lookup reads the adapter field lazily, so it is already assigned when
        // layout asks.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == adapter.getItemCount() - 2 ? 2 : 1;
            }
        });
        adapter = new LabelAdapter(this, titleList);
        adapter.setListener(this);
        adapter.setCanChange(canChange);
        adapter.setDeletedListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void initPic(List<ImageBean> imgList, int position) {
        pagerAdapter = new LablePagerAdapter(imgList, this);
        pagerAdapter.setonClickListener(this);
        viewPager.setAdapter(pagerAdapter);
        // For a nonzero start, setCurrentItem fires onPageSelected, which informs the presenter.
        // Page 0 is already current, so no selection event fires and the presenter is called
        // directly.
        if (position != 0)
            viewPager.setCurrentItem(position);
        else
            presenter.selectPager(0);
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                pagerAdapter.notifyDataSetChanged();
            }
        }, 500);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Presenter updates label state for the new page first, then the label grid is redrawn if
        // it exists.
        presenter.selectPager(position);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCusDeletedClick(int position, LabelBean bean) {
        presenter.deletedLables(position, bean);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_add_lable:
                // The add-label button toggles the label grid's visibility.
                if (recyclerView.getVisibility() == View.VISIBLE)
                    recyclerView.setVisibility(View.GONE);
                else
                    recyclerView.setVisibility(View.VISIBLE);
                break;

            case R.id.bt_deleted:
                presenter.delted();
                break;
            case R.id.bt_cover:
                presenter.setCover();
                // The success toast is shown right after the call, without waiting on any
                // presenter result.
                MyToast.makeSuccess(this, "已设为封面").show();
                break;
            case R.id.img:
                // Clicks on a view with id img only hide the label grid; they never show it.
                if (recyclerView.getVisibility() == View.VISIBLE)
                    recyclerView.setVisibility(View.GONE);
                break;
        }
    }
}
