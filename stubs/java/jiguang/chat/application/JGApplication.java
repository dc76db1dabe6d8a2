// Stand-in for the Jiguang chat module's JGApplication (jiguang.chat.application), the IM part that is not
// rebuilt here. onCreate(context) keeps the application context and makes the LocationService;
// startChat opens no chat (there is no IM service): it shows a Toast saying the chat service is not
// available here. App calls onCreate from App.initJPush, so context and locationService are null until then.
package jiguang.chat.application;

import android.content.Context;
import android.widget.Toast;

import jiguang.chat.location.service.LocationService;

public class JGApplication {
    public static Context context;
    public static LocationService locationService;

    public static void onCreate(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        locationService = new LocationService(context);
    }

    /** Would open the chat with the IM user userName; here it says chat is not available. */
    public static void startChat(Context context, String userName) {
        Toast.makeText(context, "在线聊天服务在此环境中不可用（" + userName + "）", Toast.LENGTH_SHORT).show();
    }
}
