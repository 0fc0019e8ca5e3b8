/*
 * Full-screen pager that shows a mixed list of images and videos passed in an ImageVideoParams
 * extra. initData copies the items and builds two tag lists for the horizontal tag strip: one
 * entry per item, and a de-duplicated list for display. initAct sets up the toolbar, the pager and
 * the download button, and it reads the title and pos that initData sets. The adapter inflates a
 * zoomable PhotoView for an image and keeps one XRoateVideoView per video position in
 * videoViewMap. playVideo runs on every page change: it starts the selected video and pauses the
 * others, and onDestroy calls it again to release them all.
 */
package com.braretix.fangyou.agent.business;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.entity.ImageVideoParams;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.utils.PermissionUtils;
import com.braretix.fangyou.agent.widget.ExtendedViewPager;
import com.braretix.fangyou.agent.widget.SyncHorizontalScrollView;
import com.braretix.fangyou.agent.widget.video.XRoateVideoView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ImageVideoViewerActivity extends MBaseActivity {
    @BindView(R.id.viewPager)
    ExtendedViewPager viewPager;
    @BindView(R.id.hScrollView)
    SyncHorizontalScrollView hScrollView;
    String title;
    private int pos;
    /**
     * Filled only when the params ask for tags, with one entry per item in the same order as
     * imageUrls. Index i therefore gives the tag of page i, and an empty tag becomes the
     * placeholder label.
     */
    private ArrayList<String> tagsAll = new ArrayList<>();//每一项对应的标签
    /**
     * Distinct tags in the order they are first seen, skipping video items.
     */
    private ArrayList<String> tagShow = new ArrayList<>();//去重后显示的标签
    //图片和视频
    private ArrayList<ViewImageBean> imageUrls = new ArrayList<ViewImageBean>();
    /**
     * Video views keyed by pager position. Entries stay here after destroyItem, so a rebuilt page
     * reuses the same player, and playVideo walks this map to start, pause or release them.
     */
    public Map<Integer, XRoateVideoView> videoViewMap = new HashMap<>();

    @Override
    public int getLayoutById() {
        return R.layout.activity_image_viewer;
    }

    @Override
    public void initData() {
        // The caller must put an ImageVideoParams under Param.TRANPARAMS; this screen has no other
        // source of items.
        ImageVideoParams imageVideoParams = getIntent().getParcelableExtra(Param.TRANPARAMS);
        ArrayList<ViewImageBean> mImageUrls = imageVideoParams.getImageBeans();
        // Shows a 1-based counter. For example, current position 2 with 5 items gives "3/5", and a
        // null list gives a total of 0.
        title = String.format("%d/%d",imageVideoParams.getCurrentPosition() + 1,mImageUrls == null ? 0 :mImageUrls.size());
        pos = imageVideoParams.getCurrentPosition();
        // On a null or empty list nothing is copied, the adapter reports zero pages and both tag
        // lists stay empty.
        if (!CollectionUtils.isEmpty(mImageUrls)) {
            imageUrls.addAll(mImageUrls);
            if (imageVideoParams.isShowTags()) {
                for (ViewImageBean item : mImageUrls) {
                    // Example: tags "A", "" and "A" on three images give tagsAll ["A",
                    // placeholder, "A"] and tagShow ["A", placeholder].
                    String tag = TextUtils.isEmpty(item.getTag()) ? "无标签" : item.getTag();
                    tagsAll.add(tag);
                    //视频不放标签
                    if (item.getImgType() != 1) {
                        if (!tagShow.contains(tag)) {

                            tagShow.add(tag);
                        }
                    }
                }
            }

        }

        // Gives the tag strip the pager, the visible tags, the per-item tags and the starting
        // position, so the strip can follow the pager.
        if (tagShow != null)
            hScrollView.setSomeParam(viewPager, null, null, tagShow, 4, (Activity) mContext, tagsAll, pos);
        else {
            hScrollView.setVisibility(View.GONE);
            hScrollView = null;
        }
    }

    @Override
    public void initView() {
        initAct();

    }

    @Override
    public void initListener() {
        // Goes through the overridden finish(), so in landscape the first press rotates the screen
        // to portrait instead of closing.
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to VdsAgent before the real handling.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    private void initAct() {
        // title is built in initData, so initData must already have run.
        toolbarTitle.setText(title);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        // This icon is rightBtn, the download button wired up below.
        setToolbarRightIcon(R.mipmap.icon_download_36);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black66));
        toolbarBack.setImageResource(R.drawable.ic_back_white);
        initPager();
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Download flow: PermissionUtils.applyWR runs first, then the current page's
                // getUrl() is loaded as a Bitmap, and the Bitmap is handed to saveImageToGallery.
                // playVideo hides this button on video pages, so the index normally points at an
                // image.
                PermissionUtils.applyWR(mContext, new PermissionUtils.OnApplyPermissionListener() {
                    @Override
                    public void onSuccess() {
                        ImageLoader.getBitamp(mContext, imageUrls.get(viewPager.getPos()).getUrl(), new ImageLoader.LoadImageCallBack() {
                            @Override
                            public void onBitmap(Bitmap bitmap) {
                                saveImageToGallery(mContext, bitmap);
                            }
                        });

                    }
                });

            }
        });


    }

    private void initPager() {
        // The adapter is set before setCurrentItem so that pos refers to an existing page.
        viewPager.setAdapter(new TouchImageAdapter());
        viewPager.setPageCount(toolbarTitle, imageUrls.size(), hScrollView, tagsAll, tagShow);
        // The change listener is only added after this jump, so the jump to the start page does
        // not reach playVideo; the posted check below covers that case.
        viewPager.setCurrentItem(pos);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                              @Override
                                              public void onPageSelected(int position) {
                                                  super.onPageSelected(position);
                                                  playVideo(position, false);
                                              }
                                          }
        );
        // Runs after the pager has laid out its pages, so the start page's video view is already
        // in videoViewMap when playVideo looks for it.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                //判断一下页面是不是视频
                boolean isVideo = pos >= 0 && pos < imageUrls.size() && imageUrls.get(pos).getImgType() == 1;
                if (isVideo) {
                    playVideo(pos, false);
                }
            }
        });


    }


    /**
     * Builds one page per item: a cached video view for videos, and a freshly inflated PhotoView
     * layout for images.
     */
    private class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ViewImageBean url = imageUrls.get(position);
            //如果是视频，则创建视频控件
            if (url.getImgType() == 1) {

                // Reuses the player created for this position earlier, so the video source is set
                // only once per position.
                XRoateVideoView videoView = videoViewMap.get(position);
                if (videoView == null) {
                    videoView = new XRoateVideoView(mContext);
                    videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // Videos play from getSource(), while images and downloads use getUrl().
                    videoView.setVideoPath(url.getSource());
                    videoViewMap.put(position, videoView);
                }

                container.addView(videoView);
                // The view itself is returned as the page key, which isViewFromObject compares
                // against.
                return videoView;
            } else {
                //如果是图片，则看图
                View view = View.inflate(container.getContext(), R.layout.item_pics, null);
                // Tags the page with its position.
                view.setTag(position);
                container.addView(view);
                PhotoView imageView = (PhotoView) view.findViewById(R.id.imageView);
                // Turns on PhotoView's zoom and pan gestures.
                imageView.enable();

                // def_pic_detail is the placeholder shown while loading and on failure.
                ImageLoader.loadImage(container.getContext(), url.getUrl(), R.mipmap.def_pic_detail, imageView);


                return view;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; a video view stays in videoViewMap and is not paused here.
            container.removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * position selects the page; isClose set to true releases every player. For example, with
     * cached videos at 1 and 3, position 3 pauses 1 and starts 3, while position 2 (an image)
     * pauses both.
     */
    private void playVideo(int position, boolean isClose) {
        // Skipped when position is -1 (the onDestroy call), so the views are not touched then.
        if (position >= 0 && position < imageUrls.size()) {
            boolean isVideo = imageUrls.get(position).getImgType() == 1;
            // The tag strip and the download button are shown only on image pages.
            hScrollView.setVisibility(isVideo ? View.GONE : View.VISIBLE);
            rightBtn.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        }

        for (Integer integer : videoViewMap.keySet()) {
            XRoateVideoView videoView = videoViewMap.get(integer);
            if (videoView == null) continue;

            if (isClose) {
                videoView.pause();
                videoView.destory();
            } else {
                // The Integer key is unboxed, so the comparison is numeric.
                if (integer != position) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses and destroys every cached player once the activity goes away.
        playVideo(-1, true);
    }

    /**
     * The chain has no scheduler, so every step runs on the calling thread during subscribe. An
     * exception thrown in either map step goes to onError.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        Observable.just("")
                //获取文件夹路径
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String o) throws Exception {
                        String dir = "";
                        // If external storage is mounted, the folder is placed under the public
                        // storage root; otherwise it goes under the app's own Pictures directory.
                        // The folder is named by R.string.eHouse.
                        if (BaseUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                            dir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        } else {
                            File appDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                            dir = appDir != null ? appDir.getAbsolutePath() : null;
                        }
                        return dir + File.separator + getResources().getString(R.string.eHouse);
                    }
                })
                //生成文件
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String dir) throws Exception {
                        File appDir = new File(dir);
                        if (!appDir.exists()) {
                            appDir.mkdirs();
                        }
                        // The file is named after the current time in milliseconds, so each save
                        // gets its own name unless two saves happen within the same millisecond.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File file = new File(appDir, fileName);
                        FileOutputStream fos = new FileOutputStream(file);
                        // The Bitmap is written as JPEG at quality 90.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();
                        return file;
                    }
                })
                //处理保存结果
                .subscribe(new NetObserver<File>(this) {
                    @Override
                    public void onNext(File file) {
                        super.onNext(file);
                        if (file != null) {
                            //通知系统相册刷新
                            up(file);
                            FyToast.showNomal(mContext, "图片已保存至" + file.getAbsolutePath(), Toast.LENGTH_LONG);
                        } else {
                            FyToast.showNomal(mContext, "图片保存失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FyToast.showNomal(mContext, "图片保存失败！");
                    }
                });
    }

    /**
     * 最后通知图库更新
     */
    private void up(File file) {
        // The MIME type is given explicitly; the completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

    @Override
    public void finish() {
        // 如果当前是横屏,则先切换为竖屏,否则关闭页面
        if (DeviceUtils.isHorizontalScreen(this)) {
            DeviceUtils.setVerticalScreen(this);
        } else {
            super.finish();
        }
    }

}
