/*
 * Builds one Retrofit instance on first use and returns that same instance on every later call;
 * synchronized stops two threads from building two. Scalars comes before Gson, so String reply
 * types come back as raw text and other types are parsed as JSON. The RxJava2 adapter lets
 * ApiStores methods return Observables.
 */
package com.velritro.project.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit instance. The server address is ApiStores.API_SERVER_URL unless the system
 * property "api.url" names another.
 */
public class ApiClient {
    private static Retrofit mRetrofit;

    public static synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", ApiStores.API_SERVER_URL))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
