// Stand-in for Baidu location's BDLocationListener (com.baidu.location), a device/service not rebuilt here:
// hears the results of LocationClient.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
