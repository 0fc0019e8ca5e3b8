/*
 * Lets the user pick photos from the house images in the "infoBean" extra, either to build a
 * puzzle or, when a "urls" list is passed, to swap one image of an existing puzzle. The grid
 * adapter and the horizontal chosen-strip adapter report changes through callbacks. The activity
 * keeps listChoose in step between them and refreshes the count and Next button through checkBtn.
 * Next checks storage permissions first; once they are granted, the chosen URLs go to the long or
 * DIY puzzle screen. A PuzzleMsgBean event with tag 3 rebuilds the selection from a list of URLs.
 */
package com.prinolia.basemode.puzzle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.widget.GridSpacingItemDecoration;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PuzzleSelecPicActivity extends ModuleBaseActivity implements View.OnClickListener {

    /**
     * Every house image as a bean; the adapters hold these same bean objects, so a bean's selected
     * flag is shared by all three.
     */
    List<SelecPicBean> listSelec = new ArrayList<>();
    /**
     * Beans currently chosen, in the order they were picked; each grid change replaces it with the
     * grid adapter's own list.
     */
    List<SelecPicBean> listChoose = new ArrayList<>();
    SelecPicAdapter adapterSlec;
    SelecPicChooseAdapter adapterChoose;

    LinearLayout layoutBottom;
    LinearLayout backBtn;
    TextView tvHintCount;
    TextView toolbarTitleHint;
    TextView tvHint;
    TextView tvNext;
    RecyclerView rvSelec;
    RecyclerView rvChoose;

    /**
     * Defaults, replaced by the "min" and "max" extras; maxChoose also caps both the grid adapter
     * and the event-driven rebuild.
     */
    private int minChoose = 2;
    private int maxChoose = 4;
    private ShareInfoBean resp;

    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_puzzle_selec_pic);
        findView();

        // Extras must be read before initAdapter, which depends on resp, maxChoose and
        // replaceUrls.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            resp = (ShareInfoBean) bundle.getSerializable("infoBean");
            minChoose = bundle.getInt("min", 2);
            maxChoose = bundle.getInt("max", 4);
            replaceUrls = bundle.getStringArrayList("urls");
            urlPosition = bundle.getInt("url_position", 0);
        }
        initAdapter();
    }

    private void findView() {
        layoutBottom = findViewById(R.id.layout_bottom);
        backBtn = findViewById(R.id.backBtn);
        toolbarTitleHint = findViewById(R.id.toolbar_title_hint);
        tvHint = findViewById(R.id.tv_hint);
        tvHintCount = findViewById(R.id.tv_hint_count);
        tvNext = findViewById(R.id.tv_next);
        rvSelec = findViewById(R.id.rv_selec);
        rvChoose = findViewById(R.id.rv_choose);

        backBtn.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.backBtn) {
            finish();
        } else if (v.getId() == R.id.tv_next) {
            obtainStoragePermission();
        }
    }

    private void initAdapter() {
        // With no info bean or no house images, the grid stays empty.
        if (resp != null && resp.getReq().houseImgs != null) {
            for (String item : resp.getReq().houseImgs) {
                listSelec.add(new SelecPicBean(item, false));
            }
        }

        // Four columns with 4dp spacing, converted to pixels for the decoration.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        int spacingInPixels = DeviceUtils.dip2px(mContext, 4);
        rvSelec.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, true));
        rvSelec.setLayoutManager(manager);
        adapterSlec = new SelecPicAdapter(listSelec, this, new SelecPicAdapter.ISelec() {
            @Override
            public void onChangeSelecPic(List<SelecPicBean> listChoose) {
                // Adopt the adapter's list so the activity and the chosen strip work on the same
                // list.
                PuzzleSelecPicActivity.this.listChoose = listChoose;
                adapterChoose.setDatas(PuzzleSelecPicActivity.this.listChoose);
                checkBtn();
            }

            @Override
            public void onReplaceUrl(String url) {
                // Replace mode sends the picked URL together with the slot index urlPosition, then
                // closes this screen.
                BusFactory.getBus().post(new PuzzleMsgBean(urlPosition, url));
                finish();
            }
        });
        // Must be set before any tap, because the adapter refuses new picks once this count is
        // reached.
        adapterSlec.maxChoose = maxChoose;
        rvSelec.setAdapter(adapterSlec);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        rvChoose.setLayoutManager(manager2);
        adapterChoose = new SelecPicChooseAdapter(listChoose, this, new SelecPicChooseAdapter.ISelec() {
            @Override
            public void onChangeChoosePic(List<SelecPicBean> listChoose) {
                // The chosen adapter has already removed the bean from its list; handing
                // listChoose back makes the grid redraw without that bean's overlay.
                adapterSlec.setChooseList(PuzzleSelecPicActivity.this.listChoose);
                checkBtn();
            }
        });
        rvChoose.setAdapter(adapterChoose);

        // Replace mode hides the chosen strip, passes the URLs already in use to the grid so they
        // are rejected, and changes the title; otherwise the hint shows the range, e.g. "请选择 2-4
        // 张照片".
        if (replaceUrls != null) {
            layoutBottom.setVisibility(View.GONE);
            adapterSlec.replaceUrls = replaceUrls;
            toolbarTitleHint.setText("替换图片");
        } else {
            tvHint.setText(String.format("请选择 %s-%s 张照片", minChoose, maxChoose));
        }
    }

    /**
     * The badge is hidden at zero, and Next is enabled only within [minChoose, maxChoose]; with 2
     * and 4, one pick disables it and three picks enable it.
     */
    private void checkBtn() {
        tvHintCount.setVisibility(listChoose.size() > 0 ? View.VISIBLE : View.GONE);
        tvHintCount.setText("" + listChoose.size());
        tvNext.setEnabled(listChoose.size() >= minChoose && listChoose.size() <= maxChoose);
    }

    private List<String> replaceUrls;
    private int urlPosition;

    /**
     * Runs on the main thread and acts only on tag 3. It first clears every chosen flag, then
     * walks the incoming URLs in order and selects each grid bean whose URL matches, so the chosen
     * order follows the event's URLs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PuzzleMsgBean event) {
        if (event != null && event.tag == 3) {
            for (SelecPicBean bean : listChoose) {
                bean.setSelec(false);
            }
            listChoose.clear();
            if (event.photoUrls != null && event.photoUrls.size() > 0) {
                for (String url : event.photoUrls) {
                    for (SelecPicBean bean : listSelec) {
                        // The size check stops at maxChoose; with a max of 4 and six matching
                        // URLs, only the first four matches are selected.
                        if (url.equals(bean.getUrl()) && listChoose.size() < maxChoose) {
                            bean.setSelec(true);
                            listChoose.add(bean);
                        }
                    }
                }
            }
            // The flags were changed directly on the beans, so the grid needs a full refresh.
            adapterChoose.setDatas(listChoose);
            adapterSlec.notifyDataSetChanged();
            checkBtn();
        }
    }

    private void go2DiyPuzzle() {
        ArrayList<String> array = new ArrayList<>();
        for (SelecPicBean bean : listChoose) {
            array.add(bean.getUrl());
        }
        // Only the range 1 to 5 opens the long puzzle; any other range opens the DIY puzzle. Both
        // receive infoBean and the chosen URLs under "photo_path", in the chosen order.
        if (minChoose == 1 && maxChoose == 5) {
            Intent intent = new Intent(this, PuzzleLongActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("infoBean", resp);
            bundle.putStringArrayList("photo_path", array);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PuzzleDiyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("infoBean", resp);
            bundle.putStringArrayList("photo_path", array);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. On denial a toast is shown, and the user must press
        // Next again.
        if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                go2DiyPuzzle();
            } else {
                ToastUtil.showTextToast("请允许打开操作SDCard权限");
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 检查权限
     */
    private void obtainStoragePermission() {
        // Below API 23, permissions are granted at install time, so the puzzle opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasReadStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED;
            boolean hasWriteStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED;
            // Both read and write access are required; if either is missing, both are requested.
            if (hasReadStorage && hasWriteStorage) {
                // 有权限则进入拼图
                go2DiyPuzzle();
            } else {
                // 没有权限则申请相应权限
                requestPermissions(new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                STORAGE_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            go2DiyPuzzle();
        }
    }

}
