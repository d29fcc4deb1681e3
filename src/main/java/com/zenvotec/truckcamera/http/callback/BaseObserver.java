/*
 * Base RxJava observer for API calls that turns every outcome into one of two callbacks. onNext
 * checks the response's rc code and calls onSuccess or onFailure. onError maps transport and
 * parsing exceptions to a short message and an ErrorType. Subclasses implement only onSuccess and
 * onFailure.
 */
package com.zenvotec.truckcamera.http.callback;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.zenvotec.truckcamera.App;
import com.zenvotec.truckcamera.bean.BaseBean;
import com.zenvotec.truckcamera.bean.event.RepeatLoginEvent;
import com.zenvotec.truckcamera.http.exception.APIException;
import com.zenvotec.truckcamera.http.exception.ErrorType;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T extends BaseBean> extends DisposableObserver<T> {

    @Override
    public void onNext(T baseEntity) {
        // Any code that maps to neither OK, ERROR nor repeat-login falls to the default branch and
        // is reported like RESULT_ERROR, with the server's errMsg.
        HttpCodeEnum httpCodeEnum = HttpCodeEnum.getHttpCode(baseEntity.rc);
        switch (httpCodeEnum) {
            case RESULT_OK:
                onSuccess(baseEntity);
                break;
            case RESULT_ERROR:
                onFailure(baseEntity.errMsg, ErrorType.DATA_ERROR);
                break;
            case RESULT_REPEAT_LOGIN:
                // report the repeat-login failure only once
                if (App.RESULT_REPEAT_LOGIN == 0) {
                    App.RESULT_REPEAT_LOGIN = 1;
                    onFailure(baseEntity.errMsg, ErrorType.DATA_ERROR);
                }
                EventBus.getDefault().post(new RepeatLoginEvent());
                break;
            default:
                onFailure(baseEntity.errMsg, ErrorType.DATA_ERROR);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            APIException error;
            if (e instanceof HttpException) {
                error = new APIException("网络问题", e, 1002);
                onFailure(error.getErrorMsg(), ErrorType.NET_ERROR);
            } else if (e instanceof ConnectException
                    || e instanceof UnknownHostException) {
                error = new APIException("连接错误", e, 1003);
                onFailure(error.getErrorMsg(), ErrorType.NET_ERROR);
            } else if (e instanceof InterruptedIOException) {
                error = new APIException("连接超时", e, 1004);
                onFailure(error.getErrorMsg(), ErrorType.NET_ERROR);
            } else if (e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                // Parsing failures are the only non-null case reported as DATA_ERROR; every other
                // exception counts as NET_ERROR.
                error = new APIException("解析数据失败", e, 1001);
                onFailure(error.getErrorMsg(), ErrorType.DATA_ERROR);
            } else {
                error = new APIException("未知错误", e, 1005);
                onFailure(error.getErrorMsg(), ErrorType.NET_ERROR);
            }
        } else {
            // A null throwable is reported as unknown but, unlike the non-null unknown case, as
            // DATA_ERROR.
            APIException error = new APIException("未知错误", null, 1005);
            onFailure(error.getErrorMsg(), ErrorType.DATA_ERROR);
        }
    }

    @Override
    public void onComplete() {

    }



    public abstract void onSuccess(T baseEntity);

    public abstract void onFailure(String error, ErrorType errorType);
}
