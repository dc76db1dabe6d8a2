// Stand-in for Jiguang share's Platform (cn.jiguang.share.android.api), a service that is not rebuilt here:
// the share target handed to PlatActionListener. The app only names the type; the targets are
// cn.jiguang.share.wechat.Wechat and WechatMoments.
package cn.jiguang.share.android.api;

public abstract class Platform {
}
