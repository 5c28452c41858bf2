/*
 * Declares Retrofit endpoints resolved against the client's base URL. Three form-encoded POSTs
 * send string fields and decode the JSON reply into a model class, and one GET sends nothing.
 */
package studio.obvetra.ApiInterface;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import studio.obvetra.Model.ResponseAddLike;
import studio.obvetra.Model.ResponseUSD;
import studio.obvetra.Model.ViewResponse;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("view_count")
    Call<ViewResponse> view_count(@Field("user_id") String user_id,
                                              @Field("unique_identifier")  String unique_identifier);

    /**
     * add_likes and add_unlikes share one field set and reply type, differing only in path.
     */
    @FormUrlEncoded
    @POST("add_likes")
    Call<ResponseAddLike> add_likes(@Field("user_id") String user_id,
                                          @Field("unique_id")  String unique_id,
                                             @Field("unique_identifier")  String unique_identifier);

    @FormUrlEncoded
    @POST("add_unlikes")
    Call<ResponseAddLike> add_unlikes(@Field("user_id") String user_id,
                                     @Field("unique_id")  String unique_id,
                                     @Field("unique_identifier")  String unique_identifier);

    @GET("USD")
    Call<ResponseUSD> USD();

}
