/*
 * Turns an HTTP response into an RxBaseResponse wrapper whose data has the requested type, then
 * returns only that data. When the status code is not 200, or the data is absent, it raises
 * ParseException instead.
 */
package com.xm.screen_assistant.http;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

public class RxResponseParser<T> extends AbstractParser<T> {
    protected RxResponseParser() {
    }

    /**
     * The type given here becomes mType. onParse uses it as the type argument of the wrapper.
     */
    public RxResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        // Wraps mType as RxBaseResponse's type argument. For example, a parser built for a user
        // type reads the body as RxBaseResponse of that user type.
        final Type type = ParameterizedTypeImpl.get(RxBaseResponse.class, mType);
        RxBaseResponse status = convert(response, type);//调用convert方法，将其转化成对象
        Object data = status.getData();
        //此处仅做了简单的判断，一般是code不等于xxx，就是数据不正确，
        //一般根据实际的需求抛异常，异常信息为服务器返回的错误信息
        if (status.getCode() != 200 || data == null) {
            // The code is passed as a string, together with the server's message and the raw
            // response.
            throw new ParseException(String.valueOf(status.getCode()), status.getMsg(), response);
        }
        return (T) data;
    }
}
