/*
 * Supplies Retrofit with an OkClient built on the shared OkHttpClient from OkHttpConfiguration,
 * rewriting bodiless POST requests before each is executed.
 */
package com.dormevo.app.acgnshop.presentation.net;

import com.dormevo.app.acgnshop.data.net.ClientFactory;

import java.io.IOException;

import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class OkHttpClientFactory implements ClientFactory{
    @Override
    public Client create() {
        return new OkClient(OkHttpConfiguration.getOkClient()) {
            @Override
            public Response execute(Request request) throws IOException {
                // OkHttp refuses a POST without body (order confirm/pending/cancel): send an empty one
                if ("POST".equals(request.getMethod()) && request.getBody() == null) {
                    // The replacement keeps the URL and headers and carries a zero-length
                    // form-encoded body, so the call still goes out as a POST.
                    request = new Request("POST", request.getUrl(), request.getHeaders(),
                            new TypedByteArray("application/x-www-form-urlencoded", new byte[0]));
                }
                // Other methods, and POSTs that already have a body, pass through unchanged.
                return super.execute(request);
            }
        };
    }
}
