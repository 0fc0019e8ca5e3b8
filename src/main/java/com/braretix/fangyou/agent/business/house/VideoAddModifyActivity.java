/*
 * Drives the screen for adding or modifying one video. It reads the business type, id, mode and a
 * ViewImageBean from the launching intent and hands them to a VideoAddModifyPresenter, then acts
 * as that presenter's view. Clicks go to the presenter. A VideoWayDialog, opened after the camera
 * permission check, starts either the gallery picker or the camera, and the returned URI goes back
 * to the presenter through onActivityResult. The presenter calls back to show the thumbnail, cover
 * state and compress/upload progress, and one shared MediaPlayer is prepared for each shown video
 * to read its duration into tv_time.
 */
package com.braretix.fangyou.agent.business.house;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.utils.image.VideoWayDialog;
import com.prinolia.basemode.widget.mdialog.ActionSheetDialog;
import com.prinolia.basemode.widget.progress.CircleProgress;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.house.control.IVideoAddModifyControl;
import com.braretix.fangyou.agent.business.house.presenter.VideoAddModifyPresenter;
import com.braretix.fangyou.agent.utils.PermissionUtils;
import com.braretix.fangyou.agent.widget.video.PolicyCompat;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * 视频新增/修改
 */
public class VideoAddModifyActivity extends ModuleBaseActivity implements View.OnClickListener, VideoWayDialog.VideoDialogListener, IVideoAddModifyControl.IVideoAddModifyView, MediaPlayer.OnPreparedListener {
    private ImageView img_video_up;
    private ImageView img_video;
    private Button bt_save;
    /**
     * Circular bar used for both compression and upload; its maximum is reset on every progress
     * callback.
     */
    private CircleProgress progress;
    /**
     * group is the progress overlay, shown only while work is running; group_modify holds the
     * controls shown when initImage receives iscover true.
     */
    private Group group, group_modify;
    VideoWayDialog dialog;
    IVideoAddModifyControl.IVideoAddModifyPresenter presenter;
    private TextView tv_progress;
    private ImageView img_deleted, img_cover;
    private TextView tv_cover, tv_time;
    private ActionSheetDialog deletedDialog;
    /**
     * Created once in initDate and reset for each new video; here it is only prepared, so
     * onPrepared can read the duration.
     */
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_add_modify);
        setWhiteToolbar("新增视频");
        presenter = new VideoAddModifyPresenter(this);
        // initView must run before initDate and initListener, since both use views and the dialog
        // it creates; missing extras fall back to 0 or null before reaching the presenter.
        initView();
        initDate();
        initListener();
        int businessType = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        int type = getIntent().getIntExtra(Param.TYPE, 0);
        String id = getIntent().getStringExtra(Param.ID);
        ViewImageBean param = getIntent().getParcelableExtra(Param.TRANPARAMS);
        TypeUtils.checkType(businessType);
        presenter.saveInfo(businessType, id, type, param);
    }

    @Override
    public void initView() {
        super.initView();
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        img_video = (ImageView) findViewById(R.id.img_video);
        img_video_up = (ImageView) findViewById(R.id.img_video_up);
        bt_save = (Button) findViewById(R.id.bt_save);
        progress = (CircleProgress) findViewById(R.id.progress);
        group = (Group) findViewById(R.id.group);
        dialog = new VideoWayDialog(mContext).builder();
        group_modify = (Group) findViewById(R.id.group_modify);
        img_deleted = (ImageView) findViewById(R.id.img_deleted);
        img_cover = (ImageView) findViewById(R.id.img_cover);
        tv_cover = (TextView) findViewById(R.id.tv_cover);
        tv_time = (TextView) findViewById(R.id.tv_time);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera both start with request code 1; a result is used only when it carries
        // a non-null data URI, so a pick or capture that returns no intent is ignored.
        if ((requestCode == 1 || requestCode == 2) && data != null
                && data.getData() != null) {
            presenter.saveVideo(data.getData(), this);
        }
    }

    @Override
    public void initDate() {
        super.initDate();
        group.setVisibility(View.GONE);
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        // Deletion goes through this confirmation sheet; only its single delete item reaches
        // presenter.deletedVideo.
        deletedDialog = new ActionSheetDialog(mContext).builder().setTitle("确定删除该视频？")
                .setTitleBackground(getResources().getColor(R.color.color_of_ffffff)).setCancelable(false)
                .setCanceledOnTouchOutside(true).addSheetItem(getString(R.string.deleted), R.color.color_of_ea4c40, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        presenter.deletedVideo();
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        bt_save.setOnClickListener(this);
        tv_cover.setOnClickListener(this);
        img_deleted.setOnClickListener(this);
        img_video_up.setOnClickListener(this);
        img_video.setOnClickListener(this);
        dialog.setDialogListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.img_video_up) {
            // The source chooser opens only from the permission helper's callback; the user's
            // choice comes back through onSelectPhoto or onSelectCamera.
            PermissionUtils.applyCameraPermission(this, new ActionSheetDialog.ItemCallbacks() {
                @Override
                public void onItemClick(int which, String item) {
                    dialog.show();
                }
            });
        } else if (v.getId() == R.id.bt_save) {
            presenter.submitVideo(this);
        } else if (v.getId() == R.id.tv_cover) {
            presenter.setCover();
        } else if (v.getId() == R.id.img_deleted) {
            deletedDialog.show();
        } else if (v.getId() == R.id.img_video) {
            presenter.jump2Preview();
        }
    }

    @Override
    public void taskFaile(Throwable error, String code, String msg) {
        super.taskFaile(error, code, msg);
    }

    @Override
    public void onSelectPhoto() {
        // Picks an existing video from external media storage; the result arrives in
        // onActivityResult with request code 1.
        Intent intent = new Intent("android.intent.action.PICK",
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onSelectCamera() {
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        // Asks the camera app for quality 1 (high), a size cap of 290 * 1024 * 1024 = 304,087,040
        // bytes and a duration cap of 60 * 2 = 120 seconds.
        intent.putExtra("android.intent.extra.videoQuality", 1);
        intent.putExtra("android.intent.extra.sizeLimit", 290 * 1024 * 1024L);
        intent.putExtra("android.intent.extra.durationLimit", 60 * 2);
        startActivityForResult(intent, 1);
    }

    @Override
    public void initTitle(int type) {
        // Mode 0 gets the add title; any other value gets the modify title.
        setWhiteToolbar(type == 0 ? "新增视频" : "修改视频");
    }

    @Override
    public void showAlert(String m) {
        ToastUtil.showTextToast(m);
    }

    @Override
    public void initImage(Uri img, boolean iscover) {
        // The thumbnail and visibilities are updated even for a null URI; only the duration lookup
        // is skipped in that case.
        ImageLoader.loadImage(mContext, img, img_video);
        // For example, iscover true hides the upload button and shows the modify controls and the
        // cover badge; false does the reverse.
        img_video_up.setVisibility(iscover ? View.GONE : View.VISIBLE);
        group.setVisibility(View.GONE);
        group_modify.setVisibility(iscover ? View.VISIBLE : View.GONE);
        img_cover.setVisibility(!iscover ? View.GONE : View.VISIBLE);
        if (img == null)
            return;
        try {
            // reset returns the reused player to its idle state, which setDataSource requires once
            // an earlier video has been prepared.
            this.player.reset();
            // Remote addresses that begin with http are passed as plain strings; anything else is
            // passed as a URI resolved through the context.
            if (img.toString().startsWith("http")) {
                player.setDataSource(img.toString());
            } else {
                player.setDataSource(mContext, img);
            }
            // Preparation is asynchronous, so the duration appears later in onPrepared; on an
            // IOException the stack trace is printed and tv_time is not updated.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initCover(boolean iscover) {
        // A current cover shows the badge and a dimmed (0.3 alpha), disabled label with no
        // background, so it can't be set again; otherwise the label is opaque and clickable.
        img_cover.setVisibility(iscover ? View.VISIBLE : View.GONE);
        tv_cover.setText(iscover ? "当前封面" : "设为封面");
        tv_cover.setAlpha(iscover ? 0.3f : 1);
        tv_cover.setBackgroundResource(!iscover ? R.drawable.oval_6_fff : 0);
        tv_cover.setEnabled(!iscover);
    }

    @Override
    public void startUpLoadVideo(Disposable disposable, boolean isupload) {
        // The subscription is stored in the inherited disposable field; isupload false means work
        // is still running, true means it has finished.
        this.disposable = disposable;
        if (!isupload)
            progress.setProgress(0);
        group.setVisibility(isupload ? View.GONE : View.VISIBLE);
        img_video_up.setVisibility(View.GONE);
        ViewUtils.setBtBg(bt_save, isupload);
        bt_save.setEnabled(isupload);
        img_deleted.setEnabled(isupload);
        tv_cover.setEnabled(isupload);
        img_video.setEnabled(isupload);
    }

    @Override
    public void upDataProgress(final long progress, final long total) {
        // Progress can be reported off the main thread, so the view updates are posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_progress.setText("上传中...");
                // Long values are narrowed to int for the bar; when progress equals total, for
                // example 500 of 500, the loading indicator is shown, otherwise it is hidden.
                VideoAddModifyActivity.this.progress.setMax((int) total);
                VideoAddModifyActivity.this.progress.setProgress((int) progress);
                if (total == progress) {
                    showLoad();
                } else {
                    hideLoad();
                }
            }
        });
    }

    @Override
    public void compressProgress(final long progress, final long total) {
        // Same handling as upload but with the compressing label; for example, 1000 of 1000 shows
        // the loading indicator.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_progress.setText("压缩中...");
                VideoAddModifyActivity.this.progress.setMax((int) total);
                VideoAddModifyActivity.this.progress.setProgress((int) progress);
                if (total == progress) {
                    showLoad();
                } else {
                    hideLoad();
                }
            }
        });
    }

    @Override
    public void finishWithSuccess(Object object) {
        MyToast.makeSuccess(mContext).show();
        // RESULT_OK tells the launching screen the operation succeeded before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void jump2Preview(Uri uri) {
        // A null URI opens nothing; otherwise the URI string is sent under Param.TRANPARAMS to the
        // video play route.
        if (uri != null)
            ArouterUtils.getInstance().build("/app/picture_activity_video_play").withString(Param.TRANPARAMS, uri.toString())
                    .navigation(mContext);
    }

    @Override
    public boolean iszuli() {
        // True only when the launching intent has fromRent equal to 1; a missing extra counts as
        // 0.
        return getIntent().getIntExtra("fromRent", 0) == 1;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        JLog.i("------------onPrepared-----------");
        // getDuration returns milliseconds, which PolicyCompat.stringForTime formats for display.
        tv_time.setText(PolicyCompat.stringForTime(mp.getDuration()));
    }
}
