/*
 * Wraps a WebView in a vertical LinearLayout under a thin progress bar, sets it up for JavaScript,
 * DOM storage and wide viewports, and passes page events outward. Titles go to a caller-supplied
 * TextView and title bar, page start/finish and share visibility go to a ShareCallBack, and
 * downloads go through a storage permission prompt to DownloadUtils. Pages reach the app through
 * AndroidInterface, registered as "android"; many of its methods read a {"data": {...}} JSON
 * string and post an EventBus event. Replies to the page go through quickCallJs, which builds a
 * call string and runs it on the main thread. loadUrl adds the stored login token only for the
 * app's own web host.
 */
package com.prinolia.basemode.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.receiver.download.DownloadUtils;
import com.prinolia.basemode.utils.FileUtils;
import com.prinolia.basemode.utils.Param;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.BitmapUtils;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MWebView extends LinearLayout {

	/**
	 * Applied with COMPLEX_UNIT_PX, so the bar is 5 raw pixels tall at any screen density.
	 */
	private static final int BAR_HEIGHT = 5;
	/**
	 * onDestroy sets this to null; canGoBack, canGoForward, goBack and goForward check for that.
	 */
	private WebViewEx mWebView;
	public ProgressBar mProgressBar;
	/**
	 * Optional; every use in the page clients checks it for null first.
	 */
	private ShareCallBack callBack;
	/**
	 * When non-empty, shown in the title view instead of the page's own title.
	 */
	private String mTitle;
	private Context cxt;

	public MWebView(Context context) {
		this(context, null);
	}

	public MWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		cxt = context;
		init();
	}

	/**
	 * The progress bar is added before the WebView, so in this vertical layout it sits above the
	 * page.
	 */
	private void init() {
		setOrientation(LinearLayout.VERTICAL);
		initProgressBar();
		initWebView();
		this.setBackgroundColor(Color.TRANSPARENT);
	}

	public boolean mCanGoBack() {
		return mWebView.canGoBack();
	}

	public void mGoBack() {
		mWebView.goBack();
	}

	private void initProgressBar() {
		// Inflated with no parent; its size comes from the addView call below.
		mProgressBar = (ProgressBar) LayoutInflater.from(getContext()).inflate(
				R.layout.progress_horizontal, null);
		mProgressBar.setMax(100);
		mProgressBar.setProgress(0);
		try {
			// Width -1 is MATCH_PARENT. Any failure is swallowed, leaving the bar detached.
			addView(mProgressBar, -1, (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_PX, BAR_HEIGHT, getResources()
							.getDisplayMetrics()));
		} catch (Exception e) {
		}
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		mWebView = new WebViewEx(getContext());

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条
		mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
		// No cache mode, so every load goes to the network.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.getSettings().setBuiltInZoomControls(false);
		mWebView.getSettings().setSupportMultipleWindows(true);// 多窗口

		mWebView.getSettings().setUseWideViewPort(true); // 支持viewport
		mWebView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

		mWebView.getSettings().setSupportZoom(false);

		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWebView.getSettings().setDomStorageEnabled(true);

		mWebView.getSettings().setLoadsImagesAutomatically(true);
		
		mWebView.setBackgroundColor(Color.TRANSPARENT);
		// Pages call it as window.android; on API 17 and later only methods marked
		// @JavascriptInterface are visible to them.
		mWebView.addJavascriptInterface(new AndroidInterface(), "android");

		// Height 0 with weight 1 lets the WebView take all space left below the progress bar.
		LinearLayout.LayoutParams lp = new LayoutParams(
				LayoutParams.MATCH_PARENT, 0, 1);
		addView(mWebView, lp);

		mWebView.setWebChromeClient(new WebChromeClient() {
			/**
			 * Title显示
			 */
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				// Until setTitle(TextView, RelativeLayout) is called, titles are ignored and the
				// share callbacks are not fired either.
				if (tv != null) {
					// An empty or missing page title hides the whole title bar.
					if (title == null || title.equals("")) {
						rlTitle.setVisibility(View.GONE);
					} else {
						rlTitle.setVisibility(View.VISIBLE);
						if (TextUtils.isEmpty(mTitle))
							tv.setText(title);
						else
							tv.setText(mTitle);
						// The share button follows the page's own title, not mTitle, so an
						// override in mTitle does not change it.
						if (title.equals(cxt.getString(R.string.hkxq))) {
							if (callBack != null) {
								callBack.showShare(title);
							}

						} else {
							if (callBack != null) {
								callBack.hideShare();
							}
						}
					}
				}
			}

			/**
			 * 进度显示
			 */
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				VdsAgent.onProgressChangedStart(view, newProgress);
				super.onProgressChanged(view, newProgress);
				try {
					// At 100 the bar hides; the next page's first progress report shows it again.
					if (newProgress == 100) {
						mProgressBar.setVisibility(GONE);
					} else {
						mProgressBar.setVisibility(VISIBLE);
						mProgressBar.setProgress(newProgress);
					}
				} catch (Exception e) {
				}
				VdsAgent.onProgressChangedEnd(view, newProgress);
			}
		});
		mWebView.setWebViewClient(new WebViewClient() {
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				if (callBack != null) {
					callBack.startUrl(url);
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Dial and SMS links go to the system through ACTION_VIEW; returning true stops
				// the WebView from loading them.
				if (url.startsWith("tel:") || url.startsWith("sms:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					cxt.startActivity(intent);
					return true;
				} else {
					// Other URLs get the default handling, so the WebView loads them itself.
					return super.shouldOverrideUrlLoading(view, url);
				}
			}

			public void onPageFinished(WebView view, String url) {
				if (callBack != null) {
					callBack.url(url);
				}

			}
		});
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
				// The download begins only in onFinish; onClose, onDeny and onGuarantee do
				// nothing, so a refused prompt drops the download.
				List<PermissionItem> permissionItems = new ArrayList<>();
				permissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "sd卡读取权限", R.drawable.permission_ic_storage));
				permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "sd卡写入权限", R.drawable.permission_ic_storage));

				HiPermission.create(getContext())
						.permissions(permissionItems)
						.checkMutiPermission(new PermissionCallback() {
							@Override
							public void onClose() {
							}

							@Override
							public void onFinish() {
								// The file name is guessed from the URL, the Content-Disposition
								// header and the MIME type.
								String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
								DownloadUtils.getInstance().download(url, fileName, getContext());
							}

							@Override
							public void onDeny(String permission, int position) {
							}

							@Override
							public void onGuarantee(String permission, int position) {
							}
						});
			}
		});
	}

	/**
	 * Both are set by setTitle(TextView, RelativeLayout) and read by the chrome client.
	 */
	RelativeLayout rlTitle;
	TextView tv;

	public void setTitle(TextView tv, RelativeLayout rlTitle) {
		this.tv = tv;
		this.rlTitle = rlTitle;
	}

	public void loadUrl(String url) {
		// The suffix is appended on every call, so two calls give "...; native_app; native_app".
		String userAgent = mWebView.getSettings().getUserAgentString();
		mWebView.getSettings().setUserAgentString(userAgent + "; native_app");
        mWebView.loadUrl(addToken(url));
	}
	
	//直接加载Url，不附加token
	public void loadSimpleUrl(String url) {
		mWebView.loadUrl(url);
	}
	
	//加载完整的Html
	public void loadBaseUrl(String html) {
		mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	/**
	 * With parameters, the body is key=value pairs with only the values URL-encoded, null keys and
	 * values skipped and a trailing "&"; for {a: "x y"} it is "a=x+y&". This path adds neither the
	 * token nor the user-agent suffix. With null or empty parameters it falls back to a GET
	 * through the same steps as loadUrl.
	 */
	public void postUrl(String url, Map<String, String> params) {
		StringBuffer postData = new StringBuffer();
		if (null != params && !params.isEmpty()) {
			for (String key : params.keySet()) {
				if (null != key) {
					String value = params.get(key);
					if (null != value) {
						try {
							postData.append(key).append("=");
							postData.append(URLEncoder.encode(value, "UTF-8"))
									.append("&");
						} catch (UnsupportedEncodingException e) {
						}
					}
				}
			}

			// getBytes() uses the platform default charset; the values are already ASCII after URL
			// encoding.
			mWebView.postUrl(url, postData.toString().getBytes());
			JLog.i(url + "?" + postData.toString());
		} else {
			String userAgent = mWebView.getSettings().getUserAgentString();
			mWebView.getSettings().setUserAgentString(userAgent + "; native_app");
			mWebView.loadUrl(addToken(url));
			JLog.i(url);
		}
	}

	//地址的主机是否本应用自己的网页主机（Param.baseUrlWeb，未设置时 Param.URL_OUT_WEB）；只有这样的地址带登录 token
	public static boolean isOwnWebHost(String url) {
		// A URL with no host, such as a relative path or a data URL, gives null here and so
		// returns false.
		String host = Uri.parse(url).getHost();
		return host != null && host.equalsIgnoreCase(Uri.parse(Param.baseUrlWeb != null ? Param.baseUrlWeb : Param.URL_OUT_WEB).getHost());
	}

	//地址里没有 token 且是本应用自己的网页主机时带上登录 token，别的网站不带
	private String addToken(String url) {
		if (url.contains("token=") || !isOwnWebHost(url))
			return url;
		else if (url.contains("?"))
			return url + "&token="
					+ SharedPreferencesUtil.getString(Param.APP_TOKEN);
		else
			return url + "?token="
					+ SharedPreferencesUtil.getString(Param.APP_TOKEN);
	}

	public void addJavascriptInterface(Object Object, String Name) {
		mWebView.addJavascriptInterface(Object, Name);
	}

	public void reload() {
		mWebView.reload();
	}

	public WebView getWebView() {
		return mWebView;
	}

	public boolean canGoBack() {
		return mWebView != null && mWebView.canGoBack();
	}

	public boolean canGoForward() {
		return mWebView != null && mWebView.canGoForward();
	}

	public void goBack() {
		if (mWebView != null) {
			mWebView.goBack();
		}
	}

	public void goForward() {
		if (mWebView != null) {
			mWebView.goForward();
		}
	}

	/**
	 * Replacing the chrome client drops the built-in title, share and progress handling.
	 */
	public void setWebChromeClient(WebChromeClient webChromeClient) {
		mWebView.setWebChromeClient(webChromeClient);
	}

	/**
	 * Replacing the client drops the ShareCallBack page-start and page-finish calls and the
	 * tel:/sms: handling.
	 */
	public void setWebViewClient(WebViewClient webViewClient) {
		mWebView.setWebViewClient(webViewClient);
	}

	/**
	 * Steps run in order: blank the page, clear the history, detach from the parent, then destroy.
	 * Nulling the field lets the null-checking navigation methods become no-ops afterwards.
	 */
	public void onDestroy() {
		if (mWebView != null) {
			mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			mWebView.clearHistory();
			((ViewGroup) mWebView.getParent()).removeView(mWebView);
			mWebView.destroy();
			mWebView = null;
		}
	}

    public void setShareCallBack(ShareCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * showShare and hideShare follow the page title, startUrl comes from onPageStarted, and url
	 * comes from onPageFinished.
	 */
	public interface ShareCallBack {
		void showShare(String title);

		void hideShare();

		void url(String url);

		void startUrl(String url);
	}

	public void destroy() {
		mWebView.destroy();
	}

	public void onPause() {
		mWebView.onPause();
	}

	/**
	 * Builds "javascript:method(args)". quickCallJs("f", null, "a", "{\"k\":1}") gives
	 * javascript:f("a" , {"k":1}), and a single "" gives f(""), because empty text is not JSON and
	 * is quoted.
	 */
	public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
		StringBuilder sb = new StringBuilder();
		sb.append("javascript:" + method);
		if (params == null || params.length == 0) {
			sb.append("()");
		} else {
			sb.append("(");
			sb.append(concat(params));
			sb.append(")");
		}
		// 页面经 JavascriptInterface 在后台线程调用，回复页面要回到 WebView 所在的主线程
		post(new Runnable() {
			@Override
			public void run() {
				callJs(sb.toString(), callback);
			}
		});
	}

	/**
	 * On KitKat and later the result reaches the callback; on older versions the script is loaded
	 * as a javascript: URL and the callback is never called.
	 */
	public void callJs(String js, ValueCallback<String> callback) {
		Log.i("Info", "js:" + js);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			this.evaluateJs(js, callback);
		} else {
			this.loadJs(js);
		}
	}

	private void loadJs(String js) {
		mWebView.loadUrl(js);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void evaluateJs(String js, ValueCallback<String> callback) {
		// The wrapper lets callers pass a null callback.
		mWebView.evaluateJavascript(js, new ValueCallback<String>() {
			@Override
			public void onReceiveValue(String s) {
				if (callback != null) {
					callback.onReceiveValue(s);
				}
			}
		});
	}

	/**
	 * Joins with " , "; JSON text is passed through as a literal object or array, and anything
	 * else becomes a quoted, escaped JS string.
	 */
	private String concat(String... params) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < params.length; i++) {
			String param = params[i];
			if (!isJson(param)) {
				// 非JSON参数作为转义后的JS字符串传入
				builder.append(JSONObject.quote(param));
			} else {
				builder.append(param);
			}
			if (i != params.length - 1) {
				builder.append(" , ");
			}
		}
		return builder.toString();
	}

	/**
	 * Text starting with "[" is tried as an array, and anything else as an object. So "72" or "
	 * [1]" (leading space) are not JSON here, and null or empty gives false.
	 */
	public static boolean isJson(String content) {
		if (TextUtils.isEmpty(content)) {
			return false;
		}
		boolean isJsonObject = true;
		try {
			if (content.startsWith("[")) {
				new JSONArray(content);
			} else {
				new JSONObject(content);
			}
		} catch (JSONException e) {
			isJsonObject = false;
		}
		return isJsonObject;
	}

	/**
	 * Reads the internal status_bar_height resource id by reflection and returns its pixel size,
	 * or 0 if any step fails.
	 */
	public static int getStatusBarHeight(Context context) {
		Class<?> c = null;
		Object obj = null;
		java.lang.reflect.Field field = null;
		int x = 0, sbar = 0;
		try {
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			sbar = context.getResources().getDimensionPixelSize(x);

		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return sbar;
	}

	public class AndroidInterface {
		public void app_js_getLocalImg(String result) {
			quickCallJs("CallJS.app_js_getLocalImg", null, result);
		}

		public void app_js_viewDidAppear() {
			quickCallJs("CallJS.app_js_viewDidAppear", null, "");
		}

		public void app_js_viewDidDisappear() {
			quickCallJs("CallJS.app_js_viewDidDisappear", null, "");
		}

		public void app_js_getLocalData(String result) {
			quickCallJs("CallJS.app_js_getLocalData", null, result);
		}
		
		public void app_js_sureAction(String result) {
			quickCallJs("CallJS.app_js_sureAction", null, result);
		}
		
		public void app_js_cancelAction(String result) {
			quickCallJs("CallJS.app_js_cancelAction", null, result);
		}

		public void app_js_getNavigationBarHeight(String result) {
			quickCallJs("CallJS.app_js_getNavigationBarHeight", null, result);
		}

		public void app_js_bindEvent(String result) {
			quickCallJs("CallJS.app_js_bindEvent", null, result);
		}

		/**
		 * Only data objects that contain "eventName" are posted, and the whole object is passed as
		 * a string.
		 */
		@JavascriptInterface
		public void getBindEvent(String data) {
			try {
				JSONObject js = (new JSONObject(data))
						.getJSONObject("data");
				if (js.has("eventName")) {
					EventBus.getDefault().post(
							new BaseEvent.BindEvent(js.toString()));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void showHiddenBackBtn(String data) {
			try {
				JSONObject js = (new JSONObject(data)).getJSONObject("data");
				boolean value = js.getBoolean("value");
				EventBus.getDefault().post(
						new BaseEvent.ShowHiddenBackBtnEvent(value));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void getNavigationBarHeight() {
			// The height is sent as text; "72" is not JSON to isJson, so the page receives the
			// quoted string "72".
			app_js_getNavigationBarHeight("" + getStatusBarHeight(getContext()));
		}

		@JavascriptInterface
		public void changeNavHiddenStatus(String data) {
			try {
				boolean value = new JSONObject(data).getJSONObject("data")
						.getBoolean("value");
				EventBus.getDefault().post(
						new BaseEvent.ChangeNavHiddenStatusEvent(value));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void changePublicCustomInfo(String data) {
			try {
				int actionType = new JSONObject(data).getJSONObject("data")
						.getInt("actionType");
				EventBus.getDefault().post(
						new BaseEvent.ChangePublicCustomInfoEvent(actionType));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void changePublicHouseInfo(String data) {
			try {
				// A missing houseId or actionType makes the get call throw, so no event is posted.
				JSONObject jo = new JSONObject(data).getJSONObject("data");
				String houseId = jo.getString("houseId");
				int actionType = jo.getInt("actionType");
				EventBus.getDefault().post(
						new BaseEvent.ChangePublicHouseInfoEvent(actionType));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// 根据值改变标题
		@JavascriptInterface
		public void changeWebTitle(String data) {
			try {
				String value = new JSONObject(data).getJSONObject("data")
						.getString("value");
				EventBus.getDefault().post(
						new BaseEvent.ChangeWebTitleEvent(value));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void popAlertView(String data) {
			try {
				// Each field is optional and defaults to empty or false; a missing "data" object
				// throws and is only logged.
				JSONObject jo = new JSONObject(data).getJSONObject("data");
				String title = "";
				if (jo.has("title")) {
					title = jo.getString("title");
				}

				boolean isFource = false;
				if (jo.has("isFource")) {
					isFource = jo.getBoolean("isFource");
				}

				String subTitle = "";
				if (jo.has("subTitle")) {
					subTitle = jo.getString("subTitle");
				}

				String cancelBtn = "";
				if (jo.has("cancelBtn")) {
					cancelBtn = jo.getString("cancelBtn");
				}

				String sureBtn = "";
				if (jo.has("sureBtn")) {
					sureBtn = jo.getString("sureBtn");
				}

				String image = "";
				if (jo.has("image")) {
					image = jo.getString("image");
				}

				String type = "";
				if (jo.has("type")) {
					type = jo.getString("type");
				}
				ToastUtil.showTextToast("弹框");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void readAndWriteData(String data) {
			try {
				JSONObject jo = new JSONObject(data).getJSONObject("data");
				// "status" is required; "read" sends the stored value back through
				// app_js_getLocalData, and any other status writes. An empty key maps to
				// "fangyou", and "city" maps to "fangyou_city".
				String status = jo.getString("status");
				String value = "";
				if (jo.has("value")) {
					value = jo.getString("value");
				}
				String key = "";
				if (jo.has("key")) {
					key = jo.getString("key");
				}
				// 页面的键存在 "fangyou_" 名下，读写不到应用自己的设置
				if (status.equals("read")) {
					app_js_getLocalData(SharedPreferencesUtil.getString(key == null || key.equals("") ? "fangyou" : "fangyou_" + key, ""));
				} else {
					SharedPreferencesUtil.putString(key == null || key.equals("") ? "fangyou" : "fangyou_" + key, value);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void getImgWithData(String data) {
			try {
				JSONObject jo = new JSONObject(data).getJSONObject("data");
				if (jo.has("tag")) {
					String tag = jo.getString("tag");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void pushNewWebView(String data) {
			try {
				String value = new JSONObject(data).getJSONObject("data")
						.getString("value");
				EventBus.getDefault().post(
						new BaseEvent.PushNewWebViewEvent(value));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Both overloads post the same event, so a page may call this with or without an argument.
		 */
		@JavascriptInterface
		public void backHomeAction() {
			EventBus.getDefault().post(new BaseEvent.BackHomeActionEvent());
		}

		@JavascriptInterface
		public void backHomeAction(String data) {
			EventBus.getDefault().post(new BaseEvent.BackHomeActionEvent());
		}

		@JavascriptInterface
		public void tel(String data) {
			try {
				String mobile = new JSONObject(data).getJSONObject("data")
						.getString("mobile");
				EventBus.getDefault().post(new BaseEvent.TelEvent(mobile));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void goToBack(String data) {
			EventBus.getDefault().post(new BaseEvent.GoToBackEvent());
		}

		@JavascriptInterface
		public void goToRootBack(String data) {
			EventBus.getDefault().post(new BaseEvent.ReTurnToHomePageEvent());
		}

		@JavascriptInterface
		public void saveImgWithData(String data) {
			try {
				String base64 = new JSONObject(data).getJSONObject("data")
						.getString("value");
				// Whatever the image format, the file gets a .jpg name taken from the current time
				// in milliseconds.
				base64 = base64.replaceAll("data:image/jpeg;base64", "")
						.replaceAll("data:image/png;base64", "");
				String filePath = FileUtils.getPicturesPath() + "/" + System.currentTimeMillis() + ".jpg";
				BitmapUtils.base64ToFile(base64, filePath);

				EventBus.getDefault().post(
						new BaseEvent.SaveImgWithDataEvent(filePath));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void saveImgWithUrl(String data) {
			try {
				String value = new JSONObject(data).getJSONObject("data")
						.getString("value");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
}
