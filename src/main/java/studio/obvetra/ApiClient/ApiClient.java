package studio.obvetra.ApiClient;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit setup for the app's service calls, parsing JSON replies with Gson.
 */
public class ApiClient {

    private static Retrofit retrofit = null;

    /**
     * The system property obvetra.api.url points the app at another server.
     */
    public static  final String BASE_URL= System.getProperty("obvetra.api.url", "http://192.168.0.128/money_talk1/service_money/");

    /**
     * Returns a new Retrofit and OkHttp client on every call, with connect and read timeouts both
     * set to 50000 seconds. Callbacks run on the main thread.
     */
    public static Retrofit getClient()
    {
        return new Retrofit.Builder().
                baseUrl(BASE_URL)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(new OkHttpClient.Builder().connectTimeout(50000, TimeUnit.SECONDS)
                        .readTimeout(50000, TimeUnit.SECONDS).build()).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
    }
}
