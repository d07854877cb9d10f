/*
 * Declares the Retrofit HTTP API for the customer profile, province and district lookups, and the
 * lucky draw program. The lucky draw calls cover reading status and gifts, spinning, claiming
 * card, identity-card and dealer-based gifts, and submitting surveys, policy acceptance and
 * personal details. Each method sends the caller's token in the Authorization header. Retrofit
 * turns the annotations into GET requests with query or path values, form-encoded POSTs or
 * multipart POSTs, and parses the reply into the declared response type. Every method except
 * selectDealer is a suspend function and must run in a coroutine.
 */
package vn.co.ralvivia.hondacrm.net

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Single
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseGetCard
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyProfile
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponsePlayLuckyDraw
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseSelectDealer
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseVinLuckyDraw
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponsePolicy
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseReviewInfo
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseSurvey
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseVersionAndColor

interface LuckyDrawService {

    /**
     * A null token makes Retrofit leave the Authorization header out rather than send an empty
     * one; this holds for every method here.
     */
    @GET("customer/profile")
    suspend fun getUserProfile(@Header("Authorization") token: String?): UserProfileResponse

    /**
     * The RequestBody parts keep the content type the caller gave them, while gender and
     * provinceId are turned into bodies by the configured converter.
     */
    @Multipart
    @POST("customer/profile")
    suspend fun updateProfile(
        @Header("Authorization") token: String?,
        @Part("name") name: RequestBody,
        @Part("gender") gender: Int,
        @Part("date_of_birth") dob: RequestBody,
        @Part("id_number") id: RequestBody,
        @Part("province_id") provinceId: Int,
    ): UserProfileResponse

    @GET("province")
    suspend fun getProvinceList(@Header("Authorization") token: String?): ProvinceResponse

    /**
     * The id is placed into the URL path, so id 5 requests province/5/district.
     */
    @GET("province/{id}/district")
    suspend fun getDistrictListId(
        @Header("Authorization") token: String?,
        @Path("id") id: Int
    ): DistrictResponse

    /**
     * LuckyDraw
     */
    @GET("v214/lucky")
    suspend fun getLuckDrawStatus(
        @Header("Authorization") token: String?,
        @Query("id") program_id: Int?
    ): ResponseLuckyDrawStatus

    /**
     * Retrofit rejects a null path value with IllegalArgumentException before sending, so a null
     * id never reaches the server.
     */
    @GET("v214/lucky/get-vin-luck-draw/{id}")
    suspend fun getVinLuckDraw(
        @Header("Authorization") token: String?,
        @Path("id") id: Int?
    ): ResponseVinLuckyDraw

    /**
     * A null vin is left out of the form, so only program_id is posted.
     */
    @FormUrlEncoded
    @POST("v214/lucky/spin")
    suspend fun playLuckyDraw(
        @Header("Authorization") token: String?,
        @Field("program_id") program_id: Int,
        @Field("vin") vin: String?,
    ): ResponsePlayLuckyDraw

    /**
     * Reads the lucky draw profile for one program, passed as the program_id query value.
     */
    @GET("v214/lucky/profile")
    suspend fun getLuckyProfile(
        @Header("Authorization") token: String?,
        @Query("program_id") id: Int,
    ): ResponseLuckyProfile

    /**
     * Unlike the v214 calls, this uses the v1.7 path prefix.
     */
    @GET("v1.7/lucky/product/show")
    suspend fun getProductAndColor(
        @Header("Authorization") token: String?,
        @Query("program_id") programId: Int,
    ): ResponseVersionAndColor

    /**
     * The program is sent under the query name id, not program_id; a null value drops the query
     * entirely.
     */
    @GET("v214/lucky/gifts")
    suspend fun getListGift(
        @Header("Authorization") token: String?,
        @Query("id") programId: Int?
    ): ResponseListGift

    @GET("v1.7/lucky/survey/show")
    suspend fun getSurvey(
        @Header("Authorization") token: String?,
        @Query("program_id") programId : Int,
    ): ResponseSurvey

    /**
     * All four values are required and go as form fields; mobileNetwork is sent as the caller's
     * text.
     */
    @FormUrlEncoded
    @POST("v214/lucky/card")
    suspend fun getCardGift(
        @Header("Authorization") token: String?,
        @Field("program_id") programId: Int,
        @Field("gift_id") giftId: Int,
        @Field("mobile_network") mobileNetwork: String,
        @Field("result_id") resultId: Int,
    ): ResponseGetCard

    /**
     * A null program_id omits the query, leaving a bare policy/show request.
     */
    @GET("v1.7/lucky/policy/show")
    suspend fun getPolicy(
        @Header("Authorization") token: String?,
        @Query("program_id") program_id : Int?,
    ): ResponsePolicy

