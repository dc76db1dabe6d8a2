// Stand-in for Baidu location's LocationClient (com.baidu.location), a positioning device/service that is
// not rebuilt here. start() delivers one result to the registered listeners on the main thread:
// the test location when a test or run sets one with the system property
//     baixu.location=<latitude>,<longitude>      (e.g. -Dbaixu.location=39.9219,116.4436)
// as a fix (TypeGpsLocation); otherwise a TypeServerError result without coordinates (no fix).
// stop() drops a result not yet delivered. Only what LocationService calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Runnable deliver = this::deliver;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location = new BDLocation();
        String setting = System.getProperty("baixu.location");
        String[] parts = setting == null ? new String[0] : setting.split(",");
        try {
            if (parts.length >= 2) {
                location.setLatitude(Double.parseDouble(parts[0].trim()));
                location.setLongitude(Double.parseDouble(parts[1].trim()));
                location.setLocType(BDLocation.TypeGpsLocation);
            }
        } catch (NumberFormatException e) {
            location = new BDLocation();
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
