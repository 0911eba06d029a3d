package com.dormevo.app.acgnshop.presentation.net;

import com.dormevo.app.acgnshop.data.net.ClientFactory;

import retrofit.client.Client;
import retrofit.client.OkClient;

/**
 * Every client built here wraps the single shared OkHttpClient, so its timeouts and interceptors
 * apply to all of them.
 */
public class OkHttpClientFactory implements ClientFactory{
    @Override
    public Client create() {
        return new OkClient(OkHttpConfiguration.getOkClient());
    }
}
