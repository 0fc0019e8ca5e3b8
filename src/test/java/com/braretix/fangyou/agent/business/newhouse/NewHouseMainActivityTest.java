/*
 * Tests of recording a viewing that the new-house Flutter screen asks for. The first test logs in
 * and taps the 经纪公司楼盘 tile. It hands a reportAddLookMethod call to the engine on channel
 * "flutter_native" and captures the form intent that the native side starts for a result. It fills
 * the form, attaches one picture as a picker result, and submits. It then checks the viewing
 * stored in the stub server under the report id, and the answer passed back to the call's
 * callback. The second test starts the form directly with Param.ID and checks that a short phone
 * number is refused and nothing is stored.
 */
package com.braretix.fangyou.agent.business.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.braretix.fangyou.agent.AppRun;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.stub.MarketingToolsHandlers;
import com.braretix.fangyou.stub.StubServer;
import com.google.gson.JsonObject;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.ImagePicker.activity.PhotoPickerActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home ▸ 经纪公司楼盘: the new-house module asks the app to record a viewing for one of its reports. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseMainActivityTest {
    /**
     * Started once for the class and stopped after the last test.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theModulesAddLookCallOpensTheFormAndTheViewingIsRecorded() throws Exception {
        Activity main = AppRun.startLoggedIn(server, StubServer.AGENT_PHONE, false);
        AppRun.tapText(main, "经纪公司楼盘");
        Activity flutter = AppRun.next(main);
        assertEquals(NewHouseMainActivity.class, flutter.getClass());

        // The Dart side calls reportAddLookMethod on "flutter_native" for its report R-77.
        Map<String, String> args = new HashMap<>();
        // These two keys are the arguments the native handler reads; the id R-77 is also the key
        // the stored viewing is later looked up by.
        args.put("reportAddLookId", "R-77");
        args.put("reportAddLookType", "0");
        // A one-slot array lets the anonymous callback write a result the test can read
        // afterwards.
        Object[] answer = new Object[1];
        // Whichever way the call ends, its outcome lands in answer[0]: the success value, the
        // error message, or "notImplemented". The final assertion then shows which one it was.
        engine(flutter).getDartExecutor().invokeFromDart("flutter_native", new MethodCall("reportAddLookMethod", args), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer[0] = errorMessage;
            }

            @Override
            public void notImplemented() {
                answer[0] = "notImplemented";
            }
        });
        // The same intent is used twice: to build the form, and later as the request when the
        // form's result is delivered back.
        Intent toForm = shadowOf(flutter).getNextStartedActivityForResult().intent;
        NewHouseAddLookActivity form = Robolectric.buildActivity(NewHouseAddLookActivity.class, toForm).setup().get();

        ((EditText) form.findViewById(R.id.item_name).findViewById(R.id.et_center)).setText("王芳");
        ((EditText) form.findViewById(R.id.item_phone).findViewById(R.id.et_center)).setText("13912345678");
        // The URI is registered with a 512-byte stream, so reading the slip through the form's
        // resolver yields bytes to upload.
        Uri slip = Uri.parse("content://media/external/images/media/1");
        shadowOf(form.getContentResolver()).registerInputStream(slip, new ByteArrayInputStream(new byte[512]));
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(slip);
        // The image sheet's "相册" choice, and the slip picked there.
        form.onSelectPhoto();
        // Stands in for the picker finishing: RESULT_OK with the one-URI list under
        // EXTRA_RESULT_SELECTION.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PhotoPickerActivity.EXTRA_RESULT_SELECTION, picked));
        // Lets the picked picture be handled before the submit button is pressed.
        AppRun.idle(1000);
        form.findViewById(R.id.bt_sum).performClick();
        AppRun.idle(1000);

        // The stub keeps viewings keyed by report id, so R-77 is the entry this submit created.
        JsonObject look = server.store().area(MarketingToolsHandlers.class).newHouseLooks.get("R-77");
        assertEquals("王芳", look.get("inquiryName").getAsString());
        // The one picked slip became one uploaded image.
        assertEquals(1, look.getAsJsonArray("lookImages").size());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Robolectric does not pass the finished form's result back by itself. Delivering it to
        // the Flutter activity lets the pending method call answer.
        shadowOf(flutter).receiveResult(toForm, Activity.RESULT_OK, null);
        assertEquals("新增带看完成", answer[0]);
    }

    @Test
    public void aPhoneNumberOfTheWrongFormatIsNotSent() throws Exception {
        // Sets up a logged-in session without going through the main screen.
        AppRun.loggedInEarlier(server.login(StubServer.AGENT_PHONE), false);
        NewHouseAddLookActivity form = Robolectric.buildActivity(NewHouseAddLookActivity.class,
                new Intent().putExtra(Param.ID, "R-78")).setup().get();
        ((EditText) form.findViewById(R.id.item_name).findViewById(R.id.et_center)).setText("王芳");
        ((EditText) form.findViewById(R.id.item_phone).findViewById(R.id.et_center)).setText("1391234");

        form.findViewById(R.id.bt_sum).performClick();

        assertEquals("请输入正确的手机", ShadowToast.getTextOfLatestToast());
        // Gives any request that might have been sent time to arrive, so the absence check that
        // follows means something.
        AppRun.idle(300);
        assertFalse(server.store().area(MarketingToolsHandlers.class).newHouseLooks.containsKey("R-78"));
    }

    /**
     * getDeclaredMethod with setAccessible reaches FlutterActivity's non-public getFlutterEngine.
     * It throws NoSuchMethodException if that method is not declared there.
     */
    private static FlutterEngine engine(Activity flutter) throws ReflectiveOperationException {
        Method get = FlutterActivity.class.getDeclaredMethod("getFlutterEngine");
        get.setAccessible(true);
        return (FlutterEngine) get.invoke(flutter);
    }
}
