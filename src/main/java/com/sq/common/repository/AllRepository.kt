/*
 * Wraps each backend call of ApiService as an RxJava Observable of BaseResult, so callers get a
 * ready request without building it themselves. Most methods copy their arguments into a
 * String-to-String ArrayMap, turn that map into a body with getRequestBody, and pass it to the
 * matching ApiService method. The rest call ApiService with no arguments. getInitData and toLogin
 * also add the lng and lat values last saved in MMKV. The class keeps no state of its own beyond
 * the injected ApiService.
 */
package com.sq.common.repository

import android.util.ArrayMap

import com.sq.common.bean.AliPayInfoBean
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
import com.sq.common.http.ApiService
import com.sq.common.http.BaseResult
import com.sq.common.utils.kt.getRequestBody
import com.sq.common.utils.kt.getMMKVDouble
import com.sq.common.utils.kt.simpleObservable

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a Singleton, so one instance and its single ApiService are shared by every injection
 * point.
 */
@Singleton
class AllRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * 获取初始化数据
     */
    fun getInitData(): Observable<BaseResult<InitData>> {
        // The coordinates are read from MMKV under "lng" and "lat", the same strings as
        // UserInfoManager.LNG and LAT. getMMKVDouble falls back to 0.0 when nothing is saved, so a
        // fresh install sends "0.0" for both.
        val map = ArrayMap<String, String>()
        map["lng"] = getMMKVDouble("lng").toString()
        map["lat"] = getMMKVDouble("lat").toString()
        return apiService.getInitData(getRequestBody(map))
    }

    /**
     * 获取短信验证码
     */
    fun getPhoneCode(phone: String): Observable<BaseResult<List<String>>> {
        // The body has the single key "phone", and the value is sent exactly as given.
        val map = ArrayMap<String, String>()
        map["phone"] = phone
        return apiService.getPhoneCode(getRequestBody(map))
    }


    /**
     * @Param phone 手机号 /code 验证码
     * 手机登录注册
     */
    fun toLogin(phone: String?, code: String?, shanYanToken: String = ""): Observable<BaseResult<LoginBean>> {
        // A null phone or code leaves its key out of the body entirely, while shanYanToken is
        // always present, even when the caller passes no token.
        val map = ArrayMap<String, String>()
        phone?.let {
            map["phone"] = it
        }
        code?.let {
            map["code"] = it
        }
        map["shanYanToken"] = shanYanToken
        map["lng"] = getMMKVDouble("lng").toString()
        map["lat"] = getMMKVDouble("lat").toString()
        // Only this method passes its ApiService Observable through simpleObservable. Every other
        // method returns ApiService's Observable unchanged, so callers of toLogin get whatever
        // that wrapper adds.
        return simpleObservable<BaseResult<LoginBean>>(apiService.submitPhone(getRequestBody(map)))
    }

    /**
     * 获取我的界面数据
     */
    fun getMyInfo(): Observable<BaseResult<MyInfoBean>> {
        // Sends no body, so the endpoint alone selects the data.
        return apiService.getMyInfo()
    }

    /**
     * 退出登录
     */
    fun loginOut(): Observable<BaseResult<List<String>>> {
        return apiService.loginOut()
    }

    /**
     * 账号注销
     */
    fun deleteUser(): Observable<BaseResult<List<String>>> {
        // Like loginOut, this sends no body, so the endpoint alone decides which account is
        // affected.
        return apiService.deleteUser()
    }


    /**
     * 省份列表
     */
    fun getProvinceList(type: Int): Observable<BaseResult<List<ProvinceListBean>>> {
        // Map values must be strings, so the Int type is sent as its decimal text, for example 2
        // becomes "2".
        val map = ArrayMap<String, String>()
        map["type"] = type.toString()
        return apiService.getProvinceList(getRequestBody(map))
    }

    /**
     * 推荐城市接口
     */
    fun getHotCityList(type: Int): Observable<BaseResult<List<HotCityListBean>>> {
        val map = ArrayMap<String, String>()
        map["type"] = type.toString()
        return apiService.getHotCityList(getRequestBody(map))
    }

    /**
     * 景点列表，为空的参数不提交
     */
    fun getSceneList(rid: String?, cityName: String?, searchKey: String?, page: Int): Observable<BaseResult<List<SceneListBean>>> {
        // Only a null argument is skipped. Any non-null rid, cityName or searchKey is sent as
        // given, and page is always sent.
        val map = ArrayMap<String, String>()
        rid?.let {
            map["rid"] = it
        }
        cityName?.let {
            map["cityName"] = it
        }
        searchKey?.let {
            map["searchKey"] = it
        }
        map["page"] = page.toString()
        return apiService.getSceneList(getRequestBody(map))
    }

    /**
     * 获取微信分享文案和图片
     */
    fun getWXShareData(): Observable<BaseResult<WXDataBean>> {
        return apiService.getWXShareData()
    }

    /**
     * 获取全国vr列表
     * @param page 页数
     */
    fun getVrList(page: Int): Observable<BaseResult<List<VrListBean>>> {
        // The only field is the page number, converted to text.
        val map = ArrayMap<String, String>()
        map["page"] = page.toString()
        return apiService.getVrList(getRequestBody(map))
    }

    /**
     * 获取现实全国推荐城市
     */
    fun getRecStreetList(): Observable<BaseResult<List<RecStreetListBean>>> {
        return apiService.getRecStreetList()
    }

    /**
     * 获取全国推荐地点
     */
    fun getRecSceneList(type: Int): Observable<BaseResult<List<SceneListBean>>> {
        // The request goes to ApiService.getHotSceneList and yields the same SceneListBean list
        // type as getSceneList.
        val map = ArrayMap<String, String>()
        map["type"] = type.toString()
        return apiService.getHotSceneList(getRequestBody(map))
    }

    /**
     * 提交反馈
     */
    fun sendFeedBack(phone: String, content: String): Observable<BaseResult<List<String>>> {
        // Both phone and content are forwarded unchanged, with no length or format check here.
        val map = ArrayMap<String, String>()
        map["phone"] = phone
        map["content"] = content
        return apiService.sendFeedBack(getRequestBody(map))
    }

    /**
     * 获取反馈回复
     */
    fun getServiceReply(userId: String): Observable<BaseResult<List<ServiceReplyBean>>> {
        // userId comes from the caller rather than being read from MMKV.
        val map = ArrayMap<String, String>()
        map["userId"] = userId
        return apiService.getServiceReply(getRequestBody(map))
    }

    /**
     * 支付宝支付
     */
    fun getAliPayInfo(goodsId: String): Observable<BaseResult<AliPayInfoBean>> {
        val map = ArrayMap<String, String>()
        map["goodsId"] = goodsId
        return apiService.getAliPayInfo(getRequestBody(map))
    }

    /**
     * 支付宝支付回调
     */
    fun aliPayResult(payId: String, resultString: String): Observable<BaseResult<List<String>>> {
        // payId and resultString are forwarded as received from the caller.
        val map = ArrayMap<String, String>()
        map["payId"] = payId
        map["resultString"] = resultString
        return apiService.aliPayResult(getRequestBody(map))
    }

    /**
     * 微信支付
     */
    fun getWxPayInfo(goodsId: String): Observable<BaseResult<WXPayInfoBean>> {
        val map = ArrayMap<String, String>()
        map["goodsId"] = goodsId
        // payType is fixed to "app" on every call. getAliPayInfo sends no such key.
        map["payType"] = "app"
        return apiService.getWXPayInfo(getRequestBody(map))
    }

    /**
     * 微信支付回调
     */
    fun wxPayResult(payId: String, status: String): Observable<BaseResult<List<String>>> {
        // The same payId/status pair is forwarded with no further checks.
        val map = ArrayMap<String, String>()
        map["payId"] = payId
        map["status"] = status
        return apiService.wxPayResult(getRequestBody(map))
    }

    /**
     * 解析地点经纬度
     */
    fun getScapeDetail(lng: String, lat: String): Observable<BaseResult<GeoDetailBean>> {
        // Unlike getInitData, the coordinates here are caller-supplied strings and are sent
        // unchanged.
        val map = ArrayMap<String, String>()
        map["lng"] = lng
        map["lat"] = lat
        return apiService.getScapeDetail(getRequestBody(map))
    }

    /**
     * 提交OAID
     */
    fun submitOaId(): Observable<BaseResult<List<String>>>{
        // Sends no body.
        return apiService.submitOaId()
    }
}
