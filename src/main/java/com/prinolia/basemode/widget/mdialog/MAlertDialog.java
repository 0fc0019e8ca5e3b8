/*
 * Builds and shows modal alert dialogs from inflated layouts: a general title, content and
 * two-button dialog, app-update, push-reminder and image-announcement panels, and wrappers for
 * caller-supplied views. Each builder method creates a fresh Dialog, stores it in the shared
 * dialog field, and returns this so that setters can be chained before a show method is called.
 * The general dialog is set up by builder() and the setters, and setLayout() then picks which
 * buttons appear when show() runs. In force-update mode, a shared key listener blocks the back key
 * and opens an exit-confirmation dialog made by dialogHint.
 */
package com.prinolia.basemode.widget.mdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.IPushRemind;
import com.prinolia.basemode.utils.MDialogCBack;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.base.depend.ActivityManager;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

/**
 * Wraps one Dialog at a time, and each builder call replaces it. The view fields are filled only
 * by the builder that inflated them, so the setters need builder() to have run first.
 */
@SuppressWarnings("deprecation")
public class MAlertDialog {
	/**
	 * URL opened by toShop with ACTION_VIEW from the update dialogs' buttons.
	 */
	public static final String DOWNLOAD_PATH = "http://a.app.qq.com/o/simple.jsp?pkgname=com.braretix.fangyou.etcagent";

	private Context context;
	private Dialog dialog;
	private LinearLayout lLayout_bg;
	private TextView tvContent, tvContent2, tvTitel;
	private Button btLeft, btRight;
	private ImageView img_line;
	private Display display;
	/**
	 * Flags that are set when a button is configured and read by setLayout to pick the button
	 * backgrounds and visibility.
	 */
	private boolean showPosBtn = false, showNegBtn = false;
	private String title, content;
	/**
	 * Read by keyListener when the key event happens, so it reflects the most recent
	 * builderAppUpdate or builderAppUpdate2 call.
	 */
	private  boolean isForceUpdate;

	/**
	 * With a null context, context and display stay null, and every builder would then fail. The
	 * display is kept so that the builders can size the dialog to a share of the screen width.
	 */
	public MAlertDialog(Context context) {
		if (context == null) {
			return;
		}
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public Dialog getSuperDialog(){
		return dialog;
	}
	/**
	 * Wraps a caller-built view at 85% of the display width. No title or button fields are set
	 * here, so it should be shown through dialog() or getSuperDialog() and not through show().
	 */
	public MAlertDialog builderCustom(View view){
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		view.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	/**
	 * Looks up the title, content, hint, button and divider views and hides them all, so that only
	 * the parts a setter or setLayout turns on become visible.
	 */
	public MAlertDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.layout_alert_title_dialog, null);

		// 获取自定义Dialog布局中的控件
		lLayout_bg = view.findViewById(R.id.lLayout_bg);
		tvContent =  view.findViewById(R.id.tv_content);
		tvContent.setVisibility(View.GONE);
		tvContent2 =  view.findViewById(R.id.tv_content2);
		tvContent2.setVisibility(View.GONE);

		tvTitel =  view.findViewById(R.id.tv_title);
		tvTitel.setVisibility(View.GONE);
		btLeft =  view.findViewById(R.id.btn_neg);
		btLeft.setVisibility(View.GONE);
		btRight =  view.findViewById(R.id.btn_pos);
		btRight.setVisibility(View.GONE);

		img_line =  view.findViewById(R.id.img_line);
		img_line.setVisibility(View.GONE);

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		// Width is 85% of the display width, truncated to an int. For example, a 1080 px wide
		// display gives 918 px, and the height wraps the content.
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}
	/**
	 * Update panel with an update action and a close row. The context is cast to Activity when the
	 * update is tapped, so it must be an Activity.
	 */
	public MAlertDialog builderAppUpdate(final Context context, String versionName, String details, boolean isForceUpdate, final MDialogCBack callback){
		this.isForceUpdate = isForceUpdate;
		View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_app_update, null);
		final LinearLayout llClose = (LinearLayout) view.findViewById(R.id.llClose);
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		TextView tvUpdate = (TextView)view.findViewById(R.id.tvUpdate);
		TextView tvVersion = (TextView)view.findViewById(R.id.tvVersion);
		TextView tvInfo = (TextView)view.findViewById(R.id.tvInfo);
		tvInfo.setText(details);
		// The exact headline string is shown as it is. Any other value is shown after a
		// new-version prefix, so "2.1.0" is displayed as 发现新版本V2.1.0.
		if(versionName != null && versionName.equals("系统全新升级")){
			tvVersion.setText(versionName);
		}else {
			tvVersion.setText("发现新版本V"+versionName);
		}

		tvUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				toShop((Activity) context);
			}

		});
		llClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (callback != null) {
					callback.back();
				}
				// Closing runs the callback first and then dismisses the dialog.
				dialog.dismiss();
			}
		});

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		// Blocking outside taps leaves the close row and the back key as the only ways out.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		// A forced update hides the close row and uses keyListener, which consumes the back key.
		// An optional update lets the back key through.
		if(isForceUpdate){
			llClose.setVisibility(View.GONE);
			dialog.setOnKeyListener(keyListener);
		}else {
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        /* 获取back键的动作 */
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
						if (callback != null) {
							callback.back();
						}
					}
					// Returning false lets the dialog's normal back handling run after the
					// callback, so an optional update dialog is still cancelled by back.
					return false;
				}
			});
		}

		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}
	/**
	 * Same as builderAppUpdate with a different layout, and the image view also opens the store.
	 */
	public MAlertDialog builderAppUpdate2(final Context context, String versionName, String details, boolean isForceUpdate, final MDialogCBack callback){
		this.isForceUpdate = isForceUpdate;
		View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_app_update2, null);
		final LinearLayout llClose = (LinearLayout) view.findViewById(R.id.llClose);
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		TextView tvUpdate = (TextView)view.findViewById(R.id.tvUpdate);
		TextView tvVersion = (TextView)view.findViewById(R.id.tvVersion);
		TextView tvInfo = (TextView)view.findViewById(R.id.tvInfo);
		ImageView iv = (ImageView)view.findViewById(R.id.iv);
		tvInfo.setText(details);
		if(versionName != null && versionName.equals("系统全新升级")){
			tvVersion.setText(versionName);
		}else {
			tvVersion.setText("发现新版本V"+versionName);
		}

		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				toShop((Activity) context);
			}

		});

		tvUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				toShop((Activity) context);
			}

		});
		llClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (callback != null) {
					callback.back();
				}
				dialog.dismiss();
			}
		});

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		if(isForceUpdate){
			llClose.setVisibility(View.GONE);
			dialog.setOnKeyListener(keyListener);
		}else {
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					/* 获取back键的动作 */
					if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
						if (callback != null) {
							callback.back();
						}
					}
					return false;
				}
			});
		}

		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}
	/**
	 * The close row and the back key only notify the callback and do not dismiss the dialog. The
	 * dialog is also not resized to the display width.
	 */
	public MAlertDialog builderPushRemind(final IPushRemind callback){
		View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_app_push_remind, null);
		LinearLayout llClose = (LinearLayout) view.findViewById(R.id.llClose);
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		TextView tvOpen = (TextView)view.findViewById(R.id.tvOpen);

		tvOpen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// This call has no null check, so the callback must not be null if the open action
				// can be tapped.
				callback.setPush();
			}
		});
		llClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (callback != null) {
					callback.back();
				}
			}
		});

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setContentView(view);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				/* 获取back键的动作 */
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					if (callback != null) {
						callback.back();
					}
				}
				return false;
			}
		});

		return this;
	}
	/**
	 * 根据图片地址弹出公告dialog
	 */
	public MAlertDialog builderActivity(Context context,String url,View.OnClickListener check,final MDialogCBack mDialogCBack) {
		View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_activity, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv);
		// The image loads asynchronously into the view, and the dialog can be shown before it
		// arrives.
		ImageLoader.loadImage(context, url, imageView);
		LinearLayout llClose = (LinearLayout) view.findViewById(R.id.llClose);
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		// A tap anywhere on the panel goes to the caller's listener, while the close row has its
		// own handler.
		lLayout_bg.setOnClickListener(check);
		llClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(mDialogCBack != null){
					mDialogCBack.back();
				}
				dialog.dismiss();
			}
		});

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        /* 获取back键的动作 */
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					if (mDialogCBack != null) {
						mDialogCBack.back();
					}
				}
				return false;
			}
		});

		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	/**
	 * Same flow as builderActivity but with a fixed layout and no image to load.
	 */
	public MAlertDialog builderRecommendAct(Context context,View.OnClickListener check,final MDialogCBack mDialogCBack) {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_recommend_act, null);
		LinearLayout llClose = (LinearLayout) view.findViewById(R.id.llClose);
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		lLayout_bg.setOnClickListener(check);
		llClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if(mDialogCBack != null){
					mDialogCBack.back();
				}
				dialog.dismiss();
			}
		});

		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				/* 获取back键的动作 */
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					if (mDialogCBack != null) {
						mDialogCBack.back();
					}
				}
				return false;
			}
		});

		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}
	/**
	 * An empty string shows a placeholder text, while content still stores the empty string that
	 * was passed in.
	 */
	public MAlertDialog setContent(String message) {
		tvContent.setVisibility(View.VISIBLE);
		if ("".equals(message)) {
			tvContent.setText("内容");
		} else {
			tvContent.setText(message);
		}
		content = message;
		return this;
	}

	public MAlertDialog setContentCenter() {
		tvContent.setGravity(Gravity.CENTER);
		return this;
	}

	/**
	 * Spanned text is set as it is, with no placeholder and without updating content.
	 */
	public MAlertDialog setContent(Spanned message) {
		tvContent.setVisibility(View.VISIBLE);
		tvContent.setText(message);
		return this;
	}

	/**
	 * dialog大标题
	 */
	public MAlertDialog setMsg(String title) {
		// The title view stays hidden until setLayout makes it visible during show(). An empty
		// title shows a placeholder.
		this.title = title;
		if ("".equals(title)) {
			tvTitel.setText("标题");
		} else {
			tvTitel.setText(title);
		}
		return this;
	}

	/**
	 * dialog 小标题
	 */
	public MAlertDialog setHint(String msg) {
		// A null or empty hint leaves the hint view hidden.
		if (TextUtils.isEmpty(msg)) {
			return this;
		}
		tvContent2.setVisibility(View.VISIBLE);
		tvContent2.setText(msg);
		return this;
	}

	/**
	 * 设置小标题距离顶部的距离
	 */
	public MAlertDialog setHintTopMargin(int topMargin) {
		// This cast depends on the hint view having a LinearLayout parent in the layout, and it
		// replaces all four margins with just the top one.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvContent2.getLayoutParams();
		params.setMargins(0, topMargin, 0, 0);
		tvContent2.setLayoutParams(params);
		return this;
	}

	/**
	 * These setters need a builder to have run first, because dialog is null until then.
	 */
	public MAlertDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public MAlertDialog setCanceledOnTouchOutside(boolean isOKDismiss) {
		dialog.setCanceledOnTouchOutside(isOKDismiss);
		return this;
	}

	public MAlertDialog setRightButton(final String label, final View.OnClickListener listener) {
		return positiveButton(label, listener);
	}

	public MAlertDialog setRightButton(final String label, int colorRes, final View.OnClickListener listener) {
		btRight.setTextColor(ContextCompat.getColor(context, colorRes));
		return positiveButton(label, listener);
	}

	/**
	 * Marks the right button as used and wires it so that the caller's listener runs first and the
	 * dialog is always dismissed afterwards. An empty label becomes 确定.
	 */
	private MAlertDialog positiveButton(final String label, final View.OnClickListener listener) {
		showPosBtn = true;
		if ("".equals(label)) {
			btRight.setText("确定");
		} else {
			btRight.setText(label);
		}
		// A null label hides the button here, but setLayout later reads showPosBtn and makes it
		// visible again.
		if (label == null) {
			btRight.setVisibility(View.GONE);
		}
		btRight.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
		return this;
	}

	public MAlertDialog setBtLeftButton(final String label, final View.OnClickListener listener) {
		return negativeButton(label, listener);
	}

	public MAlertDialog setBtLeftButton(final String label, int colorRes, final View.OnClickListener listener) {
		btLeft.setTextColor(ContextCompat.getColor(context, colorRes));
		return negativeButton(label, listener);
	}


	/**
	 * Mirror of positiveButton for the left button, where an empty label becomes 取消.
	 */
	public MAlertDialog negativeButton(final String label, final View.OnClickListener listener) {
		showNegBtn = true;
		if ("".equals(label)) {
			btLeft.setText("取消");
		} else {
			btLeft.setText(label);
		}
		if (label == null) {
			btLeft.setVisibility(View.GONE);
		}
		btLeft.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * 隐藏取消按钮
	 */
	public MAlertDialog hideNegativeButton() {
		// Clears the flag so that setLayout does not show the left button or the divider again
		// during show().
		showNegBtn = false;
		btLeft.setVisibility(View.GONE);
		img_line.setVisibility(View.GONE);
		return this;
	}

	/**
	 * 单按钮置为中央
	 *
	 */
	private void setLayout() {
		// Runs at every show(). It always reveals the title view and then applies exactly one of
		// the four button cases picked by the two flags.
		tvTitel.setVisibility(View.VISIBLE);
		// When no button was configured, the right button becomes a lone 确定 button that only
		// dismisses the dialog.
		if (!showPosBtn && !showNegBtn) {
			btRight.setText("确定");
			btRight.setVisibility(View.VISIBLE);
			btRight.setBackgroundResource(R.drawable.dialog_btn_single);
			btRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					dialog.dismiss();
					return;
				}
			});
		}

		// With both buttons, each one gets its side background and the divider between them is
		// shown.
		if (showPosBtn && showNegBtn) {
			btRight.setVisibility(View.VISIBLE);
			btRight.setBackgroundResource(R.drawable.dialog_btn_right);
			btLeft.setVisibility(View.VISIBLE);
			btLeft.setBackgroundResource(R.drawable.dialog_btn_left);
			img_line.setVisibility(View.VISIBLE);
		}

		if (showPosBtn && !showNegBtn) {
			btRight.setVisibility(View.VISIBLE);
			btRight.setBackgroundResource(R.drawable.dialog_btn_single);
		}

		if (!showPosBtn && showNegBtn) {
			btLeft.setVisibility(View.VISIBLE);
			btLeft.setBackgroundResource(R.drawable.dialog_btn_single);
		}
	}

	/**
	 * Returns false before any builder has created a dialog.
	 */
	public boolean isShowing() {
		if (dialog != null) {
			return dialog.isShowing();
		}
		return false;
	}

	/**
	 * setLayout runs outside the try and uses the fields that builder() filled. Only exceptions
	 * from dialog.show() are caught, and they are ignored.
	 */
	public void show() {
		setLayout();
		try {
			dialog.show();
		} catch (Exception e) {

		}
	}
	/**
	 * showUpdate and showRemind skip setLayout, which the update and reminder layouts need because
	 * they have no title or button fields.
	 */
	public void showUpdate() {
		dialog.show();
	}

	public void showRemind() {
		dialog.show();
	}

	public Dialog dialog(){
		return dialog;
	}

	/**
	 * Replaces any key listener a builder set, including the force-update back blocker.
	 */
	public void setOnKeyListener(DialogInterface.OnKeyListener keyListener){
		dialog.setOnKeyListener(keyListener);
	}

	/**
	 * Does nothing when no dialog exists or it is not showing.
	 */
	public void dimiss() {
		if (dialog != null) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	/**
	 * Shared back-key handler for forced updates. A back event with repeat count 0 is always
	 * consumed, so the update dialog cannot be cancelled with back.
	 */
	private  DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				if(isForceUpdate){
					// The first back press creates the exit-confirmation dialog, and dialogHint
					// already shows it. Later presses re-show the same instance.
					if(mAlertDialog == null){
						mAlertDialog = dialogHint(context, R.string.exit_app, R.string.yes, R.string.no, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
								mAlertDialog.dimiss();
								// Confirming closes the hint dialog and then finishes every
								// activity tracked by ActivityManager.
								ActivityManager.getInstance().finishAllActivity();
							}
						});
					}else {
						mAlertDialog.show();
					}
				}
				return true;
			} else {
				return false;
			}
		}
	};


	/**
	 * Opens DOWNLOAD_PATH in a viewer. If startActivity throws, for example because no app handles
	 * the intent, a toast is shown instead.
	 */
	public static void toShop(Activity activity){
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(DOWNLOAD_PATH));
			activity.startActivity(intent);
		} catch(Exception e) {
			Toast.makeText(activity, "您的手机上没有安装Android应用市场", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
	/**
	 * Exit-confirmation dialog kept so that keyListener reuses one instance across back presses.
	 */
	private MAlertDialog mAlertDialog;
	/**
	 * Builds, shows and returns a two-button dialog from string resources. The left button only
	 * dismisses, and the right button runs okLis and then dismisses.
	 */
	public static MAlertDialog dialogHint(Context context, int contentId, int okId, int noId, View.OnClickListener okLis){
		MAlertDialog squareDialog =  new MAlertDialog(context).builder()
				.setMsg(context.getString(contentId))
				.setRightButton(context.getString(okId), R.color.color_of_333333, okLis)
				.setBtLeftButton(context.getString(noId), R.color.color_of_00a0e9, null);
		squareDialog.show();
		return squareDialog;
	}
	/**
	 * Single-button variant, where the left button stays hidden because setLayout sees only
	 * showPosBtn set.
	 */
	public static MAlertDialog dialogHint(Context context, String content, String okStr, View.OnClickListener okLis){
		MAlertDialog squareDialog =  new MAlertDialog(context).builder()
				.setMsg(content)
				.setRightButton(okStr, R.color.color_of_00a0e9, okLis);

		squareDialog.show();
		return squareDialog;
	}


}
