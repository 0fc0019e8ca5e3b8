/*
 * Badge link for devices whose brand equals "Xiaomi", ignoring case; any other brand goes to a new
 * SamSungMarkImp. It builds a notification, then uses reflection to read its extraNotification
 * field and call setMessageCount with the count on that object.
 */
package com.prinolia.basemode.third.mark;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.melbetor.library.util.JLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class XiaomiMarkImp extends BaseMarkImp {
    public XiaomiMarkImp(String modeName) {
        super(modeName);
    }

    @Override
    public void showMark(Context context, int num) {
        if(canHandle()){
            Notification localNotification = new NotificationCompat.Builder(context).build();
            try {
                JLog.d(getModeName() + "进行处理，显示角标");
                // If the field or the setMessageCount method cannot be found, reflection throws
                // and the catch below logs the failure instead of setting a count.
                Field field = localNotification.getClass().getDeclaredField("extraNotification");
                Object obj = field.get(localNotification);
                Method method = obj.getClass().getDeclaredMethod("setMessageCount", new Class[]{Integer.TYPE});
                method.invoke(obj, num);
            } catch (Exception localException) {
                JLog.e(getModeName() + "处理失败，无法显示角标");
                localException.printStackTrace();
            }
        }
        else {
            getNextMark().showMark(context , num);
        }
    }

    @Override
    public MarkInterface getNextMark() {
        return new SamSungMarkImp(modeName);
    }

    @Override
    public String getModeName() {
        return "Xiaomi";
    }

}
