// Stand-in for Jiguang share's WeChat (chat) target (cn.jiguang.share.wechat.Wechat), a service that is not
// rebuilt here. The app uses its Name to pick the target.
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

public class Wechat extends Platform {
    public static final String Name = "Wechat";
}
