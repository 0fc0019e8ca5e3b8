/*
 * Presenter for adding or editing a house video; the view receives results and a
 * VideoAddModifyMode holds the state. saveInfo seeds the mode and draws the title, image and cover
 * flag. saveVideo checks that a picked video is 15 seconds to 2 minutes long, then stores its path
 * and size in the mode. setCover and deletedVideo change the mode and redraw the image or cover.
 * submitVideo checks that a video is present when adding, then runs the mode's add or modify
 * Observable and reports compress and upload progress to the view.
 */
package com.braretix.fangyou.agent.business.house.presenter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.FileProgressRequestBody;
import com.prinolia.basemode.http.NetObserver;
import com.braretix.fangyou.agent.business.house.control.IVideoAddModifyControl;
import com.braretix.fangyou.agent.business.house.mode.VideoAddModifyMode;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class VideoAddModifyPresenter implements IVideoAddModifyControl.IVideoAddModifyPresenter {

    IVideoAddModifyControl.IVideoAddModifyView view;
    IVideoAddModifyControl.IVideoAddModifyMode mode;

    public VideoAddModifyPresenter(IVideoAddModifyControl.IVideoAddModifyView view) {
        this.view = view;
        // The mode gets the same view, so the mode and this presenter both talk to one screen.
        mode = new VideoAddModifyMode(view);
    }

    /**
     * 保存视频的信息
     *
     * @param type  类型
     * @param title 标题头部
     * @param tag   用于初始化标题
     * @param bean  图片的信息
     */
    @Override
    public void saveInfo(int type, String title, int tag, ViewImageBean bean) {
        mode.saveInfo(type, title, tag, bean);
        view.initTitle(tag);
        // A null bean means the video is not shown as cover; this must run before initCover reads
        // mode.isCover().
        mode.setCover(bean != null && bean.isCoverType());//是否作为封面显示
        view.initImage(mode.getUri(), mode.isShowEdit());
        view.initCover(mode.isCover());
    }


    /**
     * 本地视频路径的封装  15秒-2分钟
     */
    @Override
    public void saveVideo(Uri uri, Context context) {
        if (uri == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        // If the cursor is null, or moveToFirst finds no row, nothing is saved and no alert is
        // shown.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                //获取视频时长（单位为毫秒）
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                    // A source that cannot be opened shows the "视频已损坏" alert, closes the cursor
                    // and leaves the mode unchanged.
                    retr.setDataSource(context, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showAlert("视频已损坏");
                    cursor.close();
                    return;
                }
                String durationText = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Integer division gives whole seconds. For example "95400" ms becomes 95 and
                // passes, while "14999" becomes 14 and fails. A missing duration becomes 0, which
                // is always rejected below.
                long duration = durationText == null ? 0 : Long.parseLong(durationText) / 1000;
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                // The bounds are inclusive after truncation: 15 and 120 pass, so "120999" ms (120
                // s) is accepted but "121000" ms is not.
                if (duration < 15 || duration > 2 * 60) {
                    view.showAlert("上传失败，视频时长应在15秒-2分钟之间");
                    try { retr.release(); } catch (java.io.IOException ignored) { }
                    cursor.close();
                    return;
                }
                // The file path comes from the DATA column and throws if the provider has no such
                // column.
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                String videoHeight = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); // 以像素为单位
                String videoWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                mode.saveVideo(uri, path, videoWidth, videoHeight);
                // The preview uses a file Uri built from that path, not the Uri that was passed
                // in.
                view.initImage(Uri.fromFile(new File(path)), mode.isShowEdit());
                view.initCover(mode.isCover());

                try { retr.release(); } catch (java.io.IOException ignored) { }
            }
            cursor.close();
        }

    }

    @Override
    public void setCover() {
        mode.setCover(true);
        mode.upDateCover(true);
        view.initCover(mode.isCover());
    }

    @Override
    public void submitVideo(BaseControl.TaskListener taskListener) {
        // Type 0 is the add case and needs a chosen video; any other type goes straight to
        // modifyVideo without this check.
        if (mode.getType() == 0) {
            if (mode.getUri() == null) {
                view.showAlert("请选择上传视频");
                return;
            }
        }
        // The first listener in each call drives upload progress and the second drives compression
        // progress; both branches wire them the same way.
        Observable<Object> model = mode.getType() == 0 ?
                mode.addVideo(new FileProgressRequestBody.ProgressListener() {
                    @Override
                    public void transferred(long number, long total) {
                        view.upDataProgress(number,total);
                    }
                },new FileProgressRequestBody.ProgressListener() {
                    @Override
                    public void transferred(long number, long total) {
                        view.compressProgress(number,total);
                    }
                }) :
                mode.modifyVideo(new FileProgressRequestBody.ProgressListener() {
                    @Override
                    public void transferred(long number, long total) {
                        view.upDataProgress(number,total);
                    }
                },
                        new FileProgressRequestBody.ProgressListener() {
                    @Override
                    public void transferred(long number, long total) {
                        view.compressProgress(number,total);
                    }
                });
        // The view gets the Disposable with false at subscribe time, and gets null with true when
        // the stream completes or fails.
        model.subscribe(new NetObserver<Object>(taskListener) {
            @Override
            public void onSubscribe(Disposable d) {
                view.startUpLoadVideo(d, false);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // Each emitted value is handed to the view as the success result.
                view.finishWithSuccess(o);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.startUpLoadVideo(null, true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.startUpLoadVideo(null, true);
            }
        });

    }

    @Override
    public void deletedVideo() {
        // After the mode is reset, the image is cleared and the cover flag is redrawn from the
        // reset state.
        mode.resetVideo();
        view.initImage(null, mode.isShowEdit());
        view.initCover(mode.isCover());
    }

    @Override
    public void jump2Preview() {
        // Passes the mode's current Uri, which is null when no video is set.
        view.jump2Preview(mode.getUri());
    }
}
