/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Every method is a POST whose path is
 * relative to the base URL set where the Retrofit instance is built, and each returns an RxJava
 * Observable of BaseResult wrapping the expected payload type. Methods that take a RequestBody
 * send a body the caller has already encoded; the rest send none. handleRequest accepts any of
 * these Observables and subscribes with a BaseObserver, so only results with code 0 reach the
 * caller. WeChat Pay and Alipay each take two calls: fetch the pay info, run the payment on the
 * client, then report the outcome with the matching sync-notice call.
 */
package com.sq.common.http

import com.sq.common.bean.AliPayInfoBean
import com.sq.common.bean.FreeStreetListBean
import com.sq.common.bean.GeoDetailBean
import com.sq.common.bean.HotCityListBean
import com.sq.common.bean.InitData
import com.sq.common.bean.LoginBean
import com.sq.common.bean.MyInfoBean
import com.sq.common.bean.ProvinceListBean
import com.sq.common.bean.RecStreetListBean
import com.sq.common.bean.SceneListBean
import com.sq.common.bean.ServiceReplyBean
import com.sq.common.bean.VrListBean
import com.sq.common.bean.WXDataBean
import com.sq.common.bean.WXPayInfoBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. A return type must stay
 * Observable<BaseResult<...>> for handleRequest and BaseObserver to accept it. No request is sent
 * until the returned Observable is subscribed, and each new subscription sends it again. That is
 * what lets refreshRequest in handleRequest repeat a call by resubscribing the same Observable.
 * Changing a path changes only the URL. Changing a payload type changes how the response's data
 * field is converted, so it must match what the server returns.
 */
interface ApiService {
    /**
     * 提交oaId
     */
    @POST("v1/ksActivation")
    fun submitOaId(): Observable<BaseResult<List<String>>>

    /**
     * 初始化数据
     */
    @POST("v1/init/getInitData")
    fun getInitData(
        @Body param: RequestBody
    ): Observable<BaseResult<InitData>>

    /**
     * 获取验证码
     */
    @POST("v1/login/sendPhoneCode")
    fun getPhoneCode(
        @Body param: RequestBody
    ): Observable<BaseResult<List<String>>>

    /**
     * 提交手机号
     */
    @POST("v1/login/submit")
    fun submitPhone(
        @Body param: RequestBody
    ): Observable<BaseResult<LoginBean>>

    /**
     * 用户登出
     */
    @POST("v1/user/loginOut")
    fun loginOut(): Observable<BaseResult<List<String>>>

    /**
     * 获取我的个人信息
     */
    @POST("v1/user/baseInfo")
    fun getMyInfo(): Observable<BaseResult<MyInfoBean>>

    /**
     * 删除用户
     */
    @POST("v1/user/deleteSelf")
    fun deleteUser(): Observable<BaseResult<List<String>>>

    /**
     * 获取推荐列表
     */
    @POST("v1/view/getRecList")
    fun getRecStreetList(): Observable<BaseResult<List<RecStreetListBean>>>

    /**
     * 获取免费玩法
     */
    @POST("v1/view/getFreeList")
    fun getFreeStreetList(
        @Body param: RequestBody
    ): Observable<BaseResult<List<FreeStreetListBean>>>

    /**
     * 获取热门景点
     */
    @POST("v1/scenic/getHotScenic")
    fun getHotSceneList(
        @Body param: RequestBody
    ): Observable<BaseResult<List<SceneListBean>>>

    /**
     * 获取景点列表
     */
    @POST("v1/scenic/getScenicList")
    fun getSceneList(
        @Body param: RequestBody
    ): Observable<BaseResult<List<SceneListBean>>>

    /**
     * 获取热门城市
     */
    @POST("v1/scenic/getHotCityList")
    fun getHotCityList(
        @Body param: RequestBody
    ): Observable<BaseResult<List<HotCityListBean>>>

    /**
     * 获取省列表
     */
    @POST("v1/scenic/getProvinceList")
    fun getProvinceList(
        @Body param: RequestBody
    ): Observable<BaseResult<List<ProvinceListBean>>>

    /**
     * 景点详情
     */
    @POST("v1/view/getGeoDetail")
    fun getScapeDetail(
        @Body param: RequestBody
    ): Observable<BaseResult<GeoDetailBean>>

    /**
     * 微信支付
     */
    @POST("v1/pay/wxpayPay")
    fun getWXPayInfo(
        @Body param: RequestBody
    ): Observable<BaseResult<WXPayInfoBean>>

    /**
     * 微信支付回调告诉服务器
     */
    @POST("v1/pay/wxpaySyncNotice")
    fun wxPayResult(
        @Body param: RequestBody
    ): Observable<BaseResult<List<String>>>

    /**
     * 支付宝支付
     */
    @POST("v1/pay/alipayPay")
    fun getAliPayInfo(
        @Body param: RequestBody
    ): Observable<BaseResult<AliPayInfoBean>>

    /**
     * 支付宝支付回调告诉服务器
     */
    @POST("v1/pay/alipaySyncNotice")
    fun aliPayResult(
        @Body param: RequestBody
    ): Observable<BaseResult<List<String>>>

    /**
     * 获取vr列表
     */
    @POST("v1/vr/getList")
    fun getVrList(
        @Body param: RequestBody
    ): Observable<BaseResult<List<VrListBean>>>

    /**
     * 发送反馈
     */
    @POST("v1/ext/complain")
    fun sendFeedBack(
        @Body param: RequestBody
    ): Observable<BaseResult<List<String>>>

    /**
     * 获取反馈回复
     */
    @POST("v1/ext/getComplainList")
    fun getServiceReply(
        @Body param: RequestBody
    ): Observable<BaseResult<List<ServiceReplyBean>>>

    /**
     * 获取微信分享数据
     */
    @POST("v1/app/getWxShareData")
    fun getWXShareData(): Observable<BaseResult<WXDataBean>>
}
