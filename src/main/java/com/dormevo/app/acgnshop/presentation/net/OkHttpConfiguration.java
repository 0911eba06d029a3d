package com.dormevo.app.acgnshop.presentation.net;

import android.text.TextUtils;

import com.dormevo.app.acgnshop.presentation.AndroidApplication;
import com.dormevo.app.acgnshop.presentation.model.UserModel;
import com.dormevo.app.acgnshop.presentation.utils.PackerNg;
import com.dormevo.lib.util.PrefUtil;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class OkHttpConfiguration {
    private static final String TAG = "OkHttpConfiguration";
    private static volatile OkHttpClient okHttpClient = null;
    /**
     * 单例获取okHttpClient实例
     * @return OkHttpClient实例
     */
    public static final OkHttpClient getOkClient(){
        // Double-checked so the lock is only taken until the client exists; the inner check stops
        // a thread that waited on the lock from building a second client. The client is published
        // only once it is set up, so no thread sees it without its timeouts and interceptors.
        if (okHttpClient == null){
            synchronized (OkHttpConfiguration.class){
                if (okHttpClient == null){

                    //初始化okhttp客户端
                    OkHttpClient client = new OkHttpClient();

                    //设置读取数据的超时时间
                    client.setReadTimeout(10000, TimeUnit.MILLISECONDS);
                    //设置连接超时时间
                    client.setConnectTimeout(15000, TimeUnit.MILLISECONDS);

                    // Interceptors run in the order added: AddHeaderInterceptor sets Cookie and
                    // token first, ReceivedInterceptor saves cookies from the response, and
                    // UserAgentInterceptor sets User-Agent just before the call.
                    client.interceptors().add(new AddHeaderInterceptor());
                    client.interceptors().add(new ReceivedInterceptor());
                    client.interceptors().add(new UserAgentInterceptor());
                    okHttpClient = client;

                }
            }
        }
        return okHttpClient;
    }

    /**
     * Example result: "acgn,<market>,1", where the middle part comes from PackerNg with "ixdetro"
     * passed as its second argument.
     */
    public static String userAgent(){
        return String.format("%s,%s,%s",
                "acgn",
                PackerNg.getMarket(AndroidApplication.getSelf(), "ixdetro"),
                1);
    }

    /**
     * header() replaces any User-Agent already on the request instead of adding a second one.
     */
    public static class  UserAgentInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            //用 originalRequest 创建一个自定义后的请求
            Request request = originalRequest.newBuilder()
                    .header("User-Agent", userAgent())
                    .build();

            return chain.proceed(request);
        }
    }

    /**
     * Only the first Set-Cookie value is stored, and it overwrites the previously saved cookie. A
     * response without Set-Cookie leaves the saved cookie unchanged.
     */
    public static class ReceivedInterceptor implements Interceptor {
        @Override public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());

            //这里获取请求返回的cookie
            if (!originalResponse.headers("Set-Cookie").isEmpty()){
                String cookie = "";
                //只取第一个cookie
                for (String str : originalResponse.headers("Set-Cookie")){
                    cookie = str;
                    break;
                }
                //将cookies持久化到sharedpreference中
                PrefUtil.setString(AndroidApplication.getSelf(), "cookie", cookie);
            }

            return originalResponse;
        }
    }

    /**
     * Sends the saved cookie on every request. Adds x-token only when the current user id is
     * non-empty.
     */
    public static class AddHeaderInterceptor implements Interceptor {

        @Override public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            String cookie =  PrefUtil.getString(AndroidApplication.getSelf(), "cookie");
            // addHeader appends, so a Cookie header already on the request is kept alongside this
            // one.
            builder.addHeader("Cookie",cookie);//添加请求头信息
            String token = UserModel.getCurrentId();
            if(!TextUtils.isEmpty(token)){
                builder.addHeader("x-token", token);
            }
            return chain.proceed(builder.build());
        }

    }
}
