/*
 * Image-only pager whose data comes from plain intent extras: Param.TITLE for the title, and the
 * keys "imageUrls", "tagsAll", "tagsShow" and "pos". Each page is an inflated PhotoView layout
 * that loads its URL. The toolbar download button saves the current image as a JPEG and then asks
 * the media scanner to index it. initAct reads the title and pos that initData sets. The tag strip
 * is hidden when the "tagsShow" extra is absent.
 */
package com.braretix.fangyou.agent.business;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.utils.PermissionUtils;
import com.braretix.fangyou.agent.widget.ExtendedViewPager;
import com.braretix.fangyou.agent.widget.SyncHorizontalScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ImageViewerActivity extends MBaseActivity {
    @BindView(R.id.viewPager)
    ExtendedViewPager viewPager;
    @BindView(R.id.hScrollView)
    SyncHorizontalScrollView hScrollView;

    String title;
    private int pos;
    private ArrayList<String> imageUrls = new ArrayList<String>();
    private ArrayList<String> tagsAll = new ArrayList<>();//每一项对应的标签
    private ArrayList<String> tagShow = new ArrayList<>();//显示的标签

    /**
     * Overridden with an empty body, so base-class calls to it show nothing on this screen.
     */
    @Override
    public void showAleartDialog(String title, String content) {

    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_image_viewer;
    }

    @Override
    public void initData() {
        // Each list extra may be null if the caller left it out. A null imageUrls gives zero
        // pages.
        title = intent.getStringExtra(Param.TITLE);
        imageUrls = intent.getStringArrayListExtra("imageUrls");
        tagsAll = intent.getStringArrayListExtra("tagsAll");
        // The key is "tagsShow", unlike the field name, so callers must use that exact key.
        tagShow = intent.getStringArrayListExtra("tagsShow");
        // Defaults to the first page when no "pos" extra is given.
        pos = intent.getIntExtra("pos", 0);
        // When there are no visible tags, the strip is hidden and the field is set to null;
        // initPager then passes null to setPageCount.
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
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    private void initAct() {
        // title is null if the caller sent no Param.TITLE extra.
        toolbarTitle.setText(title);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        setToolbarRightIcon(R.mipmap.icon_download_36);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black66));
        toolbarBack.setImageResource(R.drawable.ic_back_white);
        initPager();
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PermissionUtils.applyWR(mContext, new PermissionUtils.OnApplyPermissionListener() {
                    @Override
                    public void onSuccess() {
                        // The URL string of the current page is passed as is, then saved once the
                        // Bitmap arrives.
                        ImageLoader.getBitamp(mContext,imageUrls.get(viewPager.getPos()), new ImageLoader.LoadImageCallBack() {
                            @Override
                            public void onBitmap(Bitmap bitmap) {
                                saveImageToGallery(mContext,bitmap);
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
        // A null list counts as 0 pages, matching getCount.
        viewPager.setPageCount(toolbarTitle, imageUrls == null ? 0 : imageUrls.size(), hScrollView, tagsAll, tagShow);
        viewPager.setCurrentItem(pos);
    }


    private class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Returns 0 for a null list, so the pager shows no pages instead of indexing it.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each call inflates a new view; destroyItem removes it again, so no page views are
            // cached.
            View view = View.inflate(container.getContext(), R.layout.item_pics, null);
            view.setTag(position);
            container.addView(view);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.imageView);
            // Turns on PhotoView's zoom and pan gestures.
            imageView.enable();

            // def_pic_detail is the placeholder shown while loading and on failure.
            ImageLoader.loadImage(container.getContext(), imageUrls.get(position),R.mipmap.def_pic_detail, imageView);


            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself.
            return view == object;
        }
    }
    /**
     * Same save chain as the mixed viewer. It runs on the calling thread because no scheduler is
     * set, and errors from either map step reach onError.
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
                        // The file is named after the current time in milliseconds.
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
        // Indexes the saved file as image/jpeg; the completion callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

}
