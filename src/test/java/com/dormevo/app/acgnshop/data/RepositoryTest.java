/*
 * Exercises the repositories that the application's dependency graph provides, each against the
 * local ShopServer. Login stores a cookie, and later calls that need a session use it. Calls made
 * without a session fail with NotLoginException and broadcast the login action. Address, order and
 * product results are checked field by field. A last test feeds hand-written JSON straight into
 * the data mappers, without the server, to pin their conversion rules.
 */
package com.dormevo.app.acgnshop.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dormevo.app.acgnshop.AppTestCase;
import com.dormevo.app.acgnshop.data.entity.OrderEntity;
import com.dormevo.app.acgnshop.data.entity.UserEntity;
import com.dormevo.app.acgnshop.data.entity.mapper.OrderDataMapper;
import com.dormevo.app.acgnshop.data.entity.mapper.UserDataMapper;
import com.dormevo.app.acgnshop.data.exception.NotLoginException;
import com.dormevo.app.acgnshop.data.exception.ResponseException;
import com.dormevo.app.acgnshop.data.net.AddressApi;
import com.dormevo.app.acgnshop.data.net.OrderApi;
import com.dormevo.app.acgnshop.data.net.ProductApi;
import com.dormevo.app.acgnshop.data.net.UserApi;
import com.dormevo.app.acgnshop.domain.bean.AddressBean;
import com.dormevo.app.acgnshop.domain.bean.OrderBean;
import com.dormevo.app.acgnshop.domain.bean.ProductBean;
import com.dormevo.app.acgnshop.domain.bean.ProductInOrder;
import com.dormevo.app.acgnshop.domain.bean.UserBean;
import com.dormevo.app.acgnshop.presentation.AndroidApplication;
import com.dormevo.app.acgnshop.presentation.internal.di.components.ApplicationComponent;
import com.dormevo.lib.util.PrefUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;

import rx.Observable;

/** The repositories of the application graph against the stand-in server, and the mapper rules. */
public class RepositoryTest extends AppTestCase {

    /**
     * The graph comes from the app's own AndroidApplication, so the repositories under test are
     * the same instances the screens use.
     */
    private ApplicationComponent component() {
        return ((AndroidApplication) app).getApplicationComponent();
    }

    private UserBean login() {
        // Blocks until the single emission arrives; any error is rethrown, so a failed login fails
        // the calling test.
        return component().userRepository().getDetails(UserApi.LOGIN, PHONE, PASSWORD).toBlocking().single();
    }

    private static <T> List<T> list(Observable<Collection<T>> call) {
        // toBlocking().single() requires exactly one emission. The collection is copied into a
        // list so tests can index into it.
        return new ArrayList<>(call.toBlocking().single());
    }

    @Test
    public void loginKeepsSessionForNextCall() {
        UserBean user = login();
        assertEquals(PHONE, user.getId());
        assertEquals("测试用户", user.getName());
        // The session cookie is stored in preferences and must be non-empty, so later calls in
        // this test can send it.
        assertTrue(PrefUtil.getString(app, "cookie").startsWith("sid="));

        // No credentials are passed here, so this call succeeds only through the cookie saved by
        // the login above.
        UserBean account = component().userRepository().getDetails(UserApi.GET_ACCOUNT).toBlocking().single();
        assertEquals(PHONE, account.getId());
        assertEquals(2, account.getWaitPayOrders());
        assertEquals(1, account.getCompleteOrders());
    }

    @Test
    public void wrongPasswordAndMissingSessionFail() {
        // A wrong password must surface as a plain ResponseException carrying the server's
        // message, never as the NotLoginException subtype.
        try {
            component().userRepository().getDetails(UserApi.LOGIN, PHONE, "wrong").toBlocking().single();
            fail();
        } catch (ResponseException e) {
            assertFalse(e instanceof NotLoginException);
            assertEquals("密码错误", e.getMessage());
        }
        // every call needing a session: the account, the addresses, the orders and one order
        List<Observable<?>> calls = new ArrayList<>();
        calls.add(component().userRepository().getDetails(UserApi.GET_ACCOUNT));
        calls.add(component().addressRepository().getList(AddressApi.GET_ALL));
        calls.add(component().orderRepository().getList(OrderApi.GET_LIST_BY_STATUS, "1", 1, 10));
        calls.add(component().orderRepository().getDetails(OrderApi.GET_DETAILS, "100000001"));
        for (Observable<?> call : calls) {
            // Broadcasts are cleared before each call, so the count checked below belongs to that
            // call alone.
            shadowOf(app).clearBroadcastIntents();
            try {
                call.toBlocking().single();
                fail();
            } catch (NotLoginException e) {
                assertEquals("请先登录", e.getMessage());
                List<Intent> sent = shadowOf(app).getBroadcastIntents();
                // Each call without a session sends exactly one login broadcast, not none and not
                // one per retry.
                assertEquals(1, sent.size());
                assertEquals("acgn.intent.action.LOGIN", sent.get(0).getAction());
            }
        }
    }

