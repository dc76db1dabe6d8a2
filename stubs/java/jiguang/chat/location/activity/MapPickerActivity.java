// Stand-in for the Jiguang chat module's MapPickerActivity (jiguang.chat.location.activity), a Baidu map
// picker; the map and positioning are a device not rebuilt here. Instead of a map it shows a plain
// screen built in code: the user types the address and confirms. The result (RESULT_OK) carries the
// typed text as "address" and "street" with the test location:
//   latitude, longitude (double), adCode (int) and location (a BDLocation, Parcelable),
// taken from the system property baixu.location=<lat>,<lng>[,<adCode>] when a test or run sets it,
// otherwise the default test location (Beijing, Chaoyang district: 39.9219, 116.4436, adCode 110105).
// Back or Cancel ends with RESULT_CANCELED. The callers' extras getAddr/sendLocation (both true: return
// the address and the location) are what this screen always does.
package jiguang.chat.location.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;

public class MapPickerActivity extends Activity {
    private static final double DEFAULT_LATITUDE = 39.9219;
    private static final double DEFAULT_LONGITUDE = 116.4436;
    private static final int DEFAULT_AD_CODE = 110105;

    private EditText addressInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView hint = new TextView(this);
        hint.setText("地图选点在此环境中不可用，请输入地址");
        layout.addView(hint);

        addressInput = new EditText(this);
        addressInput.setHint("详细地址");
        addressInput.setSingleLine(true);
        layout.addView(addressInput, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(buttons);

        setContentView(layout);
    }

    private void confirm() {
        String address = addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
            return;
        }
        double latitude = DEFAULT_LATITUDE;
        double longitude = DEFAULT_LONGITUDE;
        int adCode = DEFAULT_AD_CODE;
        String setting = System.getProperty("baixu.location");
        if (setting != null) {
            String[] parts = setting.split(",");
            try {
                if (parts.length >= 2) {
                    double lat = Double.parseDouble(parts[0].trim());
                    double lng = Double.parseDouble(parts[1].trim());
                    int code = parts.length >= 3 ? Integer.parseInt(parts[2].trim()) : DEFAULT_AD_CODE;
                    latitude = lat;
                    longitude = lng;
                    adCode = code;
                }
            } catch (NumberFormatException e) {
                // An unreadable setting leaves the default test location.
            }
        }
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setLocType(BDLocation.TypeGpsLocation);

        Intent data = new Intent();
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        data.putExtra("adCode", adCode);
        data.putExtra("address", address);
        data.putExtra("street", address);
        data.putExtra("location", location);
        setResult(RESULT_OK, data);
        finish();
    }
}
