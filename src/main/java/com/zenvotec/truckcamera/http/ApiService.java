package com.zenvotec.truckcamera.http;

import com.zenvotec.truckcamera.bean.AddressInfoBean;
import com.zenvotec.truckcamera.bean.AlbumDetailBean;
import com.zenvotec.truckcamera.bean.AlbumGroupBean;
import com.zenvotec.truckcamera.bean.AlbumPhotoBean;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.ClassifyCarBean;
import com.zenvotec.truckcamera.bean.CreatetAlbumBean;
import com.zenvotec.truckcamera.bean.LoginBean;
import com.zenvotec.truckcamera.bean.NewVersionBean;
import com.zenvotec.truckcamera.bean.PhotoBean;
import com.zenvotec.truckcamera.bean.RecognizeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each endpoint is a POST whose body is the given map, serialized to JSON by the Gson converter
 * set in ApiManager. Paths are relative and have no leading slash, so they resolve under the base
 * URL's path. For example, "login.do" becomes ".../api/cameraApi/login.do". A leading "/" would
 * drop "/api/cameraApi/". Each Observable is cold, so every subscription sends the request again.
 * A call must be subscribed to run at all. Every response is wrapped in BaseBean, whose rc field
 * BaseObserver checks before onSuccess is called. A non-2xx HTTP status never reaches that check.
 * It arrives as an HttpException in onError instead. Methods that return a raw BaseBean declare no
 * payload type, so callers get no typed data from them. The map keys each endpoint expects are set
 * by the callers, not here. A misspelled key still compiles and is sent as written.
 */
public interface ApiService {


    /**
     * 服务器地址
     */
    String SERVER_ADDRESS_DEBUG = "http://203.0.113.10:5858/api/cameraApi/";
    /**
     * Retrofit only accepts a base URL that ends with "/", and both addresses do.
     * AppSpUtil.getServerAddress supplies the one actually used, and it must keep that trailing
     * slash. Changing these constants affects only the value that method returns. A service
     * already built keeps the address it was created with.
     */
    String SERVER_ADDRESS_RELEASE = "https://camera-server.example/api/cameraApi/";


    /**************用户******************/
    /**
     * app登陆
     *
     * @param map params
     */
    @POST("login.do")
    Observable<BaseBean<LoginBean>> login(@Body Map<String, Object> map);

    /**
     * 注销
     *
     * @param map params
     */
    @POST("logout.do")
    Observable<BaseBean> logout(@Body Map<String, Object> map);

    /**
     * 获取验证码
     *
     * @param map params
     */
    @POST("SMSCode.do")
    Observable<BaseBean> sendSMSCode(@Body Map<String, Object> map);

    /**
     * 注销账号
     *
     * @param map params
     */
    @POST("logoutAccount.do")
    Observable<BaseBean> logoutAccount(@Body Map<String, Object> map);

    /**
     * 修改用户信息
     *
     * @param map params
     */
    @POST("modifyUserInfo.do")
    Observable<BaseBean> modifyUserInfo(@Body Map<String, Object> map);

    /**
     * 修改头像
     *
     * @param map params
     */
    @POST("modifyPersonHeadImg.do")
    Observable<BaseBean<PhotoBean>> modifyPersonHeadImg(@Body Map<String, Object> map);



    /**************相册列表******************/

    /**
     * 获取相册列表
     *
     * @param map params
     */
    @POST("getAlbumList.do")
    Observable<BaseBean<List<AlbumGroupBean>>> getAlbumList(@Body Map<String, Object> map);

    /**
     * 置顶与不置顶
     *
     * @param map params
     */
    @POST("setAlbumTopState.do")
    Observable<BaseBean> setAlbumTopState(@Body Map<String, Object> map);

    /**
     * 修改状态
     *
     * @param map params
     */
    @POST("setAlbumState.do")
    Observable<BaseBean> setAlbumState(@Body Map<String, Object> map);

    /**
     * 删除相册
     *
     * @param map params
     */
    @POST("deleteAlbum.do")
    Observable<BaseBean> deleteAlbum(@Body Map<String, Object> map);



    /**************相册******************/

    /**
     * 获取相册详情
     *
     * @param map params
     */
    @POST("getAlbumDetail.do")
    Observable<BaseBean<AlbumDetailBean>> getAlbumDetail(@Body Map<String, Object> map);

    /**
     * 获取相册详情 second
     *
     * @param map params
     */
    @POST("getAlbumDetailSec.do")
    Observable<BaseBean<AlbumDetailBean>> getAlbumDetailSec(@Body Map<String, Object> map);

