/*
 * Builds the Retrofit REST client for the shop backend and declares every HTTP endpoint the data
 * layer calls. Callers must install a ClientFactory through setClientFactory before the first
 * getApi call. Each getApi call then builds a fresh adapter against the current base URL. Each
 * endpoint returns an rx Observable of a response entity, or a raw Response where no body is
 * parsed.
 */
package com.dormevo.app.acgnshop.data.net;

import com.dormevo.app.acgnshop.data.entity.AddressListResponse;
import com.dormevo.app.acgnshop.data.entity.CheckPhoneResponse;
import com.dormevo.app.acgnshop.data.entity.HomePageRet;
import com.dormevo.app.acgnshop.data.entity.OrderDetailsResponse;
import com.dormevo.app.acgnshop.data.entity.OrderListResponse;
import com.dormevo.app.acgnshop.data.entity.ProductListResponse;
import com.dormevo.app.acgnshop.data.entity.ShipmentResponse;
import com.dormevo.app.acgnshop.data.entity.TokenResponse;
import com.dormevo.app.acgnshop.data.entity.UserDetailsResponse;

import retrofit.RestAdapter;
import retrofit.client.Response;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public class Api {
    /**
     * Must be set before getApi, which dereferences it; a null factory throws NullPointerException
     * there.
     */
    private static ClientFactory factory;
    /**
     * Read on every getApi call, so a value set through baseUrl applies to the next service built,
     * and services already returned keep the old endpoint.
     */
    private static String API_BASE_URL = "https://api.example";


    /**
     * Builds a new RestAdapter and service instance on every call instead of reusing one, asking
     * the factory for a new Client each time.
     */
    public static ApiInterface getApi() {
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(API_BASE_URL)
                .setClient(factory.create());

        RestAdapter adapter = builder.build();
        service = adapter.create(ApiInterface.class);
        return service;
    }

    public static void baseUrl(String url) {
        API_BASE_URL = url;
    }

    static ApiInterface service;

    public interface ApiInterface {
        /**
         * email, token and t go in the form body, while version is sent as the v query parameter.
         */
        @FormUrlEncoded
        @POST("/api/account/login")
        Observable<UserDetailsResponse> reLogin(@Field("email") String email,
                                                @Field("token") String token,
                                                @Field("t") int t,
                                                @Query("v") String version);


        /**
         * Sends the password as a form field of the request body rather than in the URL.
         */
        @FormUrlEncoded
        @POST("/api/login")
        Observable<UserDetailsResponse> login(@Field("email") String email, @Field("password") String password);

        @GET("/api/logout")
        Observable<Response> logout();

        @FormUrlEncoded
        @POST("/api/account/exists")
        Observable<CheckPhoneResponse> checkPhone(@Field("email") String email);

        @FormUrlEncoded
        @POST("/api/account/token")
        Observable<TokenResponse> getToken(@Field("email") String email);

        @FormUrlEncoded
        @POST("/api/password")
        Observable<UserDetailsResponse> resetPwd(@Field("email") String email,
                                                 @Field("password") String password);

        @FormUrlEncoded
        @POST("/api/register")
        Observable<UserDetailsResponse> register(@Field("email") String email,
                                                 @Field("firstName") String firstName,
                                                 @Field("password") String password);


        @GET("/api/homepage")
        Observable<HomePageRet> getHomePage();

        //get all products
        @GET("/api/products")
        Observable<ProductListResponse> getAllProducts(@Query("page") int page, @Query("size") int pageSize);


        //get all products of one category
        @GET("/api/category/{id}/products")
        Observable<ProductListResponse> getProductsByCategory(@Path("id") String id, @Query("page") int page, @Query("size") int pageSize);


        @GET("/api/account/address")
        Observable<AddressListResponse> getAddresses();

        /**
         * Both street values are sent under the same street[] key, in order, so the form body
         * carries the key twice.
         */
        @FormUrlEncoded
        @POST("/api/account/address")
        Observable<AddressListResponse> addAddress(
                @Field("firstname") String name,
                @Field("postcode") String postal,
                @Field("telephone") String telephone,
                @Field("region") String province,
                @Field("city") String city,
                @Field("street[]") String street1,
                @Field("street[]") String street2);

        /**
         * Same form fields as addAddress, with the address id substituted into the path.
         */
        @FormUrlEncoded
        @POST("/api/account/address/{id}")
        Observable<AddressListResponse> editAddress(
                @Path("id") String id,
                @Field("firstname") String name,
                @Field("postcode") String postal,
                @Field("telephone") String telephone,
                @Field("region") String province,
                @Field("city") String city,
                @Field("street[]") String street1,
                @Field("street[]") String street2);

        /**
         * Has no form body; the id travels only in the path.
         */
        @DELETE("/api/account/address/{id}")
        Observable<AddressListResponse> deleteAddress(
                @Path("id") String id);

        @GET("/api/order")
        Observable<OrderListResponse> getAllOrders(
                @Query("page") int page,
                @Query("size") int pageSize);

        /**
         * The status string is placed in the path, and paging uses the same page and size query
         * parameters as getAllOrders.
         */
        @GET("/api/order/status/{status}")
        Observable<OrderListResponse> getOrdersByStatus(
                @Path("status") String status,
                @Query("page") int page,
                @Query("size") int pageSize);

        /**
         * Returns the address list response, as the other address endpoints do.
         */
        @FormUrlEncoded
        @POST("/api/account/address/default")
        Observable<AddressListResponse> setDefaultAddress(
                @Field("address_id") String addressID);

        @GET("/api/account")
        Observable<UserDetailsResponse> getAccount();

        @GET("/api/order/{id}")
        Observable<OrderDetailsResponse> getOrderDetails(@Path("id") String id);

        @GET("/api/order/{id}/shipment")
        Observable<ShipmentResponse> getShipment(@Path("id") String id);

        /**
         * These order actions post with no body and return the raw Retrofit Response, leaving
         * status checks to the caller.
         */
        @POST("/api/order/{id}/confirm")
        Observable<Response> confirmReceiving(@Path("id") String id);

        @POST("/api/order/{id}/pending")
        Observable<Response> pendingReceiving(@Path("id") String id);

        @POST("/api/order/{id}/cancel")
        Observable<Response> cancelOrder(@Path("id") String id);

        /**
         * The comment text travels as a form field, and the order id goes in the path.
         */
        @FormUrlEncoded
        @POST("/api/order/{id}/comment")
        Observable<Response> commentOrder(@Path("id") String id,
                           @Field("comment") String content);

    }

    /**
     * Replaces the client source used by later getApi calls only.
     */
    public static void setClientFactory(ClientFactory f) {
        factory = f;
    }
}
