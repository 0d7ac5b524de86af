/*
 * Fetches a shared expression by id through a Retrofit service that is built on first use and kept
 * in a static. Gson turns the response body into an Expression. Every callback is posted to the
 * main looper, so it may touch views.
 */
package com.microblink.photomath.steps.sharing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.microblink.photomath.PhotoMath;
import com.microblink.photomath.R;
import com.microblink.photomath.steps.sharing.model.Expression;

import java.util.concurrent.Executor;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The sharing server, whose base URL is the sharing_server_url setting. Callbacks run on the main
 * thread.
 */
public class PhotoMathSharingAPI {

    interface SharingService {
        @GET("expressions/{id}")
        retrofit2.Call<Expression> getExpression(@Path("id") String id, @Query("userId") String userId);
    }

    private static SharingService sService;

    private static synchronized SharingService getService() {
        // Synchronized, so concurrent first calls build only one service. The application must
        // already exist, because its context supplies the URL, and Retrofit requires that base URL
        // to end in a slash.
        if (sService == null) {
            Context context = PhotoMath.getInstance();
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            sService = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.sharing_server_url))
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            mainHandler.post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(SharingService.class);
        }
        return sService;
    }

    public static void getExpression(String id, String userId, Callback<Expression> callback) {
        // enqueue returns at once. For id abc and user u, the request is GET
        // expressions/abc?userId=u relative to the base URL.
        getService().getExpression(id, userId).enqueue(callback);
    }
}