    /**
     * Each null query value is dropped independently, so either id can be sent alone.
     */
    @GET("v1.7/lucky/review")
    suspend fun getInfoReview(
        @Header("Authorization") token: String?,
        @Query("program_id") program_id : Int?,
        @Query("gift_id") giftId: Int?,
    ): ResponseReviewInfo

    /**
     * Each element of the array is appended as its own part with the name and headers it was built
     * with; the three ints go through the converter.
     */
    @Multipart
    @POST("v214/lucky/personal/identity-card/submit")
    suspend fun submitUserProfileObtainMotorGift(
        @Header("Authorization") token: String?,
        @Part("program_id") program_id: Int,
        @Part("gift_id") gift_id: Int,
        @Part("result_id") result_id: Int,
        @Part img_multipart_identify: Array<MultipartBody.Part>
    ): ResponseNoData

    /**
     * Posts result_id, passcode and dealer_id to save-dealer and parses the generic base Response.
     */
    @FormUrlEncoded
    @POST("v214/lucky/save-dealer")
    suspend fun getHelmetGift(
        @Header("Authorization") token: String?,
        @Field("result_id") result_id: Int,
        @Field("passcode") passcode: String,
        @Field("dealer_id") dealer_id: String
    ): Response

    /**
     * Sends the chosen model, color and product ids together with the program as one form.
     */
    @FormUrlEncoded
    @POST("v1.7/lucky/product/submit")
    suspend fun uploadVersionAndColor(
        @Header("Authorization") token: String?,
        @Field("program_id") programId: Int,
        @Field("model_id") model_id: Int,
        @Field("color_id") color_id: Int,
        @Field("product_id") product_id: Int,
    ): ResponseNoData


    /**
     * Not a suspend function: it returns an RxJava Single, and the request is made only when that
     * Single is subscribed; voucherId is posted as id.
     */
    @FormUrlEncoded
    @POST("v1.7/lucky/select-dealer")
    fun selectDealer(
        @Header("Authorization") token: String?,
        @Field("id") voucherId: Int,
        @Field("dealer_id") dealerId: String,
    ): Single<ResponseSelectDealer>

    /**
     * The answers travel as one string field, so the caller must encode all answers into it.
     */
    @FormUrlEncoded
    @POST("v1.7/lucky/survey/submit")
    suspend fun submitSurvey(
        @Header("Authorization") token: String? ,
        @Field("program_id") program_id : Int,
        @Field("survey_id") survey_id : Int,
        @Field("survey_type") survey_type : Int,
        @Field("answers") answers : String,
    ): ResponseNoData

    /**
     * Null string fields are omitted from the form, while the two int ids are always sent.
     */
    @FormUrlEncoded
    @POST("v1.7/lucky/personal/submit")
    suspend fun updateProfileNew(
        @Header("Authorization") token: String? ,
        @Field("program_id") program_id : Int,
        @Field("full_name") full_name : String?,
        @Field("sex")sex : String?,
        @Field("date_of_birth") date_of_birth : String?,
        @Field("id_number") id_number : String?,
        @Field("province_id") province_id : Int,
        @Field("district_id") district_id : Int,
        @Field("detail_address") detail_address : String?
    ): ResponseNoData

    /**
     * Same fields as updateProfileNew on the v2.1.3 path, plus one profile_change[] pair per list
     * element; a null or empty list adds none.
     */
    @FormUrlEncoded
    @POST("v2.1.3/lucky/personal/submit")
    suspend fun updateProfileNewV213(
        @Header("Authorization") token: String? ,
        @Field("program_id") program_id : Int,
        @Field("full_name") full_name : String?,
        @Field("sex")sex : String?,
        @Field("date_of_birth") date_of_birth : String?,
        @Field("id_number") id_number : String?,
        @Field("province_id") province_id : Int,
        @Field("district_id") district_id : Int,
        @Field("detail_address") detail_address : String?,
        @Field("profile_change[]") profile_change_list : List<String>?
    ): ResponseNoData

    /**
     * accepted is written as true or false in the form body.
     */
    @FormUrlEncoded
    @POST("v1.7/lucky/policy/submit")
    suspend fun updatePolicy(
        @Header("Authorization") token: String? ,
        @Field("program_id") program_id : Int,
        @Field("os") os : String,
        @Field("version") version : String,
        @Field("app_token") app_token : String,
        @Field("accepted") accepted : Boolean,
    ): ResponseNoData

    /**
     * Posts only the id of the gift being rejected.
     */
    @FormUrlEncoded
    @POST("v1.7/lucky/reject-gift")
    suspend fun updateRejectGift(
        @Header("Authorization") token: String?,
        @Field("id") id : Int,
    ): ResponseNoData


}
