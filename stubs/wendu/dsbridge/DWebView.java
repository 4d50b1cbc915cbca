// Stand-in for DSBridge (wendu.dsbridge.DWebView): a WebView whose page calls Java objects by
// "namespace.method" through the "_dsbridge" JavaScript interface; a method taking (Object) answers
// at once, one taking (Object, CompletionHandler) answers later through a JavaScript callback.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Registers only the call entry point, whereas DSBridge's DWebView also registers its
        // built-in "_dsb" namespace (hasNativeMethod, returnValue and others) and offers
        // callHandler for calling page functions from Java; this stub has neither.
        super.addJavascriptInterface(new InnerJavascriptInterface(), "_dsbridge");
    }

    /** Makes the object's methods callable from the page as "namespace.method" ("" for none). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    private void evaluate(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** The "_dsbridge" object the page calls. */
    public class InnerJavascriptInterface {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                String namespace = "";
                int dot = methodName.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = methodName.substring(0, dot);
                    methodName = methodName.substring(dot + 1);
                }
                Object jsb = javaScriptNamespaceInterfaces.get(namespace);
                if (jsb == null) {
                    return ret.toString();
                }
                JSONObject args = new JSONObject(argStr);
                Object arg = args.opt("data");
                final String callback = args.optString("_dscbstub", null);
                Method method = find(jsb.getClass(), methodName, callback != null);
                if (method == null) {
                    return ret.toString();
                }
                method.setAccessible(true);
                if (callback != null) {
                    method.invoke(jsb, arg, new CompletionHandler<Object>() {
                        @Override
                        public void complete(Object retValue) {
                            answer(retValue, true);
                        }

                        @Override
                        public void complete() {
                            answer(null, true);
                        }

                        @Override
                        public void setProgressData(Object value) {
                            answer(value, false);
                        }

                        private void answer(Object value, boolean complete) {
                            try {
                                JSONObject result = new JSONObject();
                                result.put("code", 0);
                                result.put("data", value);
                                String script = String.format("%s(%s.data);", callback, result);
                                if (complete) {
                                    script += "delete window." + callback;
                                }
                                evaluate(script);
                            } catch (JSONException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
                    ret.put("code", 0);
                } else {
                    Object value = method.invoke(jsb, arg);
                    ret.put("code", 0);
                    ret.put("data", value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret.toString();
        }
    }

    private static Method find(Class<?> type, String name, boolean async) {
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name) || method.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (async && params.length == 2 && params[0] == Object.class
                    && params[1] == CompletionHandler.class) {
                return method;
            }
            if (!async && params.length == 1 && params[0] == Object.class) {
                return method;
            }
        }
        return null;
    }
}
