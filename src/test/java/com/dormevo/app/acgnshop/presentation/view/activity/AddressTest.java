/*
 * Tests the address manager, the editor and the region picker as the seed account, which logIn
 * signs in before each test. The manager's adapter puts two rows before the addresses, so row,
 * count and radio shift every index by 2, and row scrolls an unbound row into place and returns
 * null until the next idle binds it. Screens started for a result are run by hand, and their
 * results are passed back to the caller with receiveResult. Server records are checked with
 * fields, which joins a fixed key order with "|".
 */
package com.dormevo.app.acgnshop.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dormevo.app.acgnshop.R;
import com.dormevo.app.acgnshop.presentation.model.AddressModel;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.view.ScreenTestCase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdetro.cityselect.City;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The address manager, the editor and the region picker, logged in as the seed
 * account.
 */
public class AddressTest extends ScreenTestCase {

    @Before
    public void logInSeedAccount() {
        logIn();
        // The current user must be the seed phone, because every server lookup below uses PHONE.
        assertEquals(PHONE, UserModel.getCurrentId());
    }

    @Test
    public void managerListsAddressesDefaultFirst() {
        // The seed account holds two addresses, the default one first with its radio checked.
        AddressManagerActivity manager = openManager(new Intent(app, AddressManagerActivity.class));
        assertEquals("收货人：测试用户", text(row(manager, 0), R.id.name));
        assertEquals("地址：广东省深圳市南山区科技园路1号", text(row(manager, 0), R.id.addr));
        assertTrue(radio(manager, 0).isChecked());
        assertEquals("收货人：李雷", text(row(manager, 1), R.id.name));
        assertFalse(radio(manager, 1).isChecked());
        // Not opened for a result: a tap on an address picks nothing.
        row(manager, 1).performClick();
        assertFalse(manager.isFinishing());
    }

    @Test
    public void setDefaultAndDeleteReachServerAndList() {
        AddressManagerActivity manager = openManager(new Intent(app, AddressManagerActivity.class));
        // a refused change leaves the second radio checked; the first address can be picked again
        server.fail = true;
        radio(manager, 1).performClick();
        waitFor(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        server.fail = false;
        radio(manager, 0).performClick();
        // Picking the first address again has to clear the second radio, which shows the pick was
        // not left in place.
        waitFor(() -> !radio(manager, 1).isChecked());
        assertTrue(radio(manager, 0).isChecked());

        radio(manager, 1).performClick();
        // Setting the second address as default makes the server list it first (id "2"), and the
        // manager reorders its rows to match.
        waitFor(() -> "2".equals(id(server.addresses(PHONE), 0)) && "收货人：李雷".equals(rowText(manager, 0, R.id.name)));
        assertTrue(radio(manager, 0).isChecked());
        assertFalse(radio(manager, 1).isChecked());

        row(manager, 1).findViewById(R.id.delete).performClick();
        // After the delete a single address remains, and it is the one with id "2".
        waitFor(() -> count(manager) == 1 && "收货人：李雷".equals(rowText(manager, 0, R.id.name)));
        assertEquals(1, server.addresses(PHONE).size());
        assertEquals("2", id(server.addresses(PHONE), 0));
    }

    @Test
    public void managerOpenedForResultReturnsTappedAddress() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity launches the manager with request code 9 so it is opened for a result,
        // and the recorded intent is then started by hand.
        AddressManagerActivity.launch(caller, 9);
        AddressManagerActivity manager = openManager(shadowOf(caller).getNextStartedActivityForResult().intent);
        row(manager, 1).performClick();
        assertTrue(manager.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(manager).getResultCode());
        // The picked address comes back as one AddressModel under the "addresses" extra.
        AddressModel picked = (AddressModel) shadowOf(manager).getResultIntent().getSerializableExtra("addresses");
        assertEquals("2", picked.getId());
        assertEquals("李雷", picked.getName());
    }

