package studio.obvetra.ApiClient;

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

    public static  final String BASE_URL= "http://192.168.0.128/money_talk1/service_money/";

    /**
     * Returns a new Retrofit and OkHttp client on every call, with connect and read timeouts both
     * set to 50000 seconds.
     */
    public static Retrofit getClient()
    {
        return new Retrofit.Builder().
                baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder().connectTimeout(50000, TimeUnit.SECONDS)
                        .readTimeout(50000, TimeUnit.SECONDS).build()).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
    }
}
