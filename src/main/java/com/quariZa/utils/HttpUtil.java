package com.quariZa.utils;

import android.os.Handler;
import android.os.Looper;

import com.quariZa.utils.instrument.HttpCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GET requests on OkHttp's own threads; the callback always runs on the main looper.
 */
public class HttpUtil {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * successCallBack gets the body of a 2xx reply; any other status or an IO error gives failureCallBack.
     */
    public static void get(String url, HttpCallback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(callback::failureCallBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body.string();
                    handler.post(() -> {
                        if (response.isSuccessful()) {
                            callback.successCallBack(text);
                        } else {
                            callback.failureCallBack();
                        }
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
