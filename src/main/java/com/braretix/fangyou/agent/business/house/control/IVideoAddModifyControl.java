package com.braretix.fangyou.agent.business.house.control;

import android.content.Context;
import android.net.Uri;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ImageUpBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.FileProgressRequestBody;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Contracts for adding or changing a video.
 */
public class IVideoAddModifyControl {

    /**
     * Progress is reported as two longs, done and total. For example, compressProgress(25, 100) is
     * a quarter done. startUpLoadVideo hands over the Disposable of the upload, so the view can
     * dispose it to stop the upload.
     */
    public interface IVideoAddModifyView {

        /**
         * 初始化type
         * @param type
         */
        void initTitle(int type);

        /**
         * 展示弹窗
         * @param isCommit
         */
        void showAlert(String isCommit);

        /**
         * 展示进度
         * @param compress
         * @param sum
         */
        void compressProgress(long compress, long sum);

        /**
         * 上传成功关闭
         * @param data
         */
        void finishWithSuccess(Object data);

        /**
         * 开始上传
         *  @param subscribe
         * @param shareRent
         */
        void startUpLoadVideo(Disposable subscribe, boolean shareRent);

        /**
         * 更新进度
         * @param l
         * @param fileSize
         */
        void upDataProgress(long l, long fileSize);

        /**
         * 跳转到预览
         * @param uri
         */
        void jump2Preview(Uri uri);

        /**
         * 初始化界面
         * @param uri
         * @param cover
         */
        void initImage(Uri uri, boolean cover);

        /**
         * 初始化视频信息
         * @param cover
         */
        void initCover(boolean cover);

        /*
         * 是否租赁
         */
        boolean iszuli();
    }

    /**
     * addVideo, modifyVideo and upLoadVideo each take two FileProgressRequestBody.ProgressListener
     * arguments. creatPublicVideo and createVideo take the ImageUpBean that upLoadVideo emits. The
     * other methods read or set held values such as type, STATE, the Uri and the cover flag.
     */
    public interface IVideoAddModifyMode {

        /**
         * 封面处理
         * @param cover
         */
        void upDateCover(boolean cover);

        /**
         * 获取参数
         * @return
         */
        int getType();

        /**
         * 保存视频
         * @param uri
         * @param path
         * @param name
         * @param folder
         */
        void saveVideo(Uri uri, String path, String name, String folder);

        /**
         * 是否显示编辑
         * @return
         */
        boolean isShowEdit();

        /**
         * 保存相关信息
         * @param type
         * @param source
         * @param STATE
         * @param viewImageBean
         */
        void saveInfo(int type, String source, int STATE, ViewImageBean viewImageBean);

        /**
         * @return
         */
        Uri getUri();

        /**
         * 获取ID
         * @return
         */
        int getSTATE();

        /**
         * 上传视频封面
         * @param listener1
         * @param listener2
         */
        Observable<ImageUpBean> upLoadVideo(FileProgressRequestBody.ProgressListener listener1, FileProgressRequestBody.ProgressListener listener2);

        /**
         * 支持删除和修改
         * @return
         */
        boolean isNeedDeleted();

        /**
         * 保存公房视频，重置上传的路径为地址为空，重新编辑时会分享上去
         */
        void resetVideo();

        /**
         * 创建公房视频
         * @param data
         * @return
         */
        Observable<Object> creatPublicVideo(ImageUpBean data);

        /**
         * 删除视频
         */
        Observable<Object> deletedVideo();

        /**
         * 新建视频
         * @param data
         * @return
         */
        Observable<Object> createVideo(ImageUpBean data);

        /**
         * 添加视频
         * @param requestBodyProgressListener
         * @param requestBodyProgressListener1
         * @return
         */
        Observable<Object> addVideo(FileProgressRequestBody.ProgressListener requestBodyProgressListener, FileProgressRequestBody.ProgressListener requestBodyProgressListener1);

        /**
         * 封面是否需要更改
         * @return
         */
        boolean isCover();

        /**
         * 修改视频
         * @param requestBodyProgressListener
         * @param requestBodyProgressListener1
         * @return
         */
        Observable<Object> modifyVideo(FileProgressRequestBody.ProgressListener requestBodyProgressListener, FileProgressRequestBody.ProgressListener requestBodyProgressListener1);

        /**
         * 处理是否需要公房视频分享
         */
        void setCover(boolean cover);
    }

    /**
     * The mode's saveVideo needs a path, name and folder, but this saveVideo takes only a Uri and
     * a Context, so the presenter must work them out. Only submitVideo reports through a
     * TaskListener.
     */
    public interface IVideoAddModifyPresenter {

        /**
         * 保存视频
         * @param uri
         * @param mContext
         */
        void saveVideo(Uri uri, Context mContext);

        /**
         * 保存相关信息
         * @param type
         * @param source
         * @param STATE
         * @param viewImageBean
         */
        void saveInfo(int type, String source, int STATE, ViewImageBean viewImageBean);

        /**
         * 跳转到预览
         */
        void jump2Preview();

        /**
         * 删除视频
         */
        void deletedVideo();

        /**
         * 设置封面
         */
        void setCover();

        /**
         * 提交视频
         * @param listener
         */
        void submitVideo(BaseControl.TaskListener listener);

    }
}
