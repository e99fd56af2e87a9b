// Stand-in support (not first-commit code): while the stand-in servers run (ApiServer sets scanner.api.base),
// sends every request of an OkHttp client, whatever host its URL names, to that base URL's scheme, host and port.
package standin.server;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostRewriteInterceptor implements Interceptor {

    /** The URL aimed at the stand-in when scanner.api.base is set, else the URL unchanged. */
    public static String rewrite(String url) {
        String base = System.getProperty(ApiServer.BASE_PROPERTY);
        if (base == null) return url;
        HttpUrl to = HttpUrl.get(base);
        return HttpUrl.get(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url().toString())).build());
    }
}
