// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), not served here.
// The custom layout (setLayoutRes) holds WheelViews with the ids year, month, day, hour, min, second
// (inside a container with id timepicker, by the library's convention); wheels whose setType flag is
// false are hidden, wheels the layout lacks are skipped. The wheels show the years of the range,
// months 1-12, the days of the chosen month, hours 0-23, minutes and seconds 0-59, starting on setDate.
// returnData() builds the Date from the wheels (hidden or missing ones keep the start date's value),
// keeps it inside setRangDate, and hands it to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar initial;
    private final int firstYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        start = options.startDate != null ? (Calendar) options.startDate.clone() : null;
        end = options.endDate != null ? (Calendar) options.endDate.clone() : null;
        initial = clamp(options.date != null ? (Calendar) options.date.clone() : now);
        firstYear = start != null ? start.get(Calendar.YEAR) : initial.get(Calendar.YEAR) - 100;
        int lastYear = end != null ? end.get(Calendar.YEAR) : initial.get(Calendar.YEAR) + 100;

        for (int i = 0; i < 6; i++) {
            WheelView wheel = findWheel(WHEEL_IDS[i]);
            wheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            boolean shown = options.type == null || i >= options.type.length || options.type[i];
            wheel.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
            wheel.setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : "");
        }
        setItems(0, numbers(firstYear, Math.max(firstYear, lastYear)), initial.get(Calendar.YEAR) - firstYear);
        setItems(1, numbers(1, 12), initial.get(Calendar.MONTH));
        setItems(2, numbers(1, initial.getActualMaximum(Calendar.DAY_OF_MONTH)),
                initial.get(Calendar.DAY_OF_MONTH) - 1);
        setItems(3, numbers(0, 23), initial.get(Calendar.HOUR_OF_DAY));
        setItems(4, numbers(0, 59), initial.get(Calendar.MINUTE));
        setItems(5, numbers(0, 59), initial.get(Calendar.SECOND));
        // The number of days follows the chosen year and month.
        WheelView.OnItemSelectedListener refreshDays = index -> refreshDays();
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(refreshDays);
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(refreshDays);
        }
    }

    private void setItems(int wheel, List<Integer> items, int current) {
        if (wheels[wheel] != null) {
            wheels[wheel].setAdapter(items);
            wheels[wheel].setCurrentItem(current);
        }
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void refreshDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        setItems(2, numbers(1, days), day);
    }

    /** The value of a wheel as a Calendar field (month 0-based); hidden or missing wheels give the start date's. */
    private int value(int wheel) {
        WheelView view = wheels[wheel];
        if (view == null || view.getVisibility() != android.view.View.VISIBLE) {
            return initial.get(FIELDS[wheel]);
        }
        int index = view.getCurrentItem();
        switch (wheel) {
            case 0:
                return firstYear + index;
            case 2:
                return index + 1;
            default:
                return index;
        }
    }

    private Calendar clamp(Calendar calendar) {
        if (start != null && calendar.before(start)) {
            return (Calendar) start.clone();
        }
        if (end != null && calendar.after(end)) {
            return (Calendar) end.clone();
        }
        return calendar;
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        int year = value(0);
        int month = value(1);
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.set(year, month, 1);
        int day = Math.min(value(2), monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        picked.set(year, month, day, value(3), value(4), value(5));
        mPickerOptions.timeSelectListener.onTimeSelect(clamp(picked).getTime(), null);
    }
}
