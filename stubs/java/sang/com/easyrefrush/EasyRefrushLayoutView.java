// Stand-in for the private EasyRefrush library (sang.com.easyrefrush), which no registry serves: the
// container of a pull-to-refresh screen. It lays its children out vertically (unless the layout
// sets an orientation); the code uses no refresh callback, only the fling switch, which is kept.
package sang.com.easyrefrush;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EasyRefrushLayoutView extends LinearLayout {
    private boolean supportFling = true;

    public EasyRefrushLayoutView(Context context) {
        this(context, null);
    }

    public EasyRefrushLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }

    public void setSupportFling(boolean supportFling) {
        this.supportFling = supportFling;
    }
}
