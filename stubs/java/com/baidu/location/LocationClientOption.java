// Stand-in for Baidu location's LocationClientOption (com.baidu.location), a device/service not rebuilt
// here. The stand-in LocationClient gives one result per start() whatever the options, so no setting is
// kept; the class is only passed from LocationService to LocationClient.
package com.baidu.location;

public class LocationClientOption {
}
