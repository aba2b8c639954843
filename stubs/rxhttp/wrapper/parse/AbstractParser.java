/*
 * Stand-in for RxHttp's AbstractParser (not served here): a parser of a reply into T, where T
 * comes from the constructor or from the subclass's type argument; convert reads the body as
 * JSON of the given type.
 */
package rxhttp.wrapper.parse;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class AbstractParser<T> {
    private static final Gson GSON = new Gson();
    protected Type mType;

    protected AbstractParser() {
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    public abstract T onParse(Response response) throws IOException;

    protected <R> R convert(Response response, Type type) throws IOException {
        return GSON.fromJson(response.body().string(), type);
    }
}
