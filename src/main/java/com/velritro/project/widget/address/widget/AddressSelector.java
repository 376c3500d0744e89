/*
 * Builds a three-level address chooser. The constructor inflates the layout, wires the tabs, close
 * button and list, then requests the provinces. A tapped row goes to pick, which records the entry
 * for the current level and asks for the next level's list through load. The reply reaches
 * setLevel, which stores the names and calls show to switch to that level. show is the one place
 * that refills the adapter's list, sets tab visibility and colors, and moves the indicator under
 * the current tab. Picking a district hands the chosen province, city and district to the
 * listener.
 */
package com.velritro.project.widget.address.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velritro.project.R;
import com.velritro.project.http.ApiClient;
import com.velritro.project.http.ApiStores;
import com.velritro.project.model.CityModel;
import com.velritro.project.model.DistrictModel;
import com.velritro.project.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Province → city → district picker on the server's address lists: one tab per level (a tap on an
 * earlier tab goes back to it) over the list of the current level.
 */
public class AddressSelector extends LinearLayout {
    /**
     * Retrofit service created once per selector; its three endpoints feed the three levels.
     */
    private final ApiStores api = ApiClient.retrofit().create(ApiStores.class);
    /**
     * Index 0, 1 and 2 are the province, city and district tabs, and level indexes into this
     * array.
     */
    private final TextView[] tabs = new TextView[3];
    private final View indicator;
    /**
     * Backing list shared with the adapter. show refills it in place, so the adapter sees the
     * change after notifyDataSetChanged.
     */
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    /**
     * Cached display names per level, so going back to an earlier tab redisplays its list without
     * a new request.
     */
    private final List<List<String>> names = new ArrayList<>();
    /**
     * Beans behind the names. List positions in pick index these, so names and beans are built
     * from the same reply in the same order.
     */
    private List<ProvinceModel.DataBean> provinces;
    private List<CityModel.DataBean> cities;
    private List<DistrictModel.DataBean> districts;
    private ProvinceModel.DataBean province;
    private CityModel.DataBean city;
    /**
     * Current level, from 0 to 2. Tabs with a lower index hold choices already made and respond to
     * taps.
     */
    private int level;
    /**
     * ARGB defaults; the color setters replace them with resolved resources.
     */
    private int selectedColor = 0xFFFF8800, unselectedColor = 0xFF333333;
    private OnAddressSelectedListener listener;
    private OnDialogCloseListener closeListener;

    public AddressSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(context).inflate(R.layout.circle_address_selector, this);
        tabs[0] = findViewById(R.id.circle_address_province);
        tabs[1] = findViewById(R.id.circle_address_city);
        tabs[2] = findViewById(R.id.circle_address_district);
        indicator = findViewById(R.id.circle_address_indicator);
        for (int i = 0; i < 3; i++) {
            names.add(new ArrayList<>());
            final int index = i;
            tabs[i].setOnClickListener(v -> {
                // A tap acts only on a tab before the current level. Passing false keeps that
                // tab's chosen text.
                if (index < level) show(index, false);
            });
        }
        findViewById(R.id.circle_address_close).setOnClickListener(v -> {
            if (closeListener != null) closeListener.dialogclose();
        });
        ListView list = findViewById(R.id.circle_address_list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(position));
        // A non-"0" status or null data leaves the province list empty with no message, and load
        // drops errors silently.
        load(api.getProvince(), m -> {
            if ("0".equals(m.getStatus()) && m.getData() != null) {
                provinces = m.getData();
                List<String> provinceNames = new ArrayList<>();
                for (ProvinceModel.DataBean p : provinces) provinceNames.add(p.getProvinceName());
                setLevel(0, provinceNames);
            }
        });
        // Level 0 appears at once with an empty list and the placeholder text; the province names
        // arrive later through setLevel.
        show(0, true);
    }

    private void pick(int position) {
        // The tab takes the tapped name before the next request goes out, so it keeps the choice
        // even when the reply fails.
        tabs[level].setText(items.get(position));
        if (level == 0) {
            // Example: tapping row 3 on the province level takes provinces.get(3), and its id
            // selects the cities.
            province = provinces.get(position);
            load(api.getCity(province.getProvinceId()), m -> {
                if ("0".equals(m.getStatus()) && m.getData() != null) {
                    cities = m.getData();
                    List<String> cityNames = new ArrayList<>();
                    for (CityModel.DataBean c : cities) cityNames.add(c.getCityName());
                    setLevel(1, cityNames);
                }
            });
        } else if (level == 1) {
            city = cities.get(position);
            load(api.getDistrict(city.getCityId()), m -> {
                if ("0".equals(m.getStatus()) && m.getData() != null) {
                    districts = m.getData();
                    List<String> districtNames = new ArrayList<>();
                    for (DistrictModel.DataBean d : districts) districtNames.add(d.getDistrictName());
                    setLevel(2, districtNames);
                }
            });
        } else if (listener != null) {
            listener.onAddressSelected(province, city, districts.get(position));
        }
    }

    /**
     * Runs the request on the IO scheduler and delivers the reply on the main thread, where views
     * and the adapter may be touched. The empty error handler swallows failures, so the current
     * level stays as it is.
     */
    private <T> void load(Observable<T> request, Consumer<T> onAnswer) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onAnswer, e -> { });
    }

    /**
     * Replaces the cached names for newLevel, then shows that level with the placeholder tab text.
     */
    private void setLevel(int newLevel, List<String> list) {
        names.get(newLevel).clear();
        names.get(newLevel).addAll(list);
        show(newLevel, true);
    }

    /**
     * fresh is true for a newly loaded level, whose tab text is reset. false keeps the chosen text
     * when revisiting or restyling.
     */
    private void show(int newLevel, boolean fresh) {
        level = newLevel;
        if (fresh) tabs[level].setText("请选择");
        items.clear();
        items.addAll(names.get(level));
        adapter.notifyDataSetChanged();
        for (int i = 0; i < 3; i++) {
            // Tabs up to the current level are shown and later ones hidden; level 1, for example,
            // shows the province and city tabs.
            tabs[i].setVisibility(i <= level ? VISIBLE : GONE);
            tabs[i].setTextColor(i == level ? selectedColor : unselectedColor);
        }
        TextView tab = tabs[level];
        // Posted so the tab's left and width are read after layout; the tab may only just have
        // become visible.
        tab.post(() -> {
            indicator.setTranslationX(tab.getLeft());
            indicator.getLayoutParams().width = tab.getWidth();
            indicator.requestLayout();
        });
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setTextSize(float sp) {
        for (TextView tab : tabs) tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        indicator.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTextSelectedColor(int colorRes) {
        selectedColor = ContextCompat.getColor(getContext(), colorRes);
        // Re-runs show without fresh, so the new color applies at once and the tab texts stay.
        show(level, false);
    }

    public void setTextUnSelectedColor(int colorRes) {
        unselectedColor = ContextCompat.getColor(getContext(), colorRes);
        show(level, false);
    }

    public interface OnDialogCloseListener {
        void dialogclose();
    }
}
