/*
 * Supplies the Retrofit HTTP Client that Api.getApi installs on each adapter it builds.
 */
package com.dormevo.app.acgnshop.data.net;

import retrofit.client.Client;

public interface ClientFactory  {
    Client create();
}
