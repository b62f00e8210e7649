package com.elsalix.base_lib.network.interceptor;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInterceptor implements Interceptor {
    private final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Static, so one callback serves every LogInterceptor instance.
     */
    private static LogInterface logInterface;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        RequestBody requestBody = request.body();

        Buffer buffer;
        // Used when the body declares no charset.
        Charset charset = UTF8;

        String requestBodyString = null;
        if (requestBody != null) {
            buffer = new Buffer();
            // The whole request body is copied into memory just for logging.
            requestBody.writeTo(buffer);
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            if (charset != null) {
                requestBodyString = buffer.readString(charset);
            }
        }


        LogUtils.i("\n请求地址Url ====>" + request.url() + "\n请求方式 method====>" + request.method()
                + "\n请求头Headers ====>" + request.headers()
                + "\n请求参数body ====>" + requestBodyString);

        // The duration uses nanoTime, which is monotonic. The wall-clock requestTime is only the
        // timestamp passed to the callback.
        long startTimeNano = System.nanoTime();
        long requestTime = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long endTimeNano = System.nanoTime();

        // For example, 1500000000 ns between the two readings gives 1500 ms.
        long responseTime = TimeUnit.NANOSECONDS.toMillis((endTimeNano - startTimeNano));

        ResponseBody responseBody = response.body();

        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Buffers the entire response body in memory.
            source.request(Long.MAX_VALUE);
            Buffer responseBuffer = source.getBuffer();
            // Reads from a clone so the original buffer stays unread for the caller. Always
            // decodes as UTF-8, whatever the content type says.
            String responseString = responseBuffer.clone().readString(StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("response.code", response.code());
                jsonObject.put("response.message", response.message());
                jsonObject.put("response.耗时", responseTime + "ms");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Nothing is logged or passed to the callback when the response has no body.
            LogUtils.i("\n接口->" + request.url() + "\n请求参数body ====>" + requestBodyString + "\n" +
                    "response监测===>" + jsonObject.toString() + "\n返回数据===>" + responseString);
            collectApiLogData(request, requestBodyString, requestTime, responseTime, responseString);
        }

        return response;
    }

    public static void setLogInterface(LogInterface logInterface) {
        LogInterceptor.logInterface = logInterface;
    }

    private void collectApiLogData(Request request, String requestBody, long requestTime, long processTime, String responseBody) {
        // Read into a local once, so a concurrent setLogInterface(null) cannot null it between the
        // check and the call.
        LogInterface currentLogInterface = LogInterceptor.logInterface;
        if (currentLogInterface != null) {
            currentLogInterface.log(request, requestBody, requestTime, processTime, responseBody);
        }
    }

    /**
     * Receives the request time as epoch milliseconds and the processing time as elapsed
     * milliseconds.
     */
    public interface LogInterface {
        void log(Request request, String requestBody, long requestTime, long processTime, String responseBody);
    }
}
