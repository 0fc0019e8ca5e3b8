/*
 * Holds the state of one house video edit and turns it into RxJava server calls. saveInfo must run
 * first: it stores the house id, the STATE flags, the type and any existing video, and it creates
 * the compressor and output folder that upLoadVideo uses. saveVideo records a newly picked local
 * file. modifyVideo then chooses between updating the cover of the existing video, deleting it, or
 * compressing, uploading and registering a new one. The STATEAPP bit of STATE sends each request
 * to the app endpoints or to the public-house ones, where view.iszuli() picks the NEW variants.
 */
package com.braretix.fangyou.agent.business.house.mode;

import android.net.Uri;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.prinolia.basemode.entity.ImageUpBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.BaseHttpFactory;
import com.prinolia.basemode.http.FileProgressRequestBody;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.braretix.fangyou.agent.FyAgentApp;
import com.braretix.fangyou.agent.business.house.control.IVideoAddModifyControl;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.entity.AppHouseVideoParams;
import com.braretix.fangyou.agent.entity.PublicHouseVideoParams;
import com.braretix.fangyou.agent.entity.VideoInfo;
import com.braretix.fangyou.agent.utils.VideoUtil;
import com.iceteck.silicompressorr.ExtractVideoInfoUtil;
import com.iceteck.silicompressorr.SiliCompressor;
import com.iceteck.silicompressorr.videocompression.MediaController;
import com.melbetor.library.util.JLog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoAddModifyMode implements IVideoAddModifyControl.IVideoAddModifyMode {

    /**
     * Bit flags: the STATEAPP bit selects app or public requests, and TypeUtils.isSell reads the
     * sell or rent choice from it.
     */
    private int STATE;
    IVideoAddModifyControl.IVideoAddModifyView view;
    /**
     * Video already saved on the server. While it is non-null, modifyVideo can only change its
     * cover, and its source takes precedence in getUri.
     */
    private ViewImageBean imageBean;
    private Uri uri;
    private String path;
    private String id;
    /**
     * Only the value 1 makes isNeedDeleted and deletedVideo act.
     */
    private int type;
    private boolean isCover;
    /**
     * Set by upDateCover. Cover requests are sent only when both this flag and isCover are true.
     */
    private boolean isUpDateCover;
    /**
     * Parsed in saveVideo and cast to int for compression. A failed parse leaves the previous
     * value, which starts at 0.
     */
    private float videoWidth;
    private float videoHeight;
    private SiliCompressor compressor;
    private String destDirPath;

    public VideoAddModifyMode(IVideoAddModifyControl.IVideoAddModifyView view) {
        this.view = view;
    }

    @Override
    public void saveInfo(int STATE, String id, int type, ViewImageBean imageBean) {
        // Must run before upLoadVideo, which dereferences compressor and destDirPath.
        destDirPath = VideoUtil.getTrimmedVideoDir(FyAgentApp.appContext, "small_video");

        compressor = SiliCompressor.with(FyAgentApp.appContext);
        this.STATE = STATE;
        this.id = id;
        this.type = type;
        this.imageBean = imageBean;
        // Keeps the id apart from imageBean, so deletedVideo still has it after resetVideo sets
        // imageBean to null.
        if (imageBean != null) {
            imgID = imageBean.id;
        }
    }

    @Override
    public int getSTATE() {
        return STATE;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void saveVideo(Uri uri, String path, String width, String height) {
        this.uri = uri;
        this.path = path;
        // A bad string is printed and swallowed. Width may be updated while height keeps its old
        // value, e.g. width "720" with height "" sets only videoWidth to 720.
        try {
            videoWidth = Float.parseFloat(width);
            videoHeight = Float.parseFloat(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isShowEdit() {
        // True when either an existing video with a source or a newly picked uri is present.
        return getUri() != null;
    }

    @Override
    public boolean isCover() {
        return isCover;
    }

    @Override
    public Uri getUri() {
        // The existing video wins over a picked uri, so the old bean must be cleared through
        // resetVideo before a new pick shows here.
        if (imageBean != null && !TextUtils.isEmpty(imageBean.getSource())) {
            return Uri.parse(imageBean.getSource());
        }
        return uri;
    }

    @Override
    public void setCover(boolean isCover) {
        this.isCover = isCover;
    }

    @Override
    public void resetVideo() {
        // After this, with no new path saved, modifyVideo finds imageBean and path both null and
        // takes the deletedVideo branch.
        isCover = false;
        imageBean = null;
        uri = null;
        path = null;
    }

    @Override
    public Observable<ImageUpBean> upLoadVideo(FileProgressRequestBody.ProgressListener listener, FileProgressRequestBody.ProgressListener listener1) {

        // The path is captured when the chain is built. The map runs the blocking compression on
        // the io scheduler, and observeOn then moves the upload call to the main thread.
        return Observable.just(path).observeOn(Schedulers.io()).map(new Function<String, String>() {
            @Override
            public String apply(final String path) throws Exception {

                long time1 = System.currentTimeMillis();

                JLog.i("开始压缩：" + Thread.currentThread().getName());
                // Reads the source file's bitrate, which is passed to compress720Video together
                // with the stored width and height.
                ExtractVideoInfoUtil util = new ExtractVideoInfoUtil(VideoAddModifyMode.this.path);
                String path1 = compressor.compress720Video(path, destDirPath, (int) videoWidth, (int) videoHeight, util.getVideoBitrate(), new MediaController.CompressProgressListener() {
                    @Override
                    public void onProgress(float percent) {

                        if (listener1 != null) {
                            // listener1 reports compression and listener reports upload. The
                            // percent is truncated against a total of 100, e.g. 42.7 becomes 42 of
                            // 100.
                            listener1.transferred((long) percent, 100);
                        }
                    }
                });

                long time2 = System.currentTimeMillis();
                // Integer division logs whole seconds, e.g. 2500 ms is logged as 2.
                JLog.i("压缩耗时：" + (time2 - time1) / 1000);

                ExtractVideoInfoUtil util1 = new ExtractVideoInfoUtil(path1);
                JLog.i(String.format("原始视频大小：%s  宽度：%s 长度%s 比特:%s ", Formatter.formatFileSize(FyAgentApp.appContext, (new File(VideoAddModifyMode.this.path)).length()), util.getVideoWidth(),util.getVideoHeight(),util.getVideoBitrate()));
                JLog.i(String.format("压缩后视频大小：%s  宽度：%s 长度%s 比特:%s ", Formatter.formatFileSize(FyAgentApp.appContext, (new File(path1)).length()),util1.getVideoWidth(),util1.getVideoHeight(),util1.getVideoBitrate()));
                JLog.i("计算数据耗时：：" + (System.currentTimeMillis() - time2) / 1000);
                return path1;
            }
        }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<String, ObservableSource<ImageUpBean>>() {
            @Override
            public ObservableSource<ImageUpBean> apply(String path) throws Exception {
                // Uploads the compressed file. The emitted ImageUpBean feeds createVideo or
                // creatPublicVideo in addVideo.
                return BaseHttpFactory.upLoadsVideo(path, listener);
            }
        });

    }

    @Override
    public Observable<Object> createVideo(ImageUpBean imageUpBean) {
        // Sends only the house info when imageUpBean is null. The endpoint key "sell" or "rent"
        // comes from STATE, as in getAppCommonParam.
        AppHouseVideoParams params = getAppCommonParam();
        String type = "rent";
        if (TypeUtils.isSell(STATE)) {
            type = "sell";
        }
        if (imageUpBean != null) {
            List<VideoInfo> list = new ArrayList<>();
            VideoInfo info = new VideoInfo();
            info.setId(imageUpBean.getId());
            info.setImageId(imageUpBean.getId());
            // The app request takes the URL from getVideo, while creatPublicVideo uses getUrl.
            // Both use the upload id as id and imageId.
            info.setUrl(imageUpBean.getVideo());
            list.add(info);
            params.setVideoList(list);
        }
        return HttpFactory.createAppVideo(type, params);

    }

    /**
     * Puts one house entry under delegationSell or delegationRent according to STATE. The cover
     * type is added only while isCover is true.
     */
    private AppHouseVideoParams getAppCommonParam() {
        AppHouseVideoParams params = new AppHouseVideoParams();
        boolean isSell = TypeUtils.isSell(STATE);
        AppHouseVideoParams.HouseInfo houseInfo = new AppHouseVideoParams.HouseInfo();
        houseInfo.setId(id);
        houseInfo.setTypeName(isSell ? "sell" : "rent");
        if (isCover()) {

            houseInfo.setCoverType(Param.CoverVideo);
        }
        if (isSell) {
            params.setDelegationSell(houseInfo);
        } else {
            params.setDelegationRent(houseInfo);
        }
        return params;
    }

    /**
     * Also called by addVideo for non-app states.
     */
    @Override
    public Observable<Object> creatPublicVideo(final ImageUpBean imageUpBean) {
        PublicHouseVideoParams params = new PublicHouseVideoParams();
        params.setDelegationId(id);
        if (imageUpBean != null) {
            List<VideoInfo> list = new ArrayList<>();
            VideoInfo info = new VideoInfo();
            info.setId(imageUpBean.getId());
            info.setImageId(imageUpBean.getId());
            info.setUrl(imageUpBean.getUrl());
            info.setTag("");
            list.add(info);
            params.setVideoList(list);
        }
        // Creates the video first. If both cover flags are set and an upload exists, a second
        // request sets that image as cover, and its result replaces the first emission.
        if (view.iszuli()) {
            return HttpFactory.createPublicHouseVideoNEW(params).flatMap(new Function<Object, ObservableSource<Object>>() {
                @Override
                public ObservableSource<Object> apply(Object o) throws Exception {
                    if (isCover() && isUpDateCover) {
                        if (imageUpBean == null) {
                            return Observable.just(o);
                        }
                        PublicHouseVideoParams parmas = new PublicHouseVideoParams();
                        parmas.setDelegationId(id);
                        parmas.setImageId(imageUpBean.getId());
                        return HttpFactory.publicHouseVideoCoverNEW(parmas);
                    } else {
                        return Observable.just(o);
                    }

                }
            });
        }
        // Same two-step chain as above, against the endpoints without the NEW suffix.
        return HttpFactory.createPublicHouseVideo(params).flatMap(new Function<Object, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(Object o) throws Exception {
                if (isCover() && isUpDateCover) {
                    if (imageUpBean == null) {
                        return Observable.just(o);
                    }
                    PublicHouseVideoParams parmas = new PublicHouseVideoParams();
                    parmas.setDelegationId(id);
                    parmas.setImageId(imageUpBean.getId());
                    return HttpFactory.publicHouseVideoCover(parmas);
                } else {
                    return Observable.just(o);
                }

            }
        });
    }

    @Override
    public boolean isNeedDeleted() {
        return type == 1 && imageBean != null;
    }

    @Override
    public Observable<Object> deletedVideo() {
        // The app branch deletes by resending the house params with an empty video list. The
        // public branch removes by the imgID saved in saveInfo. Any other type emits one
        // placeholder object, so callers can subscribe the same way.
        if (type == 1) {
            if ((STATE & Param.STATEAPP) == Param.STATEAPP) {

                AppHouseVideoParams params = getAppCommonParam();
                params.setVideoList(new ArrayList<VideoInfo>());
                String type = "rent";
                if (TypeUtils.isSell(STATE)) {
                    type = "sell";
                }
                return HttpFactory.createAppVideo(type, params);
            } else {
                PublicHouseVideoParams params = new PublicHouseVideoParams();
                params.setDelegationId(id);
                params.setImageId(imgID);
                if (view.iszuli()) {
                    return HttpFactory.publicHouseDeletedCoverNEW(params);
                }
                return HttpFactory.publicHouseDeletedCover(params);
            }
        } else {
            return Observable.just(new Object());
        }
    }


    @Override
    public void upDateCover(boolean isUpDate) {
        isUpDateCover = isUpDate;
    }

    /**
     * Assigned only in saveInfo. It stays null when no existing video was given.
     */
    String imgID;

    @Override
    public Observable<Object> addVideo(final FileProgressRequestBody.ProgressListener listener, final FileProgressRequestBody.ProgressListener listener1) {
        // Uploads first, then registers the uploaded video through the app or public request
        // chosen by the STATEAPP bit.
        return upLoadVideo(listener, listener1).flatMap(new Function<ImageUpBean, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(ImageUpBean imageUpBean) throws Exception {
                if ((getSTATE() & Param.STATEAPP) == Param.STATEAPP) {
                    return createVideo(imageUpBean);
                } else {
                    return creatPublicVideo(imageUpBean);
                }
            }
        });
    }

    @Override
    public Observable<Object> modifyVideo(final FileProgressRequestBody.ProgressListener listener, final FileProgressRequestBody.ProgressListener listener1) {
        // Checks run in order: an existing video allows only a cover update, then no new path
        // means delete, otherwise add. For example, an existing video with isCover and
        // upDateCover(true) goes to modifyCover, while a file picked after resetVideo goes to
        // addVideo.
        if (imageBean != null) {
            if (isCover() && isUpDateCover) {
                return modifyCover();
            } else {
                return Observable.just(new Object());
            }
        } else if (path == null) {
            return deletedVideo();
        } else {
            return addVideo(listener, listener1);
        }
    }

    private void compressVideo(String path) {


    }

    //修改封面
    private Observable<Object> modifyCover() {
        // The app branch rebuilds an upload bean from the existing video and resends it through
        // createVideo, which carries the cover type because isCover is true here. The public
        // branch sends the existing video id as the cover image.
        if ((getSTATE() & Param.STATEAPP) == Param.STATEAPP) {
            ImageUpBean imageUpBean = new ImageUpBean();
            imageUpBean.setVideo(imageBean.getSource());
            imageUpBean.setUrl(imageBean.getUrl());
            imageUpBean.setId(imageBean.getId());
            return createVideo(imageUpBean);

        } else {

            PublicHouseVideoParams params = new PublicHouseVideoParams();
            params.setDelegationId(id);
            params.setImageId(imageBean.getId());
            if (view.iszuli()) {
                return HttpFactory.publicHouseVideoCoverNEW(params);
            }
            return HttpFactory.publicHouseVideoCover(params);

        }


    }
}
