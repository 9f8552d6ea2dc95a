// Stand-in for okhttputils' GET builder (not served): the fields go as query parameters.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    protected Request request() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> field : params.entrySet()) {
            query.addQueryParameter(field.getKey(), field.getValue() == null ? "" : field.getValue());
        }
        return new Request.Builder().url(query.build()).get().build();
    }
}
