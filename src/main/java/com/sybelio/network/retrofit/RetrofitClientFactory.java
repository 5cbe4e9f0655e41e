/*
 * Creates a Retrofit implementation of serviceClass. Each call builds its own client from
 * HttpManager.initClient with the given interceptors.
 */
package com.sybelio.network.retrofit;

import com.sybelio.network.HttpManager;

import java.util.Set;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Builds a Retrofit service over the common client. */
public class RetrofitClientFactory {

    public static <S> S createRetrofitClient(Class<S> serviceClass, String baseUrl,
                                             CallAdapter.Factory adapterFactory,
                                             Set<? extends Interceptor> interceptors) {
        // Retrofit tries converters in the order they were added, so String and primitive bodies
        // reach Scalars before Gson, which accepts any type. Retrofit rejects a baseUrl whose path
        // does not end in "/".
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(HttpManager.initClient(interceptors, true).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl);
        if (adapterFactory != null) {
            builder.addCallAdapterFactory(adapterFactory);
        }
        return builder.build().create(serviceClass);
    }
}
