/*
 * Lets the user pick a province, then a city, then a district from three tabs over one shared
 * list, and returns the choice to the hosting activity. A row click in onItemClick records the
 * pick in city, moves current to the next level and asks CitySelectHelper for that level's rows.
 * The helper answers through WrapperOnSelectListener, which swaps regions and the adapter
 * contents. Tab clicks go through onTabClick, which loads a level only when the levels above it
 * already have codes. A district pick puts city into the result Intent and finishes the activity,
 * and onDestroy cancels any load still running.
 */
package com.ixdetro.cityselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class CitySelectFragment extends Fragment implements View.OnClickListener {

    /**
     * Shows the rows of regions. Both are replaced together on every load, so a position in
     * onItemClick indexes the same row the user sees.
     */
    private CityAdapter adapter;
    private List<MyRegion> regions;
    private ListView listview;

    private CitySelectHelper helper;
    /**
     * Array index is the level (0 province, 1 city, 2 district); current, last and the
     * WrapperOnSelectListener levels all use the same numbering.
     */
    private int[] ids = new int[]{R.id.rb_province, R.id.rb_city, R.id.rb_district};
    private TextView[] tvs = new TextView[3];
    /**
     * Accumulates the selection across levels and is the object sent back in the result Intent.
     * regionId is set to the id of each newly picked level.
     */
    private City city = new City();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before initView in onCreateView requests the first list.
        helper = new CitySelectHelper(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_select, container, false);
        initView(view);
        return view;
    }

    /**
     * Binds the three tabs to this fragment's click handler, highlights the tab of current, and
     * starts the province load that fills the list. current is still 0 here because fields are
     * initialized at construction, before onCreateView runs.
     */
    void initView(View view) {
        for (int i = 0; i < tvs.length; i++) {
            tvs[i] = (TextView) view.findViewById(ids[i]);
            tvs[i].setOnClickListener(this);
        }
        tvs[current].setBackgroundColor(0xff999999);
        listview = (ListView) view.findViewById(R.id.listview);
        regions = new ArrayList<>();
        adapter = new CityAdapter(view.getContext());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(onItemClickListener);
        helper.provinces(new WrapperOnSelectListener(0));
    }

    /**
     * last is the tab whose highlight must be cleared on the next move; current is the level the
     * list is showing or loading. Both start at 0.
     */
    int last = 0, current = 0;
    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clear the previous tab and highlight the one just used, before current advances.
            tvs[last].setBackgroundColor(0xffffffff);
            tvs[current].setBackgroundColor(0xff888888);
            last = current;
            if (current == 0) {
                String newProvince = regions.get(position).getName();
                // Picking the same province again keeps the city and district already chosen. A
                // different province clears the city name and both codes and resets their tab
                // labels, so no city from another province survives, even one of the same name.
                if (!newProvince.equals(city.getProvince())) {
                    city.setProvince(newProvince);
                    tvs[0].setText(regions.get(position).getName());
                    city.setRegionId(regions.get(position).getId());
                    city.setProvinceCode(regions.get(position).getId());
                    city.setCity("");
                    city.setCityCode("");
                    city.setDistrictCode("");
                    tvs[1].setText("市");
                    tvs[2].setText("区 ");
                }
                // Cities load for the stored province code, so picking the same province again
                // reloads its cities without clearing the city already chosen.
                current=1;
                helper.cities(city.getProvinceCode(), new WrapperOnSelectListener(1));
            } else if (current == 1){
                String newCity=regions.get(position).getName();
                // Same rule as for provinces: a new city clears only the district code and its tab
                // label.
                if (!newCity.equals(city.getCity())) {
                    city.setCity(newCity);
                    tvs[1].setText(regions.get(position).getName());
                    city.setRegionId(regions.get(position).getId());
                    city.setCityCode(regions.get(position).getId());
                    city.setDistrictCode("");
                    tvs[2].setText("区 ");
                }
                // Loads are delivered on the main thread, which is running this handler, so the
                // callback cannot run before current becomes 2 below.
                helper.districts(city.getCityCode(), new WrapperOnSelectListener(2));
                current=2;
            } else if (current == 2) {
                // A district pick ends the flow: city is complete and goes back to the activity as
                // the "city" extra with RESULT_OK.
                city.setDistrictCode(regions.get(position).getId());
                city.setRegionId(regions.get(position).getId());
                city.setDistrict(regions.get(position).getName());
                tvs[2].setText(regions.get(position).getName());
                Intent in = new Intent();
                in.putExtra("city", city);
                getActivity().setResult(Activity.RESULT_OK, in);
                getActivity().finish();
            }
        }
    };


    /**
     * level is the one the loaded list belongs to. Each case replaces regions and the adapter
     * contents together and scrolls to the top. onError empties the list and says so.
     */
    class WrapperOnSelectListener implements CitySelectHelper.OnSelectListener {

        private final int level;

        public WrapperOnSelectListener(int level) {
            this.level = level;
        }

        @Override
        public void onSelect(List<MyRegion> list) {
            switch (level) {
                case 0:
                    regions = list;
                    adapter.clear();
                    adapter.addAll(regions);
                    adapter.notifyDataSetChanged();
                    // Scroll back to the first row so a new level does not open at the old scroll
                    // offset.
                    listview.setSelection(0);
                    break;
                case 1:
                    regions = list;
                    adapter.clear();
                    adapter.addAll(regions);
                    adapter.notifyDataSetChanged();
                    listview.setSelection(0);
                    break;
                case 2:
                    regions = list;
                    adapter.clear();
                    adapter.addAll(regions);
                    adapter.notifyDataSetChanged();
                    listview.setSelection(0);
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            // current has moved on to this level: the rows shown are of another level, so they go.
            regions = new ArrayList<>();
            adapter.clear();
            adapter.notifyDataSetChanged();
            Toast.makeText(getContext(), "加载失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the click was on one of the three tabs. If a tab's parent level has no
     * code yet, it falls back to the nearest missing level, shows a toast and loads that level
     * instead. Example: tapping the district tab with a province code but no city code sets
     * current to 1 and loads that province's cities.
     */
    public boolean onTabClick(View v) {
        boolean handle = false;
        int id = v.getId();
        if (ids[0] == id) {
            current = 0;
            tvs[last].setBackgroundColor(0xffffffff);
            tvs[current].setBackgroundColor(0xff888888);
            last = current;
            // The province tab always reloads, since provinces need no parent code.
            helper.provinces(new WrapperOnSelectListener(0));
            handle = true;
        } else if (ids[1] == id) {
            // Null and empty are both treated as not chosen.
            if (city.getProvinceCode() == null || city.getProvinceCode().equals("")) {
                current = 0;
                Toast.makeText(getContext(), "您还没有选择省份", Toast.LENGTH_SHORT).show();
                helper.provinces(new WrapperOnSelectListener(0));
                return true;
            }
            helper.cities(city.getProvinceCode(), new WrapperOnSelectListener(1));
            current = 1;
            handle = true;
            tvs[last].setBackgroundColor(0xffffffff);
            tvs[current].setBackgroundColor(0xff888888);
            last = current;
        } else if (ids[2] == id) {
            if (city.getProvinceCode() == null || city.getProvinceCode().equals("")) {
                Toast.makeText(getContext(), "您还没有选择省份", Toast.LENGTH_SHORT).show();
                current = 0;
                helper.provinces(new WrapperOnSelectListener(0));
                handle = true;
            } else if (city.getCityCode() == null || city.getCityCode().equals("")) {
                Toast.makeText(getContext(), "您还没有选择城市", Toast.LENGTH_SHORT).show();
                current = 1;
                helper.cities(city.getProvinceCode(), new WrapperOnSelectListener(1));
                handle = true;
            } else {
                current = 2;
                helper.districts(city.getCityCode(), new WrapperOnSelectListener(2));
                handle = true;
                tvs[last].setBackgroundColor(0xffffffff);
                tvs[current].setBackgroundColor(0xff888888);
                last = current;
            }

        }
        return handle;
    }

    @Override
    public void onClick(View v) {
        // Tab clicks are the only clicks this fragment registers for. The boolean result is not
        // used further.
        if (onTabClick(v)) return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any load still running, so no callback reaches this fragment's views after it is
        // destroyed.
        helper.unBind();
    }

    class CityAdapter extends ArrayAdapter<MyRegion> {
        LayoutInflater inflater;

        public CityAdapter(Context context) {
            // Resource id 0 is passed because getView inflates its rows itself.
            super(context, 0);
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row inflates a fresh city_item layout and shows only the region name.
            View view = inflater.inflate(R.layout.city_item, null);
            TextView tv_city = (TextView) view.findViewById(R.id.tv_city);
            tv_city.setText(getItem(position).getName());
            return view;
        }
    }
}
