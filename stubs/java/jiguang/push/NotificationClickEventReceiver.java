// Stand-in for the Jiguang chat module's NotificationClickEventReceiver (jiguang.push), which opens the
// screen a clicked notification is about. Push is a service not rebuilt here: the push stand-in's
// notification click is the broadcast the push SDK sends for it,
//     action "cn.jpush.android.intent.NOTIFICATION_OPENED",
//     extra  "cn.jpush.android.EXTRA" = the notice as JSON: {"type":10,"objectId":5,"name":…,"remark":…,"updateTime":…}
// (a test or run sends it with Context.sendBroadcast). Constructing the receiver registers it on the
// context. A click opens the screen the notice type names, the same way the message list
// (MessageFragment) does:
//     1          OfficialAnnouncementActivity (title = name, time = updateTime, content = remark)
//     10         TaskDetailsActivity (status 1, id = objectId)
//     53 / 52    TaskDetailsActivity (status 1, currentIndex 0 / 1, id = objectId)
//     40 / 41    OrderActivity (tabAt 1, current 1 / 3, sratId 0)
//     51         OrderActivity (current 3, sratId 0)
//     60         MineDemandActivity
// other types open nothing. Screens are started by class name, in a new task.
package jiguang.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationClickEventReceiver {
    private static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static final String SCREENS = "com.dramevex.baixu.ui.activity.";

    private final Context context;

    public NotificationClickEventReceiver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onNotificationClick(intent.getStringExtra(EXTRA_EXTRA));
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_NOTIFICATION_OPENED);
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    private void onNotificationClick(String extra) {
        JSONObject notice;
        try {
            notice = new JSONObject(extra != null ? extra : "{}");
        } catch (JSONException e) {
            return;
        }
        int objectId = notice.optInt("objectId", 0);
        Intent intent;
        switch (notice.optInt("type", 0)) {
            case 1:
                intent = screen("OfficialAnnouncementActivity");
                intent.putExtra("title", notice.optString("name", ""));
                intent.putExtra("time", notice.optString("updateTime", ""));
                intent.putExtra("content", notice.optString("remark", ""));
                break;
            case 10:
                intent = screen("TaskDetailsActivity");
                intent.putExtra("status", 1);
                intent.putExtra("id", objectId);
                break;
            case 53:
            case 52:
                intent = screen("TaskDetailsActivity");
                intent.putExtra("status", 1);
                intent.putExtra("currentIndex", notice.optInt("type") == 53 ? 0 : 1);
                intent.putExtra("id", objectId);
                break;
            case 40:
            case 41:
                intent = screen("OrderActivity");
                intent.putExtra("tabAt", 1);
                intent.putExtra("current", notice.optInt("type") == 40 ? 1 : 3);
                intent.putExtra("sratId", 0);
                break;
            case 51:
                intent = screen("OrderActivity");
                intent.putExtra("current", 3);
                intent.putExtra("sratId", 0);
                break;
            case 60:
                intent = screen("MineDemandActivity");
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    private Intent screen(String simpleName) {
        Intent intent = new Intent();
        intent.setClassName(context, SCREENS + simpleName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