    @Test
    public void addressRoundTrip() {
        login();
        // AddressEditorPresenter: (ADD_ONE, name, postcode, telephone, province, city, district, street)
        List<AddressBean> list = list(component().addressRepository().getList(
                AddressApi.ADD_ONE, "王五", "310000", "13700000002", "浙江省", "杭州市", "西湖区", "文三路9号"));
        // The account starts with two addresses, and a new one is appended last at index 2.
        assertEquals(3, list.size());
        AddressBean added = list.get(2);
        assertEquals("王五", added.getName());
        assertEquals("浙江省", added.getProvince());
        assertEquals("杭州市", added.getCity());
        assertEquals("西湖区", added.getDistrict());
        assertEquals("文三路9号", added.getStreet());
        assertEquals("310000", added.getPostCode());
        assertEquals("13700000002", added.getTelephone());
        // The server assigns the id, and the edit, default and delete steps below all address the
        // entry through it.
        String id = added.getId();

        // (EDIT_ONE, id, the same fields)
        list = list(component().addressRepository().getList(
                AddressApi.EDIT_ONE, id, "王五", "310000", "13700000002", "浙江省", "宁波市", "海曙区", "中山路1号"));
        // Editing keeps the count at 3 and the entry at index 2, and only the changed fields
        // differ.
        assertEquals(3, list.size());
        assertEquals("宁波市", list.get(2).getCity());
        assertEquals("海曙区", list.get(2).getDistrict());
        assertEquals("中山路1号", list.get(2).getStreet());

        // AddressManagerPresenter: (SET_DEFAULT, id) sets the default, which comes first; (DELETE_ONE, id) deletes
        list = list(component().addressRepository().getList(AddressApi.SET_DEFAULT, id));
        // Once the entry is the default it moves to the front of the list.
        assertEquals(id, list.get(0).getId());
        list = list(component().addressRepository().getList(AddressApi.DELETE_ONE, id));
        assertEquals(2, list.size());
        // The server's own store for this account must shrink too, not only the returned list.
        assertEquals(2, server.addresses(PHONE).size());
        // After the delete, the address with id "1" is back at the front.
        assertEquals("1", list(component().addressRepository().getList(AddressApi.GET_ALL)).get(0).getId());
    }

    @Test
    public void categoryPageTwo() {
        // CommonMoreListPresenter with a param: {method, param, page, size}
        List<ProductBean> page = list(component().productRepository().getList(
                ProductApi.GET_LIST_BY_CATEGORY, "1", 2, 2));
        // Page 2 with size 2 skips the first two products, so a single result means category 1
        // holds three. The third one has id "103".
        assertEquals(1, page.size());
        assertEquals("103", page.get(0).getId());
    }

    @Test
    public void ordersByStatusAndDetails() {
        login();
        List<OrderBean> orders = list(component().orderRepository().getList(OrderApi.GET_LIST_BY_STATUS, "1", 1, 10));
        // Status "1" matches two orders, and they come newest id first: 100000005 before
        // 100000004.
        assertEquals(2, orders.size());
        assertEquals("100000005", orders.get(0).getId());
        assertEquals("100000004", orders.get(1).getId());
        assertEquals(1, orders.get(0).getStatus());

        OrderBean order = component().orderRepository().getDetails(OrderApi.GET_DETAILS, "100000001").toBlocking().single();
        assertEquals("100000001", order.getId());
        assertEquals(0, order.getStatus());
        // The total is a double and is compared within 0.001.
        assertEquals(329.0, order.getTotalPrice(), 0.001);
        assertEquals("顺丰速运", order.getShipper());
        assertEquals(2, order.getProducts().size());
        assertEquals(2, order.getProducts().get(1).getCount());
        assertEquals("收到了，包装很好", order.getRemarks().get(0).getText());
    }

    @Test
    public void mapperRules() {
        Gson gson = new Gson();
        // The JSON uses unquoted keys and single quotes, which Gson's default parsing accepts.
        // Quantities are strings, so the mapper must convert them.
        OrderEntity entity = gson.fromJson("{increment_id:'100000009',status:1,"
                + "address:{name:'甲',region:'广东省',city:'深圳市',street1:'南山区',street2:'科技园路1号',telephone:'1'},"
                + "products:[{product_id:'1',quantity:'2.9',options:[{label:'尺码',value:'L'},{label:'颜色',value:'黑色'}]},"
                + "{product_id:'2',quantity:'1.0000'}]}", OrderEntity.class);
        OrderBean order = new OrderDataMapper().transform(entity);
        // The receiving address joins region, city, street1 and street2 in that order, with no
        // separators.
        assertEquals("广东省深圳市南山区科技园路1号", order.getReceivingAddress());
        ProductInOrder first = order.getProducts().get(0);
        // The quantity "2.9" becomes 2, so the fraction is cut off, not rounded. "1.0000" becomes
        // 1.
        assertEquals(2, first.getCount());
        // Each option value is followed by one space, so two options leave a trailing space. A
        // product without options gets null, not an empty string.
        assertEquals("L 黑色 ", first.getAttributes());
        assertEquals(1, order.getProducts().get(1).getCount());
        assertNull(order.getProducts().get(1).getAttributes());

        UserDataMapper users = new UserDataMapper();
        String user = "{email:'1',orders:{wait_pay:1},is_active:";
        // Only the string "1" counts as active. "0" and "true" both map to false.
        assertTrue(users.transform(gson.fromJson(user + "'1'}", UserEntity.class)).isActive());
        assertFalse(users.transform(gson.fromJson(user + "'0'}", UserEntity.class)).isActive());
        assertFalse(users.transform(gson.fromJson(user + "'true'}", UserEntity.class)).isActive());
    }
}