    /**
     * 设置相册封面
     *
     * @param map params
     */
    @POST("setAlbumCoverImg.do")
    Observable<BaseBean> setAlbumCoverImg(@Body Map<String, Object> map);


    /**************相册信息******************/

    /**
     * 修改相册信息
     *
     * @param map params
     */
    @POST("modifyAlbumInfo.do")
    Observable<BaseBean> modifyAlbumInfo(@Body Map<String, Object> map);

    /**
     * 设置相册地址
     *
     * @param map params
     */
    @POST("setAlbumAddress.do")
    Observable<BaseBean> setAlbumAddress(@Body Map<String, Object> map);

    /**
     * 获取地址
     *
     * @param map params
     */
    @POST("getAddrInfo.do")
    Observable<BaseBean<AddressInfoBean>> getAddrInfo(@Body Map<String, Object> map);


    /**************照片处理******************/
    /**
     * PC相册照片转移app相册
     *
     * @param map params
     */
    @POST("photoTransferAlbum.do")
    Observable<BaseBean> photoTransferAlbum(@Body Map<String, Object> map);

    /**
     * PC相册照片转移到新相册
     *
     * @param map params
     */
    @POST("photoTransferNewAlbum.do")
    Observable<BaseBean<CreatetAlbumBean>> photoTransferNewAlbum(@Body Map<String, Object> map);

    /**
     * 删除照片
     *
     * @param map params
     */
    @POST("deletePhoto.do")
    Observable<BaseBean> deletePhoto(@Body Map<String, Object> map);

    /**
     * 排序相册照片
     *
     * @param map params
     */
    @POST("sortAlbumPhotoList.do")
    Observable<BaseBean> sortAlbumPhotoList(@Body Map<String, Object> map);

    /**
     * 上传照片文件
     *
     * @param map params
     */
    @POST("uploadPhotoFile.do")
    Observable<BaseBean<PhotoBean>> uploadPhotoFile(@Body Map<String, Object> map);

    /**
     * 上传照片文件sec
     *
     * @param map params
     */
    @POST("uploadPhotoFileSec.do")
    Observable<BaseBean<PhotoBean>> uploadPhotoFileSec(@Body Map<String, Object> map);

    /**
     * 上传解析照片
     *
     * @param map params
     */
    @POST("savePhoto.do")
    Observable<BaseBean<CreatetAlbumBean>> savePhoto(@Body Map<String, Object> map);

    /**
     * 上传解析照片sec
     *
     * @param map params
     */
    @POST("savePhotoSec.do")
    Observable<BaseBean<CreatetAlbumBean>> savePhotoSec(@Body Map<String, Object> map);

    /**
     * 车标识别
     *
     * @param map params
     */
    @POST("recognizeVehicle.do")
    Observable<BaseBean<RecognizeBean>> recognizeVehicle(@Body Map<String, Object> map);

    /**
     * 车型资讯分类
     *
     * @param map params
     */
    @POST("classifyCar.do")
    Observable<BaseBean<ClassifyCarBean>> classifyCar(@Body Map<String, Object> map);


    /**************分享二维码******************/

    /**
     * 分享照片
     *
     * @param map params
     */
    @POST("createSharePhoto.do")
    Observable<BaseBean<PhotoBean>> createSharePhoto(@Body Map<String, Object> map);

    /**
     * 新建code二维码照片
     *
     * @param map params
     */
    @POST("createCodePhoto.do")
    Observable<BaseBean<PhotoBean>> createCodePhoto(@Body Map<String, Object> map);

    /**
     * 完成相册添加
     *
     * @param map params
     */
    @POST("finishAlbumAdd.do")
    Observable<BaseBean<AlbumPhotoBean>> finishAlbumAdd(@Body Map<String, Object> map);

    /**************新版息照片******************/
    /**
     * 上传图片开始建立相册
     *
     * @param map params
     */
    @POST("uplodaAIAlbumInfo.do")
    Observable<BaseBean<CreatetAlbumBean>> uplodaAIAlbumInfo(@Body Map<String, Object> map);

    /**************其他接口******************/
    /**
     * 获取最新版本
     *
     * @param map params
     */
    @POST("getNewVersion.do")
    Observable<BaseBean<NewVersionBean>> getNewVersion(@Body Map<String, Object> map);

    /**
     * 上传评价
     *
     * @param map params
     */
    @POST("upEvaluation.do")
    Observable<BaseBean> upEvaluation(@Body Map<String, Object> map);

    /**
     * 重新获取封面图
     *
     * @param map params
     */
    @POST("getLastCoverImg.do")
    Observable<BaseBean<AlbumPhotoBean>> getLastCoverImg(@Body Map<String, Object> map);




}
