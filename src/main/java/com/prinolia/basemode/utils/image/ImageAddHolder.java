/*
 * Footer holder that shows an add-picture icon in the image list's item layout. Tapping it asks
 * for storage read/write and camera permissions through HiPermission, then shows an ImageWayDialog
 * wired to dialogListener. The dialog is built only by the (Context, ViewGroup) constructor, which
 * is the one ImageAdapterNEW uses.
 */
package com.prinolia.basemode.utils.image;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinolia.basemode.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.JLog;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

public class ImageAddHolder extends PeakHolder {

    ImageWayDialog.ImageDialogListener dialogListener;
    /**
     * Built once per holder and reused on every tap.
     */
    ImageWayDialog dialog;

    public ImageAddHolder(View itemView) {
        super(itemView);
    }

    public ImageAddHolder(Context context, int resLayout) {
        super(context, resLayout);
    }

    public ImageAddHolder(Context context, ViewGroup parent, int resLayout) {
        super(context, parent, resLayout);
    }

    public ImageAddHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_image_infor);
        // The other constructors leave dialog unset. They do not create it.
        dialog = new ImageWayDialog(context).builder();
    }

    @Override
    public void initView(int position) {
        // The holder reuses item_image_infor, so the progress, fail and label views from that
        // layout are hidden here to leave only the add icon.
        super.initView(position);

        ImageView imageView = itemView.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ic_add_pic);
        imageView.setVisibility(View.VISIBLE);
        itemView.findViewById(R.id.progress).setVisibility(View.GONE);
        itemView.findViewById(R.id.fail).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_label).setVisibility(View.GONE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VdsAgent gets the click before the permission request starts.
                VdsAgent.onClick(this, view);
                applyCamera(context);
            }
        });
    }

    public void setDialogListener(ImageWayDialog.ImageDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    /**
     * The dialog is shown only from onFinish. onClose, onDeny and onGuarantee just log. The dialog
     * listener is attached at tap time, so a setDialogListener call made after construction still
     * takes effect.
     */
    public void applyCamera(Context context) {

        List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机使用", R.drawable.permission_ic_storage));

        HiPermission.create(context).permissions(permissionItems).checkMutiPermission(new PermissionCallback() {
            @Override
            public void onClose() {
                JLog.i("用户关闭权限申请");
            }

            @Override
            public void onFinish() {
                // dialogListener may be null here. The dialog still opens, but the listener it
                // receives is then null.
                dialog.setDialogListener(dialogListener);
                dialog.show();
            }

            @Override
            public void onDeny(String permission, int position) {
                JLog.i("onDeny-->" + permission);
            }

            @Override
            public void onGuarantee(String permission, int position) {
                JLog.i("onGuarantee-->" + permission);
            }
        });
    }

}
