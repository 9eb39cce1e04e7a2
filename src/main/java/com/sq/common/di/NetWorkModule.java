package com.sq.common.di;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sq.common.http.ApiService;
import com.sq.common.http.ErrorResult;
import com.sq.common.utils.kt.CommonUtilsKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings: one OkHttpClient, one Retrofit on getBaseUrl() and the ApiService built from
 * it, shared by the whole application.
 */
@Module
@InstallIn(ApplicationComponent.class)
public final class NetWorkModule {

    /**
     * Every request carries the same header map as the web screen. The values are read per
     * request, so a token saved at login goes with the next call.
     */
    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Map<String, String> headers = new HashMap<>();
                    CommonUtilsKt.putHeaders(headers);
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    /**
     * The call adapter runs each call on the thread that subscribes, so the callers' subscribeOn
     * (simpleObservable) picks the thread.
     */
    @Provides
    @Singleton
    static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(CommonUtilsKt.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(new ResultConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
    }

    @Provides
    @Singleton
    static ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * An answer whose code is not 0 reaches the observers' onError as an ErrorResult, where
     * handlerError deals with its code.
     */
    static final class ResultConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            Converter<ResponseBody, ?> gson = retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> {
                // The code is read first: an error answer's data ([]) does not fit the success type.
                String json = body.string();
                JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
                if (answer.get("code").getAsInt() != 0) {
                    throw new ErrorResult(answer.get("code").getAsInt(), Collections.emptyList(), answer.get("msg").getAsString());
                }
                return gson.convert(ResponseBody.create(body.contentType(), json));
            };
        }
    }
}