    @Test
    public void editorRefusesEachEmptyFieldWithoutRequest() {
        // An editor started without an intent edits a new address.
        AddressEditorActivity editor = Robolectric.buildActivity(AddressEditorActivity.class).setup().get();
        View loading = editor.findViewById(R.id.view_loading);
        saveRefused(editor, loading, "请输入姓名");
        ((EditText) editor.findViewById(R.id.consignee)).setText("韩梅梅");
        saveRefused(editor, loading, "请输入手机号");
        ((EditText) editor.findViewById(R.id.phone)).setText("13900000002");
        saveRefused(editor, loading, "请选择所在地区");
        editor.findViewById(R.id.select_city).performClick();
        // The picker is only recorded; a hand-built City is sent back as its result instead of
        // running the picker.
        Intent toPicker = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Idling lets the debounced select button settle before the result arrives.
        shadowOf(Looper.getMainLooper()).idle();
        City city = new City();
        city.setProvince("江苏省");
        city.setCity("南京市");
        city.setDistrict("玄武区");
        shadowOf(editor).receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().putExtra("city", city));
        saveRefused(editor, loading, "请填写详细地址");
        ((EditText) editor.findViewById(R.id.addr)).setText("中山路1号");
        saveRefused(editor, loading, "请输入邮编");
        // Every refusal happened before a request, so the server still holds only the two seed
        // addresses.
        assertEquals(2, server.addresses(PHONE).size());
    }

    @Test
    public void addsAddressWithRegionFromPicker() {
        AddressManagerActivity manager = openManager(new Intent(app, AddressManagerActivity.class));
        // Adapter position 0 is one of the two rows before the addresses, and its tap opens the
        // editor for a result.
        manager.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult toEditor = shadowOf(manager).getNextStartedActivityForResult();
        AddressEditorActivity editor = Robolectric.buildActivity(AddressEditorActivity.class, toEditor.intent).setup().get();

        editor.findViewById(R.id.select_city).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(editor).getNextStartedActivityForResult();
        CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class, toPicker.intent).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.listview);
        // The whole national list, less the provinces Query filters out.
        waitFor(() -> names(list).size() == 25);
        assertEquals(listOf("北京市", "天津市", "河北省"), names(list).subList(0, 3));
        assertFalse(names(list).contains("西藏自治区"));
        clickRow(list, 0);
        // Beijing has a single city-level entry, 市辖区.
        waitFor(() -> names(list).equals(listOf("市辖区")));
        clickRow(list, 0);
        // The district list opens with a whole-city entry, 全市, followed by the districts.
        waitFor(() -> names(list).size() == 17);
        assertEquals(listOf("全市", "东城区", "西城区"), names(list).subList(0, 3));
        // Picking a district finishes the picker with the chosen region as its result.
        clickRow(list, names(list).indexOf("海淀区"));
        assertTrue(picker.isFinishing());
        shadowOf(editor).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The region button shows province, city and district joined without separators.
        assertEquals("北京市市辖区海淀区", text(editor.findViewById(android.R.id.content), R.id.select_city));

        ((EditText) editor.findViewById(R.id.consignee)).setText("韩梅梅");
        ((EditText) editor.findViewById(R.id.phone)).setText("13900000002");
        ((EditText) editor.findViewById(R.id.addr)).setText("深南大道2号");
        ((EditText) editor.findViewById(R.id.zip_code)).setText("518001");
        editor.findViewById(R.id.save).performClick();
        waitFor(editor::isFinishing);
        JsonObject added = server.addresses(PHONE).get(2).getAsJsonObject();
        // In the server record, region holds the province, city the city, street1 the district and
        // street2 the street address, followed by postcode and phone.
        assertEquals("韩梅梅|北京市|市辖区|海淀区|深南大道2号|518001|13900000002", fields(added));

        // Passing the editor's result to the manager makes it reload, and the new address appears
        // as the third row.
        shadowOf(manager).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> count(manager) == 3 && "地址：北京市市辖区海淀区深南大道2号".equals(rowText(manager, 2, R.id.addr)));
    }

    @Test
    public void editsExistingAddress() {
        AddressManagerActivity manager = openManager(new Intent(app, AddressManagerActivity.class));
        row(manager, 1).findViewById(R.id.edit).performClick();
        ShadowActivity.IntentForResult toEditor = shadowOf(manager).getNextStartedActivityForResult();
        AddressEditorActivity editor = Robolectric.buildActivity(AddressEditorActivity.class, toEditor.intent).setup().get();
        EditText name = (EditText) editor.findViewById(R.id.consignee);
        assertEquals("李雷", name.getText().toString());
        // An existing address opens with its region already filled in, so only the name is
        // changed.
        assertEquals("北京市北京市海淀区", text(editor.findViewById(android.R.id.content), R.id.select_city));

        name.setText("李雷雷");
        editor.findViewById(R.id.save).performClick();
        waitFor(editor::isFinishing);
        // Editing updates the record at index 1 in place; the count stays at 2.
        assertEquals(2, server.addresses(PHONE).size());
        assertEquals("李雷雷|北京市|北京市|海淀区|中关村大街27号|100080|13900000001",
                fields(server.addresses(PHONE).get(1).getAsJsonObject()));

        shadowOf(manager).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> "收货人：李雷雷".equals(rowText(manager, 1, R.id.name)));
        assertEquals(2, count(manager));
    }

    @Test
    public void tabsBeforeTheirParentFallBack() {
        // A picker started without an intent begins at the province level.
        CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.listview);
        waitFor(() -> names(list).size() == 25);
        List<String> provinces = names(list);
        picker.findViewById(R.id.rb_city).performClick();
        // The city and district tabs are refused while no province is picked.
        assertEquals("您还没有选择省份", ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.rb_district).performClick();
        assertEquals("您还没有选择省份", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        // After the refused tabs the list is still the province level.
        assertEquals(provinces, names(list));
        // The list is the province level again: a tap picks a province.
        clickRow(list, provinces.indexOf("浙江省"));
        // Zhejiang lists 11 cities, starting with Hangzhou.
        waitFor(() -> names(list).size() == 11 && "杭州市".equals(names(list).get(0)));
        List<String> cities = names(list);
        picker.findViewById(R.id.rb_district).performClick();
        // With a province but no city, the district tab is refused and the city list stays.
        assertEquals("您还没有选择城市", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(cities, names(list));
        // 市辖区 under 北京市, then under 天津市: the districts follow the later province
        for (String province : new String[]{"北京市", "天津市"}) {
            picker.findViewById(R.id.rb_province).performClick();
            waitFor(() -> names(list).equals(provinces));
            clickRow(list, provinces.indexOf(province));
            waitFor(() -> names(list).equals(listOf("市辖区")));
            clickRow(list, 0);
            waitFor(() -> names(list).size() > 1);
        }
        // The districts now belong to Tianjin, so a district of Tianjin is listed.
        assertTrue(names(list).contains("和平区"));
        // BackActivity: a tap on the toolbar title closes the picker too.
        picker.findViewById(R.id.toolbar_title).performClick();
        assertTrue(picker.isFinishing());
    }

    private AddressManagerActivity openManager(Intent intent) {
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        // Waiting for a non-null row 1 also scrolls it into place, because row scrolls whenever
        // the holder is unbound.
        waitFor(() -> count(manager) == 2 && row(manager, 1) != null);
        return manager;
    }

    private void saveRefused(AddressEditorActivity editor, View loading, String message) {
        editor.findViewById(R.id.save).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The loading view stays GONE, which shows that no request was started.
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(editor.isFinishing());
        // lets the debounced save button take the next click
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(AddressManagerActivity manager) {
        // Subtracts the two rows that come before the addresses.
        return manager.recyclerView.getAdapter().getItemCount() - 2;
    }

    private static View row(AddressManagerActivity manager, int index) {
        // Address index i is at adapter position i + 2, behind the two leading rows.
        RecyclerView.ViewHolder holder = manager.recyclerView.findViewHolderForAdapterPosition(index + 2);
        if (holder == null) {
            // lays the row out on the next idle (waitFor)
            manager.recyclerView.scrollToPosition(index + 2);
            return null;
        }
        return holder.itemView;
    }

    private static String rowText(AddressManagerActivity manager, int index, int id) {
        View row = row(manager, index);
        return row == null ? null : text(row, id);
    }

    private static RadioButton radio(AddressManagerActivity manager, int index) {
        // Assumes the row is bound; on an unbound row the null from row makes this throw.
        return row(manager, index).findViewById(R.id.radioButton);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String id(JsonArray addresses, int index) {
        return addresses.get(index).getAsJsonObject().get("id").getAsString();
    }

    private static String fields(JsonObject address) {
        StringBuilder sb = new StringBuilder();
        for (String key : new String[]{"name", "region", "city", "street1", "street2", "postcode", "telephone"}) {
            // "|" goes before every key but the first; for example two values a and b give "a|b".
            sb.append(sb.length() == 0 ? "" : "|").append(address.get(key).getAsString());
        }
        return sb.toString();
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convert view makes the adapter inflate a fresh row each time, so the names
            // are read whether or not the ListView has laid out that row.
            names.add(text(list.getAdapter().getView(i, null, list), R.id.tv_city));
        }
        return names;
    }

    private static void clickRow(ListView list, int position) {
        // Passes the position as the item id too, and fires the same item-click handling a tap
        // would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static List<String> listOf(String... items) {
        List<String> list = new ArrayList<>();
        for (String item : items) {
            list.add(item);
        }
        return list;
    }
}
